package com.brarino.ren.a07;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.order.detail.seller.OrderDetailSellerActivity;
import com.brarino.ren.ui.order.logistics.OrderAddLogisticsActivity;
import com.brarino.ren.ui.order.logistics.choose.LogisticsChooseActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Sold orders from the 我的 tab: the list, the order's detail and shipping it. */
@RunWith(RobolectricTestRunner.class)
public class SoldOrdersTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** 我的 → the sold orders' 浏览: the 全部 tab's list once it has loaded. */
    private Activity soldOrders() throws Exception {
        MainTabActivity main = AppRun.signIn("a07-sold.json");
        backend = BackendServer.shared();
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        AppRun.idleUntil(() -> false, 200);
        main.findViewById(R.id.tv_me_order_sell_all_browser).performClick();
        Activity list = AppRun.followNextActivity(3000);
        RecyclerView orders = list.findViewById(R.id.recycler_view);
        AppRun.idleUntil(() -> orders.getChildCount() > 0, 3000);
        return list;
    }

    /** A user's tap, after which the main looper runs (the debounced buttons take the next tap then). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.idleUntil(() -> true, 0);
    }

    @Test
    public void theSoldListShowsTheShopsSales() throws Exception {
        Activity list = soldOrders();
        List<String> texts = AppRun.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("紫砂壶") && texts.contains("订单号:9101"));
        assertEquals("2", backend.requests("api201908/allorders").get(0).field("type"));
    }

    @Test
    public void shippingAnOrderSendsTheChosenCourierAndNumber() throws Exception {
        Activity list = soldOrders();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity detail = AppRun.followNextActivity(3000);
        assertTrue(String.valueOf(detail), detail instanceof OrderDetailSellerActivity);
        TextView submit = detail.findViewById(R.id.tv_order_detail_operator_submit);
        AppRun.idleUntil(() -> "确认发货".contentEquals(submit.getText()), 3000);
        assertTrue(AppRun.visibleTexts(detail.getWindow().getDecorView()).contains("紫砂壶"));

        click(detail, R.id.tv_order_detail_operator_submit);
        Activity ship = AppRun.followNextActivity(3000);
        assertTrue(String.valueOf(ship), ship instanceof OrderAddLogisticsActivity);
        ((CheckBox) ship.findViewById(R.id.cb_order_add_logistics_seller)).setChecked(true);
        ((CheckBox) ship.findViewById(R.id.cb_order_add_logistics_yes)).setChecked(true);
        click(ship, R.id.tv_order_add_logistics_submit);
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());

        click(ship, R.id.et_order_add_logistics_name);
        Intent asked = shadowOf(ship).getNextStartedActivityForResult().intent;
        Activity choose = Robolectric.buildActivity(LogisticsChooseActivity.class, asked).setup().get();
        AppRun.idleUntil(() -> AppRun.findText(choose.getWindow().getDecorView(), "申通快递") != null, 3000);
        // the row takes the tap on its name
        ((View) AppRun.findText(choose.getWindow().getDecorView(), "申通快递").getParent()).performClick();
        shadowOf(ship).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("申通快递", ((TextView) ship.findViewById(R.id.et_order_add_logistics_name)).getText().toString());

        ((TextView) ship.findViewById(R.id.et_order_add_logistics_number)).setText("ZT3003");
        ((TextView) ship.findViewById(R.id.et_order_add_logistics_phone)).setText("13800000000");
        click(ship, R.id.tv_order_add_logistics_submit);
        AppRun.idleUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()), 3000);

        BackendServer.Request request = backend.requests("shop/orderconfirm").get(0);
        assertEquals("9101", request.field("oid"));
        assertEquals("卖家送货,shentong,ZT3003,13800000000", request.field("confirm"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
    }
}
