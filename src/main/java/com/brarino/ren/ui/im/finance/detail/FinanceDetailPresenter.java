/*
 * Actions the fragment forwards: loading the detail and handling the submit click.
 */
package com.brarino.ren.ui.im.finance.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface FinanceDetailPresenter extends LifecycleListener {
    void loadData();

    void onScoreClicked();
}
