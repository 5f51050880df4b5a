/*
 * Draws the category picker's two-level list, with top-level categories and subcategories using
 * separate row layouts chosen by item type. A top-level row that has subcategories expands or
 * collapses in place when tapped. A top-level row without subcategories sends a normal item click
 * so the fragment can select it. Subcategory rows only show a name.
 */
package com.brarino.ren.ui.flow.category;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.flow.FlowStoreCategorySubItem;
import com.brarino.ren.data.bean.shop.FlowStoreCategoryItem;

import java.util.ArrayList;

public class FlowShopCategoryAdapter extends
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * The list starts empty and is filled later by setNewData; each registered type maps an item
   * type to its row layout.
   */
  public FlowShopCategoryAdapter() {
    super(new ArrayList<>(0));
    addItemType(FlowStoreCategoryItem.ITEM_LEVEL_MAIN, R.layout.flow_shop_category_list_item);
    addItemType(FlowStoreCategorySubItem.ITEM_LEVEL_SUB, R.layout.flow_shop_category_sub_list_item);
  }

  private void convertParentItem(BaseViewHolder helper, MultiItemEntity item) {
    final FlowStoreCategoryItem classifyItem = (FlowStoreCategoryItem) item;
    final boolean hasChildren = classifyItem.getSubItems() != null
        && classifyItem.getSubItems().size() > 0;
    // Tapping such a row only toggles it, so a category with children never sends an item click
    // and can only be chosen through one of its subcategories.
    if (hasChildren) {
      helper.itemView.setOnClickListener(v -> {
        // The position is read at tap time, because rows shift as groups expand and collapse.
        int pos = helper.getAdapterPosition();
        if (classifyItem.isExpanded()) {
          collapse(pos);
        } else {
          expand(pos);
        }
      });
    } else {
      // A recycled row may still hold the expand handler, so the adapter's item click is put back.
      helper.itemView.setOnClickListener(getOnItemClickListener() == null ? null : v -> {
        int pos = helper.getAdapterPosition();
        // NO_POSITION (-1) means the row is being removed or not laid out yet, so the tap is
        // dropped.
        if (pos < 0) {
          return;
        }
        // Subtracting the header count turns the row position into an index into the data list,
        // which is what the fragment's getItem expects.
        getOnItemClickListener().onItemClick(this, v, pos - getHeaderLayoutCount());
      });
    }
    helper.setText(R.id.tv_flow_shop_classify_item_name, classifyItem.getName())
        .setVisible(R.id.tv_flow_shop_classify_item_arrow, hasChildren);
  }

  @Override
  protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    switch (helper.getItemViewType()) {
      case FlowStoreCategoryItem.ITEM_LEVEL_MAIN:
        convertParentItem(helper, item);
        break;
      case FlowStoreCategorySubItem.ITEM_LEVEL_SUB:
        FlowStoreCategorySubItem subItem = (FlowStoreCategorySubItem) item;
        helper.setText(R.id.tv_flow_shop_classify_sub_item_name, subItem.getName());
        break;
    }
  }
}
