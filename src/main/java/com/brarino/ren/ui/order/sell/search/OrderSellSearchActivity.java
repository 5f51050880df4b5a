/*
 * Hosts the seller order search: the search field lives in this activity and an
 * OrderSellSearchFragment shows the results. onCreate reuses the fragment already in the container
 * or adds a new one, then builds a SearchPresenterImpl bound to it. Each search key press sends
 * the trimmed text to the presenter, which loads the first page for that keyword.
 */
package com.brarino.ren.ui.order.sell.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 卖家搜索订单列表
 */
@Route(path = "/order/sell/search")
public class OrderSellSearchActivity extends BaseActivity {

  @BindView(R.id.et_order_sell_search)
  EditText etOrderSellSearch;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_sell_search);
    ButterKnife.bind(this);

    // Reuses a fragment the container already holds instead of adding a second one.
    OrderSellSearchFragment fragment = (OrderSellSearchFragment) findFragment(R.id.fl_order_sell_search_container);
    if (fragment == null) {
      fragment = OrderSellSearchFragment.newInstance();
      addFragment(R.id.fl_order_sell_search_container, fragment);
    }

    // The constructor registers the presenter with the fragment through onValue, so the fragment
    // holds this same presenter.
    SearchPresenterImpl presenter = new SearchPresenterImpl(fragment,
        ApiRepository.getInstance());

    etOrderSellSearch.setOnEditorActionListener((view, actionId, event) -> {
      // The event is null for plain IME actions, so it is checked before its key code is read.
      if (actionId == EditorInfo.IME_ACTION_SEARCH ||
          (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        String kw = etOrderSellSearch.getText().toString().trim();
        presenter.search(kw);
        // Returning true consumes the action.
        return true;
      }
      return false;
    });
  }

  /**
   * The binding class attaches this handler to the navigation_back view.
   */
  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
