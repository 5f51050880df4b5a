/*
 * Callbacks the presenter uses to display the list, an error and load completion, and to open a
 * shop's info or modify page.
 */
package com.brarino.ren.ui.chain;

import com.brarino.ren.data.bean.ChainBean;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ChainManagerView extends ValueCallback<ChainManagerPresenter> {

    void showChains(List<ChainBean> chains);

    void showError();

    void navigateToInfo(String shopId);

    void navigateToModify(String shopId);

    void onLoadComplete();
}
