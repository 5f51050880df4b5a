/*
 * Search presenter contract: lifecycle hooks plus one search call that takes the key as typed.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SubAccountSearchPresenter extends LifecycleListener{

    void searchAccount(String key);
}
