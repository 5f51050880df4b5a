/*
 * Shows the marketplace list and reflects load results in a state layout. The activity's presenter
 * hands itself in through onValue, and onStart calls subscribe. Lazy loading and retry events call
 * loadData, and results return through showItems or showError, which switch the layout among
 * loading, empty, exception and content states. Tapping an item's state label routes to the detail
 * screen with the item as a parcelable extra. onDestroyView releases the view bindings and the
 * presenter's subscriptions.
 */
package com.brarino.ren.ui.increment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;

import java.util.List;

public class IncrementMarketplaceFragment extends BaseFragment implements IncrementMarketplaceView {
    @BindView(R.id.rv_increment_marketplace_list)
    RecyclerView rvIncrementMarketplaceList;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private IncrementMarketplaceAdapter adapter;
    private Unbinder unbinder;

    private IncrementMarketplacePresenter presenter;

    public static IncrementMarketplaceFragment newInstance() {
        return new IncrementMarketplaceFragment();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.loadData();
    }

    @Override
    public void onValue(IncrementMarketplacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new IncrementMarketplaceAdapter();
        // The lambda's adapter parameter shadows the field, so the item is read through
        // this.adapter; a null item at that position is ignored.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            IncrementItem item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }

            ARouter.getInstance()
                    .build("/increment/marketplace/detail")
                    .withParcelable("extra_increment_item", item)
                    .navigation();
        }));
        rvIncrementMarketplaceList.setHasFixedSize(true);
        rvIncrementMarketplaceList.setAdapter(adapter);
        stateLayout.showState("LOADING_STATE");
        // Any state event, such as a retry from the exception state, shows loading again and
        // repeats the whole load.
        stateLayout.setStateEventListener((event, view) -> {
            stateLayout.showState("LOADING_STATE");
            presenter.loadData();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.increment_marketplace_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void showItems(List<IncrementItem> items) {
        adapter.setNewData(items);

        // The count is read after setNewData, so an empty result shows the empty state and any
        // non-empty list shows the content state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }
}
