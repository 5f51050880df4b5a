/*
 * Base activity that routes every setContentView through one helper so that initViews runs right
 * after the content is set. It runs onLazyLoad once, on the first onResume. The lazy flag is
 * written to the saved state and read back on restore, which happens before onResume, so a
 * recreated activity does not load again. It also logs each created activity, hides the keyboard
 * on destroy unless a subclass opts out, and offers toast, error and fragment helpers that
 * delegate to shared utilities and the parent activity.
 */
package com.brarino.ren.internal.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.aldetor.common.util.AutoDisposeUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.gardevex.app.ComponentActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 项目中Activity的基类
 */
public abstract class BaseActivity extends ComponentActivity {

  /**
   * True once onLazyLoad has run for this activity or for the instance it was restored from.
   */
  private boolean lazyLoaded;

  private void applyContentView(View view) {
    super.setContentView(view);
    // Views exist only after super.setContentView, so initViews must come second.
    initViews();
  }

  protected <T> AutoDisposeConverter<T> createLifecycleProvider() {
    // The converter ties an Rx stream to this activity's lifecycle; bindLifecycle returns the same
    // thing.
    return AutoDisposeUtils.autoDispose(this);
  }

  protected <T> AutoDisposeConverter<T> bindLifecycle() {
    return createLifecycleProvider();
  }

  protected Fragment findFragment(int fragmentId) {
    // findFragment and getFragmentById both delegate to findFragmentById unchanged.
    return findFragmentById(fragmentId);
  }

  protected Fragment getFragmentById(int fragmentId) {
    return findFragmentById(fragmentId);
  }

  protected void replaceAttachFragment(int containerId, Fragment fragment) {
    // Delegates to addFragment unchanged.
    addFragment(containerId, fragment);
  }

  /**
   * Mode 1 gives dark status bar text for light pages, as most screens set it; any other mode
   * gives light text.
   */
  protected void setStatusBarMode(int mode) {
    if (mode == 1) {
      QMUIStatusBarHelper.setStatusBarLightMode(this);
    } else {
      QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }
  }

  public void hideKeyboard() {
    // peekDecorView returns null before the window decor exists rather than creating it, so
    // nothing is built just to hide the keyboard.
    View view = getWindow().peekDecorView();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(
          Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  /**
   * 展示信息，走Toast
   */
  public void showToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    ToastUtils.showToast(message);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Logs the concrete subclass name at error level for every created activity.
    Logger.error("current activity :" + getClass().getName());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (shouldHideKeyboardOnDestroy()) {
      hideKeyboard();
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // The key check and the default both leave lazyLoaded unchanged when the bundle has no such
    // key.
    if (savedInstanceState.containsKey("extra_already_lazy_load")) {
      lazyLoaded = savedInstanceState.getBoolean("extra_already_lazy_load", lazyLoaded);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 懒加载
    if (!lazyLoaded) {
      // Set before the call, so the hook runs at most once even if it throws.
      lazyLoaded = true;
      onLazyLoad();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so that onRestoreInstanceState can skip the lazy load after recreation.
    outState.putBoolean("extra_already_lazy_load", lazyLoaded);
  }

  /**
   * 普通的错误处理逻辑
   *
   * @param throwable 错误对象
   */
  public void showError(Throwable throwable) {
    if (throwable == null) {
      return;
    }
    // A null or empty message shows nothing, through showToast's check.
    showToast(throwable.getMessage());
  }

  @Override
  public void setContentView(int layoutResID) {
    // Inflates with a null parent, then passes the view through applyContentView like the View
    // overload.
    applyContentView(LayoutInflater.from(this).inflate(layoutResID, null));
  }

  @Override
  public void setContentView(View view) {
    applyContentView(view);
  }

  /**
   * 退出Activity时是否隐藏键盘，默认隐藏
   */
  protected boolean shouldHideKeyboardOnDestroy() {
    return true;
  }

  /**
   * 懒加载，首次onResume时调用一次
   */
  protected void onLazyLoad() {
  }

  /**
   * setContentView之后调用，用来初始化view
   */
  protected void initViews() {

  }
}
