/*
 * Supplies one order-list fragment per pager position, with the page count taken from the current
 * tab list. Each index maps to a fixed fragment type, so the order of the tab list decides which
 * label sits over which page.
 */
package com.brarino.ren.ui.order.bought.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.order.bought.content.all.OrderListBoughtAllFragment;
import com.brarino.ren.ui.order.bought.content.complete.OrderListBoughtCompleteFragment;
import com.brarino.ren.ui.order.bought.content.evaluate.OrderListBoughtEvaluateFragment;
import com.brarino.ren.ui.order.bought.content.receiving.OrderListBoughtReceivingFragment;
import com.brarino.ren.ui.order.bought.content.refund.OrderListBoughtRefundFragment;
import com.brarino.ren.ui.order.bought.content.shipment.OrderListBoughtShipmentFragment;

import java.util.List;

public class OrderListBoughtPagerAdapter extends FragmentPagerAdapter {

    private List<ManagementTab> tabs;

    public OrderListBoughtPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Index 5 and anything above it both yield the complete-orders fragment; for example,
        // index 7 returns the same type as 5.
        switch (position) {
            case 0:
                return OrderListBoughtAllFragment.newInstance();
            case 1:
                return OrderListBoughtShipmentFragment.newInstance();
            case 2:
                return OrderListBoughtReceivingFragment.newInstance();
            case 3:
                return OrderListBoughtEvaluateFragment.newInstance();
            case 4:
                return OrderListBoughtRefundFragment.newInstance();
            case 5:
                default:
                    return OrderListBoughtCompleteFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // This is 0 until updateTabs supplies the presenter's list, so the pager shows no pages
        // before then.
        return tabs.size();
    }

    public void updateTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        // Makes the pager read getCount again after the list is replaced.
        notifyDataSetChanged();
    }

}
