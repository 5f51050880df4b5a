/*
 * Shows the current user's withdrawal records as a paged list with pull-to-refresh and load-more,
 * and lets each row query the live status of its withdrawal. onActivityCreated builds the adapter
 * and attaches this fragment as the refresh and load-more listener. The first lazy display and
 * each refresh go through loadRecords(true), and each load-more goes through loadRecords(false).
 * All of these share the page counter and the adapter. Every request is kept in one disposable
 * container, which onDestroyView clears together with the view bindings.
 */
package com.brarino.ren.ui.flow.settle.withdraw.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.flow.WechatWithdrawalRecordItem;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettleWithdrawalRecordFragment extends BaseLoadingFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Page number of the most recent request. It is 1 after a refresh, is raised by each
     * load-more, and is lowered again when that load-more fails.
     */
    private int page;
    private SettleWithdrawalRecordAdapter adapter;

    /**
     * Holds every request started here so that onDestroyView can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    /**
     * Shows a non-cancelable notice whose single confirm button only dismisses it; the status
     * query uses it for both outcomes.
     */
    private void showMessageDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("提现状态");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }

    /**
     * The page number changes before the request is sent: a refresh resets it to 1, and any other
     * call asks for the page after the last one. Failures are logged, end the pending indicator and
     * step a load-more page back, and the list is left as it was.
     */
    private void loadRecords(boolean refresh) {

        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // Requests 10 records of the current page for the signed-in user on the IO thread. The
        // mapper unwraps the response, and the result is delivered on the main thread, where the
        // adapter and refresh layout may be touched.
        Disposable disposable = ApiServices.getStoreFinanceApi()
                .getWithdrawalRecords(UserConfig.INSTANCE.getUid(),page,10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageResult -> {

                    // A refresh replaces the whole list and a load-more appends to it. Each path
                    // ends only the indicator it started.
                    if (refresh){
                        adapter.setNewData(pageResult.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(pageResult.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    // The flag is copied from every successful result, so a refresh that reports
                    // more data turns load-more back on.
                    smartRefreshLayout.setNoMoreData(pageResult.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // For example, pages 1 and 2 are loaded, leaving page at 2. A load-more
                        // asks for 3 and fails, and page returns to 2, so the next attempt asks
                        // for page 3 again.
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        // Registered so that leaving the view cancels the request before its callbacks reach
        // released views.
        disposables.add(disposable);
    }

    public static SettleWithdrawalRecordFragment newInstance() {

        return new SettleWithdrawalRecordFragment();
    }

    /**
     * Looks up one withdrawal by its number. The loading indicator is shown from subscription
     * until either outcome, and then the server's status message or the error's message is shown
     * in the notice dialog.
     */
    private void queryWithdrawStatus(String withdrawNo) {
        Disposable disposable = ApiServices.getStoreFinanceApi()
                .checkFundWithdrawal(withdrawNo)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(withdrawalStatus -> {
                    hideLoading();
                    showMessageDialog(withdrawalStatus.getStatusMsg());
                }, throwable -> {
                    hideLoading();
                    showMessageDialog(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first lazy display loads page 1 through the same path as a pull-to-refresh.
        loadRecords(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter has to exist before any loadRecords result arrives, because both result
        // callbacks write to it.
        adapter = new SettleWithdrawalRecordAdapter();
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        // Only the state label is registered as a clickable child in the adapter. The lambda's own
        // adapter parameter hides the field, so the record is read through the outer instance.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_settle_withdrawal_bill_item_state) {

                WechatWithdrawalRecordItem recordItem = SettleWithdrawalRecordFragment.this.adapter.getItem(position);

                // Skips a position that has no item, so no query is sent without a withdrawal
                // number.
                if (recordItem == null) {
                    return;
                }
                queryWithdrawStatus(recordItem.getWithdrawno());
            }
        });

        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched on here; after that, only the server's no-more-data flag turns it
        // off.
        smartRefreshLayout.setEnableLoadMore(true);
        // Lets the list scroll on to show newly appended rows once a load-more finishes.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.settle_withdrawal_record_fragment, container, false);
        // Binding has to follow inflation, because it looks up the refresh layout and list by id
        // inside this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {

        // Clearing the disposables stops pending callbacks from using the view fields that unbind
        // has just set to null.
        unbinder.unbind();
        disposables.clear();
        super.onDestroyView();
    }
}
