/*
 * Built-in error state: inflates the exception layout and reports taps on its retry view to the
 * listener, tagged with its registry key.
 */
package com.gardevex.statemanager.builtin;

import android.view.View;

import com.gardevex.statemanager.R;
import com.gardevex.statemanager.state.BaseState;

public class ExceptionState extends BaseState {
  @Override
  protected int getLayoutId() {
    return R.layout.exception_state;
  }

  @Override
  protected void onViewCreated(View view) {
    view.findViewById(R.id.tv_state_retry).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener set, the retry tap does nothing.
        if (listener != null) {
          listener.onStateClick("EXCEPTION_STATE", view);
        }
      }
    });
  }

  @Override
  public String getState() {
    return "EXCEPTION_STATE";
  }
}
