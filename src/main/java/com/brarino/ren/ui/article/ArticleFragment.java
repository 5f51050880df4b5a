/*
 * Shows the article list with pull-to-refresh and load-more, and switches a state layout between
 * loading, empty, error and content. Refresh and load-more gestures call the presenter, which
 * answers through showArticles, setNoMoreData and then showContent or showError. Row clicks pass
 * through the presenter, which calls openArticle to route to the browser screen. The presenter
 * arrives through onValue and must be set before onStart, onViewCreated or onDestroyView run,
 * since each uses it. Views are bound in onCreateView, set up in onActivityCreated, and released
 * in onDestroyView after the presenter unsubscribes.
 */
package com.brarino.ren.ui.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ArticleBean;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment
        implements ArticleView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private ArticlePresenter presenter;
    private ArticleAdapter adapter;

    private Unbinder unbinder;

    /**
     * No arguments bundle is set; the fragment needs no input to start.
     */
    public static ArticleFragment newInstance() {
        return new ArticleFragment();
    }

    /**
     * onRefresh reloads from the first page; onLoadMore below requests the next page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true resets the presenter to page 1 and clears its date headers.
        presenter.loadArticles(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false moves the presenter to the next page and appends to the existing list.
        presenter.loadArticles(false);
    }

    @Override
    public void onValue(ArticlePresenter presenter) {
        // Called from the presenter's constructor; this field is the only link from fragment to
        // presenter.
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Starts the first-page load as soon as the views exist.
        presenter.loadArticles(true);
    }

    @Override
    public void showError() {
        // Only the state layout changes here; the refresh header and load-more footer are finished
        // only in showArticles.
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void showContent() {
        // Uses the adapter's count, so a refresh that returns nothing shows the empty state while
        // a load-more over existing rows keeps the content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Receives true when a page came back shorter than the page size, which makes the footer
        // stop offering further loads.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showArticles(List<ArticleBean> articles) {
        adapter.setArticles(articles);
        // Both are finished because one callback serves refresh and load-more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stays in loading until the presenter's onComplete or onError switches the state.
        stateLayout.showState("LOADING_STATE");

        // setup smart refresh layout
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // After a load-more finishes, the content scrolls so the newly added rows come into view.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // setup recycler view
        adapter = new ArticleAdapter(context, new ArrayList<>(0));
        // The presenter, not the adapter, decides by row type whether a click opens anything.
        adapter.setOnItemClickListener((view, position) -> presenter.onItemClick(position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        // The unbinder is kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first drops pending results before the views are nulled; a late
        // showArticles after unbind would reach null fields.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter creates its disposable container here; loads subscribed after this are
        // tracked and cleared on onDestroyView.
        presenter.subscribe();
    }

    @Override
    public void openArticle(String url) {
        // Passes the address under the ARTICLE_URL key, which the browser screen must read with
        // the same key.
        ARouter.getInstance()
                .build("/main/article/browser")
                .withString("ARTICLE_URL", url)
                .navigation();
    }
}
