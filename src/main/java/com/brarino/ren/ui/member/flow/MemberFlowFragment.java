/*
 * Screen for choosing a member type, driven by a MemberFlowPresenter that it receives through
 * onValue and releases in onDestroyView. onActivityCreated sets up the type list and a loading
 * state. onLazyInitView and the retry tap ask the presenter to load member info, and onStart calls
 * presenter.start. The presenter calls back to show the member card, the types, the selected
 * type's hint, errors and a loading dialog, or to open the order, renew info or renew complete
 * routes. Row taps go to presenter.selectType, submit to presenter.submitOrder, and
 * MemberRenewEvent posts to presenter.onRenewEvent.
 */
package com.brarino.ren.ui.member.flow;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MemberFlowFragment extends BaseFragment implements MemberFlowView {

  private MemberFlowAdapter adapter;
  /**
   * Set only through onValue; every lifecycle callback here that uses it assumes that has already
   * happened.
   */
  private MemberFlowPresenter presenter;
  private Unbinder unbinder;
  @BindView(R.id.iv_member_flow_avatar)
  RadiusImageView ivMemberFlowAvatar;
  @BindView(R.id.iv_member_flow_grade)
  ImageView ivMemberFlowGrade;
  @BindView(R.id.rv_member_flow_type_list)
  RecyclerView rvMemberFlowTypeList;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;
  @BindView(R.id.tv_member_flow_name)
  TextView tvMemberFlowName;
  @BindView(R.id.tv_member_flow_term)
  TextView tvMemberFlowTerm;
  @BindView(R.id.tv_member_flow_type_hint)
  TextView tvMemberFlowTypeHint;

  /**
   * Built on the first showLoading and reused afterwards.
   */
  private LoadingDialog loadingDialog;

  public static MemberFlowFragment newInstance() {
    return new MemberFlowFragment();
  }

  @Override
  public void showPayInfo(FeeTradeNo feeTradeNo, FlowMemberType type) {
    // The order screen gets the trade info and the chosen type as parcelable extras under
    // OPEN_COST and MEMBER_TYPE.
    ARouter.getInstance().build("/member/flow/order")
        .withParcelable("OPEN_COST", feeTradeNo)
        .withParcelable("MEMBER_TYPE", type)
        .navigation();
  }

  @Override
  public void showSelectedType(FlowMemberType type) {
    tvMemberFlowTypeHint.setText(type.getDesc());
  }

  @Override
  public void showFreeRenewSuccess() {
    ARouter.getInstance().build("/member/renew/complete").navigation();
  }

  @Override
  public void showMemberInfo(MemberInfo memberInfo, UserConfig config) {
    // The default avatar is shown while loading and when the image fails, and dontAnimate skips
    // the transition animation.
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
        .dontAnimate()
        .placeholder(R.drawable.nim_avatar_default)
        .error(R.drawable.nim_avatar_default);
    com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(config.getImg());
    request.apply(options);
    request.into(ivMemberFlowAvatar);

    tvMemberFlowName.setText(config.getNickname());
    tvMemberFlowTerm.setText(memberInfo.getPeriodtime());

    // Grades 1, 2 and 3 show the flagship, gold and standard badge icons; any other grade hides
    // the icon and frees its space (GONE).
    switch (memberInfo.getGrade()) {
      case 1:
        ivMemberFlowGrade.setVisibility(View.VISIBLE);
        ivMemberFlowGrade.setImageResource(R.drawable.ic_home_member_flagship);
        break;
      case 2:
        ivMemberFlowGrade.setVisibility(View.VISIBLE);
        ivMemberFlowGrade.setImageResource(R.drawable.ic_home_member_gold);
        break;
      case 3:
        ivMemberFlowGrade.setVisibility(View.VISIBLE);
        ivMemberFlowGrade.setImageResource(R.drawable.ic_home_member_standard);
        break;
      default:
        ivMemberFlowGrade.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void showRenewInfo(MemberInfo memberInfo, MemberRenewFlowInfo info) {
    ARouter.getInstance().build("/member/flow/info")
        .withParcelable("extra_member_info", memberInfo)
        .withParcelable("extra_member_renew", info)
        .navigation();
    // The host activity is finished after navigating, so going back from the info screen does not
    // return here.
    hostActivity.finish();
  }

  @Override
  public void onValue(MemberFlowPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showError(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // First load of member info, run when the fragment is lazily initialised.
    presenter.loadMemberInfo();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
      builder.setCancelable(false);
      // Cancelling the dialog closes it and also finishes the host activity.
      builder.setOnCancelListener(dialog -> {
        dialog.dismiss();
        hostActivity.finish();
      });
      loadingDialog = builder.create();
    }
    // Checking isShowing keeps repeated showLoading calls from showing the dialog twice.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void showMemberTypes(List<FlowMemberType> types) {
    // Leaves the loading or error state before the rows are handed to the adapter.
    stateLayout.showState("CoreState");
    adapter.setData(types);
  }

  @OnClick
  public void clickSubmit() {
    presenter.submitOrder();
  }

  @Override
  public void showLoadError() {
    stateLayout.showState("EXCEPTION_STATE");
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registered here and unregistered in onDestroyView, so events arrive only while the view
    // exists.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
    // Starts empty; rows arrive later through showMemberTypes.
    adapter = new MemberFlowAdapter(hostActivity, new ArrayList<>(0));
    // The adapter has already marked the row selected before the presenter hears of the tap.
    adapter.setOnItemClickListener((v, position) -> presenter.selectType(position));
    rvMemberFlowTypeList.setLayoutManager(new LinearLayoutManager(hostActivity));
    rvMemberFlowTypeList.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(0.5f)));
    rvMemberFlowTypeList.setHasFixedSize(true);
    rvMemberFlowTypeList.setAdapter(adapter);
    // The list shows a loading state until showMemberTypes or showLoadError is called; tapping the
    // error state shows loading again and reloads member info.
    stateLayout.showState("LOADING_STATE");
    stateLayout.setStateEventListener((type, v) -> {
      if (type.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        presenter.loadMemberInfo();
      }
    });
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.member_flow_fragment, container, false);
    // The Unbinder is kept for onDestroyView, where the bound views are released.
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onDestroyView() {
    // Paired with register(this) in onActivityCreated. This runs before presenter.release(), so
    // onMemberRenewEvent is not called on a released presenter.
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    unbinder.unbind();
    presenter.release();
    super.onDestroyView();
  }

  /**
   * Delivered on the main thread and forwarded unchanged to the presenter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMemberRenewEvent(MemberRenewEvent event) {
    presenter.onRenewEvent(event);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called on every start, not just the first, so it runs again each time the screen comes back.
    presenter.start();
  }
}
