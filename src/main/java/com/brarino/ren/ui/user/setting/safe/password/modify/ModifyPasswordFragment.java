/*
 * Collects the old, new and confirmation passwords and passes them to the presenter on submit. It
 * also provides the toast, loading-dialog and page-closing hooks that the presenter calls back.
 * The presenter arrives through onValue when it is constructed, so it must exist before any click
 * or lifecycle callback uses it. onStart calls the presenter's onPause2, which sets up its state.
 * onDestroyView calls onResume2, which clears pending requests, before the view bindings are
 * released.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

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

public class ModifyPasswordFragment extends BaseFragment implements ModifyPasswordView {
   private Unbinder unbinder;
   private LoadingDialog loadingDialog;
   private ModifyPasswordPresenter presenter;

   @BindView(R.id.et_modify_password_confirm)
   EditText etModifyPasswordConfirm;
   @BindView(R.id.et_modify_password_new)
   EditText etModifyPasswordNew;
   @BindView(R.id.et_modify_password_old)
   EditText etModifyPasswordOld;

   public static ModifyPasswordFragment newInstance() {
      return new ModifyPasswordFragment();
   }

   /**
    * Called from the presenter's constructor; a later call replaces the reference.
    */
   public void onValue(ModifyPasswordPresenter presenter) {
      this.presenter = presenter;
   }

   public void showToast(String text) {
      Toast.makeText(this.hostActivity, text, Toast.LENGTH_SHORT).show();
   }

   /**
    * Does nothing if the dialog was never created or is already hidden, so both the error and
    * completion paths may call it.
    */
   public void hideLoading() {
      if (this.loadingDialog != null) {
         if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
         }
      }
   }

   /**
    * Passes the raw field text, possibly empty strings; all validation happens in the presenter.
    */
   @OnClick
   void clickModifySubmit() {
      String oldPassword = this.etModifyPasswordOld.getText().toString();
      String newPassword = this.etModifyPasswordNew.getText().toString();
      String confirmPassword = this.etModifyPasswordConfirm.getText().toString();
      this.presenter.submit(oldPassword, newPassword, confirmPassword);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.payment_password_change_fragment, container, false);
      this.unbinder = ButterKnife.bind(this, view);
      return view;
   }

   /**
    * Requests are cleared first, so their callbacks stop reaching this fragment once its views are
    * released.
    */
   public void onDestroyView() {
      this.presenter.onResume2();
      this.unbinder.unbind();
      super.onDestroyView();
   }

   public void onStart() {
      super.onStart();
      this.presenter.onPause2();
   }

   /**
    * The text argument is not displayed. One dialog is built on first use and reused, and show is
    * skipped while it is already visible.
    */
   public void showLoading(String text) {
      if (this.loadingDialog == null) {
         this.loadingDialog = (new LoadingDialog.Builder(this.hostActivity)).create();
      }

      if (!this.loadingDialog.isShowing()) {
         this.loadingDialog.show();
      }

   }

   /**
    * Finishes the whole host activity, not just this fragment.
    */
   public void finishPage() {
      this.hostActivity.finish();
   }
}
