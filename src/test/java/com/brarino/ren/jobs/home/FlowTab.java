package com.brarino.ren.jobs.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarino.ren.AppRun;
import com.brarino.ren.ui.main.normal.MainTabActivity;
import com.brarino.ren.ui.main.normal.fragment.home.MainFlowFragment;

import org.robolectric.RuntimeEnvironment;


/** The way to this area's jobs: signed in with home.json, the 引流 tab shown with its data. */
final class FlowTab {

    private FlowTab() {
    }

    /** Signs in (with home.json's blocks, if given) and waits until the 引流 tab shows the shop's running activities. */
    static Activity open(String... blocks) throws Exception {
        MainTabActivity main = AppRun.signIn("home.json", blocks);
        assertTrue("the 引流 tab shows no activities: " + AppRun.visibleTexts(main.getWindow().getDecorView()),
                AppRun.idleUntil(() -> {
                    for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof MainFlowFragment && fragment.isVisible()) {
                            return AppRun.findText(fragment.getView(), "进店领券") != null
                                    && AppRun.findText(fragment.getView(), "128.00") != null;
                        }
                    }
                    return false;
                }));
        return main;
    }

    /** Clicks the view that shows the text, or the clickable view around it, as a finger would. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text in the popup window that shows last (BasePopup's windows). */
    static void tapInPopup(String text) {
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    static void tap(View root, String text) {
        View view = AppRun.findText(root, text);
        assertNotNull("no view shows " + text + " in " + AppRun.visibleTexts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idleUntil(() -> false, 50);
    }

    /** Taps the text and starts the screen that the app asks for; checks its type. */
    static <T extends Activity> T open(Activity activity, String text, Class<T> screen) throws Exception {
        tap(activity, text);
        Activity next = AppRun.followNextActivity();
        assertTrue(text + " opened " + next, screen.isInstance(next));
        return screen.cast(next);
    }

    /** Waits until the activity's window shows the text, moving the clock on for the lists' animations. */
    static void waitFor(Activity activity, String text) {
        assertTrue(text + " not in " + AppRun.visibleTexts(activity.getWindow().getDecorView()),
                AppRun.shows(activity, text));
    }

    /** Scrolls the list to the row, as a finger would. */
    static void scrollTo(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        AppRun.idleUntil(() -> false, 50);
    }
}
