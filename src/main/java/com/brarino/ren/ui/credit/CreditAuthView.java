/*
 * Callbacks the status presenter drives: showing the loaded status or an error toast, and opening
 * the page for a status, either for the person part or, when isShop is true, the company part.
 */
package com.brarino.ren.ui.credit;

import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CreditAuthView extends ValueCallback<CreditAuthPresenter> {
    void showAuthStatus(CreditAuth creditAuth);

    void showToast(String toast);

    void navigateToAuthPage(boolean isShop, CreditAuth creditAuth);

    void navigateToReject(boolean isShop, CreditAuth creditAuth);

    void navigateToAuthComplete(boolean isShop);

    void navigateToDetail(boolean isShop, CreditAuth creditAuth);
}
