/*
 * Exercises the goods manager reached from the 我的 tab: its list, pinning, taking an item off the
 * shelf, and the flow setting form. openTool and chooseOption are package-visible and are also
 * called by the other myshop tests. openTool signs in with myshop.json and follows the screen that
 * the named tool starts. chooseOption picks an entry from the latest popup, so it must come right
 * after the click on a row's more button that opens the menu.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** My goods from the 我的 tab: the 在售中 list, pinning one to the top and taking one off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManagerTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** The 我的 tab's tool of that name and the screen that it opens. */
    static Activity openTool(String tool) throws Exception {
        MainTabActivity main = AppRun.signIn("myshop.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(4).performClick();
        // Tapping before the tool's label shows would find no row to tap.
        AppRun.idleUntil(() -> AppRun.findText(main.getWindow().getDecorView(), tool) != null);
        AppRun.tapRow(main, tool);
        return AppRun.followNextActivity();
    }

    /** Taps the option of the popup menu that shows the text. */
    static void chooseOption(String text) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the ListView itself or a group whose first child is that
        // list.
        ListView list = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are built from the adapter rather than taken from the screen, so every option
            // is checked, and the built row is what performItemClick receives.
            View row = list.getAdapter().getView(i, null, list);
            if (AppRun.findText(row, text) != null) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                // A condition that never holds lets the chosen option's work run for the full 50
                // before returning.
                AppRun.idleUntil(() -> false, 50);
                return;
            }
        }
        // Failing with the option's text makes a renamed or absent option show in the report.
        throw new AssertionError("no option " + text);
    }

    @Test
    public void goodsArePinnedAndTakenOffTheShelf() throws Exception {
        Activity manager = openTool("商品管理");
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).toString(), AppRun.shows(manager, "手工红糖"));
        // The list request carries the shop id, sid 20001.
        assertEquals("20001", BackendServer.shared().requests("shop/managegoods").get(0).field("sid"));

        View first = AppRun.findText(manager.getWindow().getDecorView(), "手工红糖");
        while (!(first.getParent() instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        // Two goods are listed at the start; after one is taken down, 古法米酒 is still shown.
        assertEquals(2, ((RecyclerView) first.getParent()).getAdapter().getItemCount());
        first.findViewById(R.id.tv_goods_manager_up_item_more).performClick();
        chooseOption("商品置顶");
        BackendServer backend = BackendServer.shared();
        // The pin request is sent after the menu closes, so the test waits for it to be recorded.
        AppRun.idleUntil(() -> !backend.requests("api201908/goodsispritop").isEmpty());
        assertEquals("G7", backend.requests("api201908/goodsispritop").get(0).field("gid"));
        assertEquals("1", backend.requests("api201908/goodsispritop").get(0).field("ispritop"));

        // A condition that never holds: the whole bound passes before the menu is opened a second
        // time.
        AppRun.idleUntil(() -> false, 600);
        first.findViewById(R.id.tv_goods_manager_up_item_more).performClick();
        chooseOption("下架商品");
        // Taking an item down asks first in an AlertDialog; only its positive button leads to
        // shop/downgoods.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> AppRun.findText(manager.getWindow().getDecorView(), "手工红糖") == null);
        assertEquals("G7", backend.requests("shop/downgoods").get(0).field("pid"));
        assertTrue(AppRun.visibleTexts(manager.getWindow().getDecorView()).contains("古法米酒"));
    }

    /** The flow setting shows both options as loaded. A price of only a decimal point is refused with a message, and nothing is sent. */
    @Test
    public void flowSettingRefusesAPriceThatIsNoNumber() throws Exception {
        Activity manager = openTool("商品管理");
        assertTrue(AppRun.shows(manager, "手工红糖"));
        View first = AppRun.findText(manager.getWindow().getDecorView(), "手工红糖");
        while (!(first.getParent() instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        first.findViewById(R.id.tv_goods_manager_up_item_more).performClick();
        chooseOption("引流设置");
        Activity setting = AppRun.followNextActivity();
        BackendServer backend = BackendServer.shared();
        // idleUntil returns whether its condition came true, so a timeout fails here.
        assertTrue(AppRun.idleUntil(() -> !backend.requests("api2019/getgoodsinfoallstatus").isEmpty() && AppRun.shows(setting, "提交")));
        // the goods take no barter and take cash: each switch shows its own option
        assertFalse(((Checkable) setting.findViewById(R.id.btn_goods_flow_setting_original_up)).isChecked());
        assertTrue(((Checkable) setting.findViewById(R.id.btn_goods_flow_setting_flow_up)).isChecked());

        ((EditText) setting.findViewById(R.id.et_goods_flow_setting_logistics_price)).setText(".");
        setting.findViewById(R.id.tv_goods_flow_setting_submit).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so nothing reaches shop/modifygoodsopen.
        assertTrue(backend.requests("shop/modifygoodsopen").isEmpty());
    }
}
