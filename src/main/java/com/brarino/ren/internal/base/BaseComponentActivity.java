/*
 * Activity base that adds a reusable loading dialog, a static keyboard hider and a toast shown
 * with the platform Toast instead of the shared utility.
 */
package com.brarino.ren.internal.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gardevex.uilib.dialog.LoadingDialog;

public abstract class BaseComponentActivity extends BaseActivity {

  private LoadingDialog loadingDialog;

  /**
   * 关闭输入法
   */
  public static void closeSoftKeyboard(View view) {
    try {
      // A null view fails on getContext and the exception is caught, so the call then only prints
      // the trace.
      InputMethodManager imm = (InputMethodManager) view.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void showToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onDestroy() {
    // Dismissed first, so no showing dialog outlives the activity.
    dismissLoadingDialog();
    super.onDestroy();
  }

  public void dismissLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void showLoadingDialog() {
    // The dialog is built once and reused; calling this while it shows does nothing.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(this).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }


}
