/*
 * Shows one shop's join application and lets the manager approve or reject it. onCreate binds the
 * views and then lets ARouter fill auditData from the intent, and onLazyLoad renders it. A button
 * press sends the decision to the server. On success the local status is updated, an
 * AllianceAuditEvent is posted on RxBus so other screens can react, and the page is redrawn.
 * Pending requests are held in one CompositeDisposable and cancelled in onDestroy.
 */
package com.brarino.ren.ui.alliance.manager.audit.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyData;
import com.brarino.ren.data.event.alliance.AllianceAuditEvent;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.gardevex.rxbus.RxBus;
import com.gardevex.uilib.dialog.LoadingDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/alliance/audit/detail")
public class AllianceAuditDetailActivity extends BaseActivity {

  /**
   * Filled by ButterKnife.bind in onCreate, so these are null before then.
   */
  @BindView(R.id.tv_alliance_audit_detail_name) TextView tvAllianceAuditDetailName;
  @BindView(R.id.tv_alliance_audit_detail_area) TextView tvAllianceAuditDetailArea;
  @BindView(R.id.tv_alliance_audit_detail_address) TextView tvAllianceAuditDetailAddress;
  @BindView(R.id.tv_alliance_audit_detail_distance) TextView tvAllianceAuditDetailDistance;
  @BindView(R.id.tv_alliance_audit_detail_date) TextView tvAllianceAuditDetailDate;
  @BindView(R.id.btn_alliance_audit_detail_negative) Button btnAllianceAuditDetailNegative;
  @BindView(R.id.btn_alliance_audit_detail_positive) Button btnAllianceAuditDetailPositive;
  @BindView(R.id.btn_alliance_audit_detail_status) Button btnAllianceAuditDetailStatus;
  @BindView(R.id.ll_alliance_audit_detail_operate_layout)
  LinearLayout llAllianceAuditDetailOperateLayout;

  /**
   * Set by ARouter.inject in onCreate from the intent extra of the same name, and null if the
   * extra is missing.
   */
  @Autowired(name = "extra_audit_data")
  BusUnionJoinApplyData auditData;

  /**
   * Holds in-flight audit requests so onDestroy can cancel them.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Built on the first showLoading call and reused after that.
   */
  private LoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alliance_audit_detail);
    ButterKnife.bind(this);
    // Must run after setContentView and bind: refreshViews later needs both the bound views and
    // the injected auditData.
    ARouter.getInstance().inject(this);
    Logger.error(auditData);
  }

  @OnClick(R.id.navigation_back)
  public void onNavigationBack() {
    finish();
  }

  @OnClick(R.id.btn_alliance_audit_detail_positive)
  public void clickAuditPositive() {
    submitAudit("1");
  }

  @OnClick(R.id.btn_alliance_audit_detail_negative)
  public void clickAuditNegative() {
    submitAudit("2");
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // Without injected data nothing is filled in, and the layout keeps its default texts and
    // visibilities.
    if (auditData != null) {
      refreshViews();
    }
  }

  /**
   * Does nothing when no dialog was ever built or it is already hidden, so the success, error and
   * onDestroy paths can all call it.
   */
  public void dismissLoading() {
    if ((loadingDialog != null) && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * The isShowing check keeps a second request from stacking another show on an open dialog.
   */
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(this).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onDestroy() {
    // Disposing pending requests first stops their callbacks from touching views or the dialog
    // after the activity is gone.
    disposables.clear();
    dismissLoading();
    super.onDestroy();
  }

  // status "1" approves the application, "2" rejects it
  private void submitAudit(String status) {
    // Requires auditData to be non-null. The HTTP call and the status check run on the io thread,
    // and the results come back on the main thread. showLoading runs at subscribe time on the
    // calling (click) thread.
    Disposable disposable = ApiServices
        .getBusUnionApi()
        .dealJoinApply(auditData.getAuditId(), status)
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseStatusChecker())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> showLoading())
        .subscribe(data -> handleAuditResult(status), throwable -> {
          // A null message is replaced with an empty string so the toast always gets text.
          ToastUtils.showToast(throwable.getMessage() == null ? "" : throwable.getMessage());
          dismissLoading();
        });
    disposables.add(disposable);
  }

  private void handleAuditResult(String status) {
    // Storing the new status locally lets refreshViews swap the action buttons for the status
    // button without another request.
    auditData.setAuditStatus(status);
    AllianceAuditEvent event = new AllianceAuditEvent
        .Builder()
        .setAuditId(auditData.getAuditId())
        .setAuditStatus(auditData.getAuditStatus())
        .build();
    // The event carries the application id and its new status, e.g. id with "1" after an approval,
    // for any RxBus subscriber.
    RxBus.getInstance().post(event);
    refreshViews();
    dismissLoading();
  }

  @SuppressLint("SetTextI18n")
  private void refreshViews() {
    tvAllianceAuditDetailName.setText(auditData.getShopName());
    // The three parts are joined with no separator, and a null part is appended as the text
    // "null".
    tvAllianceAuditDetailArea.setText(auditData.getProvince()
        + auditData.getCity()
        + auditData.getArea());
    tvAllianceAuditDetailAddress.setText(auditData.getAddress());
    tvAllianceAuditDetailDistance.setText(DistanceFormat.formatDistanceString(auditData.getDistance()));
    tvAllianceAuditDetailDate.setText(auditData.getApplyTime());

    // "0" is the pending state: the approve/reject row is shown and the status button is hidden.
    if ("0".equals(auditData.getAuditStatus())) {
      btnAllianceAuditDetailStatus.setVisibility(View.GONE);
      llAllianceAuditDetailOperateLayout.setVisibility(View.VISIBLE);
    } else if ("1".equals(auditData.getAuditStatus())) {
      btnAllianceAuditDetailStatus.setText("\u5df2\u901a\u8fc7");
      btnAllianceAuditDetailStatus.setEnabled(true);
      btnAllianceAuditDetailStatus.setVisibility(View.VISIBLE);
      llAllianceAuditDetailOperateLayout.setVisibility(View.GONE);
    } else {
      btnAllianceAuditDetailStatus.setText("\u672a\u901a\u8fc7");
      btnAllianceAuditDetailStatus.setEnabled(false);
      btnAllianceAuditDetailStatus.setVisibility(View.VISIBLE);
      llAllianceAuditDetailOperateLayout.setVisibility(View.GONE);
    }
  }
}
