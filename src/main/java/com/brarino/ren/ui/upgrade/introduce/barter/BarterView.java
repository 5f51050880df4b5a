/*
 * View contract for the barter screen; it receives its presenter through the value callback.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface BarterView extends ValueCallback<BarterPresenter> {

    void setNavigationGone(boolean navigationGone);
}
