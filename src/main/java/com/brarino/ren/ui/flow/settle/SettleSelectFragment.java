/*
 * Shows the settlement options for SettleSelectActivity and receives results from its
 * SettleSelectPresenter. The list starts in the loading state, and onCreateInternal asks the
 * presenter to load. An ApiException with code -2 shows three fixed options. Any other error shows
 * the exception state, and tapping it retries. Tapping an option opens a centered
 * SettleSelectWindow. Confirming in that window routes to "/settle/progress" with the item and
 * finishes the activity, while showStatus routes to "/settle/status". The presenter subscribes in
 * onStart and unsubscribes in onDestroyView.
 */
package com.brarino.ren.ui.flow.settle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.SettleSelectItem;
import com.brarino.ren.data.bean.flow.SettleStatus;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SettleSelectFragment extends BaseFragment implements SettleView {
    /**
     * Created in the constructor, so it exists by the time onDestroyView clears it.
     */
    private CompositeDisposable disposables;
    @BindView(R.id.rv_settle_select_list)
    RecyclerView rvSettleSelectList;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private Unbinder unbinder;
    private SettleSelectAdapter adapter;
    /**
     * Set only by bindPresenter. onCreateInternal, onStart, onDestroyView and the retry listener
     * all dereference it.
     */
    private SettleSelectPresenter presenter;

    public static SettleSelectFragment newInstance() {
        return new SettleSelectFragment();
    }

    private void showSettleWindow(SettleSelectItem item) {
        // A new window is built for each tap, so no state from an earlier item carries over.
        SettleSelectWindow window = new SettleSelectWindow(activity);
        window.bindItem(item);
        // On confirm the listener calls dismiss() on the popup, opens the progress route with the chosen
        // item and finishes this activity.
        window.setReadyListener((popup, settleSelectItem) -> {
            popup.dismiss();
            ARouter.getInstance().build("/settle/progress")
                    .withParcelable("extra_settle_item", settleSelectItem)
                    .navigation();
            activity.finish();
        });
        // The popup is centered on screen.
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    @Override
    public void showRejected() {
        // The capacity of 3 matches the three fixed types added below, so the list never has to
        // grow.
        List<SettleSelectItem> items = new ArrayList<>(3);
        items.add(SettleSelectItem.valueOf(SettleSelectItem.SMALL));
        items.add(SettleSelectItem.valueOf(SettleSelectItem.MIDDLE));
        items.add(SettleSelectItem.valueOf(SettleSelectItem.LARGE));
        // The three options replace any current data.
        adapter.setNewData(items);
        // "CoreState" switches the layout from loading or error to the list.
        stateLayout.showState("CoreState");
    }

    @Override
    public void bindPresenter(SettleSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreateInternal(@Nullable Bundle savedInstanceState) {
        super.onCreateInternal(savedInstanceState);
        presenter.load();
    }

    @Override
    public void showError(Throwable t) {
        // Only code -2 leads to the option list. An ApiException with code 500, or an IOException,
        // both show "EXCEPTION_STATE".
        if (t instanceof ApiException) {
            int code = ((ApiException) t).getCode();
            if (code != -2) {
                stateLayout.showState("EXCEPTION_STATE");
            } else {
                showRejected();
            }
        } else {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SettleSelectAdapter();
        // The lambda's adapter parameter hides the field, so the field is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SettleSelectItem item = this.adapter.getItem(position);
            // A position with no item is ignored, so no empty popup opens.
            if (item == null) return;
            showSettleWindow(item);
        });
        // The adapter must exist before any result arrives, because showRejected calls
        // adapter.setNewData.
        rvSettleSelectList.setAdapter(adapter);
        // Loading is shown until the presenter calls showError, showRejected or showStatus.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only the exception state reacts to taps. It switches back to loading before
            // retrying, so the retry can repeat.
            if ("EXCEPTION_STATE".equals(state)) {
                stateLayout.showState("LOADING_STATE");
                presenter.retryLoad();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settle_select_fragment, container, false);
        // Keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter and clears the disposables before unbinding, while the views are
        // still bound.
        presenter.unsubscribe();
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe runs on every onStart, and the matching unsubscribe is in onDestroyView.
        presenter.subscribe();
    }

    @Override
    public void showStatus(SettleStatus incomeStatus) {
        // Leaves this screen for the status route without extras and finishes the host activity,
        // so Back does not return here.
        ARouter.getInstance().build("/settle/status").navigation();
        activity.finish();
    }

    public SettleSelectFragment() {
        disposables = new CompositeDisposable();
    }
}
