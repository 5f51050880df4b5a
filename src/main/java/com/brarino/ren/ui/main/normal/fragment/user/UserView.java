/*
 * Lists what the presenter can ask of the account screen: show data, show or hide loading, and
 * open pages, URLs, toasts and the waiter popup. Through ValueCallback it also receives the
 * presenter via onValue, which the presenter's constructor calls.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import com.alibaba.android.arouter.facade.Postcard;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.ApiHomeUserInfo;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.MeCommonlyTool;
import com.brarino.ren.data.bean.MeDailyTool;
import com.brarino.ren.data.bean.MeOrderStateTab;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MessageTool;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface UserView extends ValueCallback<UserPresenter> {

    void hideLoading();

    /**
     * tabNum is the page number of the bought-order list chosen by the presenter, one of 1, 2, 4
     * or 5.
     */
    void navigateBoughtOrders(int tabNum);

    void navigateSellOrders(int tabNum);

    void navigate(Postcard postcard);

    void showBoughtOrderStates(List<MeOrderStateTab> result);

    void showSellOrderStates(List<MeOrderStateTab> result);

    void showCommonTools(List<MeCommonlyTool> result);

    void showDailyTools(List<MeDailyTool> result);

    void showHomeUserInfo(ApiHomeUserInfo result);

    void showLoading();

    void showMessageTools(List<MessageTool> result);

    void showSelfProfile(UserConfig userConfig);

    void showTabNotice(MeTabNotice result);

    void openUrl(String url);


    void showToast(String message);

    void showWaiterDialog(AppWaiterRep waiterRep);
}
