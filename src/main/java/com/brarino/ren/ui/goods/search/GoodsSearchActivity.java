/*
 * Search screen: hosts the results fragment in fl_goods_search_container, builds a presenter wired
 * to that fragment and the ApiRepository singleton, and sends the trimmed text of the search field
 * to the presenter when the keyboard search action or Enter fires.
 */
package com.brarino.ren.ui.goods.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/goods/search")
public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.et_goods_search)
    EditText etGoodsSearch;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        ButterKnife.bind(this);

        // After recreation the fragment manager may already hold the fragment, so an existing one
        // is reused rather than added a second time.
        GoodsSearchFragment fragment = (GoodsSearchFragment) findFragmentById(R.id.fl_goods_search_container);
        if (fragment == null) {
            fragment = GoodsSearchFragment.newInstance();
            addFragment(R.id.fl_goods_search_container, fragment);
        }
        GoodsSearchPresenterImpl presenter = new GoodsSearchPresenterImpl(fragment, ApiRepository.getInstance());
        etGoodsSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The event can be null when the action comes from the soft keyboard, hence the check;
            // returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Trimming means input such as "  tea " is searched as "tea".
                presenter.search(etGoodsSearch.getText().toString().trim());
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
