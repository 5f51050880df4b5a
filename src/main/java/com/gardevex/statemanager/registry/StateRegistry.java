/*
 * Maps state names to State objects: instances are cached per registry, and statically registered
 * classes act as a shared fallback that getState instantiates and caches on first request.
 */
package com.gardevex.statemanager.registry;

import android.content.Context;
import android.text.TextUtils;

import com.gardevex.statemanager.state.State;

import java.util.HashMap;

public class StateRegistry {
  /**
   * Static, so every registry shares these registrations.
   */
  private static HashMap<String, Class> stateClasses = new HashMap<>(5);
  private HashMap<String, State> states = new HashMap<>(5);

  public StateRegistry(Context context) {

  }

  public static void registerClass(String stateName, Class stateClass) {
    stateClasses.put(stateName, stateClass);
  }


  /**
   * Rejects null or unnamed states; a state whose name already exists replaces the earlier one.
   */
  public boolean addState(State state) {
    if (state == null || TextUtils.isEmpty(state.getState())) {
      return false;
    }
    states.put(state.getState(), state);
    return true;
  }

  public State getState(String stateName) {
    State state = states.get(stateName);

    // 查找已经存在的 state
    if (state != null) {
      return state;
    }

    // 不存在，则实例化新的 state
    Class stateClass = stateClasses.get(stateName);
    // For an unknown name, null is returned.
    if (stateClass == null) {
      return state;
    }
    try {
      // Needs an accessible no-arg constructor; on failure the trace prints and null is returned.
      state = (State) stateClass.newInstance();
      addState(state);
    } catch (InstantiationException | IllegalAccessException e) {
      e.printStackTrace();
    }
    return state;
  }

  public HashMap<String, State> getStates() {
    return states;
  }

  public boolean removeState(String state) {
    if (TextUtils.isEmpty(state)) return false;
    states.remove(state);
    return true;
  }
}
