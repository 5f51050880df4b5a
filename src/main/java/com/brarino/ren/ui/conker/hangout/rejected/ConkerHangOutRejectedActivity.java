/*
 * Rejection screen at "/conker/hang/out/rejected" that explains why a deal item was turned down.
 * onCreate sets the layout, lets ARouter fill dealItem from the intent, then lets ButterKnife bind
 * the detail TextView. onLazyLoad builds one sentence from the item's creation date, amount and
 * failure reason. Both buttons only close the screen.
 */
package com.brarino.ren.ui.conker.hangout.rejected;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/hang/out/rejected")
public class ConkerHangOutRejectedActivity extends BaseComponentActivity {

    @BindView(R.id.tv_conker_hang_out_rejected_detail)
    TextView tvConkerHangOutRejectedDetail;

    @Autowired(name = "extra_conker_deal_item")
    ConkerDealItem dealItem;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (dealItem == null) {
            return;
        }
        // The creation time is formatted with the pattern "yyyy年MM月dd日", and the amount is divided
        // by 100.0 as on the confirm screen. A null fail reason is concatenated as the text
        // "null".
        tvConkerHangOutRejectedDetail.setText("您于" + DateUtils.formatStringWithPattern(dealItem.getCreateTime(), "yyyy年MM月dd日")
                + "提交了" + DateUtils.formatMoney(DecimalMath.divideString(dealItem.getIbdMoney(), 100.0)) + "额度交易申请，因您的" +
                dealItem.getFailReason() + "，平台为了维护全平台的商户权益，予以驳回，请悉知，感谢理解!");
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_hang_out_rejected);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
