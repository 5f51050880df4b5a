/*
 * Base fragment that forwards its lifecycle and visibility callbacks to a LazyLoadDelegateImpl,
 * always calling super first and the delegate second. The delegate decides when to call back into
 * the onVisible, onLazyLoad, onInvisible and onFragmentCreated hooks, which are empty here for
 * subclasses to fill.
 */
package com.gardevex.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gardevex.app.contract.LazyLoadDelegate;
import com.gardevex.app.contract.LazyLoadable;
import com.gardevex.app.fragment.FragmentTransactorImpl;
import com.gardevex.app.fragment.LazyLoadDelegateImpl;

public class LazyFragment extends Fragment implements LazyLoadable {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected AppCompatActivity hostActivity;
    private final LazyLoadDelegate lifecycleDelegate;

    public LazyFragment() {
        this.lifecycleDelegate = new LazyLoadDelegateImpl(this);
        new FragmentTransactorImpl(this);
    }

    public void onActivityCreated(Bundle sis) {
        super.onActivityCreated(sis);
        lifecycleDelegate.onActivityCreated(sis);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosting this fragment in any other activity type fails at attach time with a
        // RuntimeException that names the activity class.
        if (!(activity instanceof AppCompatActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName()
                    + " must implements on " + AppCompatActivity.class.getSimpleName());
        }
        hostActivity = (AppCompatActivity) activity;
    }

    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        lifecycleDelegate.onCreate(sis);
    }

    public void onDestroyView() {
        super.onDestroyView();
        lifecycleDelegate.onDestroyView();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleDelegate.onHiddenChanged(hidden);
    }

    public void onPause() {
        super.onPause();
        lifecycleDelegate.onPause();
    }

    public void onResume() {
        super.onResume();
        lifecycleDelegate.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public LazyLoadDelegate getLazyLoadDelegate() {
        return lifecycleDelegate;
    }

    /**
     * Called by the delegate each time the fragment becomes visible, before any onLazyLoad for the
     * same change.
     */
    @Override
    public void onVisible() {

    }

    /**
     * Called on the first visible dispatch of each view lifetime; the bundle is the state saved
     * before recreation, or null on a fresh start.
     */
    @Override
    public void onLazyLoad(Bundle bundle) {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onFragmentCreated(Bundle sis) {

    }
}
