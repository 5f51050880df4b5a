/*
 * Copies the two routing extras into a withdrawal state activity. A missing money extra leaves the
 * field null. A missing time extra keeps the field's current value, which is zero unless it was
 * set earlier.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawalStateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WithdrawalStateActivity substitute = (WithdrawalStateActivity)target;
        substitute.withdrawalMoney = substitute.getIntent().getStringExtra("extra_withdrawal_money");
        substitute.withdrawalTime = substitute.getIntent().getLongExtra("extra_withdrawal_time", substitute.withdrawalTime);
    }
}
