/*
 * Callback for taps in a state view, given the state key.
 */
package com.gardevex.statemanager.util;

import android.view.View;

public interface StateClickListener {
  void onStateClick(String state, View view);
}
