/*
 * Edits the shop commission rate at route "/flow/shop/rate/setup". onCreate binds the views,
 * injects commissionNum from the intent and pre-fills the input with it, in that order. As the
 * user types, any value above MAX_RATE is replaced with MAX_RATE. Submit sends the trimmed text
 * through ApiRepository.setStoreRate and closes the screen on success.
 */
package com.brarino.ren.ui.flow.rate.setup;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/flow/shop/rate/setup")
public class FlowShopRateSetupActivity extends BaseActivity {
    /**
     * This is the upper limit for a typed rate. onRateTextChanged writes it back into the field as
     * String.valueOf(MAX_RATE).
     */
    private static final Double MAX_RATE = 28.999999999999996;
    @Autowired(name = "extra_commission_num")
    String commissionNum;
    @BindView(R.id.et_flow_shop_rate_setup_value)
    EditText etFlowShopRateSetupValue;

    private void populateInput() {
        // Needs both the bound EditText and the injected commissionNum. That is why onCreate calls
        // this last.
        etFlowShopRateSetupValue.setText(commissionNum);
        // Puts the cursor after the pre-filled text.
        etFlowShopRateSetupValue.setSelection(commissionNum.length());
    }

    @OnClick(R.id.tv_flow_shop_rate_setup_submit)
    public void clickRateModifySubmit() {
        // Whitespace around the input is removed before the empty check. The text is sent as
        // written and is not parsed into a number.
        String value = etFlowShopRateSetupValue.getText().toString().trim();
        if (value.isEmpty()) {
            return;
        }

        // On success the screen finishes. Any error is passed to showError.
        ApiRepository.INSTANCE.setStoreRate(value)
                .as(createLifecycleProvider())
                .subscribe(httpResponse -> finish(), this::showError);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_shop_rate_setup);
        ButterKnife.bind(this);
        // Injection must follow ButterKnife.bind and come before populateInput, because
        // populateInput reads both the field and the view.
        ARouter.getInstance().inject(this);
        populateInput();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnTextChanged(value = R.id.et_flow_shop_rate_setup_value, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onRateTextChanged(Editable editable) {
        String value = editable.toString();
        if (value.isEmpty()) {
            return;
        }

        double rate;
        try {
            // parseDouble also accepts forms such as "1e3", which becomes 1000 and is then capped.
            rate = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Partial input such as "." or "-" is left alone until it forms a number.
            return;
        }
        // Only an upper bound is applied. Negative input such as "-5" is left as typed.
        if (rate > MAX_RATE) {
            String rateString = String.valueOf(MAX_RATE);
            etFlowShopRateSetupValue.setText(rateString);
            // Moves the cursor to the end after replacing the text.
            etFlowShopRateSetupValue.setSelection(rateString.length());
        }
    }
}
