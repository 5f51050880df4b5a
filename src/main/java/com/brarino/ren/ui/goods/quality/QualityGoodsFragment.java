/*
 * Shows goods categories as a tab list above a ViewPager with one page per category. initData asks
 * the presenter to load categories, and the presenter answers through showCategories.
 * showCategories fills the tab adapter and builds a QualityGoodsPagerAdapter. Tab clicks move the
 * pager and page swipes move the tab highlight, which keeps the two in step. A presenter must be
 * attached through attachPresenter before initData, onStart or onDestroyView run, since each of
 * them calls it.
 */
package com.brarino.ren.ui.goods.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.main.normal.fragment.discover.DiscoverSubTabAdapter;

import java.util.List;

public class QualityGoodsFragment extends BaseFragment implements QualityGoodsView {

    /**
     * This holds the binding returned in onCreateView, and onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_quality_goods_type)
    RecyclerView recyclerView;
    @BindView(R.id.vp_quality_goods_content)
    ViewPager mViewPager;

    /**
     * The adapter is created in onActivityCreated, and showCategories dereferences it, so
     * categories must arrive after that point.
     */
    private DiscoverSubTabAdapter tabAdapter;

    public static QualityGoodsFragment newInstance() {
        return new QualityGoodsFragment();
    }

    private QualityGoodsPresenter presenter;

    @Override
    public void attachPresenter(QualityGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The result comes back asynchronously through showCategories.
        presenter.loadCategories();
    }

    @Override
    public void showCategories(List<GoodsCategoryItem> categories) {
        tabAdapter.setNewData(categories);

        // A new pager adapter is built on every call, so each load replaces all pages with content
        // fragments keyed on the new list's ids.
        QualityGoodsPagerAdapter pagerAdapter = new QualityGoodsPagerAdapter(getChildFragmentManager(), categories);
        // The pager keeps up to 8 pages on each side of the current one alive, so moving among
        // nearby categories does not rebuild their lists.
        mViewPager.setOffscreenPageLimit(8);
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tabAdapter = new DiscoverSubTabAdapter();
        tabAdapter.setOnItemClickListener((baseAdapter, view, pos) -> {
            tabAdapter.selectItem(pos);
            // Passing false jumps straight to the page without the scroll animation.
            mViewPager.setCurrentItem(pos, false);
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(tabAdapter);
        // Swiping pages updates the tab highlight, mirroring the click listener above.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectItem(position);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbinding, so a late category result cannot reach
        // showCategories after the views are nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter creates its disposable container here. fetchCategories adds to that
        // container, so this call has to come before loadCategories.
        presenter.subscribe();
    }
}
