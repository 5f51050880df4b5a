/*
 * Tests the 服务管理 list in its 在售中 and 已下架 pages through the row buttons that rowButton finds. It
 * checks the type field of the list requests and the request each button sends. rowButton searches
 * a view tree for a RecyclerView row that shows a given text and holds a given button id, so the
 * same helper works on the decor view and on the pager alone.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** My services from the 我的 tab: one hidden from the 在售中 list, one edited from the 已下架 list. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The button of the list row that shows the text and has one so named, or null. */
    static View rowButton(View view, String text, int button) {
        // A RecyclerView is searched only through its attached children and is not descended into
        // further; the first row that has both the text and the button wins, and otherwise the
        // search ends with null.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The button id is looked up in the same row twice, once to test for it and once
                // to return it.
                if (AppRun.findText(row, text) != null && row.findViewById(button) != null) {
                    return row.findViewById(button);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Any other ViewGroup is searched depth first, and the first match in child order is
            // returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowButton(((ViewGroup) view).getChildAt(i), text, button);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf view, for a group with no match and for a RecyclerView whose attached
        // rows have no match.
        return null;
    }

    @Test
    public void serviceIsHiddenAfterConfirming() throws Exception {
        Activity manager = GoodsManagerTest.openTool("服务管理");
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).toString(), AppRun.shows(manager, "上门清洗空调"));
        BackendServer backend = BackendServer.shared();
        // The first list request carries type 1; the next test taps 已下架 and waits for one that
        // carries type 0.
        assertEquals("1", backend.requests("shop/getshopads").get(0).field("type"));

        // Hiding goes through a confirmation dialog instead of acting at once.
        rowButton(manager.getWindow().getDecorView(), "上门清洗空调", R.id.tv_advertise_management_item_down).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(confirm.getWindow().getDecorView()).contains("确认要隐藏该服务吗?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the row has left the list, and only then checks that shop/downad carried the
        // service id A31.
        AppRun.idleUntil(() -> AppRun.findText(manager.getWindow().getDecorView(), "上门清洗空调") == null);
        assertEquals("A31", backend.requests("shop/downad").get(0).field("id"));
        // The other service is still listed after the hide.
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).contains("周末亲子烘焙课"));
    }

    @Test
    public void hiddenServiceOpensItsFormFilledAndSendsTheEdit() throws Exception {
        Activity manager = GoodsManagerTest.openTool("服务管理");
        AppRun.shows(manager, "上门清洗空调");
        AppRun.tapRow(manager, "已下架");
        BackendServer backend = BackendServer.shared();
        // The test waits on the type 0 request that the 已下架 tab brings, rather than on the screen.
        AppRun.idleUntil(() -> backend.requests("shop/getshopads").stream().anyMatch(r -> "0".equals(r.field("type"))));
        // The search is limited to the pager, which holds the rows of both pages.
        View pages = manager.findViewById(R.id.vp_advert_manager_pager);
        // The page fills after its request, so the test waits until the row and its modify button
        // are attached.
        AppRun.idleUntil(() -> rowButton(pages, "周末亲子烘焙课", R.id.tv_advertise_management_down_item_modify) != null);
        rowButton(pages, "周末亲子烘焙课", R.id.tv_advertise_management_down_item_modify).performClick();
        Activity modify = AppRun.followNextActivity();
        EditText name = modify.findViewById(R.id.et_advert_modify_name);
        assertEquals("周末亲子烘焙课", name.getText().toString());

        name.setText("周末亲子烘焙课（双人）");
        modify.findViewById(R.id.tv_advert_modify_submit).performClick();
        AppRun.idleUntil(modify::isFinishing);
        // Only the name was edited; the desc and classid 2 are checked as the form filled them
        // from the service.
        BackendServer.Request request = backend.requests("shop/modifyad").get(0);
        assertEquals("A32", request.field("id"));
        assertEquals("周末亲子烘焙课（双人）", request.field("name"));
        assertEquals("每周六下午开课", request.field("desc"));
        assertEquals("2", request.field("classid"));
    }
}
