package com.gardevex.statemanager.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gardevex.statemanager.util.StateClickListener;

/**
 * getState is the registry key; getView may be null until inflate has run.
 */
public interface State<T> {
  String getState();
  void setListener(StateClickListener listener);
  /**
   * 执行视图的 Inflate 操作
   */
  void inflate(Context context, ViewGroup parent);
  View getView();
  void onShow();
  void onHide();
}
