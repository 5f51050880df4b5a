/*
 * Presenter contract for the renew info screen: loadData, plus the subscribe and unsubscribe calls
 * the fragment makes.
 */
package com.brarino.ren.ui.member.bartar.info;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberBarterInfoPresenter extends LifecycleListener {
    void loadData();
}
