/*
 * Shows the person and company authorization status texts and turns taps on them into presenter
 * calls. The presenter answers by calling one of the navigate methods, which route through ARouter
 * and parcel the CreditAuth under "extra_credit_auth". The presenter arrives through onValue from
 * its own constructor. onStart forwards to presenter.onPause2, which creates the disposable
 * container. onDestroyView forwards to onResume2, which clears it.
 */
package com.brarino.ren.ui.credit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseFragment;

public class CreditAuthFragment extends BaseFragment implements CreditAuthView {

    /**
     * Bound by CreditAuthFragment_ViewBinding, which also makes both texts clickable and nulls
     * them again on unbind.
     */
    @BindView(R.id.tv_credit_auth_person_state)
    TextView tvCreditAuthPersonState;
    @BindView(R.id.tv_credit_auth_shop_state)
    TextView tvCreditAuthShopState;

    private Unbinder unbinder;

    /**
     * Set only through onValue. The click and lifecycle methods use it without a null check, so a
     * presenter must be attached before they run.
     */
    private CreditAuthPresenter presenter;

    public static CreditAuthFragment newInstance() {
        return new CreditAuthFragment();
    }

    @OnClick
    void clickPersonAuthState() {
        // Has no effect until auth info has loaded, because the presenter ignores taps while its
        // CreditAuth is null.
        presenter.onPersonAuthStateClicked();
    }

    @OnClick
    void clickShopAuthState() {
        presenter.onShopAuthStateClicked();
    }

    @Override
    public void onValue(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAuthStatus(CreditAuth creditAuth) {
        // The corrected status codes pick each message, the same codes the presenter switches on
        // when these texts are tapped.
        tvCreditAuthPersonState.setText(CreditAuth.getStatusMsg(creditAuth.getCorrectedAuthPersonStatus()));
        tvCreditAuthShopState.setText(CreditAuth.getStatusMsg(creditAuth.getCorrectedAuthConpanyStatus()));
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(hostActivity, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void retryLoad() {
        // Starts a new fetch, which needs the presenter's disposable container, so it needs
        // onStart to have run.
        presenter.loadAuthInfo();
    }

    @Override
    public void navigateToAuthPage(boolean isShop, CreditAuth creditAuth) {
        // isShop picks the company flow. Both branches pass the same CreditAuth for the target
        // page to read back.
        if (isShop) {
            ARouter.getInstance()
                    .build("/credit/auth/shop")
                    .withParcelable("extra_credit_auth", creditAuth)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/credit/auth/person2")
                    .withParcelable("extra_credit_auth", creditAuth)
                    .navigation();
        }
    }

    @Override
    public void navigateToReject(boolean isShop, CreditAuth creditAuth) {
        // The reject page gets the part as a boolean extra instead of a separate route per part.
        ARouter.getInstance()
                .build("/credit/auth/reject")
                .withBoolean("extra_reject_part", isShop)
                .withParcelable("extra_credit_auth", creditAuth)
                .navigation();
    }

    @Override
    public void navigateToAuthComplete(boolean isShop) {
        // isShop is not passed on, so both parts open the same completion route.
        ARouter.getInstance().build("/credit/auth/complete").navigation();

    }

    @Override
    public void navigateToDetail(boolean isShop, CreditAuth creditAuth) {
        if (isShop) {
            ARouter.getInstance()
                    .build("/credit/auth/shop/detail")
                    .withParcelable("extra_credit_auth", creditAuth)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/credit/auth/person/detail2")
                    .withParcelable("extra_credit_auth", creditAuth)
                    .navigation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.credit_auth_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so subscriptions are cleared before any callback could reach the
        // nulled text fields.
        presenter.onResume2();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's CompositeDisposable exists before any loadAuthInfo call adds
        // to it.
        presenter.onPause2();
    }
}
