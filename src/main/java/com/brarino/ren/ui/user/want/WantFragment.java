/*
 * Shows the category grid and submit button and carries out the presenter's display requests. The
 * presenter arrives through onValue. onStart lets it open its subscriptions, and initData asks it
 * to load categories. A tap on a cell reaches toggleCategory by position, and the submit button
 * calls submit. Tearing down the view unsubscribes the presenter, closes any loading dialog and
 * releases the bound views.
 */
package com.brarino.ren.ui.user.want;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class WantFragment extends BaseFragment implements WantView {
  private WantPresenter presenter;
  private LoadingDialog loadingDialog;
  private WantAdapter adapter;
  private Unbinder unbinder;

  @BindView(R.id.rv_want_setting_list)
  RecyclerView recyclerView;

  public static WantFragment newInstance() {
    return new WantFragment();
  }

  @Override
  public void onValue(WantPresenter value) {
    this.presenter = value;
  }

  @Override
  public void showMessage(String message) {
    // hostActivity comes from the base class and serves as the context for the toast, the dialogs,
    // the adapter and the grid layout.
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadCategories();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is built once and then reused, so repeated showLoading calls neither stack
    // dialogs nor rebuild it.
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
      // Cancelling the loading dialog leaves the screen
      builder.setOnCancelListener(dialog -> {
        dialog.dismiss();
        hostActivity.finish();
      });
      loadingDialog = builder.create();
    }
    // Checking isShowing first keeps repeated calls harmless.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void showCategories(List<GoodsCategoryItem> categories) {
    adapter.setItems(categories);
  }

  @Override
  public void navigateToMain() {
    // Opens the main screen through the router with extra_main_tab set to 1, then closes this
    // screen so back does not return here.
    ARouter.getInstance().build("/main/tab").withInt("extra_main_tab", 1).navigation();
    hostActivity.finish();
  }

  @Override
  public void refreshList() {
    // Item flags are changed in place, so a full redraw is enough and the list is not replaced.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter starts with an empty list so the grid can attach before any data arrives.
    // showCategories later swaps in the loaded list.
    adapter = new WantAdapter(hostActivity, new ArrayList<>(0));
    // Rows report only a position, and the presenter uses it to index its own list. This works
    // because the presenter passes that same list to showCategories.
    adapter.setItemClickListener((v, position) -> presenter.toggleCategory(position));

    // Three columns per row.
    recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 3));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
  }

  @OnClick
  public void onClickSubmit() {
    presenter.submit();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.want_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing first disposes pending requests, so they cannot call back into views that are
    // about to be unbound.
    presenter.unsubscribe();
    hideLoading();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Creates the presenter's disposable container if it is missing. loadCategories and submit
    // register their requests in that container.
    presenter.subscribe();
  }

  @Override
  public void showMaxSelectionDialog() {
    // A message dialog with one button, which only closes it.
    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
    builder.setMessage("\u60a8\u60f3\u8981\u7684BOSS\u5356\u7c7b\u578b\u6700\u591a\u53ef\u9009\u62e93\u9879");
    builder.setPositiveButton("\u6211\u77e5\u9053\u4e86", null);
    builder.create().show();
  }
}
