/*
 * Lets a shop fill in and submit a new alliance coupon. Check boxes set the shared couponType and
 * validityType, which reshape the form and the preview, and text-change callbacks copy each field
 * into a live preview. On submit, params is rebuilt and a per-type method checks the fields in
 * order, stopping with a toast at the first empty one. requestCreateCoupon then sends params off
 * the main thread with a loading dialog shown, and a result dialog offers a way to leave the
 * screen. onDestroyView disposes pending requests and unbinds the views.
 */
package com.brarino.ren.ui.alliance.shop.coupon.build;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.CreateCoupon;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.earnings.analysis.popup.DatePickerPopup;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.SelectionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class AllianceCouponBuildFragment extends BaseFragment {
    // "1": amount off, "2": discount rate, "3": exchange coupon
    private String couponType = "1";
    // "1": fixed start/end dates, "2": number of days after claiming
    private String validityType = "2";
    /**
     * Preview copies of the chosen start and end dates; they stay "----" until a date is picked
     * while validity mode "1" is active, then feed the validity preview text.
     */
    private String specStartDate = "----";
    private String specEndDate = "----";
    /**
     * Last text typed into the days field in mode "2", reused when that mode is checked again; it
     * is "30" before any typing.
     */
    private String validityDays = "30";
    /**
     * Request body rebuilt on each submit; LinkedHashMap keeps keys in insertion order. A submit
     * that stops at a toast leaves a partial map, which the next submit clears first.
     */
    private Map<String, String> params = new LinkedHashMap<>(10);
    /**
     * Holds each create request so onDestroyView can dispose it before the views are unbound.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;
    private BasePopupWindow datePickerPopup;

    @BindView(R.id.et_alliance_coupon_build_coupon_value) EditText etAllianceCouponBuildCouponValue;
    @BindView(R.id.et_alliance_coupon_build_coupon_threshold) EditText etAllianceCouponBuildCouponThreshold;
    @BindView(R.id.et_alliance_coupon_build_coupon_limit) EditText etAllianceCouponBuildCouponLimit;
    @BindView(R.id.et_alliance_coupon_build_coupon_note) EditText etAllianceCouponBuildCouponNote;
    @BindView(R.id.rl_alliance_coupon_build_coupon_threshold_layout) RelativeLayout rlAllianceCouponBuildCouponThresholdLayout;
    @BindView(R.id.rl_alliance_coupon_build_coupon_validity_layout) RelativeLayout rlAllianceCouponBuildCouponValidityLayout;
    @BindView(R.id.et_alliance_coupon_build_coupon_validity) EditText etAllianceCouponBuildCouponValidity;
    @BindView(R.id.tv_alliance_coupon_build_coupon_specified_start) TextView tvAllianceCouponBuildCouponSpecifiedStart;
    @BindView(R.id.tv_alliance_coupon_build_coupon_specified_end) TextView tvAllianceCouponBuildCouponSpecifiedEnd;
    @BindView(R.id.tv_alliance_coupon_build_coupon_value) TextView tvAllianceCouponBuildCouponValue;
    @BindView(R.id.tv_alliance_coupon_build_coupon_value_badge) TextView tvAllianceCouponBuildCouponValueBadge;
    @BindView(R.id.tv_alliance_coupon_build_coupon_value_title) TextView tvAllianceCouponBuildCouponValueTitle;
    @BindView(R.id.tv_alliance_coupon_build_coupon_threshold) TextView tvAllianceCouponBuildCouponThreshold;
    @BindView(R.id.tv_alliance_coupon_build_coupon_note) TextView tvAllianceCouponBuildCouponNote;
    @BindView(R.id.tv_alliance_coupon_build_coupon_limit) TextView tvAllianceCouponBuildCouponLimit;
    @BindView(R.id.tv_alliance_coupon_build_coupon_validity) TextView tvAllianceCouponBuildCouponValidity;
    @BindView(R.id.cl_alliance_coupon_build_coupon_spec_layout) ConstraintLayout clAllianceCouponBuildCouponSpecLayout;

    /**
     * Shows a result or error message. Only the "返回" button has a listener, which dismisses the
     * dialog and finishes the host activity; "确认" is given no listener.
     */
    private void showResultDialog(String message) {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setTitle("添加商圈联盟券");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setNegative("返回", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            hostActivity.finish();
        });
        builder.setPositive("确认", null);
        builder.create().show();
    }

    /**
     * params is cleared first so keys from an earlier attempt with another type, such as min_point
     * or start_date, are not carried into this request.
     */
    @OnClick(R.id.btn_alliance_coupon_build_submit) public void clickBuildSubmit() {
        params.clear();
        // Alliance and shop ids come from ShopSession and are put before any field is validated.
        params.put("ba_id", ShopSession.INSTANCE.getAllianceId());
        params.put("shop_id", ShopSession.INSTANCE.getShopId());
        params.put("coupon_type", couponType);
        if ("1".equals(couponType)) {
            submitAmountCoupon();
        } else if ("2".equals(couponType)) {
            submitRebateCoupon();
        } else if ("3".equals(couponType)) {
            submitExchangeCoupon();
        }
    }

    /**
     * Checks fields in screen order and puts each value as soon as it passes: amount, min_point,
     * per_limit, note, then the validity keys. Example: value "10" with an empty threshold puts
     * amount, shows the "请输入使用门槛" toast and returns with no request.
     */
    private void submitAmountCoupon() {
        String couponValue = etAllianceCouponBuildCouponValue.getText().toString();
        if (TextUtils.isEmpty(couponValue)) {
            showToast("请输入优惠金额");
            return;
        }
        params.put("amount", couponValue);
        String couponThreshold = etAllianceCouponBuildCouponThreshold.getText().toString();
        if (TextUtils.isEmpty(couponThreshold)) {
            showToast("请输入使用门槛");
            return;
        }
        params.put("min_point", couponThreshold);
        String couponLimitStr = etAllianceCouponBuildCouponLimit.getText().toString().trim();
        // The limit is optional and the only trimmed field: "  " trims to "" and is sent as
        // per_limit "0", while "5 " is sent as "5".
        String couponLimit = TextUtils.isEmpty(couponLimitStr) ? "0" : couponLimitStr;
        params.put("per_limit", couponLimit);
        String couponNote = etAllianceCouponBuildCouponNote.getText().toString();
        if (TextUtils.isEmpty(couponNote)) {
            showToast("请输入适用范围");
            return;
        }
        params.put("note", couponNote);
        params.put("validity_type", validityType);
        // Mode "1" reads both dates from the picker text views and sends start_date and end_date;
        // any other mode sends validity_days from the days field, so only one set of validity keys
        // is present.
        if ("1".equals(validityType)) {
            String start = tvAllianceCouponBuildCouponSpecifiedStart.getText().toString();
            if (TextUtils.isEmpty(start)) {
                showToast("请选择开始时间");
                return;
            }
            params.put("start_date", start);
            String end = tvAllianceCouponBuildCouponSpecifiedEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                showToast("请选择结束时间");
                return;
            }
            params.put("end_date", end);
        } else {
            String validity = etAllianceCouponBuildCouponValidity.getText().toString();
            if (TextUtils.isEmpty(validity)) {
                showToast("请选择领取后有效天数");
                return;
            }
            params.put("validity_days", validity);
        }
        // Reached only when every required field is non-empty; no numeric check is made here, the
        // value field's length filter and input type being the limits this screen sets.
        requestCreateCoupon();
    }

    /**
     * Same checks and keys as submitAmountCoupon, differing only in the first toast; amount here
     * carries the discount typed into the same value field.
     */
    private void submitRebateCoupon() {
        String couponValue = etAllianceCouponBuildCouponValue.getText().toString();
        if (TextUtils.isEmpty(couponValue)) {
            showToast("请输入折扣");
            return;
        }
        params.put("amount", couponValue);
        String couponThreshold = etAllianceCouponBuildCouponThreshold.getText().toString();
        if (TextUtils.isEmpty(couponThreshold)) {
            showToast("请输入使用门槛");
            return;
        }
        params.put("min_point", couponThreshold);
        String couponLimitStr = etAllianceCouponBuildCouponLimit.getText().toString().trim();
        String couponLimit = TextUtils.isEmpty(couponLimitStr) ? "0" : couponLimitStr;
        params.put("per_limit", couponLimit);
        String couponNote = etAllianceCouponBuildCouponNote.getText().toString();
        if (TextUtils.isEmpty(couponNote)) {
            showToast("请输入适用范围");
            return;
        }
        params.put("note", couponNote);
        params.put("validity_type", validityType);
        if ("1".equals(validityType)) {
            String start = tvAllianceCouponBuildCouponSpecifiedStart.getText().toString();
            if (TextUtils.isEmpty(start)) {
                showToast("请选择开始时间");
                return;
            }
            params.put("start_date", start);
            String end = tvAllianceCouponBuildCouponSpecifiedEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                showToast("请选择结束时间");
                return;
            }
            params.put("end_date", end);
        } else {
            String validity = etAllianceCouponBuildCouponValidity.getText().toString();
            if (TextUtils.isEmpty(validity)) {
                showToast("请选择领取后有效天数");
                return;
            }
            params.put("validity_days", validity);
        }
        requestCreateCoupon();
    }

    /**
     * The threshold row is hidden for this type and no min_point is put; amount carries the coupon
     * name text, capped at 20 characters by the field filter.
     */
    private void submitExchangeCoupon() {
        String couponValue = etAllianceCouponBuildCouponValue.getText().toString();
        if (TextUtils.isEmpty(couponValue)) {
            showToast("请输入优惠券名称");
            return;
        }
        params.put("amount", couponValue);
        String couponLimitStr = etAllianceCouponBuildCouponLimit.getText().toString().trim();
        String couponLimit = TextUtils.isEmpty(couponLimitStr) ? "0" : couponLimitStr;
        params.put("per_limit", couponLimit);
        String couponNote = etAllianceCouponBuildCouponNote.getText().toString();
        if (TextUtils.isEmpty(couponNote)) {
            showToast("请输入适用范围");
            return;
        }
        params.put("note", couponNote);
        params.put("validity_type", validityType);
        if ("1".equals(validityType)) {
            String start = tvAllianceCouponBuildCouponSpecifiedStart.getText().toString();
            if (TextUtils.isEmpty(start)) {
                showToast("请选择开始时间");
                return;
            }
            params.put("start_date", start);
            String end = tvAllianceCouponBuildCouponSpecifiedEnd.getText().toString();
            if (TextUtils.isEmpty(end)) {
                showToast("请选择结束时间");
                return;
            }
            params.put("end_date", end);
        } else {
            String validity = etAllianceCouponBuildCouponValidity.getText().toString();
            if (TextUtils.isEmpty(validity)) {
                showToast("请选择领取后有效天数");
                return;
            }
            params.put("validity_days", validity);
        }
        requestCreateCoupon();
    }

    /**
     * The call runs on the io scheduler, its response is flat-mapped through
     * HttpResponseDataMapper, and both handlers run on the main thread. doOnSubscribe fires on the
     * subscribing thread, here the main thread from the click, so the loading dialog is shown
     * before the request starts.
     */
    private void requestCreateCoupon() {
        Disposable disposable = ApiServices.getBusUnionApi().createCoupon(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> showLoading())
                .subscribe(this::onCreateSuccess, this::onCreateError);
        // Kept in the composite so onDestroyView can dispose it; a disposed request calls neither
        // handler.
        disposables.add(disposable);
    }

    /**
     * The returned CreateCoupon is not read; success dismisses the loading dialog and shows the
     * pending-review message.
     */
    private void onCreateSuccess(CreateCoupon createCoupon) {
        dismissLoading();
        showResultDialog("添加成功,优惠券待盟主审核!");
    }

    /**
     * The throwable's message becomes the dialog body, with the same back button that finishes the
     * activity.
     */
    private void onCreateError(Throwable throwable) {
        dismissLoading();
        showResultDialog(throwable.getMessage());
    }

    private void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Amount mode resets the value field and preview, caps input at 5 characters with a decimal
     * number keyboard, and shows the threshold row. couponType is set before the field is cleared,
     * so the triggered onCouponValueChanged sees "1" and sets the preview to "--".
     */
    @OnCheckedChanged(R.id.cb_alliance_coupon_build_coupon_amount) public void onCouponAmountCheckedChanged(boolean isChecked) {
        if (isChecked) {
            couponType = "1";
            tvAllianceCouponBuildCouponValue.setText("--");
            tvAllianceCouponBuildCouponValueBadge.setText("元");
            tvAllianceCouponBuildCouponValueTitle.setText("优惠金额");
            etAllianceCouponBuildCouponValue.setText("");
            etAllianceCouponBuildCouponValue.setHint("请输入优惠金额");
            etAllianceCouponBuildCouponValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
            etAllianceCouponBuildCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlAllianceCouponBuildCouponThresholdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the value field into the preview only for types "1" and "2"; for type "3" the
     * preview keeps the fixed "兑". Empty text shows "--", e.g. "15" shows "15".
     */
    @OnTextChanged(value = R.id.et_alliance_coupon_build_coupon_value, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onCouponValueChanged(Editable editable) {
        String couponValue = editable.toString();
        switch (couponType) {
            case "1":
            case "2":
                tvAllianceCouponBuildCouponValue.setText(TextUtils.isEmpty(couponValue) ? "--" : couponValue);
                break;
        }
    }

    /**
     * Discount mode makes the same resets as amount mode but with a 3-character cap, enough for
     * "8.5", and the "折" badge.
     */
    @OnCheckedChanged(R.id.cb_alliance_coupon_build_coupon_rebate) public void onCouponRebateCheckedChanged(boolean isChecked) {
        if (isChecked) {
            couponType = "2";
            tvAllianceCouponBuildCouponValue.setText("--");
            tvAllianceCouponBuildCouponValueBadge.setText("折");
            tvAllianceCouponBuildCouponValueTitle.setText("折扣");
            etAllianceCouponBuildCouponValue.setText("");
            etAllianceCouponBuildCouponValue.setHint("请输入折扣");
            etAllianceCouponBuildCouponValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            etAllianceCouponBuildCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlAllianceCouponBuildCouponThresholdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exchange mode: couponType is "3" before the field is cleared, so onCouponValueChanged skips
     * the preview and "兑" stays. Plain text up to 20 characters is allowed, and the threshold row
     * is hidden because this type sends no threshold.
     */
    @OnCheckedChanged(R.id.cb_alliance_coupon_build_coupon_exchanged) public void onCouponExchangedCheckedChanged(boolean isChecked) {
        if (isChecked) {
            couponType = "3";
            tvAllianceCouponBuildCouponValue.setText("兑");
            tvAllianceCouponBuildCouponValueBadge.setText("");
            tvAllianceCouponBuildCouponValueTitle.setText("券名");
            etAllianceCouponBuildCouponValue.setText("");
            etAllianceCouponBuildCouponValue.setHint("请输入优惠券名称");
            etAllianceCouponBuildCouponValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
            etAllianceCouponBuildCouponValue.setInputType(InputType.TYPE_CLASS_TEXT);
            rlAllianceCouponBuildCouponThresholdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only mode "2" stores the typed days; typing "7" stores "7" and shows "有效期: 7天".
     */
    @OnTextChanged(value = R.id.et_alliance_coupon_build_coupon_validity, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponValidityChanged(Editable editable) {
        if (validityType.equals("2")) {
            validityDays = editable.toString();
            tvAllianceCouponBuildCouponValidity.setText("有效期: " + validityDays + "天");
        }
    }

    /**
     * Checking sets mode "2" and rebuilds the preview from validityDays; unchecking only hides the
     * days layout and leaves validityType to the other mode's handler.
     */
    @OnCheckedChanged(R.id.cb_alliance_coupon_build_coupon_validity) @SuppressLint("SetTextI18n")
    public void onCouponValidityCheckedChanged(boolean isChecked) {
        if (isChecked) {
            validityType = "2";
            tvAllianceCouponBuildCouponValidity.setText("有效期: " + validityDays + "天");
        }
        rlAllianceCouponBuildCouponValidityLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Checking sets mode "1" and previews the last picked dates, which read "有效期: ----至----"
     * before any pick; unchecking only hides the date layout.
     */
    @OnCheckedChanged(R.id.cb_alliance_coupon_build_coupon_spec_mode) @SuppressLint("SetTextI18n")
    public void onCouponSpecCheckedChanged(boolean isChecked) {
        if (isChecked) {
            validityType = "1";
            tvAllianceCouponBuildCouponValidity.setText("有效期: " + specStartDate + "至" + specEndDate);
        }
        clAllianceCouponBuildCouponSpecLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty limit previews as "不限", while submit sends "0" for the same empty field; "3"
     * previews as "每人限领: 3张".
     */
    @OnTextChanged(value = R.id.et_alliance_coupon_build_coupon_limit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponLimitChanged(Editable editable) {
        String couponLimitStr = editable.toString();
        String couponLimit = TextUtils.isEmpty(couponLimitStr) ? "不限" : couponLimitStr + "张";
        tvAllianceCouponBuildCouponLimit.setText("每人限领: " + couponLimit);
    }

    /**
     * An empty threshold previews as "无门槛使用"; "100" previews as "使用门槛: 满100元可用".
     */
    @OnTextChanged(value = R.id.et_alliance_coupon_build_coupon_threshold, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponThresholdChanged(Editable editable) {
        String couponThresholdStr = editable.toString();
        String couponThreshold = TextUtils.isEmpty(couponThresholdStr) ? "无门槛使用" : "满" + couponThresholdStr + "元可用";
        tvAllianceCouponBuildCouponThreshold.setText("使用门槛: " + couponThreshold);
    }

    @OnTextChanged(value = R.id.et_alliance_coupon_build_coupon_note, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponNoteChanged(Editable editable) {
        String couponNote = editable.toString();
        tvAllianceCouponBuildCouponNote.setText("适用范围: " + couponNote);
    }

    /**
     * Closes the soft keyboard before opening the picker, which appears at the bottom of the
     * screen.
     */
    @OnClick(R.id.tv_alliance_coupon_build_coupon_specified_start) public void clickSpecModeStart() {
        razerdp.util.KeyboardUtils.close(hostActivity);
        showDatePicker(true);
    }

    @OnClick(R.id.tv_alliance_coupon_build_coupon_specified_end) public void clickSpecModeEnd() {
        razerdp.util.KeyboardUtils.close(hostActivity);
        showDatePicker(false);
    }

    /**
     * Fires when the date picker sets the start text view; the date is stored and previewed only
     * in mode "1".
     */
    @OnTextChanged(value = R.id.tv_alliance_coupon_build_coupon_specified_start, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponSpecStartChanged(Editable editable) {
        if (validityType.equals("1")) {
            specStartDate = editable.toString();
            tvAllianceCouponBuildCouponValidity.setText("有效期: " + specStartDate + "至" + specEndDate);
        }
    }

    /**
     * Same as the start handler but for the end date, so the preview always shows both stored
     * dates.
     */
    @OnTextChanged(value = R.id.tv_alliance_coupon_build_coupon_specified_end, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressLint("SetTextI18n")
    public void onCouponSpecEndChanged(Editable editable) {
        if (validityType.equals("1")) {
            specEndDate = editable.toString();
            tvAllianceCouponBuildCouponValidity.setText("有效期: " + specStartDate + "至" + specEndDate);
        }
    }

    /**
     * The listener joins year, month and day with "-" and no zero padding, then sets the start or
     * end text view. That set triggers the matching change handler to update the preview, and
     * submit later reads the same string back as start_date or end_date.
     */
    private void showDatePicker(boolean isStart) {
        DatePickerPopup popup = new DatePickerPopup(hostActivity);
        popup.setOnDateSelectListener((datePopup, year, month, day) -> {
            datePopup.dismiss();
            String selectDate = year + "-" + month + "-" + day;
            if (isStart) {
                tvAllianceCouponBuildCouponSpecifiedStart.setText(selectDate);
            } else {
                tvAllianceCouponBuildCouponSpecifiedEnd.setText(selectDate);
            }
        });
        popup.setOutSideTouchable(false);
        popup.setPopupFadeEnable(true);
        popup.setBackPressEnable(true);
        popup.setPopupGravity(Gravity.BOTTOM);
        datePickerPopup = popup;
        popup.showPopupWindow();
    }

    public static AllianceCouponBuildFragment newInstance() {
        return new AllianceCouponBuildFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_coupon_build_fragment, container, false);
        // The Unbinder is kept for onDestroyView; the bound view fields are usable only between
        // this call and that unbind.
        unbinder =  ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The dialog is built once and shown only when not already showing, so repeated calls do not
     * stack dialogs.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog
                    .Builder(hostActivity)
                    .create();
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are disposed before unbinding so no result handler runs against views that
        // unbind has released.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
