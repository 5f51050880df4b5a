/*
 * Actions the search screen asks of its presenter: paged loading and keyword search, along with
 * the lifecycle subscribe and unsubscribe calls.
 */
package com.brarino.ren.ui.custom.search;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberSearchPresenter extends LifecycleListener {
    void loadCustomers(boolean refresh);

    void search(String trim);
}
