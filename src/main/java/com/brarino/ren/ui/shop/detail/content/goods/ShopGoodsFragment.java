package com.brarino.ren.ui.shop.detail.content.goods;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The goods tab. Both view fields are filled only by ShopGoodsFragment_ViewBinding. It holds no
 * goods source of its own, so the refresh and load-more callbacks are left to a concrete tab.
 */
public abstract class ShopGoodsFragment extends BaseFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
}
