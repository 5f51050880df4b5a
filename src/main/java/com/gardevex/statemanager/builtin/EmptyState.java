/*
 * Built-in empty state: inflates the empty layout and reports taps on its text to the listener,
 * tagged with its registry key.
 */
package com.gardevex.statemanager.builtin;

import android.view.View;

import com.gardevex.statemanager.R;
import com.gardevex.statemanager.state.BaseState;

public class EmptyState extends BaseState {
  @Override
  protected int getLayoutId() {
    return R.layout.empty_state;
  }

  @Override
  protected void onViewCreated(View view) {
    view.findViewById(R.id.tv_state_empty).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener set, the tap is ignored.
        if (listener != null) listener.onStateClick("EMPTY_STATE", view);
      }
    });
  }

  @Override
  public String getState() {
    return "EMPTY_STATE";
  }
}
