/*
 * Callbacks the presenter uses to update the commission list; onValue, from ValueCallback,
 * receives the presenter from its constructor.
 */
package com.brarino.ren.ui.invite.commission;

import com.brarino.ren.data.bean.CommissionItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface InviteeCommissionView extends ValueCallback<InviteeCommissionPresenter> {
  void showRefreshedItems(List<CommissionItem> items);

  void showMoreItems(List<CommissionItem> items);

  void showError();

  void showEmptyOrContent();

  void setNoMoreData(boolean noMoreData);
}
