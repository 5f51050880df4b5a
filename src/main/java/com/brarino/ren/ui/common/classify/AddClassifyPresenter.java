/*
 * Loads the classify list and picks an entry by its list position.
 */
package com.brarino.ren.ui.common.classify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface AddClassifyPresenter extends LifecycleListener {
    void loadClassifies();

    void onClassifyClicked(int position);
}
