/*
 * Fragment base that adds a lazily built loading dialog, a static keyboard hider for an activity,
 * and toast helpers that skip empty messages.
 */
package com.brarino.ren.internal.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldetor.common.util.ToastUtils;
import com.gardevex.uilib.dialog.LoadingDialog;

public abstract class BaseLoadingFragment extends BaseFragment {

  private LoadingDialog loadingDialog;

  /**
   * 关闭输入法
   */
  public static void hideSoftKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }
    // The decor root's window token identifies the activity window whose keyboard should close.
    View rootView = activity.getWindow().getDecorView().getRootView();
    try {
      InputMethodManager imm = (InputMethodManager) rootView.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  public void showToast10(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    ToastUtils.showToast(message);
  }

  public void showToast(String message) {
    // Routes through showToast10, so empty messages are dropped here too.
    showToast10(message);
  }

  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void showLoading() {
    if (this.loadingDialog == null) {
      // Built with hostActivity on first use and reused after that; showing while already shown
      // does nothing.
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void onDestroyView() {
    // Dismissed before the view is destroyed, so a dialog shown by this fragment does not stay up
    // after it.
    hideLoading();
    super.onDestroyView();
  }

}
