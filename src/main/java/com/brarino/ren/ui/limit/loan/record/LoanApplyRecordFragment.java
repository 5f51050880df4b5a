/*
 * Shows the paged loan record list with pull-to-refresh and load-more, and turns presenter results
 * into list content and a loading, empty, exception or content state. Views are bound in
 * onCreateView, configured in onActivityCreated, and the first page is requested in onFirstShow.
 * onStart calls presenter.onPause2, which creates the presenter's subscription container, and
 * onDestroyView calls onResume2 to cancel pending requests before the views are unbound.
 * Pull-to-refresh reloads page one and load-more asks for the next page. An item tap goes to the
 * presenter, which decides which dialog or navigation method to call.
 */
package com.brarino.ren.ui.limit.loan.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LoanApplyRecordFragment extends BaseFragment
        implements LoanRecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private Unbinder unbinder;

    /**
     * Set by the presenter's constructor through setPresenter; every listener here assumes it is
     * non-null.
     */
    private LoanRecordPresenter presenter;
    private LimitLoanRecordAdapter adapter;

    public static LoanApplyRecordFragment newInstance() {
        return new LoanApplyRecordFragment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRecords(true);
    }

    @Override
    public void openRecharge(@NotNull String recordId, @NotNull String money) {
        // Opens the margin recharge screen, passing the record id and amount as string extras
        // under these keys.
        ARouter.getInstance().build("/loan/margin/recharge")
                .withString("extra_loan_record_id", recordId)
                .withString("extra_loan_record_money", money)
                .navigation();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRecords(false);
    }

    @Override
    public void showRejectReason(@NotNull String reason) {
        // Shows the reason in a notice dialog built on hostActivity, whose single positive button
        // only dismisses it.
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("拒绝原因");
        builder.setMessage(reason);
        builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void openMarginPage() {
        ARouter.getInstance().build("/loan/margin").navigation();
    }

    @Override
    public void showRecords(boolean reset, @NotNull List<LoanRecordItem> records) {
        // A refresh ends the refresh animation and replaces the list, while a load-more appends
        // and ends the load-more footer.
        if (reset) {
            smartRefreshLayout.finishRefresh();
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
            smartRefreshLayout.finishLoadMore();
        }
        // A short page means there is nothing more to load.
        smartRefreshLayout.setNoMoreData(records.size() < 10);
        // Emptiness is judged on the whole adapter, not on this page, so a load-more that returns
        // nothing keeps the content state when earlier rows exist.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setPresenter(@NotNull LoanRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFirstShow(@Nullable Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.loadRecords(true);
    }

    @Override
    public void showError() {
        // Both finishers are called with false because this method does not know whether a refresh
        // or a load-more failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stays in the loading state until the first showRecords or showError. Any event reported
        // from the exception state triggers a fresh first-page load.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((stateName, ex) -> {
            if (stateName.equals("EXCEPTION_STATE")) {
                presenter.loadRecords(true);
            }
        });

        adapter = new LimitLoanRecordAdapter();
        // The lambda's adapter parameter shadows the field, so the field is read through
        // this.adapter. A null item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LoanRecordItem item = this.adapter.getItem(position);
            if (item == null) return;
            presenter.onItemClicked(item);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.limit_loan_record_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before unbinding, so no callback reaches the views that
        // unbind nulls.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's subscription container if it does not exist yet, which
        // loadRecords needs before it can add a request.
        presenter.onPause2();
    }
}
