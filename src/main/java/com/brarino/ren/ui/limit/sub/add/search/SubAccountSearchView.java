/*
 * Calls the search presenter makes on its screen; ValueCallback supplies onValue, through which
 * the presenter is handed over.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface SubAccountSearchView extends ValueCallback<SubAccountSearchPresenter> {

    void showMessage(String msg);

    void hideLoading();

    void showLoading();

    void navigateToAddAccount(SubAccountItem item);
}
