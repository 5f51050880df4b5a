/*
 * Shows the user's saved addresses and lets them pick, edit or add one. onCreateView binds the
 * views, onActivityCreated creates the adapter with its two click listeners, and each onVisible
 * call fetches the list and hands it to the adapter on the main thread. Tapping a row hands that
 * item back to the calling activity as a result. Tapping its edit icon opens the modify screen,
 * and the add button opens the add screen. onDestroyView cancels pending fetches and releases the
 * bindings.
 */
package com.brarino.ren.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.internal.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddressManagerFragment extends BaseFragment {
    @BindView(R.id.rv_address_manager_list)
    RecyclerView rvAddressManagerList;

    private Unbinder unbinder;
    /**
     * Holds the list subscriptions so onDestroyView can cancel any that are still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private AddressManagerAdapter adapter;

    public static AddressManagerFragment newInstance() {
        return new AddressManagerFragment();
    }

    /**
     * The list reloads each time the fragment becomes visible, so an address saved on the add or
     * modify screen shows up when the user comes back.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadAddressList();
    }

    private void loadAddressList() {
        // setNewData replaces the whole list. A failed fetch is only logged and leaves the current
        // rows as they are.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchUserAddresses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressItems -> adapter.setNewData(addressItems), throwable -> Logger.error(throwable));

        disposables.add(disposable);
    }

    @OnClick
    public void addAddressClicked() {
        ARouter.getInstance().build("/address/add").navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new AddressManagerAdapter();
        // Picking an address hands it back to the calling screen
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddressItem item = (AddressItem) adapter.getItem(position);
            // A null item makes the tap do nothing.
            if (item != null) {
                Intent data = new Intent();
                // The chosen item is returned under the extra_address_info key with RESULT_OK, so
                // a caller that opened this screen for a result reads it from that key.
                data.putExtra("extra_address_info", item);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressItem item = (AddressItem) adapter.getItem(position);
            // The id check limits this listener to the edit icon, the only child view the adapter
            // registers for clicks.
            if (item != null && view.getId() == R.id.iv_address_manager_item_modify) {
                ARouter.getInstance().build("/address/modify")
                        .withParcelable("extra_address_info", item)
                        .navigation();
            }
        });
        rvAddressManagerList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing cancels a pending fetch so its callback cannot reach the adapter after the
        // views are unbound. The container stays usable for the next view.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
