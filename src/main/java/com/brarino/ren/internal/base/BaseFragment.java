package com.brarino.ren.internal.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldetor.common.util.AutoDisposeUtils;
import com.aldetor.common.util.Logger;
import com.gardevex.app.LazyFragment;

import d.i.a.d_2;

/**
 * 与BaseActivity 类似
 */
public abstract class BaseFragment extends LazyFragment {


  /**
   * The returned provider ties Rx subscriptions to this fragment's lifecycle.
   */
  protected <T> d_2<T> createLifecycleProvider() {
    return AutoDisposeUtils.autoDispose(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Logs each fragment class as its view is created, at error level so it is easy to see.
    Logger.error("current fragment :" + getClass().getName());
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
