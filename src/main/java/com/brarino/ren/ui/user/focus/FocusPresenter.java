/*
 * Contract for the followed-shops presenter: paged loading, unfollowing and opening shops by list
 * index.
 */
package com.brarino.ren.ui.user.focus;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface FocusPresenter extends LifecycleListener {

  void loadShops(boolean refresh);

  void unfocusItem(int index);

  void openShopDetail(int index);
}
