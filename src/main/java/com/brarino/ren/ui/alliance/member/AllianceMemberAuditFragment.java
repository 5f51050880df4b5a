/*
 * Lists pending member applications for the current alliance, ten per page, with pull-to-refresh,
 * load-more and a keyword search, and lets the user approve or reject each one. The first load
 * starts in onLazyInit through autoRefresh, which calls back into onRefresh and then
 * loadData(true); later pages come from onLoadMore. Approve and reject taps go to auditMember,
 * which posts the decision behind a loading dialog and drops the row on success. All network
 * subscriptions share one CompositeDisposable, which is cleared in onDestroyView together with the
 * view bindings.
 */
package com.brarino.ren.ui.alliance.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberApply;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AllianceMemberAuditFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_alliance_member_search_value)
    EditText etAllianceMemberSearchValue;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    private AllianceMemberAuditAdapter adapter;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 1-based page number of the latest list request: reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int pageNum;

    /**
     * Search text sent with every page request. It stays null until the search button is first
     * pressed, so the first load and any refresh before a search pass null.
     */
    private String keyword;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    public static AllianceMemberAuditFragment newInstance() {
        return new AllianceMemberAuditFragment();
    }

    private void showErrorDialog(String message) {
        final NoticeDialog.Builder builder = new NoticeDialog.Builder(context);
        builder.setTitle("会员审核");
        builder.setMessage(message);
        builder.setPositive("确定", null);
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * situation is the decision code sent to dealMemberApply; the click listener passes "1" for
     * the positive button and "2" for the negative one. The last argument is always an empty
     * string here.
     */
    private void auditMember(BusUnionMemberApply item, String situation) {
        Disposable disposable = ApiServices.getBusUnionApi()
                .dealMemberApply(ShopSession.INSTANCE.getAllianceId(), item.getBampId(), situation, "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // doOnSubscribe runs on the thread that calls subscribe, here the main thread
                    // of the click listener, so the dialog shows before the request goes out.
                    showLoading();
                })
                .subscribe(aVoid -> {
                    dismissLoading();
                    // Removes by object rather than by position, so the audited entry is the one
                    // dropped even if rows shifted while the request was in flight;
                    // notifyDataSetChanged then redraws the whole list.
                    adapter.getData().remove(item);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    dismissLoading();
                    showErrorDialog(throwable.getMessage());
                });

        disposables.add(disposable);
    }

    /**
     * refresh=true restarts at page 1 and replaces the rows; false fetches the next page and
     * appends. Example: after a refresh and two load-mores pageNum is 3; if that third request
     * fails, it drops back to 2.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        Disposable disposable = ApiServices.getBusUnionApi()
                .getMemberApplyList(ShopSession.INSTANCE.getAllianceId(), keyword, pageNum, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(wrapper -> {
                    if (refresh) {
                        adapter.setNewData(wrapper.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(wrapper.getData());
                        smartRefreshLayout.finishLoadMore();
                    }

                    // Runs after both refresh and load-more, so a later refresh can turn load-more
                    // back on when the server reports more data.
                    smartRefreshLayout.setNoMoreData(wrapper.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        // finishRefresh(false) ends the refresh as failed; the rows already shown
                        // stay in place.
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made before the request, so the next load-more asks
                        // for the same page again.
                        pageNum--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // autoRefresh reaches loadData only through the listener registered in onActivityCreated.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One dialog is shared, and show is skipped while it is visible, so two audits in flight do
     * not stack dialogs.
     */
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(context).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.btn_alliance_member_search_submit)
    public void clickSearchSubmit() {
        // The text is kept in keyword, so later pull-to-refresh and load-more requests keep the
        // same filter; an empty field sends an empty string rather than null.
        keyword = etAllianceMemberSearchValue.getText().toString();
        loadData(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AllianceMemberAuditAdapter();
        // Shown whenever the adapter holds no rows, for example after the last application has
        // been audited.
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // 同意审核，或者拒绝审核
            final BusUnionMemberApply item = adapter.getItem(position);
            // BaseQuickAdapter.getItem returns null for a position out of range, such as a tap on
            // a row that was just removed.
            if (null != item) {
                if (view.getId() == R.id.tv_alliance_member_audit_item_positive) {
                    auditMember(item, "1");
                } else if (view.getId() == R.id.tv_alliance_member_audit_item_negative) {
                    auditMember(item, "2");
                }
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.alliance_member_audit_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposing the in-flight requests first keeps their callbacks from touching the views
        // that unbind is about to null out; clear leaves the container usable if the view is
        // created again.
        disposables.clear();
        unbinder.unbind();

        super.onDestroyView();
    }

}
