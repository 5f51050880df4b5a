/*
 * Presenter for the reject screen; retryAuth reopens the matching verification form.
 */
package com.brarino.ren.ui.credit.reject;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface RejectPresenter extends LifecycleListener {

    void retryAuth();
}
