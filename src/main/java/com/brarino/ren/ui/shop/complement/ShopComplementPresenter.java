/*
 * Actions the screen asks of its presenter: load data and open either editor.
 */
package com.brarino.ren.ui.shop.complement;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopComplementPresenter extends LifecycleListener{
    void loadData();
    void editCover();

    void editPictures();
}
