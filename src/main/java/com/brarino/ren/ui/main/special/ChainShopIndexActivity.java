/*
 * Screen reached through the "/chain/shop/index" route that hosts the chain shop home fragment and
 * wires it to its presenter. onCreate sets the layout, binds views and titles the screen with the
 * stored shop name. It then attaches the fragment and creates the presenter, which hands itself to
 * the fragment through onValue.
 */
package com.brarino.ren.ui.main.special;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/chain/shop/index")
public class ChainShopIndexActivity extends BaseActivity {

  @BindView(R.id.tv_title) TextView tvTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chain_shop_index);
    ButterKnife.bind(this);
    initTitle();

    // A fragment already in the container, as after the activity is recreated, is reused instead
    // of adding a second one; a new presenter is attached in either case.
    ChainShopIndexFragment fragment =
        (ChainShopIndexFragment) findFragmentById(R.id.fl_chain_shop_index_container);
    if (fragment == null) {
      // Create the detail fragment and add it ot the activity using a fragment transaction
      fragment = ChainShopIndexFragment.newInstance();
      addFragment(R.id.fl_chain_shop_index_container, fragment);
    }
    // Create the presenter (mechanic)
    new ChainShopIndexPresenterImpl(fragment, ApiRepository.getInstance());
  }

  private void initTitle() {
    tvTitle.setText(UserConfig.INSTANCE.getSname());
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }
}
