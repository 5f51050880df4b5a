/*
 * Form for creating a coupon activity, or for editing one when the host supplies an id. The host
 * must implement TitledSubtitleProvider. onAttach caches it, and onCreate2 uses its id to fetch
 * the activity and fill the widgets through showActivityInfo. Check-change and text-change
 * handlers keep couponType, expireSpecific, sendAfterOrder, newUserOnly and the preview labels in
 * step with the inputs. On submit, validateForm and validateCouponSetting copy the inputs into the
 * shared activityParams map, which is posted through createActivity, and a dialog reports the
 * outcome.
 */
package com.brarino.ren.ui.activity.coupon.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.StringUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityCouponBuild;
import com.brarino.ren.data.bean.active.ActivityCouponInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.widget.UploadImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
创建或编辑优惠券活动的页面
 */
public class ActivityCouponCreateFragment extends BaseFragment implements UploadImageView.OnImageSelectListener {

    @BindView(R.id.et_coupon_build_activity_title)
    EditText etCouponBuildActivityTitle;

    @BindView(R.id.btn_coupon_build_get_condition_coupon)
    SwitchButton btnCouponBuildGetConditionCoupon;

    @BindView(R.id.et_coupon_build_coupon_desc)
    EditText etCouponBuildCouponDesc;

    @BindView(R.id.tv_coupon_build_coupon_desc_length)
    TextView tvCouponBuildCouponDescLength;

    @BindView(R.id.up_coupon_build_introduce_img)
    UploadImageView upCouponBuildIntroduceImg;

    @BindView(R.id.btn_coupon_build_gift_coupon)
    SwitchButton btnCouponBuildGiftCoupon;

    @BindView(R.id.btn_coupon_build_new_member_coupon)
    SwitchButton btnCouponBuildNewMemberCoupon;

    @BindView(R.id.tv_coupon_build_coupon_expires)
    TextView tvCouponBuildCouponExpires;

    @BindView(R.id.rb_coupon_build_type_amount)
    RadioButton rbCouponBuildTypeAmount;

    @BindView(R.id.rb_coupon_build_type_rebate)
    RadioButton rbCouponBuildTypeRebate;

    @BindView(R.id.tv_coupon_build_coupon_min_point)
    TextView tvCouponBuildCouponMinPoint;

    @BindView(R.id.et_coupon_build_coupon_value)
    EditText etCouponBuildCouponValue;

    @BindView(R.id.et_coupon_build_coupon_num)
    EditText etCouponBuildCouponNum;

    @BindView(R.id.tv_coupon_build_coupon_value)
    TextView tvCouponBuildCouponValue;

    @BindView(R.id.tv_coupon_build_coupon_value_badge)
    TextView tvCouponBuildCouponValueBadge;

    @BindView(R.id.et_coupon_build_coupon_min_point)
    EditText etCouponBuildCouponMinPoint;

    @BindView(R.id.rb_coupon_build_expires_day)
    RadioButton rbCouponBuildExpiresDay;

    @BindView(R.id.tv_coupon_build_coupon_spec_start)
    TextView tvCouponBuildCouponSpecStart;

    @BindView(R.id.tv_coupon_build_coupon_spec_end)
    TextView tvCouponBuildCouponSpecEnd;

    @BindView(R.id.et_coupon_build_coupon_validity)
    EditText etCouponBuildCouponValidity;

    @BindView(R.id.tv_coupon_build_coupon_value_title)
    TextView tvCouponBuildCouponValueTitle;

    @BindView(R.id.et_coupon_build_note)
    EditText etCouponBuildNote;

    @BindView(R.id.tv_coupon_build_coupon_note)
    TextView tvCouponBuildCouponNote;

    @BindView(R.id.et_coupon_build_note_length)
    TextView etCouponBuildNoteLength;

    @BindView(R.id.btn_coupon_build_build_submit)
    Button btnCouponBuildBuildSubmit;

    @BindView(R.id.cl_coupon_build_coupon_spec_layout)
    ConstraintLayout clCouponBuildCouponSpecLayout;

    @BindView(R.id.rl_coupon_build_coupon_validity_layout)
    RelativeLayout rlCouponBuildCouponValidityLayout;

    @BindView(R.id.rb_coupon_build_expires_spec)
    RadioButton rbCouponBuildExpiresSpec;

    private Unbinder unbinder;

    /**
     * Holds the fetch and submit subscriptions; onDestroyView clears them so late results don't
     * reach views that were already unbound.
     */
    private CompositeDisposable disposables;

    /**
     * Mirrors the gift switch and is sent as "1"/"0". The switch listeners keep it from being true
     * together with newUserOnly.
     */
    private boolean sendAfterOrder;
    private boolean newUserOnly;
    /**
     * "1" means a fixed amount and "2" means a discount; only the two radio handlers change it.
     */
    private String couponType;
    /**
     * True means an explicit start/end date range, false means a number of days. It becomes expire
     * type "1" or "2" in the setting JSON.
     */
    private boolean expireSpecific;
    /**
     * Request body built up step by step during validation. Entries stay between submit attempts,
     * so a key written once, such as start_time, remains until it is overwritten.
     */
    private Map<String, String> activityParams;
    /**
     * Latest picker built by showDatePicker, kept so onDestroyView can dismiss it.
     */
    private TimePickerView pickerView;

    /**
     * Host activity, set in onAttach; onCreate2, onActivityCreated and submit all rely on it being
     * non-null.
     */
    private TitledSubtitleProvider activityCallback;

    /**
     * Defaults match the initial form: amount type, day-count expiry, both switches off.
     * activity_type is fixed at "1" and is the first key in the ordered map.
     */
    public ActivityCouponCreateFragment() {
        disposables = new CompositeDisposable();
        sendAfterOrder = false;
        newUserOnly = false;
        couponType = "1";
        expireSpecific = false;
        activityParams = new LinkedHashMap<>(10);
        activityParams.put("activity_type", "1");
    }

    /**
     * Checks amount or discount, threshold, count, expiry and note in that order. It stops with a
     * toast at the first empty field and returns false. On success it serialises an
     * ActivityCouponBuild with Gson under activity_setting.
     */
    private boolean validateCouponSetting() {
        ActivityCouponBuild couponBuild = new ActivityCouponBuild();
        String couponValue = etCouponBuildCouponValue.getText().toString().trim();

        // The message follows couponType, so a discount coupon asks for the discount strength
        // rather than an amount.
        if (couponValue.isEmpty()) {
            if ("1".equals(couponType)) {
                showToast("请设置优惠金额");
            } else {
                showToast("请设置折扣力度");
            }

            return false;
        }
        couponBuild.setDiscount(couponValue);

        String minPoint = etCouponBuildCouponMinPoint.getText().toString().trim();
        if (minPoint.isEmpty()) {
            showToast("使用门槛不能为空");
            return false;
        }

        couponBuild.setMinPoint(minPoint);

        String couponNum = etCouponBuildCouponNum.getText().toString().trim();
        if (couponNum.isEmpty()) {
            showToast("请设置优惠券数量");
            return false;
        }

        couponBuild.setCouponNums(couponNum);

        // 特定时间
        if (expireSpecific) {
            String start = tvCouponBuildCouponSpecStart.getText().toString();
            String end = tvCouponBuildCouponSpecEnd.getText().toString();
            if (start.isEmpty() || end.isEmpty()) {
                showToast("请选择开始或结束时间");
                return false;
            }
            couponBuild.setExpireStartDate(start);
            couponBuild.setExpireEndDate(end);
            activityParams.put("start_time", start);
            activityParams.put("end_time", end);
        } else {
            String days = etCouponBuildCouponValidity.getText().toString();
            if (days.isEmpty()) {
                showToast("请输入券有效期");
                return false;
            }
            couponBuild.setExpireDays(days);
        }

        String note = etCouponBuildNote.getText().toString();
        if (note.isEmpty()) {
            showToast("请输入适用范围");
            return false;
        }
        couponBuild.setNote(note);
        couponBuild.setCouponType(couponType);
        // Booleans are sent as "1"/"0"; for example, newUserOnly true with sendAfterOrder false
        // gives "1" and "0".
        couponBuild.setNewUserOnly(newUserOnly ? "1" : "0");
        couponBuild.setSendAfterOrder(sendAfterOrder ? "1" : "0");
        // Day count maps to "2" and a date range to "1", the same code showActivityInfo checks
        // when reading a saved setting.
        couponBuild.setExpireType((!expireSpecific) ? "2": "1");

        activityParams.put("activity_setting", AppServiceLocator.getGson().toJson(couponBuild));

        return true;
    }

    // 表单验证
    private boolean validateForm() {
        // Checks title, description and images in order and writes each into activityParams as it
        // passes, then delegates to validateCouponSetting. An early failure still leaves the
        // earlier entries in the map.
        String title = etCouponBuildActivityTitle.getText().toString();
        if (title.isEmpty()) {
            showToast("请输入活动标题");
            return false;
        }

        activityParams.put("activity_title", title);
        String couponDesc = etCouponBuildCouponDesc.getText().toString();
        if (couponDesc.isEmpty()) {
            showToast("请填写活动描述");
            return false;
        }
        activityParams.put("activity_desc", couponDesc);
        List<String> valuesList = upCouponBuildIntroduceImg.getUploadImageUrlList();
        if (valuesList.isEmpty()) {
            showToast("请添加活动图片");
            return false;
        }
        // For a standard list, toString of two URLs gives "[u1, u2]", and that string is trimmed
        // with "[]" before it is stored.
        String imagesJson = valuesList.toString();
        activityParams.put("activity_pics", StringUtils.trim(imagesJson, "[]"));
        // Cover and rule are always sent as empty strings.
        activityParams.put("activity_cover", "");
        activityParams.put("activity_rule", "");

        // The get-condition switch decides whether a mobile number is required.
        activityParams.put("mobile_required", btnCouponBuildGetConditionCoupon.isChecked() ? "1" : "0");
        return validateCouponSetting();
    }

    private void showToast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * Takes no arguments, because the fragment reads the id and action from the host instead of a
     * Bundle.
     */
    public static ActivityCouponCreateFragment newInstance() {
        return new ActivityCouponCreateFragment();
    }


    @SuppressLint("SetTextI18n")
    private void showActivityInfo(ActiveWrapper<ActivityCouponInfo> spec) {
        etCouponBuildActivityTitle.setText(spec.getActivityTitle());
        btnCouponBuildGetConditionCoupon.setChecked("1".equals(spec.getMobileRequired()));
        etCouponBuildCouponDesc.setText(spec.getActivityDesc());
        upCouponBuildIntroduceImg.setImageUrls(spec.getActivityPics());

        // Without a setting, only the title, description, images and mobile switch are filled.
        if (spec.getActivitySetting() != null) {
            ActivityCouponInfo activitySetting = spec.getActivitySetting();
            btnCouponBuildGiftCoupon.setChecked(activitySetting.isSendAfterOrder());
            btnCouponBuildNewMemberCoupon.setChecked(activitySetting.isNewUserOnly());
            // Any type other than "1" is shown as a discount.
            if ("1".equals(activitySetting.getCouponType())) {
                rbCouponBuildTypeAmount.setChecked(true);
            } else {
                rbCouponBuildTypeRebate.setChecked(true);
            }
            tvCouponBuildCouponValue.setText(activitySetting.getDiscount());
            etCouponBuildCouponValue.setText(activitySetting.getDiscount());
            // Setting the edit text right after the label fires onCouponMinPointChanged, which
            // rewrites the same label. For example, "50" ends up as "满50元后可用".
            if (!TextUtils.isEmpty(activitySetting.getMinPoint())) {
                tvCouponBuildCouponMinPoint.setText("满" + activitySetting.getMinPoint() + "元可用");
                etCouponBuildCouponMinPoint.setText(activitySetting.getMinPoint());
            } else {
                tvCouponBuildCouponMinPoint.setText("无使用门槛");
                etCouponBuildCouponMinPoint.setText("0");
            }
            // "1" is a date range; the saved start and end are timestamps formatted through
            // DateUtils. Checking the spec radio fires clickExpiresSpecCheckedChanged, which sets
            // expireSpecific to true.
            if ("1".equals(activitySetting.getExpireType())) {
                tvCouponBuildCouponExpires.setText("有效期：" + DateUtils.formatTimestampString(activitySetting.getExpireStartDate())
                        + "-" + DateUtils.formatTimestampString(activitySetting.getExpireEndDate()));
                rbCouponBuildExpiresSpec.setChecked(true);
                tvCouponBuildCouponSpecStart.setText(DateUtils.formatTimestampString(activitySetting.getExpireStartDate()));
                tvCouponBuildCouponSpecEnd.setText(DateUtils.formatTimestampString(activitySetting.getExpireEndDate()));
                rlCouponBuildCouponValidityLayout.setVisibility(View.GONE);
                clCouponBuildCouponSpecLayout.setVisibility(View.VISIBLE);
            } else {
                // Day-count mode; checking rbCouponBuildExpiresDay fires
                // clickExpiresDayCheckedChanged, which sets expireSpecific to false.
                tvCouponBuildCouponExpires.setText("有效期："
                        + activitySetting.getExpireDays() + "天");
                etCouponBuildCouponValidity.setText(activitySetting.getExpireDays());
                rbCouponBuildExpiresDay.setChecked(true);
                clCouponBuildCouponSpecLayout.setVisibility(View.VISIBLE);
                clCouponBuildCouponSpecLayout.setVisibility(View.GONE);
            }
            etCouponBuildNote.setText(activitySetting.getNote());
            tvCouponBuildCouponNote.setText("适用范围：" + activitySetting.getNote());
            if (!TextUtils.isEmpty(activitySetting.getMinPoint())) etCouponBuildCouponMinPoint.setText(activitySetting.getMinPoint());
            etCouponBuildCouponNum.setText(activitySetting.getCouponNums());
        }
    }

    // 显示创建成功或者创建失败
    private void showResultDialog(String message, boolean isSuccess) {
        // Only a success closes the host after OK. On failure the dialog just dismisses and the
        // form stays open for correction.
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("创建活动");
        builder.setMessage(message);
        builder.setPositive("确定", (dialog, which) -> {
           dialog.dismiss();
           if (isSuccess) {   // 创建成功直接关闭当前界面
               hostActivity.finish();
           }
        });
        NoticeDialog dialog = builder.create();
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void showDatePicker(final int timeType) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        endDate.add(Calendar.YEAR, 1);             // 可选范围：当前时间起一年内
        pickerView = new TimePickerBuilder(hostActivity, (date, v) -> {
            if (timeType == 0) {
                tvCouponBuildCouponSpecStart.setText(DateUtils.formatDate(date));
            } else {
                tvCouponBuildCouponSpecEnd.setText(DateUtils.formatDate(date));
            }

            // Both labels are read after the write, so the preview combines the new pick with the
            // other label's current value. For example, a start of A and an end of B gives "A~B",
            // and an empty start leaves the preview unchanged.
            String start = tvCouponBuildCouponSpecStart.getText().toString();
            String end = tvCouponBuildCouponSpecEnd.getText().toString();
            if (TextUtils.isEmpty(start)) {
                return;
            }
            if (TextUtils.isEmpty(end)) {
                tvCouponBuildCouponExpires.setText(tvCouponBuildCouponSpecEnd.getText());
                return;
            }
            tvCouponBuildCouponExpires.setText(tvCouponBuildCouponSpecStart.getText()
                    + "~" + tvCouponBuildCouponSpecEnd.getText());
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setContentTextSize(16)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF262626)
                .setSubmitColor(0xFF4FA2F8)
                .setCancelColor(0xFF999999)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF9F9F9)
                .setRangDate(startDate, endDate)
                .build();
        pickerView.show();
    }

    @Override
    public void onAddClick(UploadImageView uploadImageView) {
        // Sets the shared picker's selection limit from the view (9, set in onActivityCreated) and
        // enables cropping before launching the grid.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(uploadImageView.getMaxLimit());  // 允许选择图片最大数
        imagePicker.setCrop(true);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(500);
        imagePicker.setOutPutX(500);
        imagePicker.setOutPutY(500);
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        // Request code 17 must match the check in onActivityResult, or the picked images are
        // ignored.
        startActivityForResult(intent, 17);   // 启动图片选择
    }

    @Override
    public void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        if (TextUtils.isEmpty(activityCallback.getActiveId())) {   // 没有活动 id 时不加载已有活动
            return;
        }
        Disposable disposable = ApiRepository.getInstance().fetchActiveCoupon(activityCallback.getActiveId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showActivityInfo,
                        e -> {
                            ToastUtils.showToast(e.getMessage());
                            e.printStackTrace();
                        });
        disposables.add(disposable);
    }

    @OnCheckedChanged
    public void clickAmountCheckedChanged(boolean checked) {
        if (checked) {
            tvCouponBuildCouponValueTitle.setText("优惠金额");
            etCouponBuildCouponValue.setHint("请输入优惠金额");
            tvCouponBuildCouponValueBadge.setText("元");
            couponType = "1";
        }
    }

    @OnClick
    public void clickCouponBuildSubmit() {
        if (validateForm()) {
            if ("2".equals(activityCallback.getSubtitle())) {   // 编辑状态，覆盖第一次创建的活动
                activityParams.put("activity_id", activityCallback.getActiveId());
            }

            Disposable disposable = ApiRepository.getInstance().createActivity(activityParams)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> showResultDialog("创建优惠券成功", true),
                                e -> showResultDialog(e.getMessage(), false));
            disposables.add(disposable);
        }
    }

    @OnClick
    public void clickCouponSpecEnd() {
        showDatePicker(1);
    }

    @OnClick
    public void clickCouponSpecStart() {
        showDatePicker(0);
    }

    @OnCheckedChanged
    public void clickExpiresDayCheckedChanged(boolean checked) {
        if (checked) {
            expireSpecific = false;
            clCouponBuildCouponSpecLayout.setVisibility(View.GONE);
            rlCouponBuildCouponValidityLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged
    public void clickExpiresSpecCheckedChanged(boolean checked) {
        if (checked) {
            expireSpecific = true;
            clCouponBuildCouponSpecLayout.setVisibility(View.VISIBLE);
            rlCouponBuildCouponValidityLayout.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged
    public void clickRebateCheckedChanged(boolean checked) {
        if (checked) {
            tvCouponBuildCouponValueTitle.setText("折扣");
            etCouponBuildCouponValue.setHint("请输入折扣");
            tvCouponBuildCouponValueBadge.setText("折扣");
            couponType = "2";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        upCouponBuildIntroduceImg.setMaxLimit(9);
        upCouponBuildIntroduceImg.setImageSelectListener(this);
        Calendar calendar = Calendar.getInstance();
        tvCouponBuildCouponSpecStart.setText(DateUtils.formatDate(calendar.getTime()));

        calendar.add(Calendar.MONTH, 1);
        tvCouponBuildCouponSpecEnd.setText(DateUtils.formatDate(calendar.getTime()));

        // Keeps the two switches exclusive. Turning gift on while newUserOnly is true unchecks the
        // other switch, whose listener sets newUserOnly to false and, because isChecked is then
        // false, shows no second toast.
        btnCouponBuildGiftCoupon.setOnCheckedChangeListener((view, isChecked) -> {
            sendAfterOrder = isChecked;
            if (isChecked && newUserOnly) {
                btnCouponBuildNewMemberCoupon.setChecked(false);
                ToastUtils.showToast("买单后送券与新客专享不能同时使用~");
            }
        });
        btnCouponBuildNewMemberCoupon.setOnCheckedChangeListener((view, isChecked) -> {
            newUserOnly = isChecked;
            if (isChecked && sendAfterOrder) {
                btnCouponBuildGiftCoupon.setChecked(false);
                ToastUtils.showToast("买单后送券与新客专享不能同时使用~");
            }
        });

        // Edit mode relabels the submit button.
        if ("2".equals(activityCallback.getSubtitle())) {
            btnCouponBuildBuildSubmit.setText("重新编辑");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 17 && data != null) {
            ArrayList<ImageItem> items = data.getParcelableArrayListExtra("extra_result_items");
            if (items == null || items.isEmpty()) {
                return;
            }
            for (ImageItem item: items) {
                upCouponBuildIntroduceImg.setOnImageSelected(item.path);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TitledSubtitleProvider)) {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }
        activityCallback = (TitledSubtitleProvider) context;
    }

    @OnTextChanged
    @SuppressLint("SetTextI18n")
    public void onCouponDescChanged(Editable s) {
        // The counter shows UTF-16 length against 1000; for example, 12 characters gives
        // "12/1000".
        String text = s.toString();
        tvCouponBuildCouponDescLength.setText(text.length() + "/1000");
    }

    @OnTextChanged
    @SuppressLint("SetTextI18n")
    public void onCouponMinPointChanged(Editable s) {
        // An empty threshold shows the no-threshold label; "50" gives "满50元后可用".
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            tvCouponBuildCouponMinPoint.setText("无门槛使用");
        } else {
            tvCouponBuildCouponMinPoint.setText("满" + text + "元后可用");
        }
    }

    @OnTextChanged
    @SuppressLint("SetTextI18n")
    public void onCouponNoteChanged(Editable s) {
        // An empty note previews as usable store-wide, and the counter shows length out of 100.
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            tvCouponBuildCouponNote.setText("适用范围：全店通用");
        } else {
            tvCouponBuildCouponNote.setText("适用范围：" + text);
        }
        etCouponBuildNoteLength.setText(text.length() + "/100");
    }

    @OnTextChanged
    @SuppressLint("SetTextI18n")
    public void onCouponValueChanged(Editable s) {
        // Mirrors the raw text with no unit or formatting.
        tvCouponBuildCouponValue.setText(s.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views right after inflating; the unbinder is kept for onDestroyView.
        View view = inflater.inflate(R.layout.activity_couponn_create_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        // Disposing the subscriptions before unbind stops a pending fetch or submit from touching
        // views that are about to be released.
        disposables.clear();
        unbinder.unbind();
        if (pickerView != null) {
            pickerView.dismiss();
        }
        super.onDestroyView();
    }
}
