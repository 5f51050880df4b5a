/*
 * Fetches shop categories from the store finance API and sends the one the user picks back to the
 * hosting activity. The top-level categories become flat rows, and their subcategories are
 * attached to them so they can be expanded. A click on either level ends the screen with
 * RESULT_OK, the id as a string and the name.
 */
package com.brarino.ren.ui.flow.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.flow.FlowStoreCategorySubItem;
import com.brarino.ren.data.bean.shop.FlowStoreCategoryItem;
import com.brarino.ren.internal.base.BaseLoadingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FlowShopCategoryFragment extends BaseLoadingFragment {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  Unbinder unbinder;

  private FlowShopCategoryAdapter adapter;

  public static FlowShopCategoryFragment newInstance() {
    return new FlowShopCategoryFragment();
  }

  private void finishWithResult(int classifyId, String classifyName) {
    Intent intent = new Intent();
    // The id goes out as a string because FlowShopInfoFragment reads it with getStringExtra, which
    // would return null for an int extra.
    intent.putExtra("extra_classify_id", String.valueOf(classifyId));
    intent.putExtra("extra_classify_name", classifyName);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  private void loadCategories() {
    // The request runs on the io scheduler and passes through HttpResponseDataMapper. The result
    // is handled on the main thread because it updates the adapter. Failures are only logged, so
    // the list stays empty.
    ApiServices.getStoreFinanceApi().getShopTypes()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .observeOn(AndroidSchedulers.mainThread())
        .as(createLifecycleProvider())
        .subscribe(items -> {
          final List<MultiItemEntity> multiItems = new ArrayList<>();
          // Only top-level items go into the flat list; each item's getSubList entries are
          // attached with addSubItem, so they show as rows only while their parent is expanded.
          for (FlowStoreCategoryItem classifyItem : items) {
            multiItems.add(classifyItem);
            for (FlowStoreCategorySubItem subItem : classifyItem.getSubList()) {
              classifyItem.addSubItem(subItem);
            }
          }
          adapter.setNewData(multiItems);
        }, Logger::error);
  }

  @Override
  public void onCreated(Bundle savedInstanceState) {
    super.onCreated(savedInstanceState);
    loadCategories();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adapter = new FlowShopCategoryAdapter();
    adapter.setOnItemClickListener((baseAdapter, view, position) -> {
      // The adapter has already removed the header offset, so position indexes the data list; the
      // null check covers a position with no item.
      MultiItemEntity entity = FlowShopCategoryFragment.this.adapter.getItem(position);
      if (entity == null) {
        return;
      }
      // Both levels finish the screen the same way, and the item type decides which class the
      // entity is cast to.
      if (FlowStoreCategoryItem.ITEM_LEVEL_MAIN == entity.getItemType()) {
        FlowStoreCategoryItem categoryItem = (FlowStoreCategoryItem) entity;
        finishWithResult(categoryItem.getId(), categoryItem.getName());
      } else if (FlowStoreCategorySubItem.ITEM_LEVEL_SUB == entity.getItemType()) {
        FlowStoreCategorySubItem categoryItem = (FlowStoreCategorySubItem) entity;
        finishWithResult(categoryItem.getId(), categoryItem.getName());
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.flow_shop_category_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
