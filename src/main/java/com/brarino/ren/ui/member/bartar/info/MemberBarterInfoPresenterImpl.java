/*
 * Supplies the renew info screen with member data. Renew info passed in from the route is shown
 * directly; otherwise it is fetched from ApiRepository and delivered to the view on the main
 * thread. subscribe has to run before a fetch so its CompositeDisposable exists, and unsubscribe
 * cancels any fetch still in flight.
 */
package com.brarino.ren.ui.member.bartar.info;

import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberBarterInfoPresenterImpl implements MemberBarterInfoPresenter {

    private MemberBarterInfoView view;
    private MemberInfo memberInfo;
    private MemberRenewInfo memberRenewInfo;
    private ApiRepository service;
    /**
     * Created lazily by subscribe and reused across start cycles; clear() in unsubscribe disposes
     * its contents but leaves it usable again.
     */
    private CompositeDisposable disposables;

    MemberBarterInfoPresenterImpl(MemberBarterInfoView view, MemberInfo memberInfo, MemberRenewInfo memberRenewInfo, ApiRepository service) {
        this.view = view;
        this.memberInfo = memberInfo;
        this.memberRenewInfo = memberRenewInfo;
        this.service = service;

        // Registering on the view here is what gives the fragment its presenter, since the
        // activity keeps no reference to it.
        this.view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // Renew info handed over by the caller is shown directly; otherwise it is fetched.
        if (memberRenewInfo != null) {
            view.showMemberInfo(memberInfo, memberRenewInfo);
            return;
        }
        // observeOn moves result delivery to the main thread, where the fragment's TextViews may
        // be updated.
        service.fetchMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberInfoWrapper>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets unsubscribe cancel it when the view is
                        // destroyed.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MemberInfoWrapper wrapper) {
                        MemberRenewInfo renewInfo = wrapper.getMemberrewnewinfo();
                        // A response without renew info leaves the screen unchanged.
                        if (renewInfo == null) {
                            return;
                        }
                        view.showMemberInfo(wrapper.getMemberinfo(), renewInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

}
