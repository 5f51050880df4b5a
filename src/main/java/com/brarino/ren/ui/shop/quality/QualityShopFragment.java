/*
 * Loads the shop categories and shows them as a selectable list above a pager with one content
 * page per category, keeping list selection and pager position in step. onActivityCreated
 * subscribes to location updates, and each non-null fix triggers loadShops. onLazyInitView then
 * either requests a fix when permission is held or shows a rationale dialog. Every path through
 * the dialog and permission request ends in a location request or a direct loadShops.
 */
package com.brarino.ren.ui.shop.quality;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.LocationHelper;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class QualityShopFragment extends BaseFragment {

    @BindView(R.id.rv_quality_goods_type)
    RecyclerView mRecyclerView;
    @BindView(R.id.vp_quality_goods_content)
    ViewPager mViewPager;

    private Unbinder unbinder;

    private QualityShopCategoryAdapter categoryAdapter;

    /**
     * Holds the category fetch and the permission request; it is cleared, not disposed, in
     * onDestroyView, so it stays usable if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The same list backs the category list and the pager, so a category's list position equals
     * its page index.
     */
    private void setupViewPager(List<ShopClassifyItem> categories) {
        categoryAdapter.setNewData(categories);
        QualityShopPagerAdapter pagerAdapter = new QualityShopPagerAdapter(getChildFragmentManager(), categories);
        // Keeps up to eight pages on each side of the current one alive, so switching categories
        // does not recreate their content fragments.
        mViewPager.setOffscreenPageLimit(8);
        mViewPager.setAdapter(pagerAdapter);
    }

    // Prepends a selected "all" entry with id "0".
    private static List<ShopClassifyItem> addAllCategory(List<ShopClassifyItem> categories) {
        ShopClassifyItem allCategories = new ShopClassifyItem();
        allCategories.setId("0");
        allCategories.setName("全部");
        allCategories.setSelected(true);
        // Inserts into the fetched list itself, so that list must be mutable; index 0 then maps to
        // page 0, whose content fragment receives id "0".
        categories.add(0, allCategories);
        return categories;
    }

    /**
     * addAllCategory runs on whatever thread the fetch emits on; setupViewPager runs on the main
     * thread because it touches views. Errors are only logged and leave the views unchanged.
     */
    private void loadShops() {
        disposables.add(ApiRepository.getInstance().fetchShopClassifies()
                .map(QualityShopFragment::addAllCategory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupViewPager, Logger::error));
    }

    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(hostActivity);

        // Granting starts a location fix whose arrival loads shops through the observer; both
        // kinds of denial load shops without a location.
        disposables.add(rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Logger.error("ACCESS_FINE_LOCATION", "同意了权限请求,请求定位信息");
                        LocationHelper.INSTANCE.requestLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Logger.error("ACCESS_FINE_LOCATION", "禁止，但没有选择“以后不再询问”，以后申请权限，会继续弹出提示");
                        loadShops();
                    } else {
                        Logger.error("ACCESS_FINE_LOCATION", "禁止，但选择“以后不再询问”，以后申请权限，不会继续弹出提示");
                        loadShops();
                    }
                }));
    }

    private void showLocationRationale() {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setTitle("提示");
        builder.setMessage("查看优质商家功能将获取你的定位信息，你的定位信息将用来计算与周围商家的距离。");
        builder.setCancelable(false);
        // Confirming asks the system for the permission; cancelling skips location and loads at
        // once. setCancelable(false) leaves these two buttons as the way out.
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            requestLocationPermission();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
            loadShops();
        });
        builder.create().show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With permission already held no dialog is shown; shops load when the observer set up in
        // onActivityCreated receives the fix.
        if (LocationHelper.INSTANCE.hasLocationPermission(hostActivity)) {
            LocationHelper.INSTANCE.requestLocation();
        } else {
            showLocationRationale();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        categoryAdapter = new QualityShopCategoryAdapter();
        // A tap selects the item and jumps to its page without animation; the page listener below
        // keeps the list in step on swipes.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.selectItem(position);
            mViewPager.setCurrentItem(position, false);
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(categoryAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                categoryAdapter.selectItem(position);
            }
        });

        // Null updates are ignored; every non-null location calls loadShops, which refetches the
        // categories and replaces the pager adapter.
        LocationHelper.INSTANCE.observeLocation(this, location -> {
            if (location != null) {
                Logger.error("requestLocationInfo: " + location);
                loadShops();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before unbinding keeps a pending result from reaching the nulled views.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
