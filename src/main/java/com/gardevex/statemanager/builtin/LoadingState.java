/*
 * Built-in loading state: inflates the loading layout and reports taps on its progress view to the
 * listener, tagged with its registry key.
 */
package com.gardevex.statemanager.builtin;

import android.view.View;

import com.gardevex.statemanager.R;
import com.gardevex.statemanager.state.BaseState;

public class LoadingState extends BaseState {
  @Override
  protected int getLayoutId() {
    return R.layout.loading_state;
  }

  @Override
  protected void onViewCreated(View view) {
    view.findViewById(R.id.pb_state_loading).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onStateClick("LOADING_STATE", view);
        }
      }
    });
  }

  @Override
  public String getState() {
    // Registry key, kept equal to the click tag above.
    return "LOADING_STATE";
  }
}
