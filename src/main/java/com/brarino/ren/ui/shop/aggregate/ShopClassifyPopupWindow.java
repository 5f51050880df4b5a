/*
 * Shows a popup listing shop categories in a RecyclerView. The constructor sets the content view,
 * and onViewCreated binds the list and creates its adapter, so setClassifyItems and setOnItemClick
 * only work once construction has finished. Showing and dismissing use the library's default
 * animations.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;

import razerdp.util.animation.AnimationHelper;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 店铺分类选择窗口。
 */
public class ShopClassifyPopupWindow extends BasePopupWindow {

    @BindView(R.id.rv_popup_shop_aggregate_classify)
    RecyclerView rvPopupShopAggregateClassify;

    private ClassifyAdapter adapter;

    ShopClassifyPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_shop_aggregate_classify);
    }

    @Override protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    public ShopClassifyPopupWindow setClassifyItems(List<ShopClassifyItem> list) {
        // Replaces the adapter's data with the given list; the item click listener receives the
        // adapter position, which is the index into this list.
        adapter.setNewData(list);
        return this;
    }

    public ShopClassifyPopupWindow setOnItemClick(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    @Override public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        ButterKnife.bind(this, contentView);

        adapter = new ClassifyAdapter();
        // A fixed size lets the list skip re-measuring itself when its items change.
        rvPopupShopAggregateClassify.setHasFixedSize(true);
        rvPopupShopAggregateClassify.setAdapter(adapter);
    }

    static class ClassifyAdapter extends BaseQuickAdapter<ShopClassifyItem, BaseViewHolder> {

        public ClassifyAdapter() {
            super(R.layout.popup_shop_aggregate_classify_list_item);
        }

        @Override protected void convert(BaseViewHolder helper, ShopClassifyItem item) {
            // Each row shows only the category name.
            helper.setText(R.id.tv_shop_aggregate_classify_item_name, item.getName());
        }
    }
}
