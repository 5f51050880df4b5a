/*
 * Fragment that shows the category list and, on a tap, finishes the host activity with the chosen
 * category's id and name as its result. onCreateView binds the views and builds the list with an
 * empty adapter. initData asks the presenter to load categories, and the presenter's callback
 * fills the adapter through showClassifies. The presenter must be set through setPresenter before
 * initData, onStart or a row tap, since each of these dereferences it.
 */
package com.brarino.ren.ui.shop.classify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyFragment extends BaseFragment implements ShopClassifyView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private ShopClassifyAdapter adapter;
    private ShopClassifyPresenter presenter;

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mRecyclerView.setHasFixedSize(true);
        // The divider is 1 dp thick, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));

        // Starting with an empty list keeps getItemCount valid until the presenter delivers data.
        adapter = new ShopClassifyAdapter(hostActivity, new ArrayList<>(0));
        mRecyclerView.setAdapter(adapter);

        // Only the tapped position is passed on; the presenter maps it back to an item in the list
        // it kept from the last load.
        adapter.setOnItemClickListener((view, position) -> presenter.selectClassify(position));
    }

    public static ShopClassifyFragment newInstance() {
        return new ShopClassifyFragment();
    }

    @Override
    public void setPresenter(ShopClassifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter's load callback adds its subscription to a container that is created in
        // subscribe(), which this fragment calls from onStart.
        this.presenter.loadClassifies();
    }

    @Override
    public void showClassifies(List<ShopClassifyItem> items) {
        this.adapter.updateItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shop_classify_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls mRecyclerView, so nothing may touch the list view after this point.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.subscribe();
    }

    @Override
    public void returnResult(String id, String name) {
        Intent intent = new Intent();
        // A caller must read the result under these two extra keys; RESULT_OK marks that a
        // category was chosen.
        intent.putExtra("extra_classify_id", id);
        intent.putExtra("extra_classify_name", name);
        hostActivity.setResult(Activity.RESULT_OK, intent);
        hostActivity.finish();
    }
}
