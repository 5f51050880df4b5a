/*
 * Fills the recharge option list from option beans, one row per bean using the option item layout.
 * Each row shows only the option's money with the yuan character appended, so 50 reads as "50元".
 */
package com.brarino.ren.ui.wallet.recharge;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.WalletCakeData;

public class WalletRechargeAdapter extends BaseQuickAdapter<WalletCakeData, BaseViewHolder> {
    public WalletRechargeAdapter() {
        super(R.layout.wallet_recharge_option_list_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, WalletCakeData item) {
        TextView tvMoney = helper.getView(R.id.tv_wallet_recharge_option_item_money);
        tvMoney.setText(item.getMoney() + "元");
    }
}
