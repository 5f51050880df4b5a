/*
 * Hosts the shop-binding list. It adds the list fragment once, wires a new presenter to it, and
 * turns the keyboard search action into a keyword search. The fragment is looked up in its
 * container first, so an existing instance is reused instead of a second one being added.
 */
package com.brarino.ren.ui.timeline.add.binding;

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

@Route(path = "/timeline/binding")
public class TimelineBindingActivity extends BaseActivity {


    @BindView(R.id.et_timeline_binding_search) EditText etTimelineBindingSearch;

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_binding);
        butterknife.ButterKnife.bind(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        TimelineBindingFragment fragment = (TimelineBindingFragment) findFragmentById(R.id.fl_timeline_binding_container);
        if (fragment == null) {
            fragment = TimelineBindingFragment.newInstance();
            addFragment(R.id.fl_timeline_binding_container, fragment);
        }
        // The presenter's constructor passes itself to the fragment through onValue, so the
        // fragment's refresh, load and tap calls reach this instance.
        BindingPresenterImpl presenter = new BindingPresenterImpl(fragment, ApiRepository.getInstance());

        etTimelineBindingSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or a hardware Enter key. Returning true
            // consumes the event; other actions fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                presenter.search(etTimelineBindingSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Connected to the navigation_back view by the binding class, which calls this method on
     * click.
     */
    @OnClick public void onNavigationBack() {
        finish();
    }


}
