/*
 * Shows the shop's balance, total and pending amounts above a two-page pager of income records
 * with two tab labels. Amounts are fetched on each onVisible and cached for clickWithdrawal.
 * Tapping the first tab while its page shows opens a filter popup that is built once. Its choice
 * relabels that tab and goes as a record type string to the child captured in onAttachFragment.
 * The disposables made in onStart are cleared in onDestroyView.
 */
package com.brarino.ren.ui.earnings.manager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.AmountIndex;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

public class IncomeManagerFragment extends BaseFragment {

  @BindView(R.id.tv_income_manager_balance)
  TextView tvIncomeManagerBalance;
  @BindView(R.id.tv_income_manager_all)
  TextView tvIncomeManagerAll;
  @BindView(R.id.tv_income_manager_wait)
  TextView tvIncomeManagerWait;
  @BindView(R.id.vp_income_manager_pager)
  ViewPager vpIncomeManagerPager;
  @BindView(R.id.tv_income_manager_record_complete)
  TextView tvIncomeManagerRecordComplete;
  @BindView(R.id.tv_income_manager_record_wait)
  TextView tvIncomeManagerRecordWait;

  private Unbinder unbinder;
  /**
   * Cleared, not disposed, in onDestroyView, so the same container can take new requests when the
   * view is recreated.
   */
  private CompositeDisposable disposables;

  /**
   * Stays null until the first successful fetch, and clickWithdrawal does nothing while it is
   * null.
   */
  private AmountIndex amountIndex;

  private BasePopupWindow filterPopup;
  private OnRecordTypeListener recordTypeListener;

  public static IncomeManagerFragment newInstance() {
    return new IncomeManagerFragment();
  }

  /**
   * Position 0 selects the complete label and any other position selects the wait label, so
   * exactly one of the two is selected.
   */
  private void updateRecordTabs(int position) {
    if (position == 0) {
      tvIncomeManagerRecordComplete.setSelected(true);
      tvIncomeManagerRecordWait.setSelected(false);
    } else {
      tvIncomeManagerRecordComplete.setSelected(false);
      tvIncomeManagerRecordWait.setSelected(true);
    }
  }

  private void showAmounts(AmountIndex amountIndex) {
    tvIncomeManagerBalance.setText(amountIndex.getUserAmount());
    tvIncomeManagerAll.setText(amountIndex.getAmountTotal());
    tvIncomeManagerWait.setText(amountIndex.getAmountWaitIncome());
  }

  private void showFilterPopup() {
    if (filterPopup == null) {
      // The popup never dismisses itself, so the listener closes it before handling the code. An
      // unknown code leaves the label and the record type unchanged.
      IncomeFilterPopup popup = new IncomeFilterPopup(context).setOnFilterSelectListener((popup1, filter) -> {
        popup1.dismiss();

        switch (filter) {
          case 0x11:
            tvIncomeManagerRecordComplete.setText("收支明细");
            if (recordTypeListener != null) {
              recordTypeListener.onRecordTypeSelected("0");
            }
            break;
          case 0x22:
            tvIncomeManagerRecordComplete.setText("收入明细");
            if (recordTypeListener != null) {
              recordTypeListener.onRecordTypeSelected("2");
            }
            break;
          case 0x33:
            tvIncomeManagerRecordComplete.setText("支出明细");
            if (recordTypeListener != null) {
              recordTypeListener.onRecordTypeSelected("1");
            }
            break;
        }
      });
      // Pairs with setEnabled(false) below: the label is disabled while the popup is open and
      // re-enabled however the popup is dismissed.
      popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
        @Override public void onDismiss() {
          tvIncomeManagerRecordComplete.setEnabled(true);
        }
      });
      popup.setOutSideTouchable(false);
      popup.setPopupFadeEnable(true);
      popup.setBackPressEnable(true);
      popup.setPopupGravity(Gravity.BOTTOM);
      filterPopup = popup;
    }

    if (filterPopup.isShowing()) return;

    tvIncomeManagerRecordComplete.setEnabled(false);
    filterPopup.showPopupWindow();
  }

  /**
   * Starts a fresh fetch on every call. On failure the error is only logged, and the shown amounts
   * and amountIndex keep their previous values.
   */
  @Override public void onVisible() {
    super.onVisible();
    UserConfig user = UserConfig.INSTANCE;
    Disposable disposable = ApiServices.getIncomeApi()
        .fetchAmountIndex(ShopSession.INSTANCE.getShopId(), user.getUid(), user.getToken())
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<AmountIndex>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(amount -> {
          // Cached before display, so clickWithdrawal passes the same balance string that is
          // shown.
          this.amountIndex = amount;
          showAmounts(amount);
        }, throwable -> {
          Logger.error(throwable);
        });
    disposables.add(disposable);
  }

  @OnClick
  void clickRecordComplete() {
    // On page 0 this tab opens the filter. From page 1 a tap only moves back to page 0 and leaves
    // the popup closed.
    boolean showFilter = vpIncomeManagerPager.getCurrentItem() == 0;
    if (showFilter) {
      showFilterPopup();
    } else {
      updateRecordTabs(0);
      vpIncomeManagerPager.setCurrentItem(0);
    }
  }

  @OnClick
  void clickRecordWait() {
    updateRecordTabs(1);
    vpIncomeManagerPager.setCurrentItem(1);
  }

  @OnClick
  void clickWithdrawal() {
    if (amountIndex == null)
      return;
    String shopId = ShopSession.INSTANCE.getShopId();

    // Passes the shop id and the cached balance string as extras to the withdrawal route.
    ARouter.getInstance().build("/income/withdrawal")
        .withString("extra_shop_id", shopId)
        .withString("extra_shop_amount", amountIndex.getUserAmount())
        .navigation();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    IncomeManagerPagerAdapter pagerAdapter = new IncomeManagerPagerAdapter(getChildFragmentManager());
    vpIncomeManagerPager.setAdapter(pagerAdapter);
    // A limit of 5 exceeds the adapter's two pages, so both record pages stay alive while swiping.
    vpIncomeManagerPager.setOffscreenPageLimit(5);
    vpIncomeManagerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        updateRecordTabs(position);
      }
    });

    // Sets the starting selection, since the page-change listener is added after the adapter and
    // fires only on later changes.
    updateRecordTabs(0);
  }

  @Override public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);
    // If more than one child implements OnRecordTypeListener, the last one attached is the one
    // kept.
    if (childFragment instanceof OnRecordTypeListener) {
      recordTypeListener = (OnRecordTypeListener) childFragment;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.income_manager_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // Clearing before unbind stops pending callbacks from writing to views whose fields unbind
    // sets to null.
    disposables.clear();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();

    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }
}
