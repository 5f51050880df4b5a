/*
 * Shows a form for the settlement account: holder name, owner, card number, bank and sub-branch.
 * Views are bound when the view is created and released when it is destroyed. The save handler,
 * connected through the binding class, returns at the first of card number, bank or sub-branch
 * that is empty.
 */
package com.brarino.ren.ui.flow.settle.withdraw.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class SettleBankcardFragment extends BaseFragment {

    @BindView(R.id.et_settle_bankcard_real_name)
    TextView etSettleBankcardRealName;

    @BindView(R.id.et_settle_bankcard_belong)
    TextView etSettleBankcardBelong;

    @BindView(R.id.et_settle_bankcard_number)
    EditText etSettleBankcardNumber;

    @BindView(R.id.et_settle_bankcard_belong_bank)
    TextView etSettleBankcardBelongBank;

    @BindView(R.id.et_settle_bankcard_belong_sub_branch)
    TextView etSettleBankcardBelongSubBranch;

    private Unbinder unbinder;

    public static SettleBankcardFragment newInstance() {

        return new SettleBankcardFragment();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.settle_bankcard_fragment, container, false);

        // Binding follows inflation so that each field id is looked up inside this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {

        // Unbinding sets the view fields to null, so no reference to the destroyed view tree stays
        // on the fragment.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.settle_bankcard_save)
    public void settleBankcardSaveClicked() {

        // Only these three fields are checked, in this order; the name and owner fields are not
        // read here.
        if (etSettleBankcardNumber.getText().toString().isEmpty()) {
            return;
        }
        if (etSettleBankcardBelongBank.getText().toString().isEmpty()) {
            return;
        }
        if (etSettleBankcardBelongSubBranch.getText().toString().isEmpty()) {
            return;
        }
    }
}
