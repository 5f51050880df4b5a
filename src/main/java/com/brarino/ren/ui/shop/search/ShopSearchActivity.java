/*
 * Hosts the shop search screen. It reuses or adds the results fragment in its container and builds
 * the presenter that connects that fragment to ApiRepository. A search action in the text field
 * becomes a trimmed keyword search, and back navigation closes the screen.
 */
package com.brarino.ren.ui.shop.search;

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

@Route(path = "/shop/search")
public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.et_shop_search)
    EditText etShopSearch;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        ButterKnife.bind(this);

        // After a recreation, the fragment already in the container is reused, so no second copy
        // is added.
        ShopSearchFragment fragment = (ShopSearchFragment) findFragmentById(R.id.fl_shop_search_container);
        if (fragment == null) {
            fragment = ShopSearchFragment.newInstance();
            addFragment(R.id.fl_shop_search_container, fragment);
        }

        // The constructor hands itself to the fragment through onValue, so the fragment's later
        // calls reach this instance.
        ShopSearchPresenterImpl presenter = new ShopSearchPresenterImpl(fragment, ApiRepository.getInstance());

        etShopSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for plain IME actions, so it is checked before its key code is
            // read.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                presenter.search(etShopSearch.getText().toString().trim());
                    return true;
            }
            return false;
        });
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
