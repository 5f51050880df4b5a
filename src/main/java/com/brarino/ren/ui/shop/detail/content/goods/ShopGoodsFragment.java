package com.brarino.ren.ui.shop.detail.content.goods;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The goods tab. Both view fields are filled only by ShopGoodsFragment_ViewBinding.
 */
public class ShopGoodsFragment extends BaseFragment implements com.scwang.smartrefresh.layout.c.e_2 {
  @BindView
  SmartRefreshLayout smartRefreshLayout;
  @BindView
  RecyclerView recyclerView;
}
