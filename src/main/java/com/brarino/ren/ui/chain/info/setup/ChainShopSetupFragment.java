/*
 * Shows the shop's bound phone number and offers two entries, one to security settings and one to
 * change the bound phone, as the view of the setup presenter. The presenter attaches itself
 * through setPresenter, and initData asks it for the phone. Clicks go to the presenter, which
 * checks the shop id before calling back one of the navigate methods. Those methods build ARouter
 * requests carrying the shop id, plus the phone for the binding route. onStart and onDestroyView
 * forward to the presenter's onPause2 and onResume2.
 */
package com.brarino.ren.ui.chain.info.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class ChainShopSetupFragment extends BaseFragment implements ChainShopSetupView {

    private Unbinder unbinder;

    private ChainShopSetupPresenter presenter;

    @BindView(R.id.et_chain_shop_setup_phone)
    TextView etChainShopSetupPhone;

    public static ChainShopSetupFragment newInstance() {
        return new ChainShopSetupFragment();
    }

    @Override
    public void showPhone(String phone) {
        etChainShopSetupPhone.setText(phone);
    }

    @Override
    public void navigateToSecurity(String shopId) {
        // Opens the security route with the shop id as its only extra.
        ARouter.getInstance()
                .build("/chain/security")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void setPresenter(ChainShopSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadPhone();
    }

    @OnClick
    void clickBindingPhone() {
        presenter.openBindingPhone();
    }

    @OnClick
    void clickSecurity() {
        presenter.openSecurity();
    }

    @Override
    public void navigateToBindingPhone(String shopId, String shopPhone) {
        // Passes both values under the same extra keys that this screen's own activity reads.
        ARouter.getInstance()
                .build("/chain/shop/binding")
                .withString("extra_shop_id", shopId)
                .withString("extra_shop_phone", shopPhone)
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_shop_setup_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are cleared before the views are unbound.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }
}
