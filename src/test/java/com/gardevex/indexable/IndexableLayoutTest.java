/*
 * Builds an IndexableLayout in a plain Robolectric activity, set up the way the pickers do: an
 * AreaAdapter whose title and content rows are bare TextViews, a SimpleHeaderAdapter holding one
 * item, then the data. Title rows are bound as their index title in brackets, so shownRows can
 * return the whole list, grouping included, as a list of strings. It does this by creating and
 * binding a holder for every adapter position. rowView finds attached children by text for the
 * click test, whose listeners record into contentClicks and headerClicks. After setDatas the main
 * looper is idled before any rows are read.
 */
package com.gardevex.indexable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * The area and courier pickers: items grouped under the first letter of their pinyin, a header
 * group on top, and a tap on a row reports its item.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexableLayoutTest {

    /**
     * Its name is both the text a content row shows and the field the layout groups and sorts by.
     */
    static class Area implements IndexableEntity {
        final String name;

        Area(String name) {
            this.name = name;
        }

        @Override
        public String getIndexField() {
            return name;
        }
    }

    /**
     * Both row kinds are plain TextViews, so shownRows and rowView can read any row by casting
     * itemView; the brackets keep titles apart from item names.
     */
    static class AreaAdapter extends IndexableAdapter<Area> {
        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText("[" + indexTitle + "]");
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Area entity) {
            ((TextView) holder.itemView).setText(entity.name);
        }
    }

    private Activity activity;
    private IndexableLayout layout;
    private AreaAdapter adapter;
    /**
     * One entry per content click: original position, current position and item, in the order the
     * listener receives them.
     */
    private final List<Object[]> contentClicks = new ArrayList<>();
    private final List<Area> headerClicks = new ArrayList<>();

    @After
    public void tearDown() {
        // the application's ARouter outlives this test's application otherwise
        AppRun.closeWindows();
        ARouter.getInstance().destroy();
    }

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the layout gets a window
        // to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new IndexableLayout(activity);
        activity.setContentView(layout);
        // Set up as the pickers do: adapter and header first, the items when they have loaded.
        adapter = new AreaAdapter();
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) ->
                contentClicks.add(new Object[]{originalPosition, currentPosition, entity}));
        // The third argument, not the second, is the title that onBindTitleViewHolder receives for
        // the header group, as the expected rows show.
        IndexableHeaderAdapter<Area> header = new SimpleHeaderAdapter<>(adapter, "全", "全部",
                Collections.singletonList(new Area("全国")));
        header.setOnItemHeaderClickListener((v, currentPosition, entity) -> headerClicks.add(entity));
        layout.setLayoutManager(new LinearLayoutManager(activity));
        layout.setAdapter(adapter);
        layout.addHeaderAdapter(header);
        // Unsorted names: two fall under A, one each under B, G and S, and one starts with no
        // letter, which the layout files under # after every letter group.
        adapter.setDatas(Arrays.asList(new Area("上海"), new Area("北京"), new Area("澳门"),
                new Area("123"), new Area("广州"), new Area("安徽")));
        // Lets the looper run its pending tasks, so the rows reflect the new data before a test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemsAreGroupedByPinyinLetterWithHeaderFirstAndOthersLast() {
        // The header group comes first, then the letter groups in alphabet order, then the #
        // group.
        assertEquals(Arrays.asList("[全部]", "全国", "[A]", "安徽", "澳门", "[B]", "北京", "[G]", "广州",
                "[S]", "上海", "[#]", "123"), shownRows());
    }

    @Test
    public void newItemsReplaceTheOldGroups() {
        // The header group stays, while the content groups are rebuilt from the new list alone.
        adapter.setDatas(Collections.singletonList(new Area("南京")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("[全部]", "全国", "[N]", "南京"), shownRows());
    }

    @Test
    public void tappingARowReportsItsItem() {
        // originalPosition is the item's index in the list given to setDatas (1 here), and
        // currentPosition is its row in the whole list: header title 0, header item 1, [A] 2, its
        // two items 3 and 4, [B] 5, then this item at 6.
        rowView("北京").performClick();
        assertEquals(1, contentClicks.size());
        assertEquals(1, contentClicks.get(0)[0]);
        assertEquals(6, contentClicks.get(0)[1]);
        assertEquals("北京", ((Area) contentClicks.get(0)[2]).name);

        // A header item reports to the header's own listener and adds nothing to contentClicks.
        rowView("全国").performClick();
        assertEquals(1, headerClicks.size());
        assertEquals("全国", headerClicks.get(0).name);

        // A tap on a title row reports nothing, so contentClicks still holds only the earlier
        // click.
        rowView("[B]").performClick();
        assertEquals(1, contentClicks.size());
    }

    private RecyclerView recyclerView() {
        // The layout's first child is taken to be its list, and both helpers below read rows from
        // it.
        return (RecyclerView) layout.getChildAt(0);
    }

    /**
     * Every row of the list as the adapter binds it, also those scrolled out of view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> shownRows() {
        RecyclerView recyclerView = recyclerView();
        RecyclerView.Adapter rows = recyclerView.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // A fresh holder per position also reads rows scrolled out of view, which getChildAt
            // would miss.
            RecyclerView.ViewHolder holder = rows.createViewHolder(recyclerView, rows.getItemViewType(i));
            rows.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView).getText().toString());
        }
        return texts;
    }

    private View rowView(String text) {
        RecyclerView recyclerView = recyclerView();
        // Only attached children are searched, since only they can be clicked; a row off screen
        // counts as absent.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TextView child = (TextView) recyclerView.getChildAt(i);
            if (text.contentEquals(child.getText())) {
                return child;
            }
        }
        // assertNotNull on null always fails, with a message naming the text; the return after it
        // is never reached but satisfies the compiler.
        assertNotNull("no row " + text, null);
        return null;
    }
}
