/*
 * Presenter contract for this tab: paged order loading, where true restarts at page one, plus
 * handling of score events.
 */
package com.brarino.ren.ui.order.bought.content.evaluate;

import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface OrderListBoughtEvaluatePresenter extends LifecycleListener {
    void loadOrders(boolean refresh);

    void handleOrderScore(OrderScoreEvent event);
}
