/*
 * Lets the user pick a limit option and apply for it, working as the passive view of a
 * LimitLoanPresenter. The presenter arrives through onValue and is then called at lifecycle points
 * and on user actions. It answers through showLimits, showOptions, the loading dialog, toasts, the
 * confirm dialog and the state route. Calls start with subscribe in onStart and onViewAttached on
 * lazy load, and unsubscribe runs in onDestroyView.
 */
package com.brarino.ren.ui.limit.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.LimitLendOption;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LimitLoanFragment extends BaseFragment implements LimitLoanView {

  @BindView(R.id.et_limit_loan_card_lend)
  TextView etLimitLoanCardLend;

  @BindView(R.id.et_limit_loan_available)
  TextView etLimitLoanAvailable;

  @BindView(R.id. et_limit_loan_repay)
  TextView etLimitLoanRepay;

  @BindView(R.id.rv_limit_loan_option_list)
  RecyclerView rvLimitLoanOptionList;

  private Unbinder unbinder;

  private LoadingDialog loadingDialog;

  /**
   * Set only through onValue; every lifecycle and click path below assumes it is already set.
   */
  private LimitLoanPresenter presenter;

  private LimitLoanAdapter adapter;

  public static LimitLoanFragment newInstance() {
    return new LimitLoanFragment();
  }

  @Override
  public void navigateToLimitState() {
    ARouter.getInstance().build("/limit/loan/state").navigation();
  }

  @Override
  public void showSubmitConfirm(String repayAmount) {
    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
    builder
        .setMessage("您当前申请的BOSS卖额度为:" + repayAmount)
        .setNegativeButton("选择其他", null)
        .setPositiveButton("确定申请",
            (dialog, which) -> {
              // Only the confirm button submits, passing the same amount that was shown; the
              // negative button just closes the dialog.
              presenter.submitLoan(repayAmount);
            });
    builder.create().show();
  }

  @Override
  public void onValue(final LimitLoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(final String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLazyLoad(Bundle savedInstanceState) {
    super.onLazyLoad(savedInstanceState);
    // Tells the presenter the view is ready for its first load.
    presenter.onViewAttached();
  }

  @Override
  public void hideLoading() {
    // Safe to call before showLoading ever ran, when loadingDialog is still null.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showOptions(List<LimitLendOption> options) {
    adapter.setOptions(options);
  }

  @Override
  public void showLoading() {
    // Created lazily once and reused; the isShowing check keeps repeated calls from stacking
    // dialogs.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts with an empty list so getItemCount has one before the presenter supplies options.
    adapter = new LimitLoanAdapter(hostActivity, new ArrayList<>(0));
    // A click selects the row in the adapter first, then reports the position to the presenter.
    adapter.setOnItemClickListener((view, position) -> presenter.selectOption(position));
    // Three options per row.
    rvLimitLoanOptionList.setLayoutManager(new GridLayoutManager(hostActivity, 3));
    rvLimitLoanOptionList.setHasFixedSize(true);
    rvLimitLoanOptionList.setAdapter(adapter);
  }

  @OnClick
  public void onClickSubmit() {
    presenter.submit();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.limit_loan_fragment, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The presenter is unsubscribed before unbinding, so its results stop before the bound views
    // are cleared.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The presenter subscribes each time the fragment becomes visible.
    presenter.subscribe();
  }

  @Override
  public void showLimits(String cardAmount, String availableAmount, String repayAmount) {
    this.etLimitLoanCardLend.setText(cardAmount);
    this.etLimitLoanAvailable.setText(availableAmount);
    this.etLimitLoanRepay.setText(repayAmount);
  }
}
