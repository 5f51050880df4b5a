/*
 * Lists goods operation options for an AdapterView, with one text row per option showing its name.
 * Rows are recycled: a new row is inflated only when no convertView is given, and its holder is
 * stored in the view tag so later binds skip findViewById. The option list is read by reference
 * and has no setter, so changes to it appear only after the adapter is notified.
 */
package com.brarino.ren.ui.goods.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsOperateOption;

import java.util.List;

public class GoodsOperateOptionAdapter extends BaseAdapter {
    private List<GoodsOperateOption> options;
    private final LayoutInflater inflater;

    public GoodsOperateOptionAdapter(Context context, List<GoodsOperateOption> options) {
        this.options = options;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public GoodsOperateOption getItem(int position) {
        return options.get(position);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OptionViewHolder optionViewHolder;
        View view = convertView;
        if (view == null) {
            optionViewHolder = new OptionViewHolder();
            view = inflater.inflate(R.layout.order_operate_list_item, parent, false);
            optionViewHolder.nameText = view.findViewById(R.id.tv_order_operate);
            view.setTag(optionViewHolder);
        } else {
            // A recycled row always carries the holder set when it was inflated, so the cast
            // relies on rows coming only from this adapter.
            optionViewHolder = (OptionViewHolder) view.getTag();
        }

        GoodsOperateOption option = getItem(position);
        optionViewHolder.nameText.setText(option.name);

        return view;
    }


    class OptionViewHolder {
        TextView nameText;
    }
}
