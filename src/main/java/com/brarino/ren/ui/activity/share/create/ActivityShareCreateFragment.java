/*
 * Builds the form for creating or re-editing a refer-a-friend gift activity, where a referrer
 * coupon and a referee coupon are each set up by type, expiry mode and values. Radio callbacks
 * store the chosen coupon types and expiry modes in fields and reshape the matching inputs, and
 * date pickers write formatted times into text views. On submit, checkForm, checkFromCouponForm
 * and checkToCouponForm run as one chain that stops at the first empty required field with a
 * toast. Along the way the chain fills a flat parameter map and a coupon settings object, which is
 * stored in the map as JSON. In edit mode the existing activity is fetched on lazy init and
 * written back into the form, and a successful submit finishes the host activity.
 */
package com.brarino.ren.ui.activity.share.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.StringUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityShareBuild;
import com.brarino.ren.data.bean.active.ActivityShareInfo;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;
import com.brarino.ren.widget.UploadImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐有礼创建页面
 */
public class ActivityShareCreateFragment extends BaseFragment implements UploadImageView.OnImageSelectListener {

    /**
     * ButterKnife assigns every field below in onCreateView and releases them in onDestroyView, so
     * they can only be used while the view exists.
     */
    @BindView(R.id.etActivityShareBuildTitle)
    EditText etActivityShareBuildTitle;
    @BindView(R.id.etActivityShareBuildStartTime)
    TextView etActivityShareBuildStartTime;
    @BindView(R.id.etActivityShareBuildEndTime)
    TextView etActivityShareBuildEndTime;
    @BindView(R.id.btnActivityShareMobileCondition)
    SwitchButton btnActivityShareBuildMobileCondition;
    @BindView(R.id.etActivityShareBuildDesc)
    EditText etActivityShareBuildDesc;
    @BindView(R.id.tvActivityShareBuildRuleLength)
    TextView tvActivityShareBuildRuleLength;
    @BindView(R.id.etActivityShareBuildRule)
    EditText etActivityShareBuildRule;
    @BindView(R.id.ivActivityShareBuildIntroduce)
    UploadImageView ivActivityShareBuildIntroduce;
    @BindView(R.id.llActivityShareBuildExpiresDayLayout)
    LinearLayout llActivityShareBuildExpiresDayLayout;
    @BindView(R.id.etActivityShareBuildExpiresDay)
    EditText etActivityShareBuildExpiresDay;
    @BindView(R.id.llActivityShareBuildExpiresSpecLayout)
    LinearLayout llActivityShareBuildExpiresSpecLayout;
    @BindView(R.id.etActivityShareBuildCouponNums)
    EditText etActivityShareBuildCouponNums;
    @BindView(R.id.tvActivityShareBuildDescLength)
    TextView tvActivityShareBuildDescLength;
    @BindView(R.id.etActivityShareBuildNote)
    EditText etActivityShareBuildNote;
    @BindView(R.id.btnActivityShareBuildNewUserOnlyLayout)
    TextView tvActivityShareBuildNewUserOnlyLayout;
    @BindView(R.id.etActivityShareBuildToNote)
    EditText etActivityShareBuildToNote;
    @BindView(R.id.etActivityShareBuildCouponValue)
    EditText etActivityShareBuildCouponValue;
    @BindView(R.id.etActivityShareBuildCouponMinPoint)
    EditText etActivityShareBuildCouponMinPoint;
    @BindView(R.id.etActivityShareBuildToCouponValue)
    EditText etActivityShareBuildToCouponValue;
    @BindView(R.id.etActivityShareBuildToCouponMinPoint)
    EditText etActivityShareBuildToCouponMinPoint;
    @BindView(R.id.btnActivityShareBuildSubmit)
    Button btnActivityShareBuildSubmit;
    @BindView(R.id.tvActivityShareBuildMinPointTitle)
    TextView tvActivityShareBuildMinPointTitle;
    @BindView(R.id.tvActivityShareBuildCouponValueTitle)
    TextView tvActivityShareBuildCouponValueTitle;
    @BindView(R.id.tvActivityShareBuildToMinPointTitle)
    TextView tvActivityShareBuildToMinPointTitle;
    @BindView(R.id.tvActivityShareBuildToCouponValueTitle)
    TextView tvActivityShareBuildToCouponValueTitle;
    @BindView(R.id.btnActivityShareBuildNewUserOnly)
    SwitchButton btnActivityShareBuildNewUserOnly;
    @BindView(R.id.llActivityShareBuildToExpiresDayLayout)
    LinearLayout llActivityShareBuildToExpiresDayLayout;
    @BindView(R.id.etActivityShareBuildToExpiresDay)
    EditText etActivityShareBuildToExpiresDay;
    @BindView(R.id.llActivityShareBuildToExpiresSpecLayout)
    LinearLayout llActivityShareBuildToExpiresSpecLayout;
    @BindView(R.id.tvActivityShareBuildExpiresStartTime)
    TextView tvActivityShareBuildExpiresStartTime;
    @BindView(R.id.tvActivityShareBuildExpiresEndTime)
    TextView tvActivityShareBuildExpiresEndTime;
    @BindView(R.id.tvActivityShareMobileConditionTitle)
    TextView tvActivityShareMobileConditionTitle;
    @BindView(R.id.tvActivityShareBuildCouponNumsTitle)
    TextView tvActivityShareBuildCouponNumsTitle;
    @BindView(R.id.ivActivityShareBuildTypeHelp)
    ImageView ivActivityShareBuildTypeHelp;
    @BindView(R.id.ivActivityShareBuildToTypeHelp)
    ImageView ivActivityShareBuildToTypeHelp;
    @BindView(R.id.tvActivityShareBuildToExpiresStartTime)
    TextView tvActivityShareBuildToExpiresStartTime;
    @BindView(R.id.tvActivityShareBuildToExpiresEndTime)
    TextView tvActivityShareBuildToExpiresEndTime;
    @BindView(R.id.rlActivityShareBuildMinPointLayout)
    RelativeLayout rlActivityShareBuildMinPointLayout;
    @BindView(R.id.rlActivityShareBuildToMinPointLayout)
    RelativeLayout rlActivityShareBuildToMinPointLayout;
    @BindView(R.id.rbActivityShareBuildToTypeAmount)
    RadioButton rbActivityShareBuildToTypeAmount;
    @BindView(R.id.rbActivityShareBuildToTypeDiscount)
    RadioButton rbActivityShareBuildToTypeDiscount;
    @BindView(R.id.rbActivityShareBuildToTypeSwap)
    RadioButton rbActivityShareBuildToTypeSwap;
    @BindView(R.id.rbActivityShareBuildTypeAmount)
    RadioButton rbActivityShareBuildTypeAmount;
    @BindView(R.id.rbActivityShareBuildTypeDiscount)
    RadioButton rbActivityShareBuildTypeDiscount;
    @BindView(R.id.rbActivityShareBuildTypeSwap)
    RadioButton rbActivityShareBuildTypeSwap;
    @BindView(R.id.rbActivityShareBuildExpiresDay)
    RadioButton rbActivityShareBuildExpiresDay;
    @BindView(R.id.rbActivityShareBuildExpiresSpec)
    RadioButton rbActivityShareBuildExpiresSpec;
    @BindView(R.id.rbActivityShareBuildToExpiresDay)
    RadioButton rbActivityShareBuildToExpiresDay;
    @BindView(R.id.rbActivityShareBuildToExpiresSpec)
    RadioButton rbActivityShareBuildToExpiresSpec;

    private Unbinder unbinder;
    /**
     * Host activity as cast in onAttach; it supplies the active id and subtitle that decide edit
     * mode.
     */
    private TitledSubtitleProvider activity;

    /**
     * Request parameters sent by createActivity. LinkedHashMap keeps keys in insertion order, with
     * activity_type first. The map lives as long as the fragment, so each submit attempt
     * overwrites the keys it reaches.
     */
    private Map<String, String> activityParams = new LinkedHashMap<>();

    // 活动参数构建器
    private ActivityShareBuild shareBuild = new ActivityShareBuild();

    /**
     * Holds request subscriptions so onDestroyView can dispose them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Coupon type codes for referrer and referee: "1" amount, "2" discount, "3" exchange. They are
     * set by the radio handlers and by fillForm, and read by the check methods.
     */
    private String fromCouponType;
    private String toCouponType;
    // 是否是指定日期有效期
    private boolean fromExpireSpec;
    /**
     * Referee counterpart of fromExpireSpec: true means date-range expiry, false means a day
     * count.
     */
    private boolean toExpireSpec;

    /**
     * Defaults match the amount coupon type and date-range expiry for both coupons. They stay in
     * force until a checked radio callback or fillForm replaces them. activity_type is put here
     * once, so it comes first in the ordered map and is never removed.
     */
    public ActivityShareCreateFragment() {
        activityParams.put("activity_type", "2");
        fromExpireSpec = true;
        toExpireSpec = true;
        fromCouponType = "1";
        toCouponType = "1";
    }

    /**
     * Second link of the validation chain, called only from checkForm. Expiry values are copied
     * without an emptiness check; only the value, threshold and note are required. Types "1" and
     * "2" need both value and threshold, while any other type, including "3", needs only a name in
     * the value field. It returns whatever checkToCouponForm returns, so true means the whole form
     * passed.
     */
    private boolean checkFromCouponForm() {
        shareBuild.setFromCouponType(fromCouponType);
        // Date-range mode sends expire type "1" with the two date texts, and day-count mode sends
        // "2" with the day count.
        if (fromExpireSpec) {
            shareBuild.setFromExpireType("1");
            String startDate = tvActivityShareBuildExpiresStartTime.getText().toString();
            shareBuild.setFromExpireStartDate(startDate);
            String endDate = tvActivityShareBuildExpiresEndTime.getText().toString();
            shareBuild.setFromExpireEndDate(endDate);
        } else {
            shareBuild.setFromExpireType("2");
            String expireDays = etActivityShareBuildExpiresDay.getText().toString();
            shareBuild.setFromExpireDays(expireDays);
        }
        // Both fields are read up front even though the exchange branch ignores minPoint, whose
        // row is hidden in that mode.
        String value = etActivityShareBuildCouponValue.getText().toString();
        String minPoint = etActivityShareBuildCouponMinPoint.getText().toString();
        if ("1".equals(fromCouponType)) {
            if (value.isEmpty()) {
                showToast("请输入推荐人礼品券优惠金额~");
                return false;
            }
            shareBuild.setFromDiscount(value);
            if (minPoint.isEmpty()) {
                showToast("请输入推荐人礼品券优惠使用门槛~");
                return false;
            }
            shareBuild.setFromMinPoint(minPoint);
        } else if ("2".equals(fromCouponType)) {
            if (value.isEmpty()) {
                showToast("请输入推荐人礼品券折扣信息~");
                return false;
            }
            shareBuild.setFromDiscount(value);
            if (minPoint.isEmpty()) {
                showToast("请输入推荐人礼品券折扣使用门槛~");
                return false;
            }
            shareBuild.setFromMinPoint(minPoint);
        } else {
            if (value.isEmpty()) {
                showToast("请输入推荐人礼品兑换券名称~");
                return false;
            }
            shareBuild.setFromDiscount(value);
        }
        String note = etActivityShareBuildNote.getText().toString();
        if (note.isEmpty()) {
            showToast("请输入推荐人券适用范围");
            return false;
        }
        shareBuild.setFromNote(note);
        return checkToCouponForm();
    }

    /**
     * Last link of the chain. Besides the referee coupon it also checks the total issue count.
     * Only after everything passes is shareBuild serialised into activity_setting.
     */
    private boolean checkToCouponForm() {
        shareBuild.setToCouponType(toCouponType);
        // The new-user-only switch is sent as "1" or "0" whatever the coupon type.
        shareBuild.setToNewUserOnly(btnActivityShareBuildNewUserOnly.isChecked() ? "1" : "0");
        if (toExpireSpec) {
            shareBuild.setToExpireType("1");
            String startDate = tvActivityShareBuildToExpiresStartTime.getText().toString();
            shareBuild.setToExpireStartDate(startDate);
            String endDate = tvActivityShareBuildToExpiresEndTime.getText().toString();
            shareBuild.setToExpireEndDate(endDate);
        } else {
            shareBuild.setToExpireType("2");
            String expireDays = etActivityShareBuildToExpiresDay.getText().toString();
            shareBuild.setToExpireDays(expireDays);
        }
        String value = etActivityShareBuildToCouponValue.getText().toString();
        String minPoint = etActivityShareBuildToCouponMinPoint.getText().toString();
        if ("1".equals(toCouponType)) {
            if (value.isEmpty()) {
                showToast("请输入被推荐人礼品券优惠金额~");
                return false;
            }
            shareBuild.setToDiscount(value);
            if (minPoint.isEmpty()) {
                showToast("请输入被推荐人礼品券优惠使用门槛~");
                return false;
            }
            shareBuild.setToMinPoint(minPoint);
        } else if ("2".equals(toCouponType)) {
            if (value.isEmpty()) {
                showToast("请输入被推荐人礼品券折扣信息~");
                return false;
            }
            shareBuild.setToDiscount(value);
            if (minPoint.isEmpty()) {
                showToast("请输入被推荐人礼品券折扣使用门槛~");
                return false;
            }
            shareBuild.setToMinPoint(minPoint);
        } else {
            if (value.isEmpty()) {
                showToast("请输入被推荐人礼品兑换券名称~");
                return false;
            }
            shareBuild.setToDiscount(value);
        }
        String note = etActivityShareBuildToNote.getText().toString();
        if (note.isEmpty()) {
            showToast("请输入被推荐人券适用范围~");
            return false;
        }
        shareBuild.setToNote(note);
        String totalNums = etActivityShareBuildCouponNums.getText().toString();
        if (totalNums.isEmpty()) {
            showToast("请输入礼品券发放数量~");
            return false;
        }
        shareBuild.setTotalNums(totalNums);
        // Gson serialises shareBuild's fields as they are at this moment, so every setter above
        // must run before this line.
        activityParams.put("activity_setting", AppServiceLocator.getGson().toJson(shareBuild));
        return true;
    }

    /**
     * 检查表单
     *
     * @return Activity参数是否已经填写完成
     */
    private boolean checkForm() {
        // Entry point of the validation chain. Checks run in a fixed order: title, both times,
        // description, rule, then images. Each passing value is put into activityParams before the
        // next check, so earlier keys are already set when a later check fails.
        String title = etActivityShareBuildTitle.getText().toString();
        if (title.isEmpty()) {
            showToast("请输入活动标题~");
            return false;
        }
        activityParams.put("activity_title", title);
        String startTime = etActivityShareBuildStartTime.getText().toString();
        String endTime = etActivityShareBuildEndTime.getText().toString();
        // Both times must be non-empty, but their order is not compared here.
        if (startTime.isEmpty() || endTime.isEmpty()) {
            showToast("请选择开始或结束时间~");
            return false;
        }
        activityParams.put("start_time", startTime);
        activityParams.put("end_time", endTime);
        String desc = etActivityShareBuildDesc.getText().toString();
        if (desc.isEmpty()) {
            showToast("请输入活动描述~");
            return false;
        }
        activityParams.put("activity_desc", desc);
        String rule = etActivityShareBuildRule.getText().toString();
        if (rule.isEmpty()) {
            showToast("请输入活动规则~");
            return false;
        }
        // The upload view reports the URLs of its images, and an empty list blocks submit.
        List<String> uploadImageUrlList = ivActivityShareBuildIntroduce.getUploadImageUrlList();
        if (uploadImageUrlList.isEmpty()) {
            showToast("请选择活动图片~");
            return false;
        }
        // List.toString gives bracketed text such as [u1, u2]. That text is trimmed with the
        // bracket characters before being sent as activity_pics.
        String pics = StringUtils.trim(uploadImageUrlList.toString(), "[]");
        activityParams.put("activity_pics", pics);
        activityParams.put("activity_rule", rule);
        // activity_cover is always sent as an empty string, and mobile_required as "1" or "0" from
        // the switch.
        activityParams.put("activity_cover", "");
        activityParams.put("mobile_required", btnActivityShareBuildMobileCondition.isChecked() ? "1" : "0");
        return checkFromCouponForm();
    }

    /**
     * 显示Toast
     */
    private void showToast(String message) {
        // Uses the BaseFragment host activity as the toast context.
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    public static ActivityShareCreateFragment newInstance() {
        return new ActivityShareCreateFragment();
    }

    /**
     * 弹出时间选择器
     *
     * @param onTimeSelectListener 回调监听
     */
    private void showDateTimePicker(OnTimeSelectListener onTimeSelectListener) {
        // The selectable range runs from the moment the picker opens to exactly two years later:
        // opened at time T, it allows choices up to T plus two years.
        Calendar cal = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 2);
        TimePickerBuilder dateTimePicker = new TimePickerBuilder(hostActivity, onTimeSelectListener);
        // The six flags turn on the year, month, day, hour, minute and second columns.
        dateTimePicker.setType(new boolean[]{true, true, true, true, true, true});
        dateTimePicker.setCancelText("取消");
        dateTimePicker.setSubmitText("确定");
        dateTimePicker.setTitleSize(18);
        dateTimePicker.setContentTextSize(16);
        dateTimePicker.setTitleText("选择活动时间");
        // Tapping outside does not dismiss the picker, and cyclic wheels wrap from the last value
        // back to the first.
        dateTimePicker.setOutSideCancelable(false);
        dateTimePicker.isCyclic(true);
        dateTimePicker.setTitleColor(0xFF262626);
        dateTimePicker.setSubmitColor(0xFF4FA2F8);
        dateTimePicker.setCancelColor(0xFF999999);
        dateTimePicker.setTitleBgColor(Color.WHITE);
        dateTimePicker.setBgColor(0xFFF9F9F9);
        dateTimePicker.setRangDate(cal, endDate);
        // A new picker is built on every call, so each tap opens a fresh dialog with the same
        // styling and range.
        dateTimePicker.build().show();
    }

    /**
     * Called by the upload view when its add slot is tapped. The picker is a shared singleton, so
     * these settings are reapplied on every call. The selection limit comes from the view, which
     * onActivityCreated sets to 9. Crop focus and output are both square at 500 by 500. Request
     * code 4 is the one onActivityResult matches.
     */
    @Override
    public void onAddClick(UploadImageView uploadImageView) {
        // 打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(uploadImageView.getMaxLimit());
        ImagePicker.getInstance().setShowCamera(true);
        ImagePicker.getInstance().setCrop(true);
        ImagePicker.getInstance().setFocusWidth(500);
        ImagePicker.getInstance().setFocusHeight(500);
        ImagePicker.getInstance().setOutPutX(500);
        ImagePicker.getInstance().setOutPutY(500);
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        startActivityForResult(intent, 4);
    }


    /**
     * The host's active id is the id of an activity to edit; when it is empty this is create mode and
     * nothing is loaded. Load errors are shown as a toast.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Edit mode is decided here by a non-empty active id, while submit and the button label
        // test the subtitle instead.
        super.onLazyInitView(savedInstanceState);
        // 编辑模式，获取填充表格
        if (TextUtils.isEmpty(activity.getActiveId())) return;
        // Success hands the wrapper to fillForm, and failure shows its message. The subscription
        // is tracked so onDestroyView can dispose it.
        Disposable disposable = ApiRepository.getInstance().fetchShareInfo(activity.getActiveId()).subscribe(this::fillForm, error -> onSubmitError(error.getMessage()));
        disposables.add(disposable);
    }

    @OnClick(R.id.btnActivityShareBuildSubmit)
    public void clickActivityBuildSubmit() {
        // Submits only when the whole chain passes; a failing check has already shown its toast.
        // In edit mode the subtitle is "2", and activity_id is added so the same createActivity
        // request carries the edited activity's id.
        if (checkForm()) {
            if ("2".equals(activity.getSubtitle())) {
                activityParams.put("activity_id", activity.getActiveId());
            }
            // Results are observed on the main thread because both handlers show toasts, and
            // success also touches the button and finishes the host.
            Disposable disposable = ApiRepository.getInstance().createActivity(activityParams).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onSubmitSuccess(), error -> onSubmitError(error.getMessage()));
            disposables.add(disposable);
        }
    }

    /**
     * 推荐人优惠券模式切换点击事件-金额
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildTypeAmount)
    public void clickBuildCouponAmounnt(boolean isBuildCouponAmounnt) {
        // ButterKnife calls this both when the radio is checked and when it is unchecked, so only
        // the true case acts. Switching type clears the value because its meaning changes. The
        // value is then capped at 5 characters of decimal input, such as 199.5. The threshold row
        // is shown again in case exchange had hidden it.
        if (isBuildCouponAmounnt) {
            fromCouponType = "1";
            tvActivityShareBuildCouponValueTitle.setText("优惠金额");
            etActivityShareBuildCouponValue.setText("");
            etActivityShareBuildCouponValue.setHint("请输入优惠金额");
            etActivityShareBuildCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etActivityShareBuildCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlActivityShareBuildMinPointLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 推荐人优惠券模式切换点击事件-折扣
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildTypeDiscount)
    public void clickBuildCouponDiscount(boolean isBuildCouponDiscount) {
        // Same pattern as the amount type, but a discount is limited to 3 characters, such as 8.5.
        if (isBuildCouponDiscount) {
            fromCouponType = "2";
            tvActivityShareBuildCouponValueTitle.setText("折扣");
            etActivityShareBuildCouponValue.setText("");
            etActivityShareBuildCouponValue.setHint("请输入折扣");
            etActivityShareBuildCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            etActivityShareBuildCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlActivityShareBuildMinPointLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 推荐人优惠券模式切换点击事件-兑换
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildTypeSwap)
    public void clickBuildCouponSwap(boolean isBuildCouponSwap) {
        // Exchange coupons take a free-text name of up to 20 characters in the value field.
        // checkFromCouponForm then skips the threshold.
        if (isBuildCouponSwap) {
            fromCouponType = "3";
            tvActivityShareBuildCouponValueTitle.setText("券名");
            etActivityShareBuildCouponValue.setText("");
            etActivityShareBuildCouponValue.setHint("请输入优惠券名称");
            etActivityShareBuildCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etActivityShareBuildCouponValue.setInputType(InputType.TYPE_CLASS_TEXT);
            // 兑换类型礼品券不需要填写满减门槛
            rlActivityShareBuildMinPointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 活动开始时间点击事件
     */
    @OnClick(R.id.etActivityShareBuildStartTime)
    public void clickBuildStartTime() {
        // Writes the picked time into the field that checkForm sends as start_time.
        showDateTimePicker((date, v) -> etActivityShareBuildStartTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 活动结束时间点击事件
     */
    @OnClick(R.id.etActivityShareBuildEndTime)
    public void clickBuildEndTime() {
        // Writes the picked time into the field that checkForm sends as end_time.
        showDateTimePicker((date, v) -> etActivityShareBuildEndTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 指定有效期点击事件
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildExpiresSpec)
    public void clickBuildExpiresSpec(boolean isBuildExpiresSpec) {
        // Only the mode flag and visibility change here; the date texts and day count keep their
        // values.
        if (isBuildExpiresSpec) {
            fromExpireSpec = true;
            llActivityShareBuildExpiresDayLayout.setVisibility(View.GONE);
            llActivityShareBuildExpiresSpecLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 指定天数有效点击事件
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildExpiresDay)
    public void clickBuildExpiresDay(boolean isBuildExpiresDay) {
        // Day-count expiry for the referrer coupon; checkFromCouponForm then reads the days field
        // instead of the dates.
        if (isBuildExpiresDay) {
            fromExpireSpec = false;
            llActivityShareBuildExpiresDayLayout.setVisibility(View.VISIBLE);
            llActivityShareBuildExpiresSpecLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 使用开始时间点击事件
     */
    @OnClick(R.id.tvActivityShareBuildToExpiresStartTime)
    public void clickBuildFromStartTime() {
        // Fills the referee coupon's expiry start text, which checkToCouponForm reads in
        // date-range mode.
        showDateTimePicker((date, v) -> tvActivityShareBuildToExpiresStartTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 使用结束时间点击事件
     */
    @OnClick(R.id.tvActivityShareBuildToExpiresEndTime)
    public void clickBuildFromEndTime() {
        // Fills the referee coupon's expiry end text, which checkToCouponForm reads in date-range
        // mode.
        showDateTimePicker((date, v) -> tvActivityShareBuildToExpiresEndTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 被推荐人优惠券模式切换点击事件-金额
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildToTypeAmount)
    public void clickBuildToCouponAmounnt(boolean isBuildToCouponAmounnt) {
        // Mirror of the referrer amount handler, acting on the referee value field: it clears it,
        // applies a 5-character decimal limit and shows the threshold row.
        if (isBuildToCouponAmounnt) {
            toCouponType = "1";
            tvActivityShareBuildToCouponValueTitle.setText("优惠金额");
            etActivityShareBuildToCouponValue.setText("");
            etActivityShareBuildToCouponValue.setHint("请输入优惠金额");
            etActivityShareBuildToCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etActivityShareBuildToCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlActivityShareBuildToMinPointLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 被推荐人优惠券模式切换点击事件-折扣
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildToTypeDiscount)
    public void clickBuildToCouponDiscount(boolean isBuildToCouponDiscount) {
        // Referee discount mode: the value is limited to 3 characters of decimal input, and the
        // threshold row is shown.
        if (isBuildToCouponDiscount) {
            toCouponType = "2";
            tvActivityShareBuildToCouponValueTitle.setText("折扣");
            etActivityShareBuildToCouponValue.setText("");
            etActivityShareBuildToCouponValue.setHint("请输入折扣");
            etActivityShareBuildToCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            etActivityShareBuildToCouponValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            rlActivityShareBuildToMinPointLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 被推荐人优惠券模式切换点击事件-兑换
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildToTypeSwap)
    public void clickBuildToCouponSwap(boolean isBuildToCouponSwap) {
        // Referee exchange mode: the value field takes a name of up to 20 characters, and
        // checkToCouponForm skips the threshold.
        if (isBuildToCouponSwap) {
            toCouponType = "3";
            tvActivityShareBuildToCouponValueTitle.setText("券名");
            etActivityShareBuildToCouponValue.setText("");
            etActivityShareBuildToCouponValue.setHint("请输入优惠券名称");
            etActivityShareBuildToCouponValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etActivityShareBuildToCouponValue.setInputType(InputType.TYPE_CLASS_TEXT);
            // 兑换类型礼品券不需要填写满减门槛
            rlActivityShareBuildToMinPointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 开始时间点击事件
     */
    @OnClick(R.id.tvActivityShareBuildExpiresStartTime)
    public void clickBuildToStartTime() {
        // Fills the referrer coupon's expiry start text, which checkFromCouponForm reads in
        // date-range mode.
        showDateTimePicker((date, v) -> tvActivityShareBuildExpiresStartTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 结束时间点击事件
     */
    @OnClick(R.id.tvActivityShareBuildExpiresEndTime)
    public void clickBuildToEndTime() {
        // Fills the referrer coupon's expiry end text, which checkFromCouponForm reads in
        // date-range mode.
        showDateTimePicker((date, v) -> tvActivityShareBuildExpiresEndTime.setText(DateUtils.formatDate(date)));
    }

    /**
     * 指定有效期点击事件
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildToExpiresSpec)
    public void clickBuildToExpiresSpec(boolean isBuildToExpiresSpec) {
        // Referee date-range expiry; toExpireSpec decides which inputs checkToCouponForm reads.
        if (isBuildToExpiresSpec) {
            toExpireSpec = true;
            llActivityShareBuildToExpiresDayLayout.setVisibility(View.GONE);
            llActivityShareBuildToExpiresSpecLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 指定有效期点击天数事件
     */
    @OnCheckedChanged(R.id.rbActivityShareBuildToExpiresDay)
    public void clickBuildToExpiresDay(boolean isBuildToExpiresDay) {
        // Referee day-count expiry; the days field becomes the input that checkToCouponForm reads.
        if (isBuildToExpiresDay) {
            toExpireSpec = false;
            llActivityShareBuildToExpiresDayLayout.setVisibility(View.VISIBLE);
            llActivityShareBuildToExpiresSpecLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠类型帮助图标点击事件
     */
    @OnClick(R.id.ivActivityShareBuildTypeHelp)
    public void clickBuildTypeHelp() {
        // Opens the routed dialog page, passing a title, a message and a positive-button label as
        // string extras. Nothing is returned to this fragment.
        ARouter.getInstance().build("/active/dialog")
                .withString("extra_dialog_title", "兑换券使用说明")
                .withString("extra_dialog_message", "顾客领取兑换券后，到店出示兑换券进行\n核销兑换礼品即可")
                .withString("extra_dialog_positive", "确定")
                .navigation();
    }

    /**
     * 填充活动优惠劵表单
     */
    public void fillForm(ActiveWrapper<ActivityShareInfo> activityInfo) {
        // Called with the fetched activity in edit mode. Top-level fields are filled first. If
        // there is no coupon setting, the method returns early, leaving the type and expiry fields
        // at their defaults.
        etActivityShareBuildTitle.setText(activityInfo.getActivityTitle());
        etActivityShareBuildStartTime.setText(DateUtils.formatTimestampString(activityInfo.getStartTime()));
        etActivityShareBuildEndTime.setText(DateUtils.formatTimestampString(activityInfo.getEndTime()));
        btnActivityShareBuildMobileCondition.setChecked(activityInfo.isGetMustMobile());
        etActivityShareBuildDesc.setText(activityInfo.getActivityDesc());
        etActivityShareBuildRule.setText(activityInfo.getActivityRule());
        ivActivityShareBuildIntroduce.setImageUrls(activityInfo.getActivityPics());
        if (activityInfo.getActivitySetting() == null) {
            return;
        }
        ActivityShareInfo setting = activityInfo.getActivitySetting();
        // The field is assigned inside the switch, so a null type would throw NullPointerException
        // here. Each radio is checked before its text is set, because the checked callback clears
        // the value field and would wipe text set earlier. An unknown type falls into default: no
        // radio changes, but the raw code stays in fromCouponType, and checkFromCouponForm then
        // treats it like exchange.
        switch (fromCouponType = setting.getFromCouponType()) {
            case "1":
                rbActivityShareBuildTypeAmount.setChecked(true);
                etActivityShareBuildCouponValue.setText(setting.getFromDiscount());
                etActivityShareBuildCouponMinPoint.setText(setting.getFromMinPoint());
                break;
            case "2":
                rbActivityShareBuildTypeDiscount.setChecked(true);
                etActivityShareBuildCouponValue.setText(setting.getFromDiscount());
                etActivityShareBuildCouponMinPoint.setText(setting.getFromMinPoint());
                break;
            case "3":
                rbActivityShareBuildTypeSwap.setChecked(true);
                etActivityShareBuildCouponValue.setText(setting.getFromDiscount());
                break;
            default:
        }
        // The assignment in the condition stores the mode first. The radio callback then sets the
        // same flag and switches which of the date and day inputs are visible.
        if (fromExpireSpec = setting.isFromExpireSpec()) {
            rbActivityShareBuildExpiresSpec.setChecked(true);
            tvActivityShareBuildExpiresStartTime.setText(DateUtils.formatTimestampString(setting.getFromExpireStartDate()));
            tvActivityShareBuildExpiresEndTime.setText(DateUtils.formatTimestampString(setting.getFromExpireEndDate()));
        } else {
            rbActivityShareBuildExpiresDay.setChecked(true);
            etActivityShareBuildExpiresDay.setText(setting.getFromExpireDays());
        }
        etActivityShareBuildNote.setText(setting.getFromNote());
        // The total count is turned into text for the field.
        etActivityShareBuildCouponNums.setText(String.valueOf(setting.getTotalNums()));

        // Only "1" turns the new-user switch on; any other value, including null, leaves it off.
        btnActivityShareBuildNewUserOnly.setChecked("1".equals(setting.getToNewUserOnly()));
        // Same ordering rule as the referrer switch: the radio is checked first, then the values
        // are set. A null type throws here as well.
        switch (toCouponType = setting.getToCouponType()) {
            case "1":
                rbActivityShareBuildToTypeAmount.setChecked(true);
                etActivityShareBuildToCouponValue.setText(setting.getToDiscount());
                etActivityShareBuildToCouponMinPoint.setText(setting.getToMinPoint());
                break;
            case "2":
                rbActivityShareBuildToTypeDiscount.setChecked(true);
                etActivityShareBuildToCouponValue.setText(setting.getToDiscount());
                etActivityShareBuildToCouponMinPoint.setText(setting.getToMinPoint());
                break;
            case "3":
                rbActivityShareBuildToTypeSwap.setChecked(true);
                etActivityShareBuildToCouponValue.setText(setting.getToDiscount());
                break;
            default:
        }
        // The assignment in the condition stores the referee mode before the radio callback
        // toggles the date and day inputs.
        if (toExpireSpec = setting.isToExpireSpec()) {
            rbActivityShareBuildToExpiresSpec.setChecked(true);
            tvActivityShareBuildToExpiresStartTime.setText(DateUtils.formatTimestampString(setting.getToExpireStartDate()));
            tvActivityShareBuildToExpiresEndTime.setText(DateUtils.formatTimestampString(setting.getToExpireEndDate()));
        } else {
            rbActivityShareBuildToExpiresDay.setChecked(true);
            etActivityShareBuildToExpiresDay.setText(setting.getToExpireDays());
        }
        etActivityShareBuildToNote.setText(setting.getToNote());
    }

    /**
     * 活动表单提交成功
     */
    public void onSubmitSuccess() {
        // The same message is shown in create and edit mode. Finishing the host closes this form.
        ToastUtils.showToast("创建推荐有礼活动成功");
        btnActivityShareBuildSubmit.setEnabled(true);
        hostActivity.finish();
    }

    /**
     * 请求失败时提示错误信息
     */
    public void onSubmitError(String message) {
        // error.getMessage() may be null for exceptions built without a message, and it is passed
        // on unchanged.
        ToastUtils.showToast(message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so the bound views are available.
        super.onActivityCreated(savedInstanceState);
        // 初始化图片上传控件
        ivActivityShareBuildIntroduce.setMaxLimit(9);
        ivActivityShareBuildIntroduce.setImageSelectListener(this);
        // 设置起始时间
        Calendar calendar = Calendar.getInstance();
        // All three start fields get the current time, and all three end fields get the time one
        // month later. These defaults are what a create-mode submit sends if nothing is changed.
        // Calendar.add clamps the day: from the 31st, when the next month has 30 days, it lands on
        // the 30th.
        etActivityShareBuildStartTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        tvActivityShareBuildExpiresStartTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        tvActivityShareBuildToExpiresStartTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        calendar.add(Calendar.MONTH, 1);
        etActivityShareBuildEndTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        tvActivityShareBuildExpiresEndTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        tvActivityShareBuildToExpiresEndTime.setText(DateUtils.formatTimestamp(calendar.getTimeInMillis()));
        // 活动子类型为"2"时为编辑模式
        if ("2".equals(activity.getSubtitle())) {
            btnActivityShareBuildSubmit.setText("重新编辑");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 from onAddClick is handled, and a null intent is ignored.
        if (requestCode == 4 && data != null) {
            // The picker returns its selection under this key. Each path is passed to the upload
            // view one at a time, in list order.
            ArrayList<ImageItem> imageItemList = data.getParcelableArrayListExtra("extra_result_items");
            if (imageItemList != null && !imageItemList.isEmpty()) {
                for (ImageItem item : imageItemList) {
                    ivActivityShareBuildIntroduce.setOnImageSelected(item.path);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement TitledSubtitleProvider; any other host fails fast with
        // IllegalStateException before a view exists.
        super.onAttach(context);
        if (context instanceof TitledSubtitleProvider) {
            activity = (TitledSubtitleProvider) context;
            return;
        }
        throw new IllegalStateException("Acitivty must implement ActivitySpec.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_share_create_fragment, container, false);
        // Binding here fills every @BindView field, and the Unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests before unbinding keeps their callbacks from touching released
        // views. clear, unlike dispose, leaves the composite usable if the view is created again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
