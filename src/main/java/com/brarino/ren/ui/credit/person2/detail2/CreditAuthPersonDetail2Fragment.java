/*
 * Shows a person's name, ID number, bank phone and email in four text views that the presenter
 * fills. The presenter arrives through onValue when the activity constructs it, and loading starts
 * later in onActivityCreated. onStart and onDestroyView bracket the presenter's subscription. The
 * view bindings live from onCreateView to onDestroyView.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class CreditAuthPersonDetail2Fragment extends BaseFragment
        implements CreditAuthPersonDetail2View {
    Unbinder unbinder;
    private CreditAuthPersonDetail2Presenter presenter;
    @BindView(R.id.et_credit_auth_person_name)
    TextView etCreditAuthPersonName;
    @BindView(R.id.et_credit_auth_person_id_no)
    TextView etCreditAuthPersonIdNo;
    @BindView(R.id.et_credit_auth_person_bank_phone)
    TextView etCreditAuthPersonBankPhone;
    @BindView(R.id.et_credit_auth_person_mailbox)
    TextView etCreditAuthPersonMailbox;

    public static CreditAuthPersonDetail2Fragment newInstance() {
        return new CreditAuthPersonDetail2Fragment();
    }

    @Override
    public void onValue(CreditAuthPersonDetail2Presenter object) {
        this.presenter = object;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires onValue to have run already; otherwise presenter is null and this call throws.
        presenter.loadPersonInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.credit_person_auth_detail2_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's work before unbind releases the bound views.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void showPersonInfo(String name, String bankPhone, String certNo, String email) {
        etCreditAuthPersonName.setText(name);
        etCreditAuthPersonIdNo.setText(certNo);
        etCreditAuthPersonBankPhone.setText(bankPhone);
        etCreditAuthPersonMailbox.setText(email);
    }
}
