/*
 * Shows one alliance's header (logo, name, owner) and its income total with a list of income
 * entries. onFragmentCreate fires two independent requests; each runs on the io scheduler, unwraps
 * the response through HttpResponseDataMapper, and hands the result to a show method on the main
 * thread. Both subscriptions go into one CompositeDisposable that onDestroy clears before
 * unbinding the views. Failures are only logged, so on error the views stay as laid out.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionIncomeCount;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceIncomeFragment extends BaseFragment {
    /**
     * Collects both request subscriptions so that onDestroy can cancel any still in flight with
     * one call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.iv_alliance_income_alliance_logo)
    CircleImageView ivAllianceIncomeAllianceLogo;
    @BindView(R.id.tv_alliance_income_alliance_name)
    TextView tvAllianceIncomeAllianceName;
    @BindView(R.id.tv_alliance_income_alliance_owner)
    TextView tvAllianceIncomeAllianceOwner;
    @BindView(R.id.tv_alliance_income_count_invite_income)
    TextView tvAllianceIncomeCountInviteIncome;
    @BindView(R.id.rv_alliance_income_list)
    RecyclerView rvAllianceIncomeList;

    /**
     * Created in onActivityCreated; showIncomeCount writes the income entries into it.
     */
    private AllianceIncomeIncomeAdapter incomeAdapter;

    public static AllianceIncomeFragment newInstance() {
        return new AllianceIncomeFragment();
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The two loads do not depend on each other, and their results may arrive in either order.
        loadAllianceInfo();
        loadIncomeCount();
    }

    /**
     * 加载商盟信息
     */
    private void loadAllianceInfo() {
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .getBusUnionInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAllianceInfo,
                        Logger::error);
        compositeDisposable.add(disposable);
    }

    /**
     * 显示商盟信息
     */
    @SuppressLint("SetTextI18n")
    private void showAllianceInfo(BusUnionInfo businessAlliance) {
        // The default avatar serves both while the image loads and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        Glide.with(this)
                .load(businessAlliance.getAvatar())
                .apply(options)
                .into(ivAllianceIncomeAllianceLogo);

        tvAllianceIncomeAllianceName.setText(businessAlliance.getBusinessAllianceName());
        // The owner's name follows a fixed label prefix.
        tvAllianceIncomeAllianceOwner.setText("盟主: " + businessAlliance.getHegemonyName());
    }

    /**
     * 加载收入统计
     */
    private void loadIncomeCount() {
        Disposable disposable = ApiServices
                .getApiService()
                .getUnionRecommend()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showIncomeCount,
                        Logger::error);
        compositeDisposable.add(disposable);
    }

    @SuppressLint("SetTextI18n")
    private void showIncomeCount(BusUnionIncomeCount busUnionIncomeCount) {
        // The total is shown with a yuan sign before the text that DateUtils.formatMoneyString
        // returns.
        tvAllianceIncomeCountInviteIncome.setText("￥" + DateUtils.formatMoneyString(busUnionIncomeCount.getTotalIncome()));
        // setNewData replaces the whole list rather than appending, so a repeat call shows only
        // the latest incomes.
        incomeAdapter.setNewData(busUnionIncomeCount.getIncomes());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        incomeAdapter = new AllianceIncomeIncomeAdapter();
        // isFirstOnly(false) makes the load animation play every time a row comes into view, not
        // only the first time.
        incomeAdapter.isFirstOnly(false);
        incomeAdapter.openLoadAnimation();
        // When the list has no rows, list_empty_layout is shown inside the RecyclerView instead.
        incomeAdapter.setEmptyView(R.layout.list_empty_layout, rvAllianceIncomeList);

        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        rvAllianceIncomeList.setHasFixedSize(true);
        rvAllianceIncomeList.setAdapter(incomeAdapter);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_income_fragment, container, false);
        // Binding here fills the @BindView fields; unbinder keeps the handle needed to null them
        // again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing first stops pending results from reaching views that the next line unbinds.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
