/*
 * Base for layout-backed states: inflate builds the view from the subclass layout id and passes it
 * to onViewCreated; the show and hide hooks do nothing by default.
 */
package com.gardevex.statemanager.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardevex.statemanager.util.StateClickListener;

public abstract class BaseState<T> implements State<T> {
  protected View view;
  protected StateClickListener listener;

  @Override
  public void setListener(StateClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void inflate(Context context, ViewGroup parent) {
    // The parent only supplies layout params; the caller, such as StateViews.show, attaches the
    // view.
    view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    onViewCreated(view);
  }

  @Override
  public View getView() {
    return view;
  }

  protected abstract int getLayoutId();

  protected abstract void onViewCreated(View view);

  @Override
  public void onHide() {

  }

  @Override
  public void onShow() {

  }
}
