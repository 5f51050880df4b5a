/*
 * Calls the presenter makes on the fragment; the presenter itself is delivered through the
 * ValueCallback onValue method.
 */
package com.brarino.ren.ui.goods.manager;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface GoodsManagerView extends ValueCallback<GoodsManagerPresenter> {

    void showTabs(List<ManagementTab> tabs);

    void notifyTabsChanged();

    void filterChildren(String status);

    void selectPage(int position);
}
