/*
 * Shows one system message's title, time, text and image, and serves as the view for the detail
 * presenter. The presenter arrives through onValue; onStart lets it prepare its subscriptions, and
 * onLazyInitView asks it to load. loadDetail adds to the container that subscribe creates, so
 * subscribe must already have run when onLazyInitView calls it. Tapping the image goes to the
 * presenter, which calls openImagePreview back. onDestroyView stops pending work before the views
 * are unbound.
 */
package com.brarino.ren.ui.im.system.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SystemMessageDetail;
import com.brarino.ren.internal.base.BaseFragment;

public class SystemMsgDetailFragment extends BaseFragment implements SystemMsgDetailView {

  @BindView(R.id.tv_im_system_detail_title) TextView tvImSystemDetailTitle;
  @BindView(R.id.tv_im_system_detail_time) TextView tvImSystemDetailTime;
  @BindView(R.id.iv_im_system_detail) ImageView ivImSystemDetail;
  @BindView(R.id.tv_im_system_detail_desc) TextView tvImSystemDetailDesc;

  private SystemMsgDetailPresenter presenter;
  Unbinder unbinder;

  public static SystemMsgDetailFragment newInstance() {
    return new SystemMsgDetailFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.system_msg_detail_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onValue(SystemMsgDetailPresenter object) {
    this.presenter = object;
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    presenter.loadDetail();
  }

  @Override
  public void showDetail(SystemMessageDetail detail) {
    tvImSystemDetailTitle.setText(detail.getTitle());
    tvImSystemDetailTime.setText(DateUtils.formatTimestampString(detail.getCreateTime()));
    tvImSystemDetailDesc.setText(detail.getComposition());

    // Placeholder and error use the same loading drawable, so an image that fails to load keeps
    // showing it.
    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.glide_loading)
        .error(R.drawable.glide_loading);
    // Glide.with on the host activity ties the request to that activity's lifecycle.
    RequestBuilder<Drawable> builder = Glide.with(hostActivity)
        .load(detail.getImg());
    builder.apply(options);
    builder.into(ivImSystemDetail);
  }

  @Override
  public void openImagePreview(String imagePath) {
    Postcard postcard = ARouter.getInstance().build("/app/image/preview")
        .withString("extra_image_path", imagePath);
    postcard.navigation();
  }

  @Override
  public void onDestroyView() {
    // Clearing pending loads first keeps showDetail from reaching views that unbind is about to
    // null.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // subscribe creates its container only once, so repeated onStart calls reuse it.
    presenter.subscribe();
  }

  @OnClick(R.id.iv_im_system_detail)
  public void messageImageClicked() {
    presenter.onImageClicked();
  }
}
