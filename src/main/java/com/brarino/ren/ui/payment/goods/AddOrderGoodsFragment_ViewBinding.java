/*
 * Binds the five order TextViews and the submit view to the fragment's fields, routing submit
 * clicks to clickSubmit through a debouncing listener. unbind later clears all of it.
 */
package com.brarino.ren.ui.payment.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddOrderGoodsFragment_ViewBinding implements Unbinder {

    private AddOrderGoodsFragment target;
    private View submitView;

    public AddOrderGoodsFragment_ViewBinding(final AddOrderGoodsFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails if the id is missing from the layout or is not a
        // TextView, so a layout change breaks binding immediately rather than later at use.
        target.tvAddOrderGoodsOrderId = Utils.findRequiredViewAsType(source, R.id.tv_add_order_goods_order_id, "field 'tvAddOrderGoodsOrderId'", TextView.class);
        target.etAddOrderGoodsTotal = Utils.findRequiredViewAsType(source, R.id.et_add_order_goods_total, "field 'etAddOrderGoodsTotal'", TextView.class);
        target.etAddOrderGoodsLimit = Utils.findRequiredViewAsType(source, R.id.et_add_order_goods_limit, "field 'etAddOrderGoodsLimit'", TextView.class);
        target.etAddOrderGoodsCash = Utils.findRequiredViewAsType(source, R.id.et_add_order_goods_cash, "field 'etAddOrderGoodsCash'", TextView.class);
        target.tvAddOrderGoodsCashMessage = Utils.findRequiredViewAsType(source, R.id.tv_add_order_goods_cash_message, "field 'tvAddOrderGoodsCashMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_order_goods_submit, "method 'clickSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is nulled, so the fragment's view fields
        // can still be cleared. A second call throws because the field is already null.
        AddOrderGoodsFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAddOrderGoodsOrderId = null;
        target.etAddOrderGoodsTotal = null;
        target.etAddOrderGoodsLimit = null;
        target.etAddOrderGoodsCash = null;
        target.tvAddOrderGoodsCashMessage = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
