/*
 * Hosts the shop search screen. It reuses or adds the result fragment and connects a
 * TransferSearchPresenterImpl to it with the ApiRepository instance. When the keyboard search
 * action or Enter arrives, it sends the trimmed field text to searchShops. The back button closes
 * the activity.
 */
package com.brarino.ren.ui.user.transfer;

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

@Route(path = "/transfer/search")
public class TransferSearchActivity extends BaseActivity {


    @BindView(R.id.et_transfer_search)
    EditText etTransferSearch;
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_search);
        ButterKnife.bind(this);

        // The fragment is looked up in its container before one is created, so a fragment already
        // attached there is reused rather than a second one being added.
        TransferSearchFragment searchFragment = (TransferSearchFragment) findFragment(R.id.fl_transfer_search_container);
        if (searchFragment == null) {
            searchFragment = TransferSearchFragment.newInstance();
            addFragment(R.id.fl_transfer_search_container, searchFragment);
        }
        // The constructor calls view.onValue(this), which stores the presenter in the fragment. A
        // new presenter is built on each onCreate, even when the fragment was reused.
        TransferSearchPresenterImpl presenter = new TransferSearchPresenterImpl(searchFragment, ApiRepository.getInstance());
        etTransferSearch.setOnEditorActionListener((v,actionId,event) -> {
            // The IME search action can arrive with a null event, so the event is checked before
            // its key code is read. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                presenter.searchShops(etTransferSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

}
