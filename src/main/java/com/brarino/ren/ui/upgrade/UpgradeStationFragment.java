/*
 * Displays the upgrade station: a list of required steps, a status message and a submit button
 * whose text follows the review state. The fragment is a passive view that forwards clicks and
 * EventBus plan-change events to the presenter, which calls back into the show and navigate
 * methods. The presenter arrives through onValue from its constructor in the host activity.
 * onStart prepares the presenter's state, onLoadData starts the first fetch, and onDestroyView
 * cancels pending requests and unbinds the views.
 */
package com.brarino.ren.ui.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UpgradeStep;
import com.brarino.ren.data.event.UpgradePlanChangedEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.NoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeStationFragment extends BaseFragment implements UpgradeStationView {

    @BindView(R.id.rv_upgrade_station_plan_list)
    RecyclerView rvUpgradeStationPlanList;
    @BindView(R.id.tv_upgrade_station_status_msg)
    TextView tvUpgradeStationStatusMsg;
    @BindView(R.id.tv_upgrade_station_submit)
    Button tvUpgradeStationSubmit;

    private Unbinder unbinder;

    private UpgradeStationPresenter presenter;

    private UpgradeStationAdapter adapter;

    public static UpgradeStationFragment newInstance() {
        return new UpgradeStationFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are bound in onCreateView, which runs before this method, so
        // rvUpgradeStationPlanList is available here.
        super.onActivityCreated(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
        adapter = new UpgradeStationAdapter();
        rvUpgradeStationPlanList.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Tells RecyclerView that adapter changes will not change its own size, so it can skip a
        // full relayout.
        rvUpgradeStationPlanList.setHasFixedSize(true);
        rvUpgradeStationPlanList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.upgrade_station_fragment, container, false);
        // The unbinder is kept for onDestroyView, which releases the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Called from the presenter constructor; every click, load and lifecycle method below
     * dereferences this field, so a fragment without a presenter would throw.
     */
    @Override
    public void onValue(UpgradeStationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadData(Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);
        // The presenter adds this request to a disposable set that it creates in onPause2, which
        // onStart calls.
        presenter.loadUpgradeInfo();
    }

    @OnClick
    void clickStationMsg() {
        presenter.onStatusMsgClick();
    }

    @OnClick
    public void clickSubmit() {
        presenter.onSubmitClick();
    }

    @Override
    public void showPlanList(List<UpgradeStep> steps) {
        adapter.setNewData(steps);
    }

    /**
     * Disabling the message view stops its click listener from firing, so tapping the text does
     * nothing while under review.
     */
    @Override
    public void showReviewing() {
        tvUpgradeStationStatusMsg.setText("您的资格审查预计将在三个工作\n日内完成，请您耐心等待。");
        tvUpgradeStationSubmit.setText("审核中");
        tvUpgradeStationStatusMsg.setEnabled(false);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRejectReason(String reason) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("拒绝原因");
        builder.setMessage(reason);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * The message stays enabled so a tap reaches onStatusMsgClick, which shows the rejection
     * reason for status 2.
     */
    @Override
    public void showRejected() {
        tvUpgradeStationStatusMsg.setText("很抱歉，您的申请未通过，点击查看。\n请您重新提交审核或联系管理员！");
        tvUpgradeStationSubmit.setText("重新审核");
        tvUpgradeStationStatusMsg.setEnabled(true);
    }

    @Override
    public void showIncomplete() {
        tvUpgradeStationStatusMsg.setText("请尽快完善您的审核资料");
        tvUpgradeStationSubmit.setText("完善资料");
        tvUpgradeStationStatusMsg.setEnabled(true);
    }

    @Override
    public void showApproved() {
        tvUpgradeStationStatusMsg.setText("恭喜您，您已经通过审核！\n您可以发布商品了");
        tvUpgradeStationSubmit.setText("完成");
        tvUpgradeStationStatusMsg.setEnabled(true);
    }

    @Override
    public void closeActivity() {
        hostActivity.finish();
    }

    /**
     * The flow flag travels under the same extra_flow_upgrade key that this screen's own activity
     * reads.
     */
    @Override
    public void navigateToAgreement(UpgradeInfo cUpgrade, boolean flowUpgrade) {
        Logger.error("launchShopRegisterAgreement cUpgrade :" + cUpgrade);
        ARouter.getInstance().build("/upgrade/agreement")
                .withParcelable("extra_c_upgrade", cUpgrade)
                .withBoolean("extra_flow_upgrade", flowUpgrade)
                .navigation();
    }

    @Override
    public void navigateToAuth(UpgradeInfo info) {
        // Only the info parcel is passed here; the flow flag is not forwarded to the auth route.
        ARouter.getInstance().build("/upgrade/auth").
                withParcelable("extra_c_upgrade", info)
                .navigation();
    }

    @Override
    public void navigateToMemberChoose(UpgradeInfo cUpgrade, boolean flowUpgrade) {
        ARouter.getInstance().build("/upgrade/member/choose")
                .withParcelable("extra_c_upgrade", cUpgrade)
                .withBoolean("extra_flow_upgrade", flowUpgrade)
                .navigation();
    }

    /**
     * onPause2 lazily creates the presenter's disposable set and step list, which loadUpgradeInfo
     * and buildSteps need.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    /**
     * Order matters: unregistering stops plan-change reloads, and onResume2 clears pending
     * requests before the views are unbound, so a late result cannot reach null view fields.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the reload and the view updates that follow run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradePlanChangedEvent(UpgradePlanChangedEvent event) {
        presenter.onPlanChanged(event);
    }
}
