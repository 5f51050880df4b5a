/*
 * Adds a new category or edits an existing one for the current alliance. ARouter injection in
 * onCreate sets category from the intent. When category is set, onLazyLoad copies its name and
 * status into the form, and submitting sends an edit; otherwise submitting sends an add. Each
 * request shows a loading dialog while it runs and ends in a result dialog whose back button
 * closes the screen. Requests are held in a CompositeDisposable that is cleared on destroy.
 */
package com.brarino.ren.ui.alliance.setting.cate.operate;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.gardevex.uilib.weight.SwitchButton;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/alliance/shop/cate/operate")
public class AllianceShopCateOperateActivity extends BaseActivity {

  @BindView(R.id.et_alliance_shop_cate_operate_name) EditText etAllianceShopCateOperateName;
  @BindView(R.id.btn_alliance_shop_cate_operate_status) SwitchButton btnAllianceShopCateOperateStatus;

  /**
   * A null value means add mode, and a non-null value means edit mode. The ARouter injector fills
   * it from the extra key.
   */
  @Autowired(name = "extra_alliance_shop_cate")
  BusUnionCateItem category;

  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  private LoadingDialog loadingDialog;

  @OnClick
  public void onNavigationBack() {
    this.finish();
  }

  @OnClick
  public void clickCateSubmit() {
    String newName = this.etAllianceShopCateOperateName.getText().toString();
    // Empty text and a name made only of spaces are both rejected.
    if (TextUtils.isEmpty(newName.trim())) {
      Toast.makeText(this, "请输入分类名称", Toast.LENGTH_SHORT).show();
      return;
    }

    // The switch maps to "1" for active and "0" for stopped, the same values the list screen
    // groups by.
    String newStatus = this.btnAllianceShopCateOperateStatus.isChecked() ? "1" : "0";
    if (this.category == null) {
      //新增分类
      this.addCategory(newName, newStatus);
    } else {
      //编辑分类
      this.updateCategory(newName, newStatus);
    }
  }

  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    if (this.category != null) {
      this.etAllianceShopCateOperateName.setText(this.category.getCategoryName());
      // Moves the cursor to the end of the prefilled name; for a five-character name the selection
      // is 5.
      this.etAllianceShopCateOperateName.setSelection(
          this.etAllianceShopCateOperateName.getText().toString().length());
      // Any isEffect other than "1" leaves the switch off.
      this.btnAllianceShopCateOperateStatus.setChecked(
          "1".equals(this.category.getIsEffect()));
    }
  }

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_alliance_shop_cate_operate);
    ButterKnife.bind(this);
    // inject reads getIntent, so it runs after setContentView and bind, inside onCreate.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
  }

  @Override protected void onDestroy() {
    // Clearing cancels a request that is still running, so its callbacks do not show dialogs on
    // the destroyed screen.
    this.disposables.clear();
    super.onDestroy();
  }

  private void updateCategory(String newName, String newStatus) {
    // The name is sent as typed. Only the empty check in clickCateSubmit trims it.
    Map<String, String> requestData = new HashMap<>(3);
    requestData.put("ba_id", ShopSession.INSTANCE.getAllianceId());
    // category_id identifies which category this edit applies to. Its presence is the only
    // difference from the addCategory request.
    requestData.put("category_id", this.category.getCategoryId());
    requestData.put("category_name", newName);
    requestData.put("is_effect", newStatus);

    // doOnSubscribe runs on the subscribing main thread, so the loading dialog opens there.
    // Success and error both hide the dialog and then show either the server message or the error
    // text.
    io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
        .editCate(requestData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseStatusChecker())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> AllianceShopCateOperateActivity.this.showLoading())
        .subscribe(httpResponse -> {
          AllianceShopCateOperateActivity.this.hideLoading();
          AllianceShopCateOperateActivity.this.showResultDialog(httpResponse.message);
        }, throwable -> {
          AllianceShopCateOperateActivity.this.hideLoading();
          AllianceShopCateOperateActivity.this.showResultDialog(throwable.getMessage());
        });
    this.disposables.add(disposable);
  }

  /**
   * Builds the same request as updateCategory minus category_id and sends it to addCate.
   */
  private void addCategory(String newName, String newStatus) {
    Map<String, String> requestData = new HashMap<>(3);
    requestData.put("ba_id", ShopSession.INSTANCE.getAllianceId());
    requestData.put("category_name", newName);
    requestData.put("is_effect", newStatus);

    io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
        .addCate(requestData)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseStatusChecker())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> AllianceShopCateOperateActivity.this.showLoading())
        .subscribe(httpResponse -> {
          AllianceShopCateOperateActivity.this.hideLoading();
          AllianceShopCateOperateActivity.this.showResultDialog(httpResponse.message);
        }, throwable -> {
          AllianceShopCateOperateActivity.this.hideLoading();
          AllianceShopCateOperateActivity.this.showResultDialog(throwable.getMessage());
        });
    this.disposables.add(disposable);
  }

  /**
   * The dialog is created once and reused. The isShowing check prevents a second show while a
   * request is already in progress.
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
   * Safe to call before any request has run, because the null check covers a dialog that was never
   * created.
   */
  public void hideLoading() {
    if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
      this.loadingDialog.dismiss();
    }
  }

  /**
   * The "返回" button closes the screen, and the list screen then refetches in its onResume. The
   * "确定" button has no action here, so the form stays open for further changes.
   */
  private void showResultDialog(String message) {
    SelectionDialog.Builder builder = new SelectionDialog.Builder(this);
    builder.setTitle("店铺分类编辑");
    builder.setMessage(message);
    builder.setCancelable(true);
    builder.setNegative("返回", (dialog, which) -> this.finish());
    builder.setPositive("确定", null);
    SelectionDialog opDialog = builder.create();
    opDialog.show();
  }
}
