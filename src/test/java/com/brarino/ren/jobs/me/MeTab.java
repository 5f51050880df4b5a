package com.brarino.ren.jobs.me;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarino.ren.AppRun;
import com.brarino.ren.R;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.main.normal.fragment.user.MainUserFragment;
import com.gardevex.uilib.weight.BottomNavigation;

/** The way to this area's jobs: signed in with me.json, the 我的 tab, a tool deep in its lists. */
final class MeTab {

    private MeTab() {
    }

    /** Signs in, shows 我的 and answers its view once its tools are listed. */
    static View open() throws Exception {
        MainTabActivity main = AppRun.signIn("me.json");
        BottomNavigation navigation = main.findViewById(R.id.index_tab_navigation);
        navigation.getItem(4).performClick();
        View[] root = new View[1];
        AppRun.idleUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MainUserFragment && fragment.isVisible()) {
                    RecyclerView tools = fragment.getView().findViewById(R.id.rv_me_service_tool_list);
                    root[0] = tools.getChildCount() > 0 ? fragment.getView() : null;
                }
            }
            return root[0] != null;
        });
        assertNotNull("我的 shows no tools", root[0]);
        return root[0];
    }

    /** Scrolls the tab to the view that shows the text, taps it (or its list row) and answers the screen that opens. */
    static Activity openTool(View root, String text) throws Exception {
        tapTool(root, text);
        return AppRun.followNextActivity();
    }

    /** Scrolls the tab to the view that shows the text and taps it, or its list row. */
    static void tapTool(View root, String text) {
        View label = AppRun.findText(root, text);
        assertNotNull("no view shows " + text + " in " + AppRun.visibleTexts(root), label);
        View target = label;
        for (View v = label; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                target = v;
            }
        }
        int top = 0;
        for (View v = target; v != root; v = (View) v.getParent()) {
            top += v.getTop();
        }
        ((NestedScrollView) root).scrollTo(0, top);
        AppRun.idleUntil(() -> false, 50);
        target.performClick();
    }
}
