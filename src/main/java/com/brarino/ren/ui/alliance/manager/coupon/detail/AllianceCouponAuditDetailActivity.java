/*
 * Shows one alliance coupon's audit details and lets the user approve or reject it. onCreate binds
 * the views, injects the two ids from the intent and sets up the attribute list. onLazyLoad
 * fetches the detail on an IO thread, and showDetail fills the header and appends rows to the list
 * the adapter reads. The approve and reject buttons call auditCoupon with status "1" or "2", and a
 * loading dialog shows until the response arrives. Every subscription goes into one
 * CompositeDisposable that onDestroy clears.
 */
package com.brarino.ren.ui.alliance.manager.coupon.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.AllianceAuditAttributeItem;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditDetail;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Note 联盟优惠券详情
 */
@Route(path = "/alliance/coupon/audit/detail")
public class AllianceCouponAuditDetailActivity extends BaseActivity {

    @BindView(R.id.iv_alliance_coupon_audit_detail_avatar)
    RadiusImageView ivAllianceCouponAuditDetailAvatar;

    @BindView(R.id.tv_alliance_coupon_audit_detail_name)
    TextView tvAllianceCouponAuditDetailName;

    @BindView(R.id.rv_alliance_coupon_audit_list)
    RecyclerView rvAllianceCouponAuditList;

    @BindView(R.id.ll_alliance_coupon_audit_operate_layout)
    LinearLayout llAllianceCouponAuditOperateLayout;

    @Autowired(name = "extra_alliance_id")
    String allianceId;

    @Autowired(name = "extra_alliance_coupon_id")
    String couponId;

    private AllianceCouponAttributeAdapter attributeAdapter;

    /**
     * Holds the detail request and any audit requests so that onDestroy can cancel them together,
     * and no callback reaches the views after the screen is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    /**
     * Backing list shared with attributeAdapter. showDetail appends to it and then notifies, so
     * the adapter sees the rows without a new list being set.
     */
    private List<AllianceAuditAttributeItem> attributeItems = new ArrayList<>(10);

    /**
     * Must run after ButterKnife.bind, because it uses the bound RecyclerView.
     */
    private void initRecyclerView() {
        // Init Adapter.
        attributeAdapter = new AllianceCouponAttributeAdapter(attributeItems);
        rvAllianceCouponAuditList.setHasFixedSize(true);
        rvAllianceCouponAuditList.setAdapter(attributeAdapter);
    }

    private void showDetail(BusUnionCouponAuditDetail detailItem) {
        // The default avatar shows while the image loads and also when the URL fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default);
        Glide.with(AllianceCouponAuditDetailActivity.this).load(detailItem.getShopHeardUrl()).apply(requestOptions).into(ivAllianceCouponAuditDetailAvatar);

        tvAllianceCouponAuditDetailName.setText(detailItem.getShopName());

        // The layout holding the approve and reject buttons is made visible only for coupons still
        // waiting for audit; otherwise it keeps the visibility its layout gives it.
        if (detailItem.isCouponWaitAudit()) {
            llAllianceCouponAuditOperateLayout.setVisibility(View.VISIBLE);
        }

        // Type "1" shows the amount with a 元 suffix, type "2" with a 折 suffix, and any other type
        // shows the amount under a coupon-name title. For example, type "2" with amount "8.5"
        // gives "8.5折".
        if ("1".equals(detailItem.getCouponType())) {
            attributeItems.add(new AllianceAuditAttributeItem("优惠金额：", detailItem.getAmount() + "元"));
        } else if ("2".equals(detailItem.getCouponType())) {
            attributeItems.add(new AllianceAuditAttributeItem("优惠折扣：", detailItem.getAmount() + "折"));
        } else {
            attributeItems.add(new AllianceAuditAttributeItem("券的名称：", detailItem.getAmount()));
        }

        attributeItems.add(new AllianceAuditAttributeItem("使用门槛：", detailItem.getMinPointMsg()));
        attributeItems.add(new AllianceAuditAttributeItem("有效期：", detailItem.getExpiresMsg()));
        attributeItems.add(new AllianceAuditAttributeItem("每人限领张数：", detailItem.getPerLimit() + "张"));
        attributeItems.add(new AllianceAuditAttributeItem("适用范围：", detailItem.getNote()));

        attributeItems.add(new AllianceAuditAttributeItem("联盟返佣：", detailItem.getCommissionRate() + "%"));
        // Only the status row passes a colour; every other row uses the adapter's grey default.
        attributeItems.add(new AllianceAuditAttributeItem("审核状态：", detailItem.getStatusMsg(), detailItem.getStatusMsgColor()));
        // Needed because the rows were added to the shared list directly rather than through the
        // adapter.
        attributeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the failure message of the detail request as a short toast; the attribute list stays
     * empty.
     */
    public void showError(Throwable e) {
        Toast.makeText(AllianceCouponAuditDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(AllianceCouponAuditDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Approve maps to audit status "1".
     */
    @OnClick(R.id.tv_alliance_coupon_audit_detail_positive)
    public void clickAuditPositive() {
        auditCoupon("1");
    }

    /**
     * Reject maps to audit status "2".
     */
    @OnClick(R.id.tv_alliance_coupon_audit_detail_negative)
    public void clickAuditNegative() {
        auditCoupon("2");
    }


    /**
     * The request runs on an IO thread and delivers its result on the main thread. doOnSubscribe
     * shows the loading dialog, and both outcomes hide it and toast a message. Only success hides
     * the approve and reject layout, so the buttons disappear once the audit is accepted.
     */
    private void auditCoupon(String status) {
        Disposable auditCouponDisposable = ApiServices.getBusUnionApi()
                .dealCouponAudit(allianceId, couponId, status)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(stringHttpResponse -> {
                    llAllianceCouponAuditOperateLayout.setVisibility(View.GONE);
                    hideLoading();
                    showToast(stringHttpResponse.message);
                }, throwable -> {
                    hideLoading();
                    showToast(throwable.getMessage());
                });
        // Added so that onDestroy disposes a pending audit request.
        disposables.add(auditCouponDisposable);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Disposable couponDetailDisposable = ApiServices.getBusUnionApi()
                .getCouponAuditDetail(allianceId, couponId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetail, this::showError);
        disposables.add(couponDetailDisposable);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.translucent(AllianceCouponAuditDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initRecyclerView, which reads the bound RecyclerView.
        // inject fills allianceId and couponId for the later requests.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_coupon_audit_detail);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initRecyclerView();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        AllianceCouponAuditDetailActivity.this.finish();
    }

    /**
     * Creates the dialog once and reuses it after that; the isShowing check keeps repeated calls
     * from showing it again.
     */
    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog.Builder(this).create();
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so onDestroy can call
     * it unconditionally.
     */
    public void hideLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the dialog is dismissed and the activity is destroyed,
        // so no callback runs on a finished screen.
        disposables.clear();
        hideLoading();
        super.onDestroy();
    }


}
