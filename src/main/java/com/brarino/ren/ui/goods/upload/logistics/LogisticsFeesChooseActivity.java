/*
 * Lets the user pick how a goods item's shipping is charged and hands the choice back to the
 * caller as a single double. The incoming fee picks the starting option: -1 means uniform, 0 means
 * free shipping, and any other value means a single fee, with that amount pre-filled. Each click
 * handler ticks its own checkbox, clears the other two and records the option in feeType. Submit
 * turns feeType back into the same encoding and finishes with RESULT_OK.
 */
package com.brarino.ren.ui.goods.upload.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/logistics/fees/choose")
public class LogisticsFeesChooseActivity extends BaseActivity {
    @BindView(R.id.cb_logistics_fees_choose_uniform_check)
    CheckBox cbLogisticsFeesChooseUniformCheck;
    @BindView(R.id.cb_logistics_fees_choose_single_check)
    CheckBox cbLogisticsFeesChooseSingleCheck;
    @BindView(R.id.et_logistics_fees_choose_single_fees)
    EditText etLogisticsFeesChooseSingleFees;
    @BindView(R.id.cb_logistics_fees_choose_single_free)
    CheckBox cbLogisticsFeesChooseSingleFree;
    /**
     * Filled from the launching intent by the ARouter inject call in onCreate. It stays 0.0 when
     * the extra is absent.
     */
    @Autowired(name = "extra_logistics_fee")
    double logisticsFee;
    // 17: uniform fee, 34: single fee, 51: free shipping
    private int feeType = 17;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_fees_choose);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Restores the earlier choice. For example, 12.5 selects the single-fee option and shows
        // 12.5 as formatted by DateUtils.formatMoney. The fee is compared exactly, so only exactly
        // -1 and 0 select the uniform and free options.
        if (logisticsFee == -1) {
            clickUniformLayout();
        } else if (logisticsFee == 0) {
            clickFreeLayout();
        } else {
            clickSingleLayout();
            etLogisticsFeesChooseSingleFees.setText(DateUtils.formatMoney(logisticsFee));
        }
    }

    @OnClick(R.id.rl_logistics_fees_choose_uniform_layout)
    public void clickUniformLayout() {
        feeType = 17;
        cbLogisticsFeesChooseUniformCheck.setChecked(true);
        cbLogisticsFeesChooseSingleCheck.setChecked(false);
        cbLogisticsFeesChooseSingleFree.setChecked(false);
    }

    @OnClick(R.id.rl_logistics_fees_choose_single_layout)
    public void clickSingleLayout() {
        feeType = 34;
        cbLogisticsFeesChooseUniformCheck.setChecked(false);
        cbLogisticsFeesChooseSingleCheck.setChecked(true);
        cbLogisticsFeesChooseSingleFree.setChecked(false);
    }

    @OnClick(R.id.rl_logistics_fees_choose_free_layout)
    public void clickFreeLayout() {
        feeType = 51;
        cbLogisticsFeesChooseUniformCheck.setChecked(false);
        cbLogisticsFeesChooseSingleCheck.setChecked(false);
        cbLogisticsFeesChooseSingleFree.setChecked(true);
    }

    @OnClick(R.id.btn_logistics_fees_choose_submit)
    public void clickSubmit() {
        // fee is assigned on every path that reaches the result. Rejected single-fee input returns
        // early without calling setResult.
        double fee;
        if (feeType == 34) {
            String data = etLogisticsFeesChooseSingleFees.getText().toString();
            // Empty text, unparsable text and negative amounts all show the same toast and keep
            // the screen open. A typed 0 is accepted and returned as 0, the same value the free
            // option produces.
            if (TextUtils.isEmpty(data)) {
                showInvalidFeeToast();
                return;
            } else {
                try {
                    fee = Double.parseDouble(data);
                } catch (NumberFormatException e) {
                    showInvalidFeeToast();
                    return;
                }
                if (fee < 0) {
                    showInvalidFeeToast();
                    return;
                }
            }
        } else if (feeType == 51) {
            fee = 0;
        } else {
            // The uniform option (feeType 17, also the starting value) is sent as -1, the value
            // onLazyLoad maps back to it.
            fee = -1;
        }
        Intent intent = new Intent();
        // The result key is extra_logistics_fees, which differs from the extra_logistics_fee key
        // read on entry.
        intent.putExtra("extra_logistics_fees", fee);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showInvalidFeeToast() {
        Toast.makeText(this, "\u8fd0\u8d39\u683c\u5f0f\u65e0\u6548", Toast.LENGTH_SHORT).show();
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED, so the previous fee is not
     * replaced.
     */
    @OnClick({R.id.navigation_back})
    void onNavigationBack() {
        finish();
    }
}
