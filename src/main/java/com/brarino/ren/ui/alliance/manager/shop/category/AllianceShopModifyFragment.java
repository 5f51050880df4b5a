/*
 * Lists the alliance's categories and, when one is tapped, asks the API to set that category for
 * the shop bamId. It then posts an AllianceCategoryEvent over RxBus and closes the host activity.
 * bamId travels through the fragment arguments: newInstance stores it and onActivityCreated reads
 * it back, after onCreateView has bound the RecyclerView. The category load and the change request
 * share one CompositeDisposable, which onDestroyView clears before releasing the ButterKnife
 * bindings.
 */
package com.brarino.ren.ui.alliance.manager.shop.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;
import com.brarino.ren.data.event.alliance.AllianceCategoryEvent;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AllianceShopModifyFragment extends BaseFragment {

    @BindView(R.id.rv_alliance_shop_modify)
    RecyclerView rvAllianceShopModify;

    private Unbinder unbinder;

    private CompositeDisposable disposables = new CompositeDisposable();

    private AllianceShopModifyAdapter adapter;

    private static final String ARG_BAM_ID = "bamId";

    /**
     * Read from the arguments that newInstance stores, so each instance keeps its own id.
     */
    private String bamId;

    public static AllianceShopModifyFragment newInstance(String bamId) {
        AllianceShopModifyFragment fragment = new AllianceShopModifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BAM_ID, bamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, bamId stays null and is sent that way in the change request.
        if (getArguments() != null) {
            bamId = getArguments().getString(ARG_BAM_ID);
        }

        adapter = new AllianceShopModifyAdapter();
        // The empty_state layout shows until the list has data, which includes the case where the
        // category load fails.
        adapter.setEmptyView(R.layout.empty_state, rvAllianceShopModify);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for an out-of-range position, and this check skips that case.
            BusUnionCateItem item = (BusUnionCateItem) adapter.getItem(position);
            if (item != null) {
                selectCategory(item);
            }
        });
        rvAllianceShopModify.setAdapter(adapter);
    }

    private void selectCategory(BusUnionCateItem item) {
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusCateEdit(ShopSession.INSTANCE.getAllianceId(), bamId, item.getCategoryId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dataDTO -> {
                    // The event carries bamId and the chosen category name. The activity closes
                    // only after the request succeeds; an error shows its message in a toast and
                    // keeps the list open.
                    com.gardevex.rxbus.RxBus.getInstance()
                            .post(AllianceCategoryEvent.build().setBamId(bamId).setCategoryName(item.getCategoryName()));
                    hostActivity.finish();
                }, t -> showToast(t.getMessage()));

        disposables.add(disposable);
    }

    private void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadCategories(Bundle savedInstanceState) {
        super.loadCategories(savedInstanceState);

        // Asks for page 1 with 100 per page, so only the first 100 categories show. setNewData
        // replaces the whole list, and failures are only logged, which leaves the empty view in
        // place.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getCateList(ShopSession.INSTANCE.getAllianceId(), 1, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dataWrapper -> adapter.setNewData(dataWrapper.getData()), Logger::error);
        disposables.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_shop_modify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests first stops their callbacks from touching the adapter or the
        // host after the view is gone. unbind then nulls rvAllianceShopModify and throws if it is
        // called twice.
        this.disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

}
