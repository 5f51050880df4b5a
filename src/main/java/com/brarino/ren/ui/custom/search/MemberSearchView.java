/*
 * Callbacks the presenter uses to drive the search screen. The view receives the presenter through
 * onValue, then gets results, errors, the empty-or-content choice and load-more switching.
 */
package com.brarino.ren.ui.custom.search;

import com.brarino.ren.data.bean.customer.CustomListItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface MemberSearchView extends ValueCallback<MemberSearchPresenter> {
    void showError();

    void showEmptyOrContent();

    void showCustomers(boolean refresh, List<CustomListItem> customers);

    void setLoadMoreEnabled(boolean enabled);
}
