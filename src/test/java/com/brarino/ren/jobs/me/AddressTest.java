/*
 * Exercises the address manager opened from 系统设置: it waits for the two addresses of the fixture,
 * then adds, edits and deletes, all through the shop/myaddress endpoint. save waits for the screen
 * to finish rather than for the request, then reads the first request logged at that path. That is
 * why the server log is cleared before the edit and before the delete.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 系统设置 → 地址 lists the shipping addresses; one is added, one edited, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Taps the view, waits until the screen has sent its request and closed; answers the request. */
    private static BackendServer.Request save(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // The screen finishing is taken as the sign the save went through; the request is read
        // only afterwards.
        assertTrue(AppRun.idleUntil(screen::isFinishing));
        return BackendServer.shared().requests("shop/myaddress").get(0);
    }

    @Test
    public void addsEditsAndDeletesAddresses() throws Exception {
        Activity settings = MeTab.openTool(MeTab.open(), "系统设置");
        settings.findViewById(R.id.rl_setup_address_layout).performClick();
        Activity manager = AppRun.followNextActivity();
        RecyclerView list = manager.findViewById(R.id.rv_address_manager_list);
        // Rows are read only once both are laid out.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2));
        assertTrue(AppRun.visibleTexts(list).containsAll(java.util.Arrays.asList("王小明", "13933334444", "样板街 9 号")));

        manager.findViewById(R.id.fl_address_manager_add).performClick();
        Activity add = AppRun.followNextActivity();
        ((EditText) add.findViewById(R.id.et_address_add_name)).setText("赵大海");
        ((EditText) add.findViewById(R.id.et_address_add_phone)).setText("13655556666");
        ((EditText) add.findViewById(R.id.et_address_add_address)).setText("新港路 3 号");
        BackendServer.Request added = save(add, R.id.btn_address_add_submit);
        assertEquals("赵大海", added.field("name"));
        assertEquals("13655556666", added.field("phone"));
        assertEquals("新港路 3 号", added.field("address"));
        // id 0 marks the new address, while the edit and delete send stored ids.
        assertEquals("0", added.field("id"));

        // Clears the log so that save's get(0) answers the edit, not the add.
        BackendServer.shared().clear();
        list.getChildAt(1).findViewById(R.id.iv_address_manager_item_modify).performClick();
        Activity edit = AppRun.followNextActivity();
        EditText address = edit.findViewById(R.id.et_address_modify_address);
        // Waits for the stored address to load into the field, so the load can't overwrite the
        // text set next.
        assertTrue(AppRun.idleUntil(() -> "样板街 9 号".contentEquals(address.getText())));
        address.setText("样板街 10 号");
        BackendServer.Request edited = save(edit, R.id.btn_address_modify_submit);
        assertEquals("302", edited.field("id"));
        assertEquals("样板街 10 号", edited.field("address"));
        // The name was not typed, yet it is sent: the edit posts the whole record.
        assertEquals("李小红", edited.field("name"));

        BackendServer.shared().clear();
        list.getChildAt(0).findViewById(R.id.iv_address_manager_item_modify).performClick();
        // Row 0 is the address with id 301; it is deleted by the edit screen's del button, sent
        // with operation 1.
        BackendServer.Request deleted = save(AppRun.followNextActivity(), R.id.navigation_del);
        assertEquals("301", deleted.field("id"));
        assertEquals("1", deleted.field("operation"));
    }
}
