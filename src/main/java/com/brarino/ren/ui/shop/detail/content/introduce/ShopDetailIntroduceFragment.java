/*
 * Introduce tab with a single RecyclerView field, assigned by
 * ShopDetailIntroduceFragment_ViewBinding from the tab's layout.
 */
package com.brarino.ren.ui.shop.detail.content.introduce;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class ShopDetailIntroduceFragment extends BaseFragment {
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
}
