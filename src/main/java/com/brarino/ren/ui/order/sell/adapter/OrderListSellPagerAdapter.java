/*
 * Supplies one order-list page fragment for each tab to a view pager. The page count follows the
 * tab list, while the type of each page depends only on its position.
 */
package com.brarino.ren.ui.order.sell.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.order.sell.content.all.OrderListSellAllFragment;
import com.brarino.ren.ui.order.sell.content.complete.OrderListSellCompleteFragment;
import com.brarino.ren.ui.order.sell.content.evaluate.OrderListSellEvaluateFragment;
import com.brarino.ren.ui.order.sell.content.receiving.OrderListSellReceivingFragment;
import com.brarino.ren.ui.order.sell.content.refund.OrderListSellRefundFragment;
import com.brarino.ren.ui.order.sell.content.shipment.OrderListSellShipmentFragment;

import java.util.List;

public class OrderListSellPagerAdapter extends FragmentPagerAdapter {
    private List<ManagementTab> tabs;

    public OrderListSellPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    /**
     * Positions 0 to 5 map to fixed page classes, and any other index falls back to the complete
     * page class.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return OrderListSellAllFragment.newInstance();
            case 1:
                return OrderListSellShipmentFragment.newInstance();
            case 2:
                return OrderListSellReceivingFragment.newInstance();
            case 3:
                return OrderListSellEvaluateFragment.newInstance();
            case 4:
                return OrderListSellRefundFragment.newInstance();
            case 5:
                return OrderListSellCompleteFragment.newInstance();
            default:
                return OrderListSellCompleteFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The count follows the current list, so the initial empty list shows no pages until
        // updateTabs supplies tabs.
        return tabs.size();
    }

    public void updateTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        // notifyDataSetChanged makes the pager read getCount again; FragmentPagerAdapter reuses
        // fragments it has already created, so getItem runs only for positions that have none yet.
        notifyDataSetChanged();
    }
}
