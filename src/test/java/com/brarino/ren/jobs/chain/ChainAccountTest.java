/*
 * Signs in with a chain store's phone and password and checks that the login lands on
 * ChainShopIndexActivity. The test then checks that the home loads the store's detail and bill by
 * sid 40001 and that its setup row opens SettingsActivity.
 */
package com.brarino.ren.jobs.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.special.ChainShopIndexActivity;
import com.brarino.ren.ui.user.setting.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A chain store's own account signs in to the chain-store home: its detail, bill and settings. */
@RunWith(RobolectricTestRunner.class)
public class ChainAccountTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void chainStoreLoginOpensTheChainStoreHome() throws Exception {
        Activity login = AppRun.openLogin("chain.json");
        // Called before the login is submitted, so the login request gets the _chainLogin answers.
        AppRun.answerAlso("chain.json", "_chainLogin");
        AppRun.tap(login, "手机号登录");
        Activity phone = AppRun.followNextActivity();
        ((EditText) phone.findViewById(R.id.et_login_default_phone)).setText("13900000001");
        ((EditText) phone.findViewById(R.id.et_login_default_passport)).setText("secret");
        phone.findViewById(R.id.btn_login_default_login).performClick();
        Activity home = AppRun.followNextActivity();

        assertTrue(String.valueOf(home), home instanceof ChainShopIndexActivity);
        // shows waits for the address. On failure, the message lists the texts that were visible
        // instead.
        assertTrue(AppRun.visibleTexts(home.getWindow().getDecorView()).toString(), AppRun.shows(home, "东门路 8 号"));
        // Read at once, because the address wait above has already let the detail load.
        assertTrue(AppRun.visibleTexts(home.getWindow().getDecorView()).contains("0571-88880001"));
        assertEquals("40001", BackendServer.shared().requests("liansuo/liansuodetail").get(0).field("sid"));

        home.findViewById(R.id.rl_chain_shop_bill).performClick();
        Activity bill = AppRun.followNextActivity();
        assertTrue(AppRun.shows(bill, "顾客甲"));
        assertEquals("40001", BackendServer.shared().requests("liansuo/liansuoyihuolist").get(0).field("sid"));

        // The home is still open under the bill screen, so its setup row is clicked directly.
        home.findViewById(R.id.rl_chain_shop_setup).performClick();
        assertTrue(AppRun.followNextActivity() instanceof SettingsActivity);
    }
}
