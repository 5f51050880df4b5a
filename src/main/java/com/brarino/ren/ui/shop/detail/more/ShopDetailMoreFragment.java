/*
 * Shows a shop's extra details: avatar, name, description, an auth link, a complaint link and a
 * row of introduce photos over a blurred header. A presenter is handed in through setPresenter and
 * must be set before onStart and onLazyInitView. It pushes data in through showShopInfo and
 * showIntroduceItems, and taps are passed back to it. Views are bound in onCreateView and released
 * in onDestroyView, so callbacks that arrive later must check them.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShopIntroduceItem;
import com.brarino.ren.internal.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailMoreFragment extends BaseFragment implements ShopDetailMoreView {
  @BindView(R.id.navigation_back)
  ImageView navigationBack;
  @BindView(R.id.iv_shop_detail_shop_avatar)
  CircleImageView ivShopDetailShopAvatar;
  @BindView(R.id.tv_shop_detail_shop_name)
  TextView tvShopDetailShopName;
  @BindView(R.id.cl_shop_detail_navigation_background)
  ConstraintLayout clShopDetailNavigationBackground;
  @BindView(R.id.tv_shop_detail_more_content_hint)
  TextView tvShopDetailMoreContentHint;
  @BindView(R.id.rv_shop_detail_more_shop_introduce_list)
  RecyclerView rvShopDetailMoreShopIntroduceList;
  @BindView(R.id.tv_shop_detail_more_shop_desc)
  TextView tvShopDetailMoreShopDesc;
  @BindView(R.id.tv_shop_detail_more_auth)
  TextView tvShopDetailMoreAuth;
  private ShopDetailMorePresenter presenter;
  private ShopDetailMoreIntroduceAdapter introduceAdapter;
  private Unbinder unbinder;

  public static ShopDetailMoreFragment newInstance() {
    return new ShopDetailMoreFragment();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts empty so the list can be shown before any data; items arrive later through
    // showIntroduceItems. Must run after onCreateView, because the RecyclerView field is set
    // there.
    introduceAdapter = new ShopDetailMoreIntroduceAdapter(hostActivity, new ArrayList<>(0));
    introduceAdapter.setOnItemClickListener((view, position) -> {
      // presenter is read at tap time, so it only needs to be set before the first tap.
      presenter.onPhotoClick(position);
    });
    rvShopDetailMoreShopIntroduceList.setAdapter(introduceAdapter);
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    presenter.loadShopInfo();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.shop_detail_more_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unbinding nulls every view field; the palette callback below checks for that.
    unbinder.unbind();
    presenter.stop();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override
  public void setPresenter(ShopDetailMorePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showShopInfo(ShopInfoCompat model) {
    RequestOptions avatarOptions = new RequestOptions()
        .dontAnimate()
        .placeholder(R.drawable.shop_logo_default)
        .error(R.drawable.shop_logo_default);
    // 加载头像
    Glide.with(this).load(model.getAvatar()).apply(avatarOptions).into(ivShopDetailShopAvatar);
    // 设置模糊背景
    String url;
    // The header photo is preferred and an empty one falls back to the avatar, e.g.
    // headcomplementphoto "" with avatar "a.png" gives "a.png".
    if (TextUtils.isEmpty(model.getHeadcomplementphoto())) {
      url = model.getAvatar();
    } else {
      url = model.getHeadcomplementphoto();
    }
    // Blurs with radius 5 on an image first scaled down by 10, per the BlurTransformation
    // arguments; the same drawable serves as both placeholder and error image.
    RequestOptions options = RequestOptions
        .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(5, 10))
        .placeholder(R.drawable.ic_shop_detail_blur_background)
        .error(R.drawable.ic_shop_detail_blur_background);
    Glide.with(this)
        .asBitmap()
        .load(TextUtils.isEmpty(url) ? R.drawable.ic_shop_detail_blur_background : url)
        .apply(options)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            clShopDetailNavigationBackground
                .setBackground(new BitmapDrawable(getResources(), resource));
            // The colour is taken from the blurred bitmap, so the shop name is matched to the
            // background it sits on.
            setNameColorFromBitmap(resource);
          }
        });
    tvShopDetailShopName.setText(model.getShopname());
    // An empty description shows a fixed placeholder text. Otherwise the text is parsed as HTML,
    // so tags in sdesc render as styling rather than raw markup.
    if (TextUtils.isEmpty(model.getSdesc())) {
      tvShopDetailMoreShopDesc.setText("商家未上传");
    } else {
      tvShopDetailMoreShopDesc.setText(Html.fromHtml(model.getSdesc()));
    }
    // The auth link is only ever made visible here and never hidden, so it otherwise keeps the
    // visibility the layout gives it.
    if (!TextUtils.isEmpty(model.getAuthurl())) {
      tvShopDetailMoreAuth.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Palette analyses the bitmap off the main thread and calls back later. Swatches are tried in
   * the order vibrant, muted, dark muted, and the color_262626 resource is used only when none of
   * them exists.
   */
  private void setNameColorFromBitmap(Bitmap src) {
    Palette
        .from(src)
        .generate(palette -> {
          // With no palette, or once the views are unbound, the name keeps its current colour.
          if (palette == null || tvShopDetailShopName == null) {
            return;
          }
          Palette.Swatch swatch = palette.getVibrantSwatch();
          if (swatch != null) {
            setShopNameColor(swatch.getTitleTextColor());
            return;
          }
          swatch = palette.getMutedSwatch();
          if (swatch != null) {
            setShopNameColor(swatch.getTitleTextColor());
            return;
          }
          swatch = palette.getDarkMutedSwatch();
          if (swatch != null) {
            setShopNameColor(swatch.getTitleTextColor());
            return;
          }
          setShopNameColor(getResources().getColor(R.color.color_262626));
        });
  }

  private void setShopNameColor(int color) {
    tvShopDetailShopName.setTextColor(color);
  }

  @OnClick
  void clickShopComplaint() {
    presenter.onSidClick();
  }

  @OnClick
  void clickAuthBrowser() {
    presenter.onAuthUrlClick();
  }

  @Override
  public void openUrl(String url) {
    ARouter.getInstance()
        .build("/shop/navigation/auth")
        .withString("extra_web_url", url)
        .navigation();
  }

  @Override
  public void copyToClipboard(String sid) {
    ARouter.getInstance()
        .build("/shop/complaints")
        .withString("extra_shop_id", sid)
        .navigation();
  }

  @OnClick
  void onNavigationBack() {
    hostActivity.finish();
  }

  @Override
  public void showIntroduceItems(List<ShopIntroduceItem> items) {
    introduceAdapter.setItems(items);
  }

  @Override
  public void showPhotoPreview(ArrayList<String> photoList, int position) {
    // The tapped index goes with the whole list, so the preview opens at that photo; e.g. position
    // 2 is the third entry of photoList.
    ARouter.getInstance().build("/app/image/preview")
        .withStringArrayList("extra_image_list", photoList)
        .withInt("extra_image_position", position)
        .navigation();
  }
}
