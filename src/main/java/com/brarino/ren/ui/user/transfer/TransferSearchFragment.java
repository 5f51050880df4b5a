/*
 * Shows search results and performs the navigation the presenter requests. The presenter arrives
 * through onValue before the fragment uses it. onCreateView binds the RecyclerView and installs an
 * adapter whose taps go to presenter.onItemClick, and showShops swaps the adapter's data. onStart
 * calls onPause2, which creates the presenter's subscription container. onDestroyView calls
 * onResume2, which disposes that container, before the views are unbound.
 */
package com.brarino.ren.ui.user.transfer;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TransferSearchFragment extends BaseFragment implements TransferSearchView {
    private TransferSearchAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    private TransferSearchPresenter presenter;
    /**
     * This needs mRecyclerView already bound and context available. setHasFixedSize tells the
     * RecyclerView that adapter content changes never change its own size.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        adapter = new TransferSearchAdapter(context,
                new ArrayList<>(0));
        mRecyclerView.setAdapter(adapter);
        // The lambda reads presenter at tap time, so it uses whichever presenter onValue stored
        // most recently.
        adapter.setOnItemClickListener((view, position) -> presenter.onItemClick(position));
    }

    public static TransferSearchFragment newInstance() {
        return new TransferSearchFragment();
    }

    @Override
    public void openChainBrowser(String shopId) {

        // The chain page and the detail page differ only in route path; both receive the shop id
        // under extra_shop_id.
        ARouter.getInstance().build("/chain/browser")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void onValue(TransferSearchPresenter value) {
        presenter = value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transfer_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openShopDetail(String shopId) {
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }


    @Override
    public void onDestroyView() {
        // Disposing first stops search results still in flight from reaching showShops after the
        // views are released.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each start, but onPause2 creates the container only while none exists.
        presenter.onPause2();
    }

    @Override
    public void showShops(List<HomeShop> shops) {
        adapter.updateShops(shops);
    }
}
