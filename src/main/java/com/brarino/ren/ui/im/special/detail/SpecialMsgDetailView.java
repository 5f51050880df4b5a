/*
 * What the presenter can ask of its screen: show errors, the header and the item list, and open
 * goods detail; onValue delivers the presenter to the screen.
 */
package com.brarino.ren.ui.im.special.detail;

import com.brarino.ren.data.bean.SpecialDetailItem;
import com.brarino.ren.data.bean.SpecialDetailTop;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface SpecialMsgDetailView extends ValueCallback<SpecialMsgDetailPresenter> {


    void showError(String msg);


    void showItems(List<SpecialDetailItem> items);


    void showTop(SpecialDetailTop specialDetailTop);


    void openGoodsDetail(String id);
}
