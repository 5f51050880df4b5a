package com.gardevex.app.contract;

import android.os.Bundle;

/**
 * Receives the fragment's lifecycle callbacks and works out from them when a LazyLoadable becomes
 * visible or invisible.
 */
public interface LazyLoadDelegate {

    void onCreate(Bundle savedInstanceState);

    void onActivityCreated(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onHiddenChanged(boolean hidden);

    void setUserVisibleHint(boolean isVisibleToUser);

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    /**
     * Tells the fragment (and its visible child fragments) that it became visible or invisible.
     */
    void dispatchVisibility(boolean visible);
}
