/*
 * Drives the account security screen with Robolectric against the shared BackendServer, which
 * records each request by path. Every step taps a view, then either follows the next started
 * activity (click, chooseItem) or waits for a newly recorded request (send) and checks its form
 * fields. Password fields are compared with HashUtils.hash of the typed text, so the screens must
 * send that hash.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.user.setting.safe.password.setup.SetupPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * 系统设置 → 安全: the pay password is set after an SMS check, then changed and reset by SMS;
 * the login password is changed (an empty old password is refused first) and reset by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so dialogs and windows left by one test do not reach
        // the next.
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    /** 我的 → 系统设置 → 安全. */
    static Activity accountSafe() throws Exception {
        // MeTab.open signs in with me.json; openTool scrolls 我的 to the tool, taps it and answers
        // the settings screen.
        Activity settings = MeTab.openTool(MeTab.open(), "系统设置");
        return click(settings, R.id.rl_setup_security_layout);
    }

    /** Taps the view and answers the screen that opens. */
    private static Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        return AppRun.followNextActivity();
    }

    /** Taps the item of the list dialog that the screen shows and answers the screen that opens. */
    private static Activity chooseItem(int item) throws Exception {
        // Assumes the latest dialog is an AlertDialog showing a list. Position and id are both the
        // item index, and no row view is passed, so item 0 is the first entry.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        return AppRun.followNextActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and waits for the answer to the endpoint; answers the request sent. */
    private static BackendServer.Request send(Activity activity, int id, String path) throws Exception {
        BackendServer backend = BackendServer.shared();
        // Counting first makes the request at index before the one this tap sent. This holds even
        // when an earlier step already hit the same path, as api/sendMessagenew and api/ppwd are
        // here.
        int before = backend.requests(path).size();
        activity.findViewById(id).performClick();
        assertTrue(path, AppRun.idleUntil(() -> backend.requests(path).size() > before));
        // The condition is never true, so this only keeps the app idling for the bound. That lets
        // it handle the reply, such as finishing the screen or showing a toast, before the caller
        // asserts.
        AppRun.idleUntil(() -> false, 100);
        return backend.requests(path).get(before);
    }

    @Test
    public void setsChangesAndResetsThePayPassword() throws Exception {
        Activity safe = accountSafe();
        Activity sms = click(safe, R.id.tv_account_safe_password);
        // The row first opens SMS verification, and the code request carries the account's own
        // phone, with none typed.
        assertEquals("13800000000", send(sms, R.id.tv_sms_verify_send, "api/sendMessagenew").field("phone"));
        type(sms, R.id.et_sms_verify, "246810");
        assertEquals("246810", send(sms, R.id.btn_sms_verify_next, "api/validat").field("validate"));
        Activity setup = AppRun.followNextActivity();
        assertTrue(String.valueOf(setup), setup instanceof SetupPasswordActivity);
        type(setup, R.id.et_setup_password_new, "135790");
        type(setup, R.id.et_setup_password_confirm, "135790");
        BackendServer.Request set = send(setup, R.id.btn_setup_password_submit, "api/ppwd");
        assertEquals(HashUtils.hash("135790"), set.field("npwd"));
        // A successful submit finishes the setup screen, leaving the security screen on top.
        assertTrue(setup.isFinishing());

        // The row now opens a list dialog: item 0 leads to changing the password, item 1 to
        // resetting it.
        AppRun.click(safe, R.id.tv_account_safe_password);
        Activity change = chooseItem(0);
        type(change, R.id.et_modify_password_old, "135790");
        type(change, R.id.et_modify_password_new, "864200");
        type(change, R.id.et_modify_password_confirm, "864200");
        BackendServer.Request changed = send(change, R.id.btn_modify_password_submit, "api/ppwd");
        assertEquals(HashUtils.hash("135790"), changed.field("opwd"));
        assertEquals(HashUtils.hash("864200"), changed.field("npwd"));
        assertTrue(change.isFinishing());

        AppRun.click(safe, R.id.tv_account_safe_password);
        Activity reset = chooseItem(1);
        // This request is only waited for, so the code is typed after it has gone.
        send(reset, R.id.tv_retrieve_password_sms_request, "api/sendMessagenew");
        type(reset, R.id.et_retrieve_password_sms, "112233");
        type(reset, R.id.et_retrieve_password, "777888");
        BackendServer.Request found = send(reset, R.id.btn_retrieve_password_submit, "api/fppwd");
        assertEquals("112233", found.field("validate"));
        assertEquals(HashUtils.hash("777888"), found.field("pwd"));
        assertEquals("成功设置支付密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesAndResetsTheLoginPassword() throws Exception {
        Activity safe = accountSafe();
        AppRun.click(safe, R.id.tv_account_safe_passport);
        Activity change = chooseItem(0);
        type(change, R.id.et_modify_passport_new, "newsecret");
        type(change, R.id.et_modify_passport_confirm, "newsecret");
        // Clicked directly rather than through send: an empty old password must be refused with a
        // toast before any request.
        change.findViewById(R.id.btn_modify_passport_submit).performClick();
        assertEquals("请填写旧密码", ShadowToast.getTextOfLatestToast());
        // Lets queued work run so the refusal is fully handled before the old password is typed.
        AppRun.idleUntil(() -> false, 0);
        type(change, R.id.et_modify_passport_old, "secret");
        BackendServer.Request changed = send(change, R.id.btn_modify_passport_submit, "api/pwd");
        // id is the signed-in user's id from me.json, not anything typed.
        assertEquals("10001", changed.field("id"));
        assertEquals(HashUtils.hash("newsecret"), changed.field("npwd"));
        assertTrue(change.isFinishing());

        AppRun.click(safe, R.id.tv_account_safe_passport);
        Activity reset = chooseItem(1);
        // Unlike the pay-password reset, this one needs the phone typed, and it is the number the
        // request must carry.
        type(reset, R.id.et_retrieve_passport_phone, "13800000000");
        send(reset, R.id.tv_retrieve_passport_sms_request, "api/sendMessagenew");
        type(reset, R.id.et_retrieve_passport_sms, "556677");
        type(reset, R.id.et_retrieve_passport, "again");
        BackendServer.Request found = send(reset, R.id.btn_retrieve_passport_submit, "api/dupwd");
        assertEquals("13800000000", found.field("phone"));
        assertEquals("556677", found.field("validate"));
        assertTrue(reset.isFinishing());
    }
}
