/*
 * Flow introduction screen. It shows a fixed image, applies the navigation flag from the
 * presenter, and forwards the open button to the presenter. It then renders whichever outcome the
 * presenter reports. Both outcome dialogs are not cancelable and finish the host activity on
 * confirm; navigating to the station finishes it as well. The presenter arrives through onValue
 * and must be set before onViewCreated, onStart, a click or onDestroyView uses it.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;

public class UpgradeIntroduceFlowFragment extends BaseFragment implements FlowView {

    private FlowPresenter presenter;

    @BindView(R.id.iv_upgrade_introduce_flow_img)
    ImageView ivUpgradeIntroduceFlowImg;

    @BindView(R.id.rl_upgrade_introduce_flow_navigation_layout)
    RelativeLayout rlUpgradeIntroduceFlowNavigationLayout;

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    /**
     * Holds the most recent outcome dialog; each show replaces the reference.
     */
    private NoticeDialog alertDialog;

    public static UpgradeIntroduceFlowFragment newInstance() {
        return new UpgradeIntroduceFlowFragment();
    }

    @Override
    public void onValue(FlowPresenter value) {
        presenter = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        presenter.updateNavigation();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden, so both result paths
        // of the presenter can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Built once on first use and then reused; show is skipped while the dialog is visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickFlowOpen() {
        // All the open logic lives in the presenter; the fragment only renders the outcome it
        // reports back.
        presenter.requestOpen();
    }

    @Override
    public void setNavigationGone(boolean navigationGone) {
        rlUpgradeIntroduceFlowNavigationLayout.setVisibility(navigationGone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAlreadyOpenedDialog() {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("引流功能");
        builder.setMessage("开通引流功能成功");
        // Not cancelable, so only the confirm button closes it, and that also ends the activity.
        builder.setCancelable(false);
        builder.setPositive("确认", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showReviewingDialog() {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("通知");
        builder.setMessage("商家审核中");
        // Follows the same rule: the user can leave only through confirm, which finishes the
        // activity.
        builder.setCancelable(false);
        builder.setPositive("确认", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Glide loads the bundled drawable as a bitmap into the bound image, tied to the host
        // activity's lifecycle.
        com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(hostActivity).asBitmap();
        builder.load(R.drawable.ic_flow_upgrade_introduce);
        builder.into(ivUpgradeIntroduceFlowImg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_introduce_flow_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's requests, so a pending status response no longer reaches this
        // view after teardown.
        presenter.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void navigateToStation() {
        // Opens the station route with "extra_flow_upgrade" true, whereas the barter screen opens
        // the same route with false.
        ARouter.getInstance().build("/upgrade/station")
                .withBoolean("extra_flow_upgrade", true)
                .navigation();
        // Finishing the introduction means going back from the station does not return here.
        hostActivity.finish();
    }
}
