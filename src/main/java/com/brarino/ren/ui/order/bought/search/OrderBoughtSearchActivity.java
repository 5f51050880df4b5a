/*
 * Hosts the bought-order search screen: it places the list fragment in its container, builds the
 * presenter around that fragment and ApiRepository, and turns a submit from the search field into
 * a keyword search. The presenter hands itself to the fragment from its own constructor.
 */
package com.brarino.ren.ui.order.bought.search;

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

@Route(path = "/order/bought/search")
public class OrderBoughtSearchActivity extends BaseActivity {

    @BindView(R.id.et_order_bought_search)
    EditText etOrderBoughtSearch;

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bought_search);
        ButterKnife.bind(this);
        // Reuses a fragment the FragmentManager restored after recreation instead of adding a
        // second one; a new presenter is still built on every onCreate.
        OrderBoughtSearchFragment fragment = (OrderBoughtSearchFragment) findFragmentById(R.id.fl_order_bought_search_container);
        if (fragment == null) {
            fragment = OrderBoughtSearchFragment.newInstance();
            addFragment(R.id.fl_order_bought_search_container, fragment);
        }
        OrderBoughtSearchPresenterImpl presenter = new OrderBoughtSearchPresenterImpl(fragment, ApiRepository.getInstance());
        // Search on the keyboard's search action or on the enter key
        etOrderBoughtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Soft keyboards can pass a null event with the search action, so the event is checked
            // before its key code is read; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                presenter.search(etOrderBoughtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }
}
