/*
 * Shows the alliance's shop categories in two lists, active and stopped, and has a switch that
 * turns the whole category feature on or off. onCreate binds the views and wires both adapters and
 * the switch listener. onLazyLoad fetches the alliance info, which sets the switch and supplies
 * the name the switch listener sends. onResume refetches the categories, so changes made on the
 * operate screen appear on return. Tapping a row or the add button opens the operate route, and a
 * tapped row is passed along as a parcelable extra. Every request goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.brarino.ren.ui.alliance.setting.cate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.gardevex.uilib.weight.SwitchButton;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Other screens reach this activity through ARouter by this path, and it opens the sort and
 * operate screens the same way.
 */
@Route(path = "/alliance/shop/cate")
public class AllianceShopCateActivity extends BaseActivity {

  /**
   * The matching _ViewBinding class assigns these views when ButterKnife.bind runs in onCreate,
   * and its unbind sets them back to null.
   */
  @BindView(R.id.btn_alliance_shop_cate_using_status) SwitchButton btnAllianceShopCateUsingStatus;
  @BindView(R.id.iv_alliance_shop_cate_using_sort) ImageView ivAllianceShopCateUsingSort;
  @BindView(R.id.rv_alliance_shop_cate_using_list) RecyclerView rvAllianceShopCateUsingList;
  @BindView(R.id.rv_alliance_shop_cate_stop_list) RecyclerView rvAllianceShopCateStopList;
  @BindView(R.id.ll_alliance_shop_cate_layout) LinearLayout llAllianceShopCateLayout;
  @BindView(R.id.btn_alliance_shop_cate_add) Button btnAllianceShopCateAdd;

  /**
   * usingAdapter holds items whose isEffect is "1". stopAdapter holds items with any other
   * isEffect value.
   */
  private AllianceShopCateAdapter usingAdapter;
  private AllianceShopCateAdapter stopAdapter;

  /**
   * Only loadUnionInfo sets this field, and the switch listener reads the alliance name from it,
   * so the info must have loaded before the switch sends an edit.
   */
  private BusUnionInfo unionInfo;

  /**
   * Holds every request and every per-group subscription so onDestroy can dispose them together. A
   * CompositeDisposable that is already disposed also disposes anything added to it later.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * The binding class attaches this handler to the navigation_back view.
   */
  @OnClick
  public void onNavigationBack() {
    this.finish();
  }

  /**
   * Opens the operate screen with no category extra, and that screen treats this as adding a new
   * category.
   */
  @OnClick
  public void clickCateAdd() {
    com.alibaba.android.arouter.launcher.ARouter.getInstance()
        .build("/alliance/shop/cate/operate")
        .navigation();
  }

  @OnClick
  public void clickCateUsingSort() {
    com.alibaba.android.arouter.launcher.ARouter.getInstance()
        .build("/alliance/shop/cate/sort")
        .navigation();
  }

  /**
   * Runs on every resume, not only the first, so the lists reflect adds, edits and status changes
   * made on the operate screen.
   */
  @Override protected void onResume() {
    super.onResume();
    this.loadCategories();
  }

  /**
   * The alliance info is fetched here instead of on each resume. It drives the switch and
   * visibility state and provides the name that the switch listener sends.
   */
  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    this.loadUnionInfo();
  }

  @Override protected void onDestroy() {
    // Disposing before super stops pending callbacks, so they no longer update adapters or show
    // toasts on the destroyed screen.
    this.disposables.dispose();
    super.onDestroy();
  }

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_alliance_shop_cate);
    // The views must be bound before initCategoryLists, because that method attaches adapters and
    // listeners to them.
    ButterKnife.bind(this);
    this.initCategoryLists();
  }

  private void initCategoryLists() {
    this.usingAdapter = new AllianceShopCateAdapter();
    // Both lists open the same operate route with the tapped item, so the operate screen opens in
    // edit mode. The null check skips positions that have no item.
    this.usingAdapter.setOnItemClickListener((adapter, view, position) -> {
      BusUnionCateItem cateItem = this.usingAdapter.getItem(position);
      if (cateItem != null) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/alliance/shop/cate/operate")
            .withParcelable("extra_alliance_shop_cate", cateItem)
            .navigation();
      }
    });
    // The empty layout shows whenever a list has no data, for example when every category shares
    // one status and the other list stays empty.
    this.usingAdapter.setEmptyView(R.layout.alliance_shop_cate_empty_state_layout,
        this.rvAllianceShopCateUsingList);
    // Nested scrolling is off so that both lists scroll with their parent instead of on their own.
    this.rvAllianceShopCateUsingList.setNestedScrollingEnabled(false);
    this.rvAllianceShopCateUsingList.setAdapter(this.usingAdapter);

    this.stopAdapter = new AllianceShopCateAdapter();
    this.stopAdapter.setOnItemClickListener((adapter, view, position) -> {
      BusUnionCateItem cateItem = this.stopAdapter.getItem(position);
      if (cateItem != null) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/alliance/shop/cate/operate")
            .withParcelable("extra_alliance_shop_cate", cateItem)
            .navigation();
      }
    });
    this.stopAdapter.setEmptyView(R.layout.alliance_shop_cate_empty_state_layout,
        this.rvAllianceShopCateStopList);
    this.rvAllianceShopCateStopList.setNestedScrollingEnabled(false);
    this.rvAllianceShopCateStopList.setAdapter(this.stopAdapter);

    //开关按钮
    this.btnAllianceShopCateUsingStatus.setOnCheckedChangeListener((switchButton, isChecked) -> {
      // Turning the feature off hides the add button but keeps its space, and removes the list
      // area entirely. Turning it on shows both.
      this.btnAllianceShopCateAdd.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
      this.llAllianceShopCateLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);

      // The new state is sent as "1" or "0" together with the alliance name. The response and any
      // error are only logged, so the switch keeps its new position either way.
      Map<String, String> requestData = new LinkedHashMap<>();
      requestData.put("business_alliance_name", this.unionInfo.getBusinessAllianceName());
      requestData.put("alliance_category_status", isChecked ? "1" : "0");
      io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
          .editBusUnion(requestData)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .flatMap(new HttpResponseStatusChecker())
          .observeOn(io.reactivex.schedulers.Schedulers.io())
          .subscribe(httpResponse -> Logger.error(httpResponse),
              throwable -> Logger.error(throwable));
      this.disposables.add(disposable);
    });
  }

  private void loadCategories() {
    // Requests page 1 with a page size of 100 for the current alliance, flattens the list into
    // single items and groups them by isEffect. For example, items with isEffect 1, 0, 1 form two
    // groups: the "1" group adds two rows to usingAdapter and the "0" group adds one row to
    // stopAdapter.
    io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
        .getCateList(ShopSession.INSTANCE.getAllianceId(), 1, 100)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .map(PageWrapper::getData)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(cateList -> {
          // Both lists are emptied once the page arrives, so a status with no items shows empty.
          this.usingAdapter.getData().clear();
          this.usingAdapter.notifyDataSetChanged();
          this.stopAdapter.getData().clear();
          this.stopAdapter.notifyDataSetChanged();
        })
        .flatMap(Observable::fromIterable)
        .groupBy(BusUnionCateItem::getIsEffect)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(groupedFlowable -> {
          Logger.error("GroupBy subscribe");
          // The group key picks the list. Any key other than "1", including "0", goes to the
          // stopped list.
          if ("1".equals(groupedFlowable.getKey())) {
            // Clears rows that are still in this list before this group's items are appended.
            if (this.usingAdapter.getItemCount() > 0) {
              this.usingAdapter.getData().clear();
              this.usingAdapter.notifyDataSetChanged();
            }
            // Appends items one at a time as the group emits them. The inner subscription also
            // joins disposables, so onDestroy stops it too.
            this.disposables.add(
                groupedFlowable.subscribe(cateItem -> this.usingAdapter.addData(cateItem),
                    throwable -> Logger.error(throwable)));
          } else {
            if (this.stopAdapter.getItemCount() > 0) {
              this.stopAdapter.getData().clear();
              this.stopAdapter.notifyDataSetChanged();
            }
            this.disposables.add(
                groupedFlowable.subscribe(cateItem -> this.stopAdapter.addData(cateItem),
                    throwable -> Logger.error(throwable)));
          }
        }, throwable -> Logger.error(throwable));
    this.disposables.add(disposable);
  }

  private void loadUnionInfo() {
    io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
        .getBusUnionInfo()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(unionInfo -> {
          // The info is stored before the switch is touched, because the switch listener reads
          // unionInfo.
          this.unionInfo = unionInfo;

          // A status of "1" means the feature is on, and any other value means off. The visibility
          // rules below match the ones in the switch listener.
          boolean isOpen = "1".equals(unionInfo.getAllianceCategoryStatus());
          this.btnAllianceShopCateUsingStatus.setEnabled(true);
          this.btnAllianceShopCateUsingStatus.setChecked(isOpen);
          this.btnAllianceShopCateAdd.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
          this.llAllianceShopCateLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }, throwable -> this.showToast(throwable.getMessage()));
    this.disposables.add(disposable);
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }
}
