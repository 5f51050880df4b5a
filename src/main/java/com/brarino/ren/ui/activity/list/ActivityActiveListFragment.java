/*
 * Shows a list of activities from the coupon activity API and opens a detail screen for the tapped
 * entry. onCreateView inflates and binds the layout. onActivityCreated builds the adapter with an
 * empty-state view and a click handler. onLazyInit starts one request, and its result replaces the
 * adapter data on the main thread. The subscription sits in a CompositeDisposable that onDestroy
 * disposes before unbinding the views.
 */
package com.brarino.ren.ui.activity.list;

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
import com.brarino.ren.data.bean.coupon.ActivityPageItem;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.main.normal.fragment.home.MainFlowActAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityActiveListFragment extends BaseFragment {

  @BindView(R.id.rv_activity_active_list)
  RecyclerView rvActivityActiveList;

  private MainFlowActAdapter adapter;
  /**
   * Collects every subscription started here. Once it is disposed, any subscription added later is
   * disposed at once.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  private Unbinder unbinder;

  public static ActivityActiveListFragment newInstance() {
    return new ActivityActiveListFragment();
  }

  @Override
  public void onLazyInit(Bundle savedInstanceState) {
    super.onLazyInit(savedInstanceState);
    loadActiveList();
  }

  private void loadActiveList() {
    // Called once with the fixed arguments 1 and 100, so the list holds whatever this one response
    // returns. The network work runs on the io scheduler, and the response passes through
    // HttpResponseDataMapper in flatMap. Results arrive on the main thread because setNewData
    // updates the RecyclerView. The callback uses adapter, which onActivityCreated assigns. Errors
    // are only logged, which leaves the empty-state view on screen.
    Disposable disposable = ApiServices.getCouponActivityApi().getActivityPageList(1, 100)
        .subscribeOn(Schedulers.io()).flatMap(new HttpResponseDataMapper<>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(listPageWrapper -> adapter.setNewData(listPageWrapper.getData()),
            throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adapter = new MainFlowActAdapter();
    // The empty layout shows while the adapter has no data, both before the request returns and
    // after a failed request.
    adapter.setEmptyView(R.layout.empty_state, rvActivityActiveList);
    adapter.setOnItemClickListener((baseAdapter, view, position) -> {
      ActivityPageItem item = (ActivityPageItem) baseAdapter.getItem(position);
      // Skips a click whose position yields no item.
      if (item == null) {
        return;
      }
      // Open the detail page that matches the activity type
      switch (item.getActivityType()) {
        case "1":
          com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/coupon/detail")
              .withString("extra_active_id", item.getActivityId())
              .navigation();
          break;
        case "2":
          com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/share/info")
              .withString("extra_active_id", item.getActivityId())
              .navigation();
          break;
        case "3":
          com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/spike/info")
              .withString("extra_active_id", item.getActivityId())
              .navigation();
          break;
        default:
          break;
      }
    });
    rvActivityActiveList.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.activity_active_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    // Disposing first stops a pending response from calling setNewData after the views are
    // unbound.
    disposables.dispose();
    unbinder.unbind();
    super.onDestroy();
  }
}
