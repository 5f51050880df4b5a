/*
 * Shows a shop's view of its alliance: header image, name, owner, today's and total coupon and
 * commission counts, and short previews of the coupon and income records, with taps opening fuller
 * screens. onCreate5 starts three independent requests. Each reads its ids from ShopSession,
 * unwraps the response through HttpResponseDataMapper and delivers the result on the main thread,
 * either into the bound views or into one of the two list adapters. All subscriptions share one
 * CompositeDisposable, which onDestroyView clears before the views are unbound. Request errors are
 * only logged, so the views keep their layout defaults.
 */
package com.brarino.ren.ui.alliance.manager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.MyBusUnionDetail;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.ui.alliance.shop.coupon.record.AllianceCouponRecordAdapter;
import com.brarino.ren.ui.alliance.shop.income.record.AllianceIncomeRecordAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceManagerShopFragment extends BaseFragment {

  @BindView(R.id.iv_alliance_manager_header_img)
  ImageView ivAllianceManagerHeaderImg;
  @BindView(R.id.tv_alliance_manager_alliance_name)
  TextView tvAllianceManagerAllianceName;
  @BindView(R.id.tv_alliance_manager_alliance_owner_name)
  TextView tvAllianceManagerAllianceOwnerName;
  @BindView(R.id.tv_alliance_manager_today_coupon_provide)
  SuperTextView tvAllianceManagerTodayCouponProvide;
  @BindView(R.id.tv_alliance_manager_today_coupon_used)
  SuperTextView tvAllianceManagerTodayCouponUsed;
  @BindView(R.id.tv_alliance_manager_today_commission_income)
  SuperTextView tvAllianceManagerTodayCommissionIncome;
  @BindView(R.id.tv_alliance_manager_total_coupon_provide)
  SuperTextView tvAllianceManagerTotalCouponProvide;
  @BindView(R.id.tv_alliance_manager_total_coupon_used)
  SuperTextView tvAllianceManagerTotalCouponUsed;
  @BindView(R.id.tv_alliance_manager_total_commission_income)
  SuperTextView tvAllianceManagerTotalCommissionIncome;
  @BindView(R.id.rv_alliance_manager_coupon_record_list)
  RecyclerView rvAllianceManagerCouponRecordList;
  @BindView(R.id.rv_alliance_manager_income_record_list)
  RecyclerView rvAllianceManagerIncomeRecordList;

  private Unbinder unbinder;
  /**
   * Holds every request subscription so onDestroyView can cancel them together. clear() rather
   * than dispose() leaves it usable for subscriptions made later.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Stays null until the detail request succeeds; clickCouponPoster checks it to ignore taps
   * before then.
   */
  private MyBusUnionDetail allianceDetail;
  private AllianceCouponRecordAdapter couponRecordAdapter;
  private AllianceIncomeRecordAdapter incomeRecordAdapter;

  @SuppressLint("SetTextI18n")
  private void bindAllianceDetail(MyBusUnionDetail myBusUnionDetail) {
    // Cached only so clickCouponPoster can tell that the detail has arrived.
    allianceDetail = myBusUnionDetail;
    // The same drawable serves as placeholder and error image, so a missing or broken image URL
    // keeps showing the loading graphic.
    RequestOptions requestOptions =
        new RequestOptions().placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
    Glide.with(this).load(myBusUnionDetail.getBusinessAllianceImg()).apply(requestOptions)
        .into(ivAllianceManagerHeaderImg);
    tvAllianceManagerAllianceName.setText(myBusUnionDetail.getBusinessAllianceName());
    // A fixed label prefix is joined to the owner name by concatenation, which is what the
    // SetTextI18n suppression above covers.
    tvAllianceManagerAllianceOwnerName.setText("盟主: " + myBusUnionDetail.getHegemonyName());

    // Each of the six counts goes straight into the centre text of its SuperTextView, today's
    // figures first and then the totals.
    MyBusUnionDetail.CountData countData = myBusUnionDetail.getCountData();
    tvAllianceManagerTodayCouponProvide.setCenterString(countData.getTodaySendNum());
    tvAllianceManagerTodayCouponUsed.setCenterString(countData.getTodayUseNum());
    tvAllianceManagerTodayCommissionIncome.setCenterString(countData.getTodayIncome());
    tvAllianceManagerTotalCouponProvide.setCenterString(countData.getAllSendNum());
    tvAllianceManagerTotalCouponUsed.setCenterString(countData.getAllUseNum());
    tvAllianceManagerTotalCommissionIncome.setCenterString(countData.getAllIncome());
  }

  private void loadAllianceDetail() {
    String allianceId = ShopSession.INSTANCE.getAllianceId();
    String allianceMemberId = ShopSession.INSTANCE.getAllianceMemberId();
    // Network call on the io scheduler; the mapper turns the wrapped response into a
    // MyBusUnionDetail or an error. The chain switches to the main thread because
    // bindAllianceDetail touches views. A failure is only logged, leaving the header and counts
    // unfilled.
    Disposable disposable =
        ApiServices.getBusUnionApi().getMyBusUnionDetail(allianceId, allianceMemberId)
            .subscribeOn(Schedulers.io())
            .flatMap(new HttpResponseDataMapper<MyBusUnionDetail>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(myBusUnionDetail -> bindAllianceDetail(myBusUnionDetail),
                throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  /**
   * Unlike the income request, this one also sends the shop id from ShopSession.
   */
  private void loadCouponRecords() {
    String allianceId = ShopSession.INSTANCE.getAllianceId();
    String shopId = ShopSession.INSTANCE.getShopId();
    String allianceMemberId = ShopSession.INSTANCE.getAllianceMemberId();
    // first page, three records
    Disposable disposable = ApiServices.getBusUnionApi()
        .getCouponRecordList(allianceId, shopId, allianceMemberId,"", 1, 3)
        .observeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<PageWrapper>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(allianceCouponRecordPageWrapper -> {
          // The page's data list is handed to the adapter that onActivityCreated created.
          couponRecordAdapter.setNewData(allianceCouponRecordPageWrapper.getData());
        }, throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  /**
   * Same shape as loadCouponRecords, but keyed only by the alliance id and the alliance member id.
   */
  private void loadIncomeRecords() {
    String allianceId = ShopSession.INSTANCE.getAllianceId();
    String allianceMemberId = ShopSession.INSTANCE.getAllianceMemberId();
    // first page, three records
    Disposable disposable = ApiServices.getBusUnionApi()
        .getStoreGetLogList(allianceId, allianceMemberId, 1, 3)
        .observeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<PageWrapper>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(incomeRecordPageWrapper -> {
          // The page's data list replaces the income adapter's contents.
          incomeRecordAdapter.setNewData(incomeRecordPageWrapper.getData());
        }, throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  /**
   * Takes no arguments; every id the fragment needs is read from ShopSession when the loads run.
   */
  public static AllianceManagerShopFragment newInstance() {
    return new AllianceManagerShopFragment();
  }

  @Override
  public void onCreate5(Bundle savedInstanceState) {
    super.onCreate5(savedInstanceState);
    loadAllianceDetail();
    loadCouponRecords();
    loadIncomeRecords();
  }

  /**
   * Navigates only once the detail has loaded, although both extras come from ShopSession rather
   * than from allianceDetail.
   */
  @OnClick
  public void clickCouponPoster() {
    if (allianceDetail != null) {
      ARouter.getInstance().build("/alliance/poster/build")
          .withString("extra_bam_id", ShopSession.INSTANCE.getAllianceMemberId())
          .withString("extra_bam_name", ShopSession.INSTANCE.getShopName())
          .navigation();
    }
  }

  /**
   * A plain route jump with no extras attached; the next two handlers follow the same pattern.
   */
  @OnClick
  public void clickCouponRecord() {
    ARouter.getInstance().build("/alliance/coupon/record").navigation();
  }

  @OnClick
  public void clickCouponSetup() {
    ARouter.getInstance().build("/alliance/coupon/build").navigation();
  }

  @OnClick
  public void clickIncomeRecord() {
    ARouter.getInstance().build("/alliance/income/record").navigation();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Builds both adapters. Nested scrolling is turned off so each short list moves with the
    // enclosing page, and fixed size lets RecyclerView skip relayout when items change.
    super.onActivityCreated(savedInstanceState);
    couponRecordAdapter = new AllianceCouponRecordAdapter();
    couponRecordAdapter.setEmptyView(R.layout.alliance_coupon_record_empty_layout, rvAllianceManagerCouponRecordList);
    rvAllianceManagerCouponRecordList.setHasFixedSize(true);
    rvAllianceManagerCouponRecordList.setNestedScrollingEnabled(false);
    rvAllianceManagerCouponRecordList.setAdapter(couponRecordAdapter);

    incomeRecordAdapter = new AllianceIncomeRecordAdapter();
    incomeRecordAdapter.setEmptyView(R.layout.alliance_income_record_empty_layout, rvAllianceManagerCouponRecordList);
    rvAllianceManagerIncomeRecordList.setHasFixedSize(true);
    rvAllianceManagerIncomeRecordList.setNestedScrollingEnabled(false);
    rvAllianceManagerIncomeRecordList.setAdapter(incomeRecordAdapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    View view = inflater.inflate(R.layout.alliance_manager_shop_fragment, container, false);
    // Fills the @BindView fields and click handlers; the returned Unbinder is kept for
    // onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Pending requests are cancelled first, so no callback can reach a view after unbind has
    // nulled it.
    disposables.clear();
    unbinder.unbind();
    super.onDestroyView();
  }
}
