/*
 * Drives the chain-store screens that hang off the 我的 tab, using answers from the chain.json block
 * that AppRun.signIn loads. The two static helpers build the shared path: sign in, open tab 4, tap
 * the 连锁店 row, then the first store, 示例小店东门店. ChainSecurityTest reuses them to begin at the store
 * detail. Each test asserts on texts that reach the screen and on the fields that
 * BackendServer.shared() recorded per request path. After each test, tearDown closes the windows
 * and destroys the router.
 */
package com.brarino.ren.jobs.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The shop's chain stores from the 我的 tab, one store's detail and edit, its bill and payee QR code. */
@RunWith(RobolectricTestRunner.class)
public class ChainStoresTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The 我的 tab's 连锁店 tool: the list of the shop's stores. */
    static Activity openChainManager() throws Exception {
        MainTabActivity main = AppRun.signIn("chain.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        // The tab's rows render after the tab switch, so the looper is idled until the 连锁店 text
        // exists before it is tapped.
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), "连锁店") != null);
        AppRun.tapRow(main, "连锁店");
        Activity chains = AppRun.followNextActivity();
        // Reaching the store list is only proven once the first store's name is drawn, and the
        // failure message dumps the visible texts.
        assertTrue(AppRun.visibleTexts(chains.getWindow().getDecorView()).toString(), AppRun.shows(chains, "示例小店东门店"));
        return chains;
    }

    /** The first store's detail page. */
    static Activity openChainInfo() throws Exception {
        Activity chains = openChainManager();
        AppRun.tapRow(chains, "示例小店东门店");
        Activity info = AppRun.followNextActivity();
        // The store's phone number is the proof that the detail request has answered and the page
        // has filled.
        assertTrue(AppRun.visibleTexts(info.getWindow().getDecorView()).toString(), AppRun.shows(info, "0571-88880001"));
        return info;
    }

    @Test
    public void storeListOpensAStoreThatCanBeStopped() throws Exception {
        Activity chains = openChainManager();
        assertTrue(AppRun.visibleTexts(chains.getWindow().getDecorView()).contains("西门路 9 号"));
        // The list is asked for with the shop's sid 20001, while every per-store request later
        // uses the store's sid 40001.
        assertEquals("20001", BackendServer.shared().requests("card/getliansuo").get(0).field("sid"));

        AppRun.tapRow(chains, "示例小店东门店");
        Activity info = AppRun.followNextActivity();
        assertTrue(AppRun.shows(info, "13900000001"));
        assertEquals("40001", BackendServer.shared().requests("liansuo/liansuodetail").get(0).field("sid"));
        AppRun.tap(info, "停用");
        AppRun.idleUntil(info::isFinishing);
        // Stopping sends status 0, and the detail page finishes on its own, which is what
        // idleUntil waits for.
        assertEquals("0", BackendServer.shared().requests("liansuo/stopliansuo").get(0).field("status"));
        assertEquals("已停用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeIsEditedFromItsRow() throws Exception {
        Activity chains = openChainManager();
        RecyclerView list = chains.findViewById(R.id.recycler_view);
        // Row 0 is the first store. Its modify icon, not a tap on the row, opens the edit page.
        list.getChildAt(0).findViewById(R.id.iv_chain_manager_item_modify).performClick();
        Activity modify = AppRun.followNextActivity();
        EditText name = modify.findViewById(R.id.et_chain_modify_name);
        // The form fills in asynchronously, so the test waits for the name before reading the
        // phone field beside it.
        AppRun.idleUntil(() -> "示例小店东门店".contentEquals(name.getText()));
        assertEquals("0571-88880001", ((EditText) modify.findViewById(R.id.et_chain_modify_tel)).getText().toString());

        ((EditText) modify.findViewById(R.id.et_chain_modify_tel)).setText("0571-88880009");
        modify.findViewById(R.id.tv_chain_modify_submit).performClick();
        AppRun.idleUntil(modify::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Request request = BackendServer.shared().requests("liansuo/editliansuo").get(0);
        assertEquals("40001", request.field("sid"));
        assertEquals("0571-88880009", request.field("tel"));
        // Untouched fields such as location and latitude are sent back with the edited phone, so
        // the save carries the whole store, not just the change.
        assertEquals("东门路 8 号", request.field("location"));
        assertEquals("30.27", request.field("latitude"));
    }

    @Test
    public void billListsTheStoresTakingsAndTheQrPageShowsItsCode() throws Exception {
        Activity info = openChainInfo();
        info.findViewById(R.id.rl_chain_info_bill).performClick();
        Activity bill = AppRun.followNextActivity();
        assertTrue(AppRun.visibleTexts(bill.getWindow().getDecorView()).toString(), AppRun.shows(bill, "顾客乙"));
        assertTrue(AppRun.visibleTexts(bill.getWindow().getDecorView()).contains("+35.50"));
        assertEquals("40001", BackendServer.shared().requests("liansuo/liansuoyihuolist").get(0).field("sid"));
        // a refresh that the server refuses lets go of the list
        AppRun.answerAlso("chain.json", "_billRefused");
        // The refused refresh is answered from the _billRefused block added just above, which
        // replaces the normal bill answer for the next request.
        assertTrue(AppRun.refresh(bill.findViewById(R.id.smart_refresh_layout), "liansuo/liansuoyihuolist"));

        info.findViewById(R.id.rl_chain_info_code).performClick();
        Activity qr = AppRun.followNextActivity();
        ImageView code = qr.findViewById(R.id.iv_chain_shop_qr);
        // The QR image is built after the page opens, so the test waits until the ImageView holds
        // a bitmap.
        AppRun.idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        // The latest toast is the failure message, so an error shown instead of the code is
        // reported.
        assertNotNull(ShadowToast.getTextOfLatestToast(), code.getDrawable());
    }
}
