/*
 * Shows the outcome of the face check. A loading area is visible until the presenter calls
 * showResult; then a notice area with an icon and a title shows success or failure. The presenter
 * reaches the fragment through onValue from its constructor, the check starts in
 * onActivityCreated, and onStart and onDestroyView bracket the presenter's subscription. The
 * complete button closes the host activity.
 */
package com.brarino.ren.ui.credit.person2.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class CreditAuthPerson2StateFragment extends BaseFragment
        implements CreditAuthPerson2StateView {
    Unbinder unbinder;
    private CreditAuthPerson2StatePresenter presenter;
    @BindView(R.id.iv_credit_auth_person_2_state_image)
    ImageView ivCreditAuthPerson2StateImage;
    @BindView(R.id.tv_credit_auth_person_2_state_title)
    TextView tvCreditAuthPerson2StateTitle;
    @BindView(R.id.ll_credit_auth_person_2_state_notice)
    LinearLayout llCreditAuthPerson2StateNotice;
    @BindView(R.id.ll_credit_auth_person_2_state_loading)
    LinearLayout llCreditAuthPerson2StateLoading;

    public static CreditAuthPerson2StateFragment newInstance() {
        return new CreditAuthPerson2StateFragment();
    }

    @Override
    public void onValue(CreditAuthPerson2StatePresenter object) {
        this.presenter = object;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the check; the presenter must already have been set through onValue.
        presenter.loadResult();
    }

    @OnClick
    public void clickComplete() {
        // Closes the whole result screen, not just this fragment.
        hostActivity.finish();
    }

    @Override
    public void showResult(boolean success, String msg) {
        // On success the msg argument is ignored and a fixed title is shown; on failure msg, such
        // as an error's message, becomes the title.
        if (success) {
            tvCreditAuthPerson2StateTitle.setText("认证成功");
            ivCreditAuthPerson2StateImage.setImageResource(R.drawable.ic_check_complete);
        } else {
            tvCreditAuthPerson2StateTitle.setText(msg);
            ivCreditAuthPerson2StateImage.setImageResource(R.drawable.credit_certificate_error);
        }
        // Both branches hide the loading area and show the notice area, whatever the outcome.
        llCreditAuthPerson2StateNotice.setVisibility(View.VISIBLE);
        llCreditAuthPerson2StateLoading.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.credit_auth_person2_state_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears any pending request first, so showResult cannot run on views that unbind is about
        // to null.
        presenter.unsubscribe();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
