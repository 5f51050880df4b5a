/*
 * Hosts the goods-editing screen. It reads the goods id from its intent, places a
 * GoodsModifyFragment in its container, and builds a GoodsModifyPresenterImpl from that fragment,
 * the id and GoodsRepository.INSTANCE. Activity results are passed to the presenter, because the
 * fragment launches its pickers through this activity.
 */
package com.brarino.ren.ui.goods.upload.modify;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.GoodsRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/goods/modify")
public class GoodsModifyActivity extends BaseActivity {
  @Autowired(name = "extra_goods_id")
  String goodsId;
  private GoodsModifyPresenterImpl presenter;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded because the fragment starts its screens with hostActivity, so their
    // results arrive here and not in the fragment.
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_goods_modify);
    // Must come before the presenter is built below, because the presenter is given goodsId.
    ARouter.getInstance().inject(this);
    ButterKnife.bind(this);
    GoodsModifyFragment fragment = (GoodsModifyFragment) findFragmentById(R.id.fl_goods_modify_container);
    // A new fragment is created and added only when the container holds none.
    if (fragment == null) {
      fragment = GoodsModifyFragment.newInstance();
      addFragment(R.id.fl_goods_modify_container, fragment);
    }
    presenter = new GoodsModifyPresenterImpl(fragment, goodsId, GoodsRepository.INSTANCE);
  }

  @OnClick({R.id.navigation_back})
  public void onNavigationBack() {
    finish();
  }
}
