package com.gardevex.app.contract;

import android.os.Bundle;

/**
 * A fragment that learns when it really becomes visible to the user (resumed, not hidden, its
 * visible hint and its parent's visibility all agree), so it loads its data only then.
 */
public interface LazyLoadable {

    LazyLoadDelegate getLazyLoadDelegate();

    /**
     * Every time the fragment becomes visible.
     */
    void onVisible();

    /**
     * The first time the fragment becomes visible after its view was created; the Bundle is the
     * saved state from onCreate, or null on a fresh start.
     */
    void onLazyLoad(Bundle savedInstanceState);

    /**
     * Just before onLazyLoad, once the fragment has started and its presenter can take requests;
     * the Bundle is the same. Tabs that share their container are told by their host instead.
     */
    void onFragmentCreated(Bundle savedInstanceState);

    /**
     * Every time the fragment stops being visible.
     */
    void onInvisible();
}
