/*
 * Screen operations the presenter calls: showing member info, the type list and hint, toasts, the
 * loading dialog and the exception state, and navigation to the info, completion or payment
 * screens.
 */
package com.brarino.ren.ui.member.bartar;

import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import java.util.List;

interface MemberBarterView extends ValueCallback<MemberBarterPresenter> {
    void showMemberInfo(MemberInfo memberInfo, UserConfig userConfig);

    void showToast(String message);

    void navigateToInfo(MemberInfo info, MemberRenewInfo renewInfo);

    void dismissLoading();

    void showLoading();

    void showMemberTypes(List<BaseMemberType> types);

    void showErrorState();

    void navigateToRenewComplete();

    /**
     * Receives the created order and the type it was created for.
     */
    void navigateToPayment(FeeTradeNo feeTradeNo, BaseMemberType type);

    void showTypeHint(BaseMemberType type);
}
