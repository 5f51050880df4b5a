/*
 * Opens the help centre by its ARouter route after signing in, then checks four things in turn.
 * These are the category tabs, a sub-category that expands into its questions after a tab switch,
 * rating a question as helpful, and a search whose keyword is trimmed and kept in the history.
 * Each wait polls idleUntil for a text or a row count, as the lists fill from fixture answers.
 */
package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.AppRun;
import com.brarino.ren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * The help centre, started by its route /help/center (no tool of 我的 lists it): categories as tabs, a
 * sub-category opens to its questions, a question is rated, and questions are searched.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @After
    public void tearDown() {
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Test
    public void browsesRatesAndSearchesQuestions() throws Exception {
        MeTab.open();
        ARouter.getInstance().build("/help/center").navigation();
        Activity help = AppRun.followNextActivity();
        RecyclerView list = help.findViewById(R.id.rv_help_center_list);
        // The 账户 tab starts with its two sub-category rows.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 2));
        assertTrue(AppRun.visibleTexts(help.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("账户", "交易", "登录与密码", "绑定微信")));

        // another tab and back: the sub-category still opens to its two questions, once each
        AppRun.tap(help, "交易");
        // Waiting for a row of 交易 makes sure its list has replaced that of 账户 before switching
        // back.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(list, "付款") != null));
        AppRun.tap(help, "账户");
        AppRun.idleUntil(() -> AppRun.findText(list, "登录与密码") != null);
        AppRun.tapRow(help, "登录与密码");
        // Two sub-categories plus the two questions of 登录与密码; a larger count would mean the
        // questions were added again.
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 4));

        AppRun.tapRow(help, "如何设置支付密码");
        Activity question = AppRun.followNextActivity();
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(question.getWindow().getDecorView(), "在系统设置的安全里设置。") != null));
        question.findViewById(R.id.tv_help_question_helpful).performClick();
        BackendServer backend = BackendServer.shared();
        assertTrue(AppRun.idleUntil(() -> backend.requests("shop/help_operation").size() == 1));
        // id 112 is the question's id from the fixture, and type 1 marks it helpful.
        assertEquals("112", backend.requests("shop/help_operation").get(0).field("id"));
        assertEquals("1", backend.requests("shop/help_operation").get(0).field("type"));
        // After the vote, the other choice is hidden.
        assertEquals(View.GONE, question.findViewById(R.id.tv_help_question_not_helpful).getVisibility());

        help.findViewById(R.id.tv_help_center_question_search).performClick();
        Activity search = AppRun.followNextActivity();
        RecyclerView results = search.findViewById(R.id.rv_help_search_result_list);
        // Before any keyword the results already list a question; waiting for it means that first
        // load is done before searching.
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(results, "付款失败怎么办") != null));
        EditText keyword = search.findViewById(R.id.et_help_search_keyword);
        keyword.setText(" 微信 ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(results, "如何解绑微信") != null));
        // The spaces around the typed keyword are trimmed before sending, and get(0) shows the
        // opening list came from no search request.
        assertEquals("微信", backend.requests("shop/help_list_search").get(0).field("search"));
        List<String> texts = AppRun.visibleTexts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("搜索结果"));
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(search.findViewById(R.id.rv_help_search_history_list), "微信") != null));
    }
}
