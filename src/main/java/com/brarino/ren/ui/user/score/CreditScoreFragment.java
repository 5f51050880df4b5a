/*
 * Fetches the shop's credit score from the repository once the host activity is created, then
 * shows it as a gradient-painted number with an HTML tip in a web view. The RxJava subscription is
 * held in a composite. onDestroyView clears that composite before the views are unbound, so a late
 * result does not reach nulled fields.
 */
package com.brarino.ren.ui.user.score;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopCreditScore;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CreditScoreFragment extends BaseFragment {

    private Unbinder unbinder;
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.tv_credit_score_value)
    TextView tvCreditScoreValue;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Results are moved to the main thread because showCreditScore touches views; errors are only
     * logged and leave the views as they were.
     */
    private void subscribeCreditScore() {
        Disposable subscribe = ApiRepository.getInstance()
                                            .fetchShopCreditScore()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    this::showCreditScore,
                                                    throwable -> Logger.error(
                                                            throwable)
                                            );
        disposables.add(subscribe);
    }

    public static CreditScoreFragment newInstance() { return new CreditScoreFragment(); }

    public void showCreditScore(ShopCreditScore score) {
        // The raw score string is parsed and divided by ten, so "875" shows as 87.5 and "900" as
        // 90.0; a non-numeric string makes parseDouble throw.
        String creditScoreValue = String.valueOf(Double.parseDouble(score.getCreditscore()) / 10.0);
        tvCreditScoreValue.setText(creditScoreValue);
        // The digits are tinted by setting a linear shader between the two blues on the text
        // paint, and invalidate then redraws the view with it.
        LinearGradient gradient = new LinearGradient(
                tvCreditScoreValue.getMeasuredHeight(), 0F,
                0F, 0F,
                Color.parseColor("#62D3FA"), Color.parseColor("#51A7FA"),
                Shader.TileMode.CLAMP
        );
        tvCreditScoreValue.getPaint()
                          .setShader(gradient);
        tvCreditScoreValue.invalidate();
        String scoreTip = score.getOne().getContent();
        // The tip content is loaded as an HTML string with no base URL or history URL, decoded as
        // UTF-8.
        webView.loadDataWithBaseURL(
                null, scoreTip, "text/html",
                "UTF-8", null
        );
    }

    @Override
    public void onActivityCreated28(Bundle savedInstanceState) {
        super.onActivityCreated28(savedInstanceState);
        subscribeCreditScore();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
                R.layout.credit_score_fragment, container,
                false
        );
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbind so that a pending fetch cannot write to views that are about to be
        // nulled.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
