/*
 * Wraps a caller-supplied view as a state named CoreState, so StateViews.show finds a view and
 * skips inflating.
 */
package com.gardevex.statemanager.state;

import android.view.View;

public class DefaultState extends BaseState {

  private String stateName = "CoreState";

  public DefaultState(View view) {
    this.view = view;
  }

  @Override
  public String getState() {
    return stateName;
  }

  @Override
  protected int getLayoutId() {
    try {
      throw new IllegalStateException(this + "没有返回布局文件Id");
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    // The exception is logged, not thrown, and -1 is returned.
    return -1;
  }

  @Override
  protected void onViewCreated(View view) {
    // no implements
  }
}
