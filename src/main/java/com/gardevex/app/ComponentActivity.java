/*
 * Base activity that sends fragment operations through one FragmentTransactorImpl, built in its
 * constructor, and passes the support FragmentManager on every call. Lookups go straight to that
 * manager. Adds and show/hide changes are queued tasks, so they may not have taken effect when
 * these methods return.
 */
package com.gardevex.app;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gardevex.app.contract.FragmentTransactor;
import com.gardevex.app.fragment.FragmentTransactorImpl;

public class ComponentActivity extends AppCompatActivity {

    private final FragmentTransactor transactor;

    public ComponentActivity() {
        transactor = new FragmentTransactorImpl(this);
    }

    protected Fragment findFragmentById(int fragmentId) {
        return getSupportFragmentManager().findFragmentById(fragmentId);
    }

    protected Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void addFragment(int containerId, Fragment fragment) {
        transactor.addFragment(getSupportFragmentManager(), containerId, fragment);
    }

    protected void addFragmentsAt(int containerId, int index, Fragment... fragments) {
        transactor.addFragments(getSupportFragmentManager(), containerId, index, fragments);
    }

    protected void addFragments(int containerId, Fragment... fragments) {
        // Index 0 keeps the first fragment in the array visible and hides the rest.
        addFragmentsAt(containerId, 0, fragments);
    }

    protected void showFragment(Fragment fragment) {
        transactor.showFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * Nothing happens when show and hide are the same instance. A null hide hides every other
     * active fragment, as showFragment does.
     */
    protected void switchFragment(Fragment show, Fragment hide) {
        transactor.showHideFragment(getSupportFragmentManager(), show, hide);
    }
}
