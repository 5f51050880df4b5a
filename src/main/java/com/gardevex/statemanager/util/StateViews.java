package com.gardevex.statemanager.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gardevex.statemanager.state.State;

/**
 * @notice 简化状态管理
 */

public class StateViews {
  /**
   * 视图隐藏
   * @param state
   */
  public static boolean hide(State state) {
    // A state that has never been shown has no view, so this returns false and onHide is not
    // called.
    if (state == null || state.getView() == null) {
      return false;
    }

    state.getView().setVisibility(View.GONE);
    state.onHide();
    return true;
  }

  /**
   * 视图的显示与隐藏与单个状态码下关联
   * @param context
   * @param parentView
   * @param state
   */
  public static boolean show(Context context, ViewGroup parentView, State state) {
    if (state == null || parentView == null) return false;

    // 这里的每个 state 对应的视图只 inflate 一次
    View v = state.getView();
    // Inflate lazily on the first show; later shows reuse the same view.
    if (v == null) {
      state.inflate(context, parentView);
      v = state.getView();
      if (v == null) {
        return false;
      }
    }

    // These are the state view's own params, forced to fill the parent.
    ViewGroup.LayoutParams params = v.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

    final int index = parentView.indexOfChild(v);
    // Add only if the view is neither a child here nor attached elsewhere; a view owned by another
    // parent is shown without being moved.
    if (index < 0 && v.getParent() == null) {
      parentView.addView(v, params);
    }
    state.getView().setVisibility(View.VISIBLE);
    state.onShow();
    return true;
  }
}
