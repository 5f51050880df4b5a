/*
 * Loads commission pages: true restarts from page one, false fetches the next page.
 */
package com.brarino.ren.ui.invite.commission;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface InviteeCommissionPresenter extends LifecycleListener {

  void loadItems(boolean isRefresh);
}
