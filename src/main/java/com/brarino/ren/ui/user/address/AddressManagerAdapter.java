/*
 * Fills one address_manager_list_item row per AddressItem with its name, phone and address, and
 * exposes the row's edit icon as a separate tap target.
 */
package com.brarino.ren.ui.user.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AddressItem;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    public AddressManagerAdapter() {
        super(R.layout.address_manager_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItem item) {
        // Registering the edit icon as a child click view sends its taps to the fragment's
        // item-child listener instead of the row's item listener.
        helper.setText(R.id.tv_address_manager_item_name, item.getName())
                .setText(R.id.tv_address_manager_item_phone, item.getPhone())
                .setText(R.id.tv_address_manager_item_address, item.getAddress())
                .addOnClickListener(R.id.iv_address_manager_item_modify);
    }
}
