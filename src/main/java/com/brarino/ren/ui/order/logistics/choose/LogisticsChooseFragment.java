/*
 * Shows the logistics list in an indexable layout under a search box and returns the tapped entry
 * to the caller. A non-blank query asks the presenter to search, while a blank one reloads the
 * full list. Both paths come back through showLogistics, which replaces the adapter's data. The
 * presenter arrives through onValue. onStart calls its onPause2, which creates the subscription
 * container that loads need, and onDestroyView calls onResume2 to clear it.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.indexable.IndexableLayout;

import java.util.List;

public class LogisticsChooseFragment
        extends BaseFragment implements LogisticsChooseView {

    @BindView(R.id.index_able_layout)
    IndexableLayout indexAbleLayout;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    private Unbinder unbinder;

    private LogisticsChooseAdapter adapter;

    private LogisticsChoosePresenter presenter;

    public static LogisticsChooseFragment newInstance() {
        return new LogisticsChooseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logistics_choose_fragment, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pending subscriptions are disposed while the views are still bound, so no queued result
        // is delivered after unbinding.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        indexAbleLayout.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new LogisticsChooseAdapter(hostActivity);
        indexAbleLayout.setAdapter(adapter);

        // Tapping a content row finishes the screen with that row's entity as the result.
        adapter.setOnItemContentClickListener((view, position, title, entity) -> returnResult(entity));

        // 设置搜索框字体大小
        EditText etSearch = mSearchView.findViewById(R.id.search_src_text);
        etSearch.setTextSize(14);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // A query of only spaces counts as empty: for example "  " trims to length 0 and
                // calls loadAll. A non-blank query is passed to search untrimmed.
                if (newText.trim().length() > 0) {
                    presenter.search(newText);
                } else {
                    presenter.loadAll();
                }
                // Returning false keeps the SearchView's default handling; submit adds nothing
                // because every text change already reloads the list.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle state) {
        super.initData(state);

        // Fills the list once with every entry when the fragment starts.
        presenter.loadAll();
    }

    /**
     * The caller reads the choice from these two extras; the host activity is closed right after
     * the result is set.
     */
    private void returnResult(LogisticsItem entity) {
        Intent intent = new Intent();
        intent.putExtra("extra_logistics_name", entity.getName());
        intent.putExtra("extra_logistics_code", entity.getCode());
        hostActivity.setResult(Activity.RESULT_OK, intent);
        hostActivity.finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // This must run before loadAll or search subscribe, since their onSubscribe adds to the
        // container that onPause2 creates.
        presenter.onPause2();
    }

    @Override
    public void onValue(LogisticsChoosePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showError(String error) {
        Toast.makeText(hostActivity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLogistics(List<LogisticsItem> logistics) {
        // Each call replaces the whole list shown, whether it comes from a search or a full load.
        adapter.setDatas(logistics);
    }
}
