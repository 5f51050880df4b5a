/*
 * Checks two tab bars on a plain Robolectric activity. CommonTabLayout takes its tabs from
 * CustomTabEntity items that have titles and zero icon ids, and reports taps to an
 * OnTabSelectListener; the first test logs each call as a string in events. SlidingTabLayout takes
 * its tabs from a ViewPager's page titles. The second test checks that a tap moves the pager and
 * that moving the pager moves the tab selection. The tab helper reaches a tab as a child of the
 * layout's first child, a LinearLayout.
 */
package com.gardevex.uilib.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarino.ren.AppRun;
import com.gardevex.uilib.tab.listener.CustomTabEntity;
import com.gardevex.uilib.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Tabs switch the help categories and the pages of the order and share lists.
 */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {

    private Activity activity;
    /**
     * Each listener call as "select n" or "reselect n", in call order.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // the application's ARouter outlives this test's application otherwise
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void tappingATabSelectsItAndTellsTheListener() {
        CommonTabLayout tabs = new CommonTabLayout(activity);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        entities.add(entity("账户"));
        entities.add(entity("订单"));
        tabs.setTabData(entities);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        });

        // Tab 1 is tapped twice, then tab 0: the second tap on the selected tab reports a reselect
        // rather than a select, so exactly three events result.
        tab(tabs, 1).performClick();
        tab(tabs, 1).performClick();
        tab(tabs, 0).performClick();

        assertEquals(3, events.size());
        assertEquals("select 1", events.get(0));
        assertEquals("reselect 1", events.get(1));
        assertEquals("select 0", events.get(2));
        // Selection has moved back to tab 0, so tab 1 has lost its selected state.
        assertTrue(tab(tabs, 0).isSelected());
        assertFalse(tab(tabs, 1).isSelected());
    }

    @Test
    public void slidingTabsFollowTheirPager() {
        // A pager of three bare views whose titles carry their position.
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own view, so identity decides the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "第" + position + "页";
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(activity);
        tabs.setViewPager(pager);

        // A sliding tab shows its page title, so tab 2 reads the title built from position 2.
        assertEquals("第2页", ((android.widget.TextView) tab(tabs, 2)).getText().toString());
        tab(tabs, 2).performClick();
        // Tapping a sliding tab moves the pager to that page.
        assertEquals(2, pager.getCurrentItem());

        // Changing the pager directly, without a tap, moves the tab selection with it.
        pager.setCurrentItem(1);
        assertTrue(tab(tabs, 1).isSelected());
        assertFalse(tab(tabs, 2).isSelected());
    }

    private static View tab(CommonTabLayout tabs, int position) {
        // The tab row is the layout's first child, and the tab at a position is its child there.
        return ((LinearLayout) tabs.getChildAt(0)).getChildAt(position);
    }

    private static CustomTabEntity entity(String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                // Zero icon ids, because only titles and selection matter to these tests.
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }
}
