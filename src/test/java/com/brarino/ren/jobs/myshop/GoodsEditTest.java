/*
 * Edits a listed goods item. It finds the 手工红糖 row in the manager's list, opens its modify screen,
 * waits for the form to be filled from api2019/getgoodsinfoallstatus, changes only the price and
 * submits. The checks cover the values loaded, the shop/modifygoods fields that were kept or
 * changed, and that the list drops the item while 古法米酒 stays.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A goods item edited from the 在售中 list: the form filled in, the change sent, the item gone to review. */
@RunWith(RobolectricTestRunner.class)
public class GoodsEditTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void editedGoodsAreSentAndLeaveTheList() throws Exception {
        Activity manager = GoodsManagerTest.openTool("商品管理");
        assertTrue(AppRun.shows(manager, "手工红糖"));
        View row = AppRun.findText(manager.getWindow().getDecorView(), "手工红糖");
        // Climbs from the label to the RecyclerView's direct child, which is the whole row, so the
        // modify button is found within that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_goods_manager_up_item_modify).performClick();
        Activity modify = AppRun.followNextActivity();
        EditText price = modify.findViewById(R.id.et_goods_modify_price);
        // The name is filled once the info request is answered, so the stock is checked only after
        // this wait.
        AppRun.idleUntil(() -> "手工红糖".contentEquals(((EditText) modify.findViewById(R.id.et_goods_modify_name)).getText()));
        assertEquals("42", ((EditText) modify.findViewById(R.id.et_goods_modify_stock)).getText().toString());
        assertEquals("G7", BackendServer.shared().requests("api2019/getgoodsinfoallstatus").get(0).field("pid"));

        price.setText("16.80");
        AppRun.tap(modify, "提交");
        AppRun.idleUntil(modify::isFinishing);
        // isFinishing after submit shows the change was accepted. On failure the message carries
        // the latest toast and the screen's text.
        assertTrue(ShadowToast.getTextOfLatestToast() + AppRun.visibleTexts(modify.getWindow().getDecorView()), modify.isFinishing());
        BackendServer.Request request = BackendServer.shared().requests("shop/modifygoods").get(0);
        assertEquals("G7", request.field("pid"));
        assertEquals("16.80", request.field("prealprice"));
        // classid, delivery and yinliutransfee were not typed, so these values come from the
        // loaded goods.
        assertEquals("5", request.field("classid"));
        assertEquals("1", request.field("delivery"));
        assertEquals("1999", request.field("yinliutransfee"));
        // The edited item goes to review and leaves the 在售中 list once it refreshes.
        AppRun.idleUntil(() -> AppRun.findText(manager.getWindow().getDecorView(), "手工红糖") == null);
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).contains("古法米酒"));
    }
}
