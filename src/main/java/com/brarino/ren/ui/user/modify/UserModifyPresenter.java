/*
 * Edit-screen presenter contract: loads the current value and submits an edited value with
 * optional coordinates.
 */
package com.brarino.ren.ui.user.modify;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UserModifyPresenter extends LifecycleListener {
    void loadData();

    void submit(String info, String longitude, String latitude);
}
