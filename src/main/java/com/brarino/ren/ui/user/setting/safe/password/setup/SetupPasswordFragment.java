/*
 * Fragment side of password setup: it inflates the form, binds the new-password and confirm
 * fields, and passes their raw text to the presenter on submit. The presenter calls back through
 * the view methods for toasts, a loading dialog and closing the host activity. onStart calls
 * onPause2, which the presenter needs before a submit. onDestroyView calls onResume2 before
 * unbinding the views.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class SetupPasswordFragment extends BaseFragment implements SetupPasswordView {
  @BindView(R.id.et_setup_password_new) EditText etSetupPasswordNew;
  @BindView(R.id.et_setup_password_confirm) EditText etSetupPasswordConfirm;
  private SetupPasswordPresenter presenter;
  private Unbinder unbinder;
  private LoadingDialog loadingDialog;

  public static SetupPasswordFragment newInstance() {
    return new SetupPasswordFragment();
  }

  @Override public void setPresenter(SetupPasswordPresenter target) {
    this.presenter = target;
  }

  @Override public void showToast(String msg) {
    Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    if (loadingDialog == null) {
      // The dialog is built once, on first use, and then reused; a show call while it is already
      // visible is skipped.
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override public void finishPage() {
    hostActivity.finish();
  }

  @OnClick public void clickSetupSubmit() {
    String pass = etSetupPasswordNew.getText().toString();
    String confirm = etSetupPasswordConfirm.getText().toString();
    // No checks happen here; the text, possibly empty, is left for the presenter to validate.
    presenter.submitPassword(pass,confirm);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.setup_password_fragment, container, false);
    this.unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onDestroyView() {
    // Called before unbinding, so pending requests are disposed while the views still exist.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    presenter.onPause2();
  }
}
