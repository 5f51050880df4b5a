/*
 * View side of the reject screen: receives its presenter and opens either form with the record.
 */
package com.brarino.ren.ui.credit.reject;

import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface RejectView extends ValueCallback<RejectPresenter> {

    void openShopAuth(CreditAuth creditAuth);

    void openPersonAuth(CreditAuth creditAuth);
}
