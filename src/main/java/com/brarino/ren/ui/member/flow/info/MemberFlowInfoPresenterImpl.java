/*
 * Supplies the renewal info screen. A renewal record given at construction is shown at once,
 * together with the given member info. Without one, the presenter fetches the member record and
 * shows its renewal part, if present. Requests go into disposables, which onPause2 creates and
 * onResume2 clears.
 */
package com.brarino.ren.ui.member.flow.info;

import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberFlowInfoPresenterImpl implements MemberFlowInfoPresenter {

    private MemberInfo memberInfo;
    private MemberRenewFlowInfo renewInfo;
    private MemberFlowInfoView view;
    private ApiRepository repository;

    private CompositeDisposable disposables;

    MemberFlowInfoPresenterImpl(MemberFlowInfoView view,
                                MemberInfo memberInfo, MemberRenewFlowInfo renewInfo,
                                ApiRepository repository) {
        this.memberInfo = memberInfo;
        this.renewInfo = renewInfo;
        this.view = view;
        this.repository = repository;
        // Hands itself to the view through onValue, so building the presenter connects the two.
        view.onValue(this);
    }

    @Override
    public void loadInfo() {
        // The passed memberInfo is used unchecked alongside renewInfo; only renewInfo decides
        // between the two paths.
        if (renewInfo != null) {
            view.showInfo(memberInfo, renewInfo);
        } else {
            repository.fetchMemberInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MemberInfoWrapper>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Needs onPause2 to have run, or disposables is still null here.
                            disposables.add(disposable);
                        }

                        @Override
                        public void onNext(MemberInfoWrapper wrapper) {
                            MemberRenewFlowInfo memberRewnewinfoyinliu = wrapper.getMemberrewnewinfoyinliu();
                            // With no renewal record nothing is shown, and the views keep their
                            // layout defaults.
                            if (memberRewnewinfoyinliu == null) {
                                return;
                            }
                            // Both records on this path come from the fetched wrapper, not from
                            // the constructor.
                            view.showInfo(wrapper.getMemberinfo(), memberRewnewinfoyinliu);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // DO NOTHING
                        }
                    });
        }
    }

    @Override
    public void onPause2() {
        // Created once and reused on later calls.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Disposes every tracked request while keeping the container for reuse.
        this.disposables.clear();
    }
}
