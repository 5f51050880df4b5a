/*
 * Shows the chosen sub-account and collects the limit to assign, serving as the view for
 * SubAccountAddPresenter. A submit tap checks that the limit field is not empty and asks for
 * confirmation. It then either sends the user to set a payment password or opens a password dialog
 * whose entry calls presenter.submitAddAccount. The presenter reports back through progress,
 * toasts and finishWithResult, which posts the SubAccountEvent on EventBus and closes the host
 * activity.
 */
package com.brarino.ren.ui.limit.sub.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.UserStatus;
import com.aldetor.common.util.DateUtils;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.SubAccountDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

public class SubAccountAddFragment extends BaseFragment implements SubAccountAddView {

  /**
   * Not private, because SubAccountAddFragment_ViewBinding assigns these fields directly.
   */
  @BindView(R.id.iv_sub_account_add_avatar)
  RadiusImageView ivSubAccountAddAvatar;

  @BindView(R.id.tv_sub_account_add_name)
  TextView tvSubAccountAddName;

  @BindView(R.id.tv_sub_account_add_phone)
  TextView tvSubAccountAddPhone;

  @BindView(R.id.et_sub_account_add_limit)
  EditText etSubAccountAddLimit;

  Unbinder unbinder;

  private SubAccountAddPresenter presenter;
  /**
   * Created on the first showProgress and reused afterwards; it stays null until then, which
   * dismissProgress checks.
   */
  private LoadingDialog dialog;

  public static SubAccountAddFragment newInstance() {
    return new SubAccountAddFragment();
  }

  @Override
  public void showAccountInfo(SubAccountItem item) {
    ImageLoadUtils.loadAvatar(hostActivity,item.getAvatar(),ivSubAccountAddAvatar);
    tvSubAccountAddName.setText(item.getNickname());
    tvSubAccountAddPhone.setText(item.getPhone());
  }

  @Override
  public void setPresenter(SubAccountAddPresenter presenter) {
    this.presenter = presenter;
  }

  public void showConfirmDialog() {
    SubAccountDialog.Builder builder = new SubAccountDialog.Builder(hostActivity);
    builder.setSubmit("确认", (di, i) -> {
      di.dismiss();
      // The payment-password check runs at confirm time, so a user without one never reaches the
      // password dialog.
      if (UserStatus.isPayPassUnset()){
        showSetPasswordDialog();
      }else {
        // The limit is read from the field again here, after confirmation, rather than passed in
        // from clickSubmitAdd.
        showPasswordDialog(etSubAccountAddLimit.getText().toString());
      }
    });
    builder.create().show();
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadAccountInfo();
  }

  public void showSetPasswordDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
    String messages = "您尚未设置支付密码,是否立即设置?";
    builder.setMessage(messages);
    builder.setNegativeButton("取消", null);
    builder.setPositiveButton("确定", (di, i) -> {
      di.dismiss();
      ARouter.getInstance().build("/sms/verify").navigation();
    });
    // Back presses and outside taps cannot close this dialog; only its two buttons do.
    builder.setCancelable(false);
    builder.create().show();
  }

  @Override
  public void dismissProgress() {
    if (dialog != null && dialog.isShowing()){
      dialog.dismiss();
    }
  }

  public void showPasswordDialog(String amount) {
    GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
    builder.setTitle("分配额度");
    builder.setSubTitle("输入支付密码");
    // Only the displayed amount is formatted; submitAddAccount receives the raw field text.
    builder.setAmount(DateUtils.formatMoneyString(amount));
    builder.setCancelable(false);
    builder.setForgetListener(dialog -> {
      dialog.dismiss();
      ARouter.getInstance().build("/retrieve/password").navigation();
    });
    builder.setPasswordListener((password, dialog) -> {
      // The password dialog closes before the request starts; showProgress then covers the wait.
      dialog.dismiss();
      presenter.submitAddAccount(amount, password.toString());
    });
    builder.create().show();
  }

  @Override
  public void showProgress() {
    if (dialog == null) {
      dialog = new LoadingDialog.Builder(hostActivity).create();
    }
    // Shows only when not already visible, so repeated calls do not stack.
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @OnClick
  public void clickSubmitAdd() {
    String amout = etSubAccountAddLimit.getText().toString();
    // An empty field stops here with a toast; any non-empty text goes on to confirmation.
    if (TextUtils.isEmpty(amout)){
      showToast("请输入额度");
      return;
    }
    showConfirmDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.sub_account_add_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // Clears pending submit subscriptions so their callbacks no longer reach this fragment.
    presenter.onResume2();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Creates the presenter's CompositeDisposable before a submit's onSubscribe adds to it.
    presenter.onPause2();
  }

  @Override
  public void finishWithResult(SubAccountEvent event) {
    // Posted before finishing; a registered SubAccountListFragment reloads page one when it
    // receives this ADD event.
    EventBus.getDefault().post(event);
    hostActivity.finish();
  }
}
