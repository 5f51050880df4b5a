/*
 * Implements the shop-details form view: it shows the shop fields, forwards clicks to the
 * presenter, opens picker and next-step screens through ARouter and manages a loading dialog. The
 * presenter is not created here; its constructor hands itself in through onValue, which must
 * happen before initData calls loadShopInfo. Pickers are started on the host activity, so their
 * results arrive in the activity's onActivityResult, which routes them back to the presenter.
 * onStart and onDestroyView drive the presenter's onPause2 and onResume2, which create and clear
 * its subscription container.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.event.UpgradePlanChangedEvent;
import com.brarino.ren.internal.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class UpgradeCustomFragment extends BaseFragment implements UpgradeCustomView {

  private Unbinder unbinder;

  @BindView(R.id.et_upgrade_custom_barter_name)
  EditText etUpgradeCustomBarterName;

  @BindView(R.id.tv_upgrade_custom_barter_classify)
  TextView tvUpgradeCustomBarterClassify;

  @BindView(R.id.et_upgrade_custom_barter_tel)
  EditText etUpgradeCustomBarterTel;

  @BindView(R.id.tv_upgrade_custom_barter_area)
  TextView tvUpgradeCustomBarterArea;

  @BindView(R.id.et_upgrade_custom_barter_address)
  EditText etUpgradeCustomBarterAddress;

  private LoadingDialog loadingDialog;
  private UpgradeCustomPresenter presenter;

  public static UpgradeCustomFragment newInstance() {
    return new UpgradeCustomFragment();
  }

  @Override public void showArea(String address) {
    tvUpgradeCustomBarterArea.setText(address);
  }

  /**
   * Called from the presenter's constructor; every other presenter call in this fragment assumes
   * this has already run.
   */
  @Override public void onValue(UpgradeCustomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void navigateToMemberChoose(UpgradeInfo upgradeInfo, boolean flowUpgrade) {
    ARouter.getInstance()
        .build("/upgrade/member/choose")
        .withParcelable("extra_c_upgrade", upgradeInfo)
        .withBoolean("extra_flow_upgrade", flowUpgrade)
        .navigation();
    // Finishing the host after starting the route removes this form from the back stack once the
    // next screen opens.
    hostActivity.finish();
  }

  @Override public void openClassifyPicker(int requestCode) {
    // Starting with the host activity and requestCode sends the result to the activity's
    // onActivityResult, not to this fragment.
    ARouter.getInstance()
        .build("/shop/classify")
        .navigation(hostActivity, requestCode);
  }

  @Override public void showMessage(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadShopInfo();
  }

  @Override public void openAreaPicker(int requestCode) {
    ARouter.getInstance()
        .build("/area/list")
        .navigation(hostActivity, requestCode);
  }

  @Override public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    // The dialog is built once and then reused; later calls only show it if it is hidden.
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
      builder.setCancelable(true);
      // Cancelling the dialog, for example with the back key, finishes the whole host activity.
      builder.setOnCancelListener(dialog -> hostActivity.finish());
      loadingDialog = builder.create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @OnClick void clickChooseArea() {
    presenter.chooseArea();
  }

  @OnClick void clickChooseClassify() {
    presenter.chooseClassify();
  }

  @Override public void showClassify(String classify) {
    tvUpgradeCustomBarterClassify.setText(classify);
  }

  @OnClick void onClickNext() {
    // The raw text is passed on without checks; the presenter rejects empty values.
    String shopName = etUpgradeCustomBarterName.getText().toString();
    String phone = etUpgradeCustomBarterTel.getText().toString();
    String address = etUpgradeCustomBarterAddress.getText().toString();
    presenter.submitShop(shopName, phone, address);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.upgrade_custom_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // Clears the presenter's subscriptions before the views are unbound, so pending requests no
    // longer call back into views that unbind is about to null.
    presenter.onResume2();
    hideLoading();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // Makes sure the presenter's CompositeDisposable exists before any submit adds to it, and
    // before onResume2 clears it in onDestroyView.
    presenter.onPause2();
  }

  @Override public void showInfo(String name, String tel, String classify, String area,
      String detail) {
    etUpgradeCustomBarterName.setText(name);
    // Moves the cursor to the end of the prefilled name.
    etUpgradeCustomBarterName.setSelection(etUpgradeCustomBarterName.getText().length());
    etUpgradeCustomBarterTel.setText(tel);
    tvUpgradeCustomBarterClassify.setText(classify);
    tvUpgradeCustomBarterArea.setText(area);
    etUpgradeCustomBarterAddress.setText(detail);
  }

  @Override public void navigateToAuth(UpgradeInfo upgradeInfo) {
    ARouter.getInstance()
        .build("/upgrade/auth")
        .withParcelable("extra_c_upgrade", upgradeInfo)
        .navigation();
    hostActivity.finish();
  }

  @Override public void notifyPlanChanged() {
    UpgradePlanChangedEvent event = new UpgradePlanChangedEvent();
    // Posts a new UpgradePlanChangedEvent on the default EventBus to any registered subscribers.
    EventBus.getDefault().post(event);
  }
}
