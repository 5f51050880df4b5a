/*
 * Renders the help list as two row kinds in one RecyclerView: sub-category headers that expand or
 * collapse to reveal their questions, and question rows. The constructor maps each item type to
 * its layout. convert dispatches on the view type, binding either a header's name, arrow and
 * toggle click, or a question's name on a striped background.
 */
package com.brarino.ren.ui.user.help;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.data.bean.global.help.HelpSubCategory;

import java.util.ArrayList;

public class HelpCenterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  public HelpCenterAdapter() {
    super(new ArrayList<>(0));
    // 16: sub-category row, 32: question row
    addItemType(HelpSubCategory.ITEM_TYPE, R.layout.help_center_category_list_item);
    addItemType(HelpQuestion.ITEM_TYPE, R.layout.help_center_question_list_item);
  }

  private void bindCategory(BaseViewHolder helper, HelpSubCategory category) {
    // The position is read when the click happens, not at bind time, because expanding or
    // collapsing an earlier header shifts the rows below it; headers without data ignore clicks.
    helper.itemView.setOnClickListener(v -> {
      if (category.hasData()) {
        if (category.isExpanded()) {
          collapse(helper.getAdapterPosition());
        } else {
          expand(helper.getAdapterPosition());
        }
      }
    });
    // The arrow follows the current expanded flag and is hidden when the header has no questions
    // to open.
    int arrowResource =
        category.isExpanded() ? R.drawable.ic_help_category_collapse
            : R.drawable.ic_help_category_expand;
    helper.setText(R.id.tv_help_center_item_name, category.getSubCategoryName())
        .setImageResource(R.id.tv_help_center_item_arrow, arrowResource)
        .setVisible(R.id.tv_help_center_item_arrow, category.hasData());
  }

  @Override protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    switch (helper.getItemViewType()) {
      case HelpSubCategory.ITEM_TYPE:
        bindCategory(helper, (HelpSubCategory) item);
        break;
      case HelpQuestion.ITEM_TYPE:
        HelpQuestion question = (HelpQuestion) item;
        int itemPosition = helper.getLayoutPosition();
        // Stripes alternate by layout position, which counts header rows too, so positions 0, 2, 4
        // get the first shade and 1, 3, 5 the second.
        int backgroundColor =
            (itemPosition % 2) == 0 ? Color.parseColor("#FAFAFA") : Color.parseColor("#F5F5F5");
        helper.itemView.setBackgroundColor(backgroundColor);
        helper.setText(R.id.tv_help_center_sub_item_name, question.getQuestionName());
        break;
      // Any other view type is left unbound.
      default:
        break;
    }
  }
}
