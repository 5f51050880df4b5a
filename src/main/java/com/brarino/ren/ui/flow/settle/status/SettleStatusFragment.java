/*
 * Fetches the merchant's settlement application status and shows it on screen. loadData starts an
 * asynchronous request; bindStatus writes the result into the bound views and keeps it in status.
 * Both click handlers later branch on that same applyment state, so the state strings in all three
 * methods must stay in step. A rejected application also has its form data saved to SettleDraft.
 * Pending requests are held in a CompositeDisposable and cleared on destroy before the views are
 * unbound.
 */
package com.brarino.ren.ui.flow.settle.status;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.ApplymentData;
import com.brarino.ren.data.bean.flow.SettleStatus;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.ui.flow.settle.draft.SettleDraft;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettleStatusFragment extends BaseLoadingFragment {

    @BindView(R.id.tv_settle_status_applyment_id)
    TextView tvSettleStatusApplymentId;
    @BindView(R.id.tv_settle_status_sub_mchid)
    TextView tvSettleStatusSubMchid;
    @BindView(R.id.tv_settle_status_applyment_state_desc)
    TextView tvSettleStatusApplymentStateDesc;
    @BindView(R.id.btn_settle_status_submit)
    Button btnSettleStatusSubmit;
    @BindView(R.id.rl_settle_status_sub_mchid_layout)
    RelativeLayout rlSettleStatusSubMchidLayout;

    private Unbinder unbinder;

    /**
     * Holds the last response and stays null until the first load succeeds; both click handlers do
     * nothing while it is null.
     */
    private SettleStatus status;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds a non-cancelable notice with a single positive button that has no click action of its
     * own.
     */
    private void showRejectDialog(String reason) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("商户入驻状态");
        builder.setMessage(reason);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }

    private void loadSettleStatus() {
        // The call runs on the io scheduler, and HttpResponseDataMapper unwraps the response
        // through flatMap. The result is observed on the main thread because bindStatus touches
        // views. A failure is only logged and leaves the screen as it was.
        Disposable disposable = ApiServices.getStoreFinanceApi()
                .getApplymentStatus()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindStatus, Logger::error);

        disposables.add(disposable);
    }

    public static SettleStatusFragment newInstance() {
        return new SettleStatusFragment();
    }

    /**
     * The sub-merchant id row shows only when isNeedSignOrFinish holds. NEED_SIGN, FINISH and
     * REJECTED each show the action button with their own label, and FINISH and REJECTED also tint
     * the state text. Any other state hides the button.
     */
    private void bindStatus(SettleStatus status) {
        this.status = status;

        if (status.isNeedSignOrFinish()) {
            tvSettleStatusSubMchid.setText(status.getSubMchid());
            rlSettleStatusSubMchidLayout.setVisibility(View.VISIBLE);
        } else {
            rlSettleStatusSubMchidLayout.setVisibility(View.GONE);
        }
        if ("NEED_SIGN".equals(status.getApplymentState())) {
            btnSettleStatusSubmit.setText("查看签约连接");
            btnSettleStatusSubmit.setVisibility(View.VISIBLE);
        } else if ("FINISH".equals(status.getApplymentState())) {
            btnSettleStatusSubmit.setText("确定");
            btnSettleStatusSubmit.setVisibility(View.VISIBLE);
            tvSettleStatusApplymentStateDesc.setTextColor(Color.parseColor("#4FA2F8"));
        } else if ("REJECTED".equals(status.getApplymentState())) {
            // For example, with state REJECTED and non-null applyment data, the data goes to
            // SettleDraft first; null data skips the save, but the button is still shown.
            ApplymentData applymentData = status.getApplymentData();
            if (applymentData != null) {
                SettleDraft.INSTANCE.saveApplymentData(this, applymentData);
            }
            btnSettleStatusSubmit.setText("重新审核");
            tvSettleStatusApplymentStateDesc.setTextColor(Color.parseColor("#FF4A3C"));
            btnSettleStatusSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSettleStatusSubmit.setText("确定");
            btnSettleStatusSubmit.setVisibility(View.GONE);
        }

        tvSettleStatusApplymentId.setText(String.valueOf(status.getApplymentId()));
        tvSettleStatusApplymentStateDesc.setText(status.getApplymentStateDesc());
    }

    @Override
    public void loadData() {
        loadSettleStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settle_status_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing first stops a late response from reaching bindStatus after unbind has set the
        // view fields to null.
        disposables.clear();

        this.unbinder.unbind();
        super.onDestroy();
    }

    @OnClick
    public void settleStatusDescClicked() {
        if (status == null) {
            return;
        }

        if ("REJECTED".equals(status.getApplymentState())) {
            List<SettleStatus.AuditDetail> audits = status.getAuditDetail();
            // Only the first audit entry's reason is shown; an absent or empty list shows nothing.
            if (audits != null && audits.size() > 0) {
                showRejectDialog(audits.get(0).getRejectReason());
            }
        }
    }

    @OnClick
    public void statusSubmitClicked() {
        if (status == null) {
            return;
        }

        // NEED_SIGN opens the sign page with the sign URL, and REJECTED returns to selection
        // flagged as rejected. FINISH and every other state just close the host activity.
        if ("NEED_SIGN".equals(status.getApplymentState())) {
            ARouter.getInstance()
                    .build("/settle/sign/code")
                    .withString("extra_settle_web_url", status.getSignUrl())
                    .navigation();
        } else if ("REJECTED".equals(status.getApplymentState())) {
            ARouter.getInstance()
                    .build("/settle/select")
                    .withBoolean("extra_is_rejected", true)
                    .navigation();
        } else {
            hostActivity.finish();
        }
    }
}
