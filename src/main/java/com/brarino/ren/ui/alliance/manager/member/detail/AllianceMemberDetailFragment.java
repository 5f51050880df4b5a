/*
 * Shows one member's profile header and a paged list of their consumption logs as the view half of
 * an MVP pair. The presenter arrives through onValue from the presenter's constructor. onStart
 * calls onPause2 to prepare the presenter's subscription container, lazy init loads the detail and
 * page one, pull-to-refresh and load-more call loadLogs(true/false), and onDestroyView clears
 * pending requests before unbinding views. StateLayout moves between loading, empty, exception and
 * content states depending on whether the adapter holds rows.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberDetail;
import com.brarino.ren.data.bean.alliance.BusUnionMemberLogItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceMemberDetailFragment extends BaseFragment implements
        AllianceMemberDetailView, OnRefreshLoadMoreListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.iv_alliance_member_detail_avatar)
    CircleImageView ivAllianceMemberDetailAvatar;
    @BindView(R.id.tv_alliance_member_detail_name)
    TextView tvAllianceMemberDetailName;
    @BindView(R.id.tv_alliance_member_detail_wechat_friend_state)
    TextView tvAllianceMemberDetailWechatFriendState;
    @BindView(R.id.tv_alliance_member_detail_date)
    TextView tvAllianceMemberDetailDate;
    @BindView(R.id.tv_alliance_member_detail_wechat_friend_added)
    TextView tvAllianceMemberDetailWechatFriendAdded;
    @BindView(R.id.tv_alliance_member_detail_from_shop)
    TextView tvAllianceMemberDetailFromShop;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Null until AllianceMemberDetailPresenterImpl's constructor calls onValue, so the activity
     * must create the presenter before any lifecycle callback here uses it.
     */
    private AllianceMemberDetailPresenter presenter;
    /**
     * Created in onActivityCreated; showLogs and showLogsError read its row count to pick the
     * state page.
     */
    private AllianceMemberDetailAdapter adapter;

    public static AllianceMemberDetailFragment newInstance() {
        return new AllianceMemberDetailFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so recyclerView is already bound.
        adapter = new AllianceMemberDetailAdapter();
        recyclerView.setAdapter(adapter);

        // onRefresh and onLoadMore below receive the refresh and load-more events.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays on until showLogs passes the server's noMoreData flag to setNoMoreData.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading page stays until the first showLogs or showLogsError replaces it.
        stateLayout.showState("LOADING_STATE");
        // Only events from the exception page act. The retry reloads logs only; the header detail
        // is not fetched again.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadLogs(true);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // loadDetail issues both the detail request and the first log page.
        presenter.loadDetail();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's CompositeDisposable only when absent, so every later
        // request has a container to join, and a repeated onStart keeps the same one.
        presenter.onPause2();
    }

    @Override
    public void onValue(AllianceMemberDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadLogs(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadLogs(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.alliance_member_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Bound by the generated binding to the "wechat friend added" view.
     */
    @OnClick
    public void clickWechatFriendAdded() {
        showConfirmDialog();
    }

    @Override
    public void onDestroyView() {
        // Clearing first cancels in-flight requests, so no callback reaches views that unbind is
        // about to null. clear leaves the container reusable for the next onStart.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void showConfirmDialog() {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setTitle("提示");
        builder.setMessage("确认标记为已添加盟主微信吗？");
        builder.setCancelable(true);
        builder.setNegative("取消", null);
        // On confirm the dialog closes and the request is sent; on success the presenter calls
        // showFriendAdded, and on failure it toasts the error.
        builder.setPositive("确认", (dialog, which) -> {
            dialog.dismiss();
            presenter.markWechatFriendAdded();
        });
        SelectionDialog dialog = builder.create();
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(BusUnionMemberDetail detail) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        RequestBuilder<Drawable> builder = Glide.with(this).load(detail.getHeadPortrait());
        builder.apply(options);
        builder.into(ivAllianceMemberDetailAvatar);

        tvAllianceMemberDetailName.setText(detail.getMemberName());
        tvAllianceMemberDetailDate.setText("加入联盟时间 " + detail.getJoinTime());
        tvAllianceMemberDetailFromShop.setText("推荐店铺: " + detail.getShopName());

        // Only the exact string "1" counts as added. Null or any other value shows the clickable
        // "added" view instead.
        if ("1".equals(detail.getIsAddWx())) {
            // The recommending-shop line is shown only together with the friend state, so it stays
            // hidden for members whose flag is not "1".
            tvAllianceMemberDetailFromShop.setVisibility(View.VISIBLE);
            tvAllianceMemberDetailWechatFriendState.setVisibility(View.VISIBLE);
            tvAllianceMemberDetailWechatFriendAdded.setVisibility(View.GONE);
        } else {
            tvAllianceMemberDetailFromShop.setVisibility(View.GONE);
            tvAllianceMemberDetailWechatFriendState.setVisibility(View.GONE);
            tvAllianceMemberDetailWechatFriendAdded.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFriendAdded() {
        tvAllianceMemberDetailFromShop.setVisibility(View.VISIBLE);
        tvAllianceMemberDetailWechatFriendState.setVisibility(View.VISIBLE);
        tvAllianceMemberDetailWechatFriendAdded.setVisibility(View.GONE);
    }

    @Override
    public void showLogs(boolean refresh, PageWrapper<BusUnionMemberLogItem> data) {
        // A refresh replaces all rows with page 1; load-more appends the next page. Each branch
        // ends its own indicator.
        if (refresh) {
            adapter.setNewData(data.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(data.getData());
            smartRefreshLayout.finishLoadMore();
        }
        // For example, a refresh that returns an empty page leaves no rows, so the empty page
        // shows.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            // Switches back to the list content.
            stateLayout.showState("CoreState");
        }
        // Taken from the server's page wrapper; once set, load-more stops triggering.
        smartRefreshLayout.setNoMoreData(data.isNoMoreData());
    }

    @Override
    public void showLogsError(boolean refresh) {
        // Passing false ends the indicator as a failed refresh or load.
        if (refresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
        // With no rows the exception state shows, and tapping it retries from page 1.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }
}
