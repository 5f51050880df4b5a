/*
 * Lets the user pick an area from an indexed, searchable list and reports the choice through an
 * event. The presenter arrives through onValue, loads the area list in initData and answers
 * searches, and showAreas replaces the adapter's data with each result. Picking a row, or the
 * fixed "全国" header entry, posts an IndexAreaEvent on the default EventBus and closes the host
 * activity. onStart calls the presenter's onPause2 hook and onDestroyView calls onResume2, which
 * cancels pending loads before the views are unbound.
 */
package com.brarino.ren.ui.common.area;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.IndexAreaItem;
import com.brarino.ren.data.event.IndexAreaEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.indexable.IndexableLayout;
import com.gardevex.indexable.SimpleHeaderAdapter;
import com.gardevex.indexable.IndexableHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * 支持索引（类似手机通讯录ListView）的地区选择Fragment
 *
 */
public class IndexAreaFragment extends BaseFragment implements IndexAreaView {

    /**
     * Assigned through onValue. Every use assumes onValue has already run, which the activity
     * arranges by creating the presenter in its onCreate.
     */
    private IndexAreaPresenter presenter;
    private IndexAreaAdapter adapter;

    @BindView(R.id.index_able_layout)
    IndexableLayout mIndexLayout;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    private Unbinder unbinder;

    public static IndexAreaFragment newInstance() {
        return new IndexAreaFragment();
    }

    @Override
    public void onValue(IndexAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadAreas();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new IndexAreaAdapter();
        // Content rows and the header entry both go through finishWithArea, so every pick produces
        // the same kind of event.
        adapter.setOnItemContentClickListener((view, position, id, entity) -> finishWithArea(entity));
        IndexableHeaderAdapter indexAdapter = new SimpleHeaderAdapter<>(adapter, "全", "全部", createAllAreas());
        indexAdapter.setOnItemHeaderClickListener((IndexableHeaderAdapter.OnItemHeaderClickListener<IndexAreaItem>) (v, position, entity) -> finishWithArea(entity));
        mIndexLayout.setLayoutManager(new LinearLayoutManager(hostActivity));
        mIndexLayout.setAdapter(adapter);
        mIndexLayout.addHeaderAdapter(indexAdapter);
        EditText searchText = mSearchView.findViewById(R.id.search_src_text);
        // Without a unit argument, setTextSize uses scaled pixels, so the query text is 14sp.
        searchText.setTextSize(14);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit reloads the default list, which also undoes an earlier search.
                // Returning false leaves SearchView's default submit handling in place.
                if (TextUtils.isEmpty(query)) {
                    presenter.loadAreas();
                } else {
                    presenter.search(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone changes nothing; the list only updates when a query is submitted.
                return false;
            }
        });
    }

    // “全国”头部项
    private List<IndexAreaItem> createAllAreas() {
        List<IndexAreaItem> list = new ArrayList<>();
        IndexAreaItem item = new IndexAreaItem();
        item.setName("全国");
        // "0" is the linkage id that the event carries when this entry is picked.
        item.setLinkageid("0");
        list.add(item);
        return list;
    }

    private void finishWithArea(IndexAreaItem entity) {
        IndexAreaEvent event;
        event = new IndexAreaEvent.Builder().setArea(entity.getName()).setAreaId(entity.getLinkageid()).build();
        // The choice reaches the rest of the app only through this event; the activity closes
        // right after posting it and sets no result.
        EventBus.getDefault().post(event);
        hostActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_area_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's subscriptions first stops late load results from calling
        // showAreas after the view is torn down.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showAreas(List<IndexAreaItem> items) {
        adapter.setDatas(items);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }
}
