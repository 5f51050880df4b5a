/*
 * Shows the rejection content and its retry button, delegating to a RejectPresenter that hands
 * itself over through onValue. The presenter must be attached before onStart, which calls
 * subscribe, and before any retry tap; onDestroyView unsubscribes it. Both open methods route to a
 * form with the same record and close the hosting activity.
 */
package com.brarino.ren.ui.credit.reject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseFragment;

public class CreditAuthRejectFragment extends BaseFragment implements RejectView {

    Unbinder unbinder;

    private RejectPresenter presenter;

    public static CreditAuthRejectFragment newInstance() {
        return new CreditAuthRejectFragment();
    }

    @Override
    public void openShopAuth(CreditAuth creditAuth) {
        ARouter.getInstance().build("/credit/auth/shop")
                .withParcelable("extra_credit_auth", creditAuth)
                .navigation(activity);
        // Finishing after navigation removes the reject screen, so back from the form does not
        // return here.
        activity.finish();
    }

    @Override
    public void openPersonAuth(CreditAuth creditAuth) {
        ARouter.getInstance().build("/credit/auth/person2")
                .withParcelable("extra_credit_auth", creditAuth)
                .navigation(activity);
        activity.finish();
    }

    @Override
    public void onValue(RejectPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.btn_credit_auth_reject_again)
    public void onClickAgain() {
        presenter.retryAuth();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_auth_reject_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before unbinding releases presenter work while the views are still bound.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
