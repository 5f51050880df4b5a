/*
 * Checks the BOSS-sell application form. The bottom tab at index 1 opens the settle screen for
 * this shop, a submit with no business time is refused with a toast, and after the week and hour
 * pickers are stepped a second submit closes the screen and sends opentime. stepPicker works on
 * the popup opened most recently, so each pair of its calls must follow the click that shows that
 * popup.
 */
package com.brarino.ren.jobs.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.common.boss.BossSettleActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.gardevex.uilib.weight.BottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** A shop that hasn't opened BOSS-sell taps the BOSS卖 tab, picks its business days and hours and applies. */
@RunWith(RobolectricTestRunner.class)
public class BossSettleTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** Turns the picker of the latest popup on by one value, as a finger turning it does. */
    private static void stepPicker(int id) {
        // Takes the latest popup window; the week and hour pickers each open in a popup from their
        // text view.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker picker = content.findViewById(id);
        // setValueInternal is the picker's private setter. Passing true makes it notify the
        // value-change listener, which setValue does not do, so the form hears the change.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, picker.getValue() + 1),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The condition never holds, so this waits out the whole given bound before the next step.
        AppRun.idleUntil(() -> false, 100);
    }

    @Test
    public void bossTabOpensTheSettleFormWhichApplies() throws Exception {
        MainTabActivity main = AppRun.signIn("myshop.json");
        ((BottomNavigation) main.findViewById(R.id.index_tab_navigation)).getItem(1).performClick();
        Activity settle = AppRun.followNextActivity();
        assertTrue(String.valueOf(settle), settle instanceof BossSettleActivity);
        assertTrue(AppRun.visibleTexts(settle.getWindow().getDecorView()).toString(), AppRun.shows(settle, "商家介绍：已填写"));

        settle.findViewById(R.id.btn_boss_contact_submit).performClick();
        // With no business time picked, submit stops at this toast.
        assertEquals("请选择营业时间~", ShadowToast.getTextOfLatestToast());
        AppRun.idleUntil(() -> false, 100);
        settle.findViewById(R.id.tv_boss_settle_data_shop_week_start).performClick();
        stepPicker(R.id.number_picker_week_start);
        stepPicker(R.id.number_picker_week_end);
        settle.findViewById(R.id.tv_boss_settle_data_shop_hours_start).performClick();
        stepPicker(R.id.number_picker_hour_start);
        stepPicker(R.id.number_picker_hour_end);
        AppRun.idleUntil(() -> false, 100);
        settle.findViewById(R.id.btn_boss_contact_submit).performClick();
        AppRun.idleUntil(settle::isFinishing);
        // opentime is sent as a JSON string. The startweek and endtime keys show that both the
        // week range and the hour range went in.
        String opentime = BackendServer.shared().requests("api202005/applybosssell").get(0).field("opentime");
        assertTrue(opentime, opentime.contains("\"startweek\""));
        assertTrue(opentime, opentime.contains("\"endtime\""));
    }
}
