package com.gardevex.app.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, shows and hides fragments in a container.
 */
public interface FragmentTransactor {

    /**
     * Shows one fragment and hides the other; a null hideFragment hides every other fragment.
     */
    void showHideFragment(FragmentManager manager, Fragment showFragment, Fragment hideFragment);

    void addFragment(FragmentManager manager, int containerId, Fragment fragment);

    void showFragment(FragmentManager manager, Fragment fragment);

    /**
     * Adds all fragments into the container and leaves only the one at showFragmentIndex shown.
     */
    void addFragments(FragmentManager manager, int containerId, int showFragmentIndex, Fragment... fragments);
}
