/*
 * Presenter for the member center. When the user has a shop id, it fetches the tab notice from the
 * repository and turns it into an ordered list of two or three tabs. It hands those tabs, together
 * with the stored user config, to the view. Tab order is fixed and onItemClicked routes only by
 * position and state, so the two must stay in step. The disposables and the tab list are created
 * lazily in onPause2, which must run before loadData or a renew reload, and onResume2 cancels any
 * pending fetch.
 */
package com.brarino.ren.ui.member.center;

import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MemberCenterTab;
import com.brarino.ren.data.bean.MemberRenewStatus;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterPresenterImpl implements MemberCenterPresenter {

    private MemberCenterView view;
    private ApiRepository repository;
    private List<MemberCenterTab> tabs;
    private CompositeDisposable disposables;

    MemberCenterPresenterImpl(
            MemberCenterView view,
            ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    private MemberCenterTab buildAllianceTab(){
        MemberCenterTab allianceTab = new MemberCenterTab();
        allianceTab.setName("商盟");
        allianceTab.setSubTitle("引流商家联盟");
        // Merchants get state 17, which hides the row label; everyone else gets 34, which makes
        // onItemClicked open the alliance page with open set to false.
        allianceTab.setState(UserStatus.isMerchant() ? 17 : 34);
        return allianceTab;
    }

    private MemberCenterTab buildBossTab(MemberRenewStatus data) {
        MemberCenterTab bossTab = new MemberCenterTab();
        bossTab.setName("BOSS卖商家");
        // When the flag is neither "0" nor "1", neither branch runs and the tab keeps whatever
        // subtitle and state MemberCenterTab starts with. When it is "1", a renew status of 1
        // gives state 17 (no label) and any other value gives 51.
        if (UserStatus.getYihuoOrZero().equals("0")) {
            bossTab.setSubTitle("开通商家VIP");
            bossTab.setState(34);
        } else if (UserStatus.getYihuoOrZero().equals("1")) {
            bossTab.setSubTitle(data.getMemberExpiresTime());
            if (data.getMemberRenewStatus() == 1) {
                bossTab.setState(17);
            } else {
                bossTab.setState(51);
            }
        }
        return bossTab;
    }

    /**
     * Follows the same rules as buildBossTab but reads the flow flag, the flow expiry time and the
     * flow renew status.
     */
    private MemberCenterTab buildFlowTab(MemberRenewStatus data){
        MemberCenterTab flowTab = new MemberCenterTab();
        flowTab.setName("引流商家");
        if (UserStatus.getYinliuOrZero().equals("0")) {
            flowTab.setSubTitle("开通引流VIP");
            flowTab.setState(34);
        } else if (UserStatus.getYinliuOrZero().equals("1")) {
            flowTab.setSubTitle(data.getFlowExpiresTime());
            if (data.getFlowRenewStatus() == 1) {
                flowTab.setState(17);
            } else {
                flowTab.setState(51);
            }
        }
        return flowTab;
    }

    private void refreshTabs(MeTabNotice data){
        // The list is cleared and refilled in place. After the first showTabs the adapter holds
        // this same list object, so the clear and the following showTabs must run together on the
        // main thread, which the observeOn in loadNotice ensures.
        tabs.clear();
        MemberRenewStatus status = data.getMemberRenew();
        tabs.add(buildBossTab(status));
        tabs.add(buildFlowTab(status));
        // The order is boss, then flow, then alliance only when the flow flag is "1", which gives
        // two or three tabs; onItemClicked depends on this order.
        if (UserStatus.getYinliuOrZero().equals("1")) {
            tabs.add(buildAllianceTab());
        }
        view.showTabs(tabs);
    }

    private void loadNotice(){
        // Errors are only logged, so a failed fetch leaves the previous tabs showing.
        Disposable noticeDis = repository.fetchMeTabNotice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    refreshTabs(data);
                }, throwable -> Logger.error(throwable));
        disposables.add(noticeDis);
    }

    @Override
    public void loadData() {
        // Without a shop id no fetch runs and the list stays as it was, which is empty on the
        // first load; member info is shown either way.
        if (UserStatus.hasShopId()) {
            loadNotice();
        }
        view.showMemberInfo(UserConfig.INSTANCE);
    }

    @Override
    public void onItemClicked(int position) {
        Logger.error("position: " + position);
        // getOrNull returns null for a position outside the current list, so a tap on such a
        // position does nothing.
        MemberCenterTab centerTab = ListUtils.getOrNull(tabs, position);
        if (centerTab == null) return;
        Logger.error("centerTab: " + centerTab);
        int state = centerTab.getState();
        // Example: with tabs [boss state 34, flow state 51], tapping position 0 sees 34 and opens
        // the barter upgrade page, while tapping 1 sees 51 and opens the flow page. Any position
        // from 2 up is treated as the alliance tab.
        if (position == 0) {
            if (state == 34) {
                view.navigateToBarterUpgrade();
            } else {
                view.navigateToBarter();
            }
        } else if (position == 1) {
            if (state == 34) {
                view.navigateToFlowUpgrade();
            } else {
                view.navigateToFlow();
            }
        } else {
            if (state == 34) {
                view.navigateToAlliance(false);
            } else {
                view.navigateToAlliance(true);
            }
        }
    }

    @Override
    public void onPause2() {
        // Both are created only if absent, so repeated calls keep existing subscriptions and the
        // tab list the adapter may be sharing.
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
        if(tabs == null){
            tabs = new ArrayList<>(2);
        }
    }

    @Override
    public void onMemberRenew(MemberRenewEvent event) {
        if (UserStatus.hasShopId()) {
            loadNotice();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending fetches but keeps the container usable, so a later loadData or
        // renew reload can add to it again.
        disposables.clear();
    }
}
