/*
 * Base fragment on top of LazyFragment that fans each lifecycle callback out to many empty hooks
 * that subclasses may override. The one-time lazy load calls a long fixed list of hooks with the
 * bundle, and each visibility change calls a shorter list of argument-less reload hooks. Fragment
 * creation passes the arguments to handleBundle, and onResume calls onResume5. onAttach also
 * copies the host activity into two fields for subclasses, and each created view logs the
 * fragment's class name.
 */
package com.brarino.ren.internal.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.aldetor.common.util.AutoDisposeUtils;
import com.aldetor.common.util.Logger;
import com.gardevex.app.LazyFragment;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 与BaseActivity 类似
 */
public abstract class BaseFragment extends LazyFragment {


  protected <T> AutoDisposeConverter<T> createLifecycleProvider() {
    // Ties an Rx stream to this fragment's lifecycle; bindAutoDispose returns the same converter.
    return AutoDisposeUtils.autoDispose(this);
  }

  protected <T> AutoDisposeConverter<T> bindAutoDispose() {
    return createLifecycleProvider();
  }

  /**
   * The host activity under the other names that subclasses read it by.
   */
  protected AppCompatActivity activity;
  protected AppCompatActivity context;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both fields are copied from hostActivity after super.onAttach has run, so they hold whatever
    // it holds at that point.
    this.activity = hostActivity;
    this.context = hostActivity;
  }

  /**
   * Subclasses name their first-load hook in many ways; each runs here, after onStart, once per
   * view.
   */
  @Override
  public void onLazyLoad(Bundle bundle) {
    // Hooks run strictly in the listed order, so a subclass that overrides several sees them in
    // that order. Each hook is empty here, so only overrides do any work.
    super.onLazyLoad(bundle);
    onLazyLoad();
    lazyLoad();
    // initData, loadData, onLoadData and loadInitialData also exist without arguments in the
    // visible list. A subclass must pick the overload that matches when it wants to load: the
    // Bundle version runs once, the plain one on every visible call.
    initData(bundle);
    onLazyInitView(bundle);
    onInitData(bundle);
    onLazyInit(bundle);
    loadData(bundle);
    onLoadData(bundle);
    loadInitialData(bundle);
    onCreated(bundle);
    onInit(bundle);
    onInitialize(bundle);
    onInitialized(bundle);
    onFragmentCreate(bundle);
    onFirstLoad(bundle);
    onFirstShow(bundle);
    loadFirstPage(bundle);
    onViewReady(bundle);
    // This one-argument onViewCreated is a separate overload from Fragment's onViewCreated(View,
    // Bundle).
    onViewCreated(bundle);
    afterViewCreated(bundle);
    onBaseCreate(bundle);
    onCreateInternal(bundle);
    onActivityReady(bundle);
    onHostActivityCreated(bundle);
    onPresenterReady(bundle);
    onPrepareData(bundle);
    loadActivityDetail(bundle);
    loadCategories(bundle);
    // The numbered hooks are independent methods; the numbers set no order beyond their place in
    // this list.
    onCreate2(bundle);
    onCreate5(bundle);
    onCreate10(bundle);
    onCreate12(bundle);
    onCreate16(bundle);
    onCreate20(bundle);
    onCreate30(bundle);
    onCreate50(bundle);
    onActivityCreated2(bundle);
    onActivityCreated5(bundle);
    onActivityCreated6(bundle);
    onActivityCreated14(bundle);
    onActivityCreated17(bundle);
    onActivityCreated18(bundle);
    onActivityCreated20(bundle);
    onActivityCreated21(bundle);
    onActivityCreated28(bundle);
  }

  public void onLazyLoad() {}
  public void lazyLoad() {}
  public void initData(Bundle savedInstanceState) {}
  public void onLazyInitView(Bundle savedInstanceState) {}
  public void onInitData(Bundle savedInstanceState) {}
  public void onLazyInit(Bundle savedInstanceState) {}
  public void loadData(Bundle savedInstanceState) {}
  public void onLoadData(Bundle savedInstanceState) {}
  public void loadInitialData(Bundle savedInstanceState) {}
  public void onCreated(Bundle savedInstanceState) {}
  public void onInit(Bundle savedInstanceState) {}
  public void onInitialize(Bundle savedInstanceState) {}
  public void onInitialized(Bundle savedInstanceState) {}
  public void onFragmentCreate(Bundle savedInstanceState) {}
  public void onFirstLoad(Bundle savedInstanceState) {}
  public void onFirstShow(Bundle savedInstanceState) {}
  public void loadFirstPage(Bundle savedInstanceState) {}
  public void onViewReady(Bundle savedInstanceState) {}
  public void onViewCreated(Bundle savedInstanceState) {}
  public void afterViewCreated(Bundle savedInstanceState) {}
  public void onBaseCreate(Bundle savedInstanceState) {}
  public void onCreateInternal(Bundle savedInstanceState) {}
  public void onActivityReady(Bundle savedInstanceState) {}
  public void onHostActivityCreated(Bundle savedInstanceState) {}
  /**
   * Despite the parameter name, this receives the same lazy-load bundle as the other hooks.
   */
  public void onPresenterReady(Bundle arguments) {}
  public void onPrepareData(Bundle savedInstanceState) {}
  public void loadActivityDetail(Bundle savedInstanceState) {}
  public void loadCategories(Bundle savedInstanceState) {}
  public void onCreate2(Bundle savedInstanceState) {}
  public void onCreate5(Bundle savedInstanceState) {}
  public void onCreate10(Bundle savedInstanceState) {}
  public void onCreate12(Bundle savedInstanceState) {}
  public void onCreate16(Bundle savedInstanceState) {}
  public void onCreate20(Bundle savedInstanceState) {}
  public void onCreate30(Bundle savedInstanceState) {}
  public void onCreate50(Bundle savedInstanceState) {}
  public void onActivityCreated2(Bundle savedInstanceState) {}
  public void onActivityCreated5(Bundle savedInstanceState) {}
  public void onActivityCreated6(Bundle savedInstanceState) {}
  public void onActivityCreated14(Bundle savedInstanceState) {}
  public void onActivityCreated17(Bundle savedInstanceState) {}
  public void onActivityCreated18(Bundle savedInstanceState) {}
  public void onActivityCreated20(Bundle savedInstanceState) {}
  public void onActivityCreated21(Bundle savedInstanceState) {}
  public void onActivityCreated28(Bundle savedInstanceState) {}

  /**
   * The reload hooks run each time the fragment becomes visible, the first time included.
   */
  @Override
  public void onVisible() {
    super.onVisible();
    // Work placed in these overrides repeats, so anything that must happen only once belongs in
    // the lazy-load hooks.
    loadData();
    initData();
    onLoadData();
    loadInitialData();
    loadStore();
    refreshData();
    reloadData();
    retryLoad();
    onReload();
    loadBossStatus();
    requestSettings();
  }

  public void loadData() {}
  public void initData() {}
  public void onLoadData() {}
  public void loadInitialData() {}
  public void loadStore() {}
  public void refreshData() {}
  public void reloadData() {}
  public void retryLoad() {}
  public void onReload() {}
  public void loadBossStatus() {}
  public void requestSettings() {}

  @Override
  public void onFragmentCreated(Bundle arguments) {
    super.onFragmentCreated(arguments);
    // Gets the same arguments bundle after super.onFragmentCreated; this is the only place
    // handleBundle is called.
    handleBundle(arguments);
  }

  public void handleBundle(Bundle bundle) {}

  @Override
  public void onResume() {
    super.onResume();
    // onResume5 runs after super.onResume on every resume.
    onResume5();
  }

  public void onResume5() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Logs the concrete fragment class each time a view is created, then lets LazyFragment build
    // the view.
    Logger.error("current fragment :" + getClass().getName());
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
