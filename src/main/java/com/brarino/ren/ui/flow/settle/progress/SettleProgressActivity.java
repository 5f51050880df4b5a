/*
 * Shows the progress of a merchant settlement application. The type and section names come from
 * the SettleSelectItem passed in the route extra, while the contact, ID card and licence status
 * labels and the submit button follow the shared SettleDraft, refreshed whenever the draft
 * notifies its observer. Tapping a section status opens that section's upload route. Submitting
 * builds a multipart body from SettleDraft's submit data, posts it through the finance API and, on
 * success, opens the status route and closes this screen. Request subscriptions live in one
 * CompositeDisposable that is cleared when the activity is destroyed.
 */
package com.brarino.ren.ui.flow.settle.progress;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.flow.SettleSelectItem;
import com.brarino.ren.internal.base.BaseComponentActivity;
import com.brarino.ren.ui.flow.settle.draft.SettleDraft;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

@Route(path = "/settle/progress")
public class SettleProgressActivity extends BaseComponentActivity {

    /**
     * Injected by ARouter in onCreate; null when the caller passed no item.
     */
    @Autowired(name = "extra_settle_item")
    SettleSelectItem settleItem;

    /**
     * Holds the submit request so onDestroy can dispose it if the activity goes away while the
     * request is still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.tv_settle_progress_settle_type)
    TextView tvSettleProgressSettleType;

    @BindView(R.id.tv_settle_progress_contact_name)
    TextView tvSettleProgressContactName;
    @BindView(R.id.tv_settle_progress_contact_status)
    TextView tvSettleProgressContactStatus;

    @BindView(R.id.tv_settle_progress_license_name)
    TextView tvSettleProgressLicenseName;
    @BindView(R.id.tv_settle_progress_license_status)
    TextView tvSettleProgressLicenseStatus;

    @BindView(R.id.tv_settle_progress_id_card_name)
    TextView tvSettleProgressIdCardName;
    @BindView(R.id.tv_settle_progress_id_card_status)
    TextView tvSettleProgressIdCardStatus;

    @BindView(R.id.cl_settle_progress_license_layout)
    ConstraintLayout clSettleProgressLicenseLayout;

    @BindView(R.id.btn_settle_progress_submit)
    Button btnSettleProgressSubmit;


    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_progress);
        ButterKnife.bind(this);

        // Must run before bindSettleInfo, which reads settleItem; otherwise the field is still
        // null and the screen stays unfilled.
        ARouter.getInstance().inject(this);

        bindSettleInfo();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the pending submit, so its callbacks no longer touch dialogs or
        // navigation after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Recomputes each section's status label from SettleDraft: a complete section shows "已完成" and
     * a pending one "待填充", each with its own fixed colour.
     */
    private void refreshSettleStatus() {
        if (settleItem == null) {
            return;
        }
        if (SettleDraft.INSTANCE.isContactInfoComplete()) {
            tvSettleProgressContactStatus.setText("已完成");
            tvSettleProgressContactStatus.setTextColor(Color.parseColor("#B2B2B2"));
        } else {
            tvSettleProgressContactStatus.setText("待填充");
            tvSettleProgressContactStatus.setTextColor(Color.parseColor("#4FA2F8"));
        }

        if (SettleDraft.INSTANCE.isIdCardInfoComplete()) {
            tvSettleProgressIdCardStatus.setText("已完成");
            tvSettleProgressIdCardStatus.setTextColor(Color.parseColor("#B2B2B2"));
        } else {
            tvSettleProgressIdCardStatus.setText("待填充");
            tvSettleProgressIdCardStatus.setTextColor(Color.parseColor("#4FA2F8"));
        }

        // The licence label is only updated for types other than SMALL, matching bindSettleInfo,
        // which hides the whole licence row for SMALL.
        if (settleItem.getSettleType() != SettleSelectItem.SMALL) {
            if (SettleDraft.INSTANCE.isLicenseInfoComplete()) {
                tvSettleProgressLicenseStatus.setText("已完成");
                tvSettleProgressLicenseStatus.setTextColor(Color.parseColor("#B2B2B2"));
            } else {
                tvSettleProgressLicenseStatus.setText("待填充");
                tvSettleProgressLicenseStatus.setTextColor(Color.parseColor("#4FA2F8"));
            }
        }

        // GONE rather than INVISIBLE, so the button takes no layout space until
        // SettleDraft.isReadyToSubmit returns true for this settle type; it is hidden again if
        // that later returns false.
        btnSettleProgressSubmit.setVisibility(SettleDraft.INSTANCE.isReadyToSubmit(settleItem.getSettleType()) ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void bindSettleInfo() {
        if (settleItem == null) {
            return;
        }
        tvSettleProgressSettleType.setText("主体类型：" + settleItem.getSettleName());

        tvSettleProgressContactName.setText(settleItem.getContactName());

        tvSettleProgressIdCardName.setText(settleItem.getIdCardName());
        // SMALL types have no licence section here, so the whole licence row is hidden and its
        // name is never set.
        if (SettleSelectItem.SMALL == settleItem.getSettleType()) {
            clSettleProgressLicenseLayout.setVisibility(View.GONE);
        } else {
            clSettleProgressLicenseLayout.setVisibility(View.VISIBLE);
            tvSettleProgressLicenseName.setText(settleItem.getLicenseName());
        }

        SettleDraft.INSTANCE.observeDraft(this, draft -> {
            if (draft != null) {
                refreshSettleStatus();
            }
        });
    }

    /**
     * Used for submit failures. The dialog is requested as non-cancelable, and its single positive
     * button carries no listener of its own.
     */
    public void showErrorDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("微信收付商家申请");
        builder.setMessage(message);
        builder.setPositive("确定", null);
        builder.setCancelable(false);
        builder.create().show();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnClick(R.id.tv_settle_progress_contact_status)
    public void settleContactClicked() {
        if (settleItem == null) {
            return;
        }
        // No extras are passed. This screen picks up the result only through the SettleDraft
        // observer registered in bindSettleInfo.
        ARouter.getInstance().build("/settle/contact/upload")
                .navigation();
    }

    @OnClick(R.id.tv_settle_progress_id_card_status)
    public void settleIdCardClicked() {
        if (settleItem == null) {
            return;
        }
        ARouter.getInstance().build("/settle/card/upload")
                .navigation();
    }

    @OnClick(R.id.tv_settle_progress_license_status)
    public void settleLicenseClicked() {
        if (settleItem == null) {
            return;
        }
        ARouter.getInstance().build("/settle/license/upload")
                .navigation();
    }

    @OnClick(R.id.tv_settle_progress_settle_type_reselect)
    public void settleTypeReselectClicked() {
        // Returns to type selection with extra_is_rejected set to true, and finishes this screen
        // so it does not stay underneath.
        ARouter.getInstance().build("/settle/select").withBoolean("extra_is_rejected", true).navigation();
        finish();
    }

    @OnClick(R.id.btn_settle_progress_submit)
    public void settleSubmitClicked() {
        // The empty form builder is emitted on the io scheduler, so the mapper below, with its
        // image compression, also runs off the main thread.
        Observable<MultipartBody.Builder> multipartBuilderFlow = Observable.create((ObservableOnSubscribe<MultipartBody.Builder>) emitter -> {
            MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            emitter.onNext(formBuilder);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        SettleMultipartMapper.Builder mapperBuilder = new SettleMultipartMapper.Builder(SettleProgressActivity.this);
        // Submit data is read from SettleDraft when the button is tapped, not when the screen
        // opened, so it matches the draft at that moment.
        mapperBuilder.setParams(SettleDraft.INSTANCE.buildSubmitData(settleItem.getSettleType()));
        SettleMultipartMapper mapper = mapperBuilder.build();

        // Chain order: fill the parts, build the body, post it, unwrap the server response with
        // HttpResponseDataMapper, then switch to the main thread for the UI callbacks. An error at
        // any step skips the rest and goes to the error handler.
        Disposable requestDisposable = multipartBuilderFlow
                .map(mapper)
                .map(MultipartBody.Builder::build)
                .flatMap(body -> ApiServices.getStoreFinanceApi().applyForSettlement(body))
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(payload -> {
                    // Both paths dismiss the loading dialog before anything else, so it never
                    // outlives the request.
                    dismissLoadingDialog();
                    ARouter.getInstance().build("/settle/status").navigation();
                    finish();
                }, throwable -> {
                    // getMessage() may be null, in which case the dialog is shown with a null
                    // message after the throwable is logged.
                    dismissLoadingDialog();
                    Logger.error(throwable);
                    showErrorDialog(throwable.getMessage());
                });
        disposables.add(requestDisposable);
    }
}
