/*
 * Adds handling of a row tap by position to the LifecycleListener callbacks.
 */
package com.brarino.ren.ui.user.transfer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface TransferSearchPresenter extends LifecycleListener {
    void onItemClick(int position);
}
