/*
 * Shows an earnings summary and an order list for either one day or one month, and lets the user
 * change the period. Each period change, whether from the daily button, the monthly button or the
 * date picker, becomes a start/end range map passed to presenter.loadAnalysis. The presenter
 * answers through showAnalysis, which fills the summary fields and the list. dateMode is the
 * shared state that decides whether a picked date means a day or a month. Views exist only between
 * onCreateView and onDestroyView, and the adapter is created in onActivityCreated, so showAnalysis
 * relies on both having run.
 */
package com.brarino.ren.ui.earnings.analysis;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.DateUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.income.EarningsAnalysis;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.earnings.analysis.popup.DatePickerPopup;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class IncomeAnalysisFragment extends BaseFragment implements IncomeAnalysisView {
    @BindView(R.id.tv_income_analysis_mode_date)
    TextView tvIncomeAnalysisModeDate;
    @BindView(R.id.tv_income_analysis_data_amount_total)
    TextView tvIncomeAnalysisDataAmountTotal;
    @BindView(R.id.tv_income_analysis_data_receive_count)
    TextView tvIncomeAnalysisDataReceiveCount;
    @BindView(R.id.tv_income_analysis_data_commission)
    TextView tvIncomeAnalysisDataCommission;
    @BindView(R.id.tv_income_analysis_data_refund_count)
    TextView tvIncomeAnalysisDataRefundCount;
    @BindView(R.id.tv_income_analysis_data_refund_total)
    TextView tvIncomeAnalysisDataRefundTotal;
    @BindView(R.id.tv_income_analysis_record_title)
    TextView tvIncomeAnalysisRecordTitle;
    @BindView(R.id.rv_income_analysis_list)
    RecyclerView rvIncomeAnalysisList;

    private Unbinder unbinder;
    /**
     * Holds the most recently shown date picker.
     */
    private BasePopupWindow datePopup;
    private IncomeAnalysisPresenter presenter;
    private IncomeAnalysisAdapter adapter;

    /**
     * These two values are only compared with each other to choose between day handling and month
     * handling.
     */
    private static final int DAILY_MODE = 17;    //日期模式
    private static final int MONTHLY_MODE = 34;	//月模式
    /**
     * Starts in daily mode, which matches the today range loaded in onCreate16 and the date labels
     * set in onActivityCreated.
     */
    private int dateMode = DAILY_MODE;

    public static IncomeAnalysisFragment newInstance() {
        return new IncomeAnalysisFragment();
    }

    @Override
    public void setPresenter(IncomeAnalysisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate16(Bundle savedInstanceState) {
        super.onCreate16(savedInstanceState);
        Map<String, String> range = DateUtils2.getTodayRange();
        presenter.loadAnalysis(range);
    }


    @OnClick
    @SuppressLint("SetTextI18n")
    void clickDailyMode() {
        // Switching mode also changes how a later picker choice is read, because the picker
        // listener checks dateMode.
        dateMode = DAILY_MODE;
        tvIncomeAnalysisModeDate.setText(DateUtils2.formatYearMonthDay());
        tvIncomeAnalysisRecordTitle.setText(DateUtils2.formatYearMonthDay() + "订单");

        Map<String, String> range = DateUtils2.getTodayRange();
        presenter.loadAnalysis(range);
    }

    @OnClick
    @SuppressLint("SetTextI18n")
    public void clickIncomeDataDate() {
        DatePickerPopup popup = new DatePickerPopup(hostActivity);

        // The listener receives the popup itself and dismisses it before reloading.
        popup.setOnDateSelectListener((basePopupWindow, year, month, day) -> {
            basePopupWindow.dismiss();

            String text;
            Map<String, String> range;
            // In daily mode the label shows year, month and day, and the range covers that day. In
            // monthly mode the day is left out of the label and the range covers the picked month.
            if (dateMode == DAILY_MODE) {
                text = year + "年" + month + "月" + day + "日";
                range = DateUtils2.getDayRange(year, month, day);
            } else {
                text = year + "年" + month + "月";
                range = DateUtils2.getMonthRange(year, month, day);
            }
            presenter.loadAnalysis(range);

            tvIncomeAnalysisModeDate.setText(text);
            tvIncomeAnalysisRecordTitle.setText(text + " - 订单");
        });

        // The picker's header is shown only in daily mode.
        popup.setHeaderVisible(dateMode == DAILY_MODE);
        popup.setOutSideTouchable(false);
        popup.setPopupFadeEnable(true);
        popup.setBackPressEnable(true);
        popup.setPopupGravity(Gravity.BOTTOM);

        datePopup = popup;
        datePopup.showPopupWindow();
    }

    @OnClick
    @SuppressLint("SetTextI18n")
    void clickMonthlyMode() {
        // From here on, picker choices are read as months, and the current month's range is loaded
        // at once.
        dateMode = MONTHLY_MODE;
        tvIncomeAnalysisModeDate.setText(DateUtils2.formatYearMonth());
        tvIncomeAnalysisRecordTitle.setText(DateUtils2.formatYearMonth() + "订单");

        Map<String, String> range = DateUtils2.getCurrentMonthRange();
        presenter.loadAnalysis(range);
    }

    @Override
    public void showAnalysis(EarningsAnalysis value) {
        tvIncomeAnalysisDataReceiveCount.setText(value.getReceiveNums());
        tvIncomeAnalysisDataRefundCount.setText(value.getRefundNum());
        tvIncomeAnalysisDataCommission.setText(value.getRetailCommissionAmount());
        tvIncomeAnalysisDataRefundTotal.setText(value.getRefundFee());
        tvIncomeAnalysisDataAmountTotal.setText(value.getProductAmountTotal());

        // setNewData replaces the whole list; when there are no orders, the empty layout set in
        // onActivityCreated is shown instead.
        adapter.setNewData(value.getOrderData());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created after the views are bound, giving showAnalysis a list to fill.
        adapter = new IncomeAnalysisAdapter();
        adapter.setEmptyView(R.layout.list_empty_layout, rvIncomeAnalysisList);
        rvIncomeAnalysisList.setAdapter(adapter);
        rvIncomeAnalysisList.setHasFixedSize(true);

        tvIncomeAnalysisRecordTitle.setText(DateUtils2.formatYearMonthDay() + " - 订单");
        tvIncomeAnalysisModeDate.setText(DateUtils2.formatYearMonthDay());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.earnings_analysis_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's requests before unbinding disposes any pending request, so
        // showAnalysis cannot run against views that unbind is about to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's request container if it is missing, and loadAnalysis
        // needs that container to add its request.
        presenter.onPause2();
    }
}
