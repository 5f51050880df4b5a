/*
 * Wraps one TextView in a StateLayout inside a plain Robolectric activity and switches states by
 * name through showState. The tests check visibility after each switch: the named state's view is
 * shown, the content and the earlier state's container are hidden, and "CoreState" brings back the
 * content. No state view exists before it is asked for, and an unknown name changes nothing. The
 * listener records the name of the state whose retry view was tapped.
 */
package com.gardevex.statemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.brarino.ren.AppRun;

/**
 * Screens switch between loading, empty, error and their content; a tap on retry reaches the
 * screen with the state's name.
 */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {

    private StateLayout layout;
    private TextView content;
    private final List<String> clicks = new ArrayList<>();

    @After
    public void tearDown() {
        // the application's ARouter outlives this test's application otherwise
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new StateLayout(activity);
        content = new TextView(activity);
        layout.addView(content);
        // Called by hand because the layout is built with new rather than inflated, and only after
        // addView, so the content child is already there.
        layout.onFinishInflate();
        activity.setContentView(layout);
        // Records only the state's name, which the retry test compares.
        layout.setStateEventListener((state, view) -> clicks.add(state));
    }

    @Test
    public void onlyTheRequestedStateIsShown() {
        layout.showState("LOADING_STATE");
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.pb_state_loading).getVisibility());

        layout.showState("EMPTY_STATE");
        assertEquals(View.VISIBLE, layout.findViewById(R.id.tv_state_empty).getVisibility());
        // The earlier state is hidden through the progress bar's parent container, not through the
        // bar itself.
        assertEquals(View.GONE, ((View) layout.findViewById(R.id.pb_state_loading).getParent()).getVisibility());

        layout.showState("CoreState");
        assertEquals(View.VISIBLE, content.getVisibility());
        // The content's return hides the empty state's container the same way.
        assertEquals(View.GONE, ((View) layout.findViewById(R.id.tv_state_empty).getParent()).getVisibility());
    }

    @Test
    public void unknownStatesChangeNothing() {
        layout.showState("NO_SUCH_STATE");
        assertEquals(View.VISIBLE, content.getVisibility());
        // The loading view still cannot be found, so an unknown name builds no state view at all.
        assertNull(layout.findViewById(R.id.pb_state_loading));
    }

    @Test
    public void retryTapReachesTheListener() {
        layout.showState("EXCEPTION_STATE");
        layout.findViewById(R.id.tv_state_retry).performClick();
        assertEquals(1, clicks.size());
        assertEquals("EXCEPTION_STATE", clicks.get(0));
    }
}
