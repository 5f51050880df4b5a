/*
 * Drives the spike-activity form. On submit, fields are validated in screen order and written into
 * a shared parameter map, which is then sent through ApiRepository.createActivity; a success
 * closes the host. The host must implement TitledSubtitleProvider: its active id decides whether
 * loadActivityDetail prefills the form from fetchSecondKill, and a subtitle of "2" switches to
 * edit mode. Two image flows share ImageGridActivity and are told apart by request code: 3 for the
 * single cover, which is uploaded and stored in coverUrl, and 4 for the introduction images handed
 * to UploadImageView. Submit and detail-load subscriptions live in one CompositeDisposable that
 * onDestroyView clears.
 */
package com.brarino.ren.ui.activity.spike.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.FileUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivitySecondKill;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;
import com.brarino.ren.widget.UploadImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.gardevex.uilib.weight.SwitchButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Form for creating or editing a spike activity. Each field is copied into params as it passes
 * validation, and params is passed to createActivity on submit.
 */
public class ActivitySpikeBuildFragment extends BaseFragment implements UploadImageView.OnImageSelectListener {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;

    @BindView(R.id.et_active_spike_build_title)
    EditText etActiveSpikeBuildTitle;
    @BindView(R.id.tv_active_spike_build_start_time)
    TextView tvActiveSpikeBuildStartTime;
    @BindView(R.id.tv_active_spike_build_end_time)
    TextView tvActiveSpikeBuildEndTime;
    @BindView(R.id.iv_active_spike_build_head_img)
    ImageView ivActiveSpikeBuildHeadImg;
    @BindView(R.id.btn_active_spike_build_condition_mobile)
    SwitchButton btnActiveSpikeBuildConditionMobile;
    @BindView(R.id.et_active_spike_build_note)
    EditText etActiveSpikeBuildNote;
    @BindView(R.id.et_active_spike_build_rule)
    EditText etActiveSpikeBuildRule;
    @BindView(R.id.upload_active_spike_build_img_introduce)
    UploadImageView uploadActiveSpikeBuildImgIntroduce;
    @BindView(R.id.et_active_spike_build_goods_num)
    EditText etActiveSpikeBuildGoodsNum;
    @BindView(R.id.et_active_spike_build_original_price)
    EditText etActiveSpikeBuildOriginalPrice;
    @BindView(R.id.et_active_spike_build_spike_price)
    EditText etActiveSpikeBuildSpikePrice;
    @BindView(R.id.et_active_spike_build_spike_limit)
    EditText etActiveSpikeBuildSpikeLimit;
    @BindView(R.id.btn_active_spike_build_all_pay)
    SwitchButton btnActiveSpikeBuildAllPay;
    @BindView(R.id.et_active_spike_build_pre_pay)
    EditText etActiveSpikeBuildPrePay;
    @BindView(R.id.rl_active_spike_build_pre_pay_layout)
    RelativeLayout rlActiveSpikeBuildPrePayLayout;
    @BindView(R.id.btn_active_spike_build_submit)
    Button btnActiveSpikeBuildSubmit;

    /**
     * Stays empty until a cover upload succeeds or a loaded activity supplies one;
     * validateBasicInfo refuses to submit while it is empty.
     */
    private String coverUrl = "";
    /**
     * Holds the submit and detail-load subscriptions; clear() disposes them but leaves the
     * container usable if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The host activity, captured in onAttach; it supplies the active id and the create or edit
     * mode.
     */
    private TitledSubtitleProvider activitySpec;

    public ActivitySpikeBuildFragment() {
        // Field initializers run before the constructor body, so params already exists here; every
        // request carries activity_type 3.
        this.params.put("activity_type", "3");
    }

    /**
     * Reads the stock, price, limit and payment fields into an ActivitySecondKill. At the first
     * required field that is empty, it shows a toast and returns false. On success the object is
     * serialized with the shared Gson and stored as one JSON string under activity_setting, so the
     * spike settings travel nested inside the flat parameter map.
     */
    private boolean validateSpikeSetting() {
        final ActivitySecondKill asetting = new ActivitySecondKill();
        final String goodsNum = etActiveSpikeBuildGoodsNum.getText().toString();
        if (goodsNum.isEmpty()) {
            showToast("\u8bf7\u586b\u5199\u5546\u54c1\u5e93\u5b58\u6570\u91cf");
            return false;
        } else {
            asetting.setStockNum(goodsNum);
        }

        final String originalPrice = etActiveSpikeBuildOriginalPrice.getText().toString();
        if (originalPrice.isEmpty()) {
            showToast("\u8bf7\u586b\u5199\u5546\u54c1\u539f\u4ef7");
            return false;
        } else {
            asetting.setOriginPrice(originalPrice);
        }

        final String spikePrice = etActiveSpikeBuildSpikePrice.getText().toString();
        if (spikePrice.isEmpty()) {
            showToast("\u8bf7\u586b\u5199\u79d2\u6740\u4ef7");
            return false;
        } else {
            asetting.setKillPrice(spikePrice);
        }

        // The purchase limit is optional here: it is copied as typed, even when empty.
        final String sLimit = etActiveSpikeBuildSpikeLimit.getText().toString();
        asetting.setMaxNum(sLimit);

        final boolean isAllPay = btnActiveSpikeBuildAllPay.isChecked();
        asetting.setAllPay(isAllPay ? "1" : "0");

        final String prePay = etActiveSpikeBuildPrePay.getText().toString();
        // Full payment sets the pre-pay amount to 0 whatever the hidden field holds; only partial
        // payment requires a pre-pay value. For example, with all pay off and pre-pay empty, the
        // method shows a toast and returns false.
        if (isAllPay) {
            asetting.setPrePay("0");
        } else {
            if (prePay.isEmpty()) {
                showToast("\u8bf7\u8f93\u5165\u9884\u4ed8\u6b3e");
                return false;
            }
            asetting.setPrePay(prePay);
        }

        // 活动配置
        final String asettingJson = AppServiceLocator.getGson().toJson(asetting);
        params.put("activity_setting", asettingJson);
        return true;
    }

    /**
     * Checks title, cover, description, rule, start time and end time in that order, writing each
     * accepted value into params before checking the next. It then adds the mobile flag and
     * optional pictures and finishes with validateSpikeSetting, so true means both sections
     * passed. A failure leaves the values already written in params; a later pass overwrites each
     * key it reaches.
     */
    private boolean validateBasicInfo() {
        final String activeTitle = etActiveSpikeBuildTitle.getText().toString();
        if (activeTitle.isEmpty()) {
            showToast("\u8bf7\u8f93\u5165\u79d2\u6740\u6d3b\u52a8\u6807\u9898");
            return false;
        }
        params.put("activity_title", activeTitle);

        // 活动封面
        if (TextUtils.isEmpty(coverUrl)) {
            showToast("\u8bf7\u9009\u62e9\u6d3b\u52a8\u5c01\u9762");
            return false;
        }
        params.put("activity_cover", coverUrl);

        final String activeDesc = etActiveSpikeBuildNote.getText().toString();
        if (activeDesc.isEmpty()) {
            showToast("\u8bf7\u586b\u5199\u6d3b\u52a8\u63cf\u8ff0");
            return false;
        }
        params.put("activity_desc", activeDesc);

        final String activeRule = etActiveSpikeBuildRule.getText().toString();
        if (activeRule.isEmpty()) {
            showToast("\u8bf7\u586b\u5199\u6d3b\u52a8\u89c4\u5219");
            return false;
        }
        params.put("activity_rule", activeRule);

        // Start and end times are only checked for being non-empty; their text, whether default or
        // picked, is sent as shown.
        final String startTime = tvActiveSpikeBuildStartTime.getText().toString();
        if (startTime.isEmpty()) {
            showToast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
            return false;
        }
        params.put("start_time", startTime);

        final String endTime = tvActiveSpikeBuildEndTime.getText().toString();
        if (endTime.isEmpty()) {
            showToast("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
            return false;
        }
        params.put("end_time", endTime);

        // The switch becomes "1" or "0", the same encoding showActivityDetail reads back.
        final String mobileRequired = btnActiveSpikeBuildConditionMobile.isChecked() ? "1" : "0";
        params.put("mobile_required", mobileRequired);

        // 活动说明图
        final List<String> pics = uploadActiveSpikeBuildImgIntroduce.getUploadImageUrlList();
        // Pictures are optional: with none, the key is not written. The list's toString form, such
        // as [a, b], is passed to StringUtils.trim with the bracket characters before being
        // stored.
        if (pics.size() > 0) {
            final String picsJson = StringUtils.trim(pics.toString(), "[]");
            Logger.error("activity_pics:" + picsJson);
            params.put("activity_pics", picsJson);
        }

        return validateSpikeSetting();
    }

    /**
     * Insertion-ordered, so the logged request JSON lists keys in the order they were first put,
     * starting with activity_type.
     */
    private Map<String, String> params = new LinkedHashMap<>(10);

    public static ActivitySpikeBuildFragment newInstance() {
        return new ActivitySpikeBuildFragment();
    }

    private com.bigkoo.pickerview.view.TimePickerView timePickerView;

    /**
     * Builds a fresh picker on every call, limited to the range from now to two years ahead, with
     * year, month, day, hour, minute and second wheels. The picked date is formatted with
     * DateUtils.formatDate into the start or end field chosen by isStart.
     */
    private void showTimePicker(final boolean isStart) {
        //时间选择器
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        final Calendar endInstance = Calendar.getInstance();
        // Only the year is moved, so the upper bound keeps the current month, day and time of day.
        endInstance.set(Calendar.YEAR, endInstance.get(Calendar.YEAR) + 2);
        final com.bigkoo.pickerview.builder.TimePickerBuilder timePickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(hostActivity, (date, v) -> {
            //选中事件回调
            if (isStart) {
                tvActiveSpikeBuildStartTime.setText(DateUtils.formatDate(date));
            } else {
                tvActiveSpikeBuildEndTime.setText(DateUtils.formatDate(date));
            }
        });
        // Tapping outside does not close the picker, and the wheels wrap around.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u5b9a")
                .setTitleSize(18)
                .setContentTextSize(16)
                .setTitleText("\u9009\u62e9\u6d3b\u52a8\u65f6\u95f4")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF262626)
                .setSubmitColor(0xFF4FA2F8)
                .setCancelColor(0xFF999999)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xFFF9F9F9)
                .setRangDate(instance, endInstance);

        // Only the most recent picker is kept, and that is the one onDestroyView dismisses.
        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    /**
     * In edit mode (subtitle "2") the existing activity_id is added; in create mode no id is sent.
     * The JSON string is only logged, and the map itself is what goes to createActivity.
     */
    @OnClick
    public void clickActiveBuildSubmit() {
        // Nothing is sent unless every field passed; a failed check has already shown its toast.
        if (validateBasicInfo()) {
            if ("2".equals(activitySpec.getSubtitle())) {
                params.put("activity_id", activitySpec.getActiveId());
            }

            final String requestJson = AppServiceLocator.getGson().toJson(params);
            Logger.error("RequestJson: " + requestJson);

            // Results are delivered on the main thread because both callbacks touch the UI:
            // success shows a toast and finishes the host, and failure shows the error message.
            final Disposable sendEventDisposable = ApiRepository.getInstance().createActivity(params)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> onCreateSuccess(),
                            e -> onCreateError(e.getMessage())
                    );
            // Cleared in onDestroyView, so a reply arriving after the view is gone does not reach
            // the callbacks.
            disposables.add(sendEventDisposable);
        }
    }

    @OnClick
    public void clickActiveEndTime() {
        showTimePicker(false);
    }

    @OnClick
    public void clickActiveStartTime() {
        showTimePicker(true);
    }

    /**
     * Opens the picker for the single cover image with a 750 by 380 crop area and output size; the
     * result returns under request code 3. ImagePicker is a singleton, so options not set here,
     * such as crop and select limit, keep whatever was set last, for example by onAddClick.
     */
    @OnClick
    public void clickHeadImageAdd() {
        final com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false); //是否多选
        imagePicker.setFocusWidth(750);  //裁剪
        imagePicker.setFocusHeight(380);
        imagePicker.setOutPutX(750);  //输出
        imagePicker.setOutPutY(380);
        final Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        startActivityForResult(intent, 3);
    }

    public void showToast(final String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * In create mode the active id is empty and nothing is fetched; otherwise the stored activity
     * is fetched and passed to showActivityDetail, with errors only logged.
     */
    @Override
    public void loadActivityDetail(Bundle options) {
        super.loadActivityDetail(options);
        if (TextUtils.isEmpty(activitySpec.getActiveId()))
            return;
        final Disposable loadActivity = ApiRepository.getInstance().fetchSecondKill(activitySpec.getActiveId())
                .subscribe(this::showActivityDetail, Logger::error);
        disposables.add(loadActivity);
    }

    /**
     * Copies a fetched activity into the form so that resubmitting sends its values again.
     * Timestamps become display text through DateUtils.formatTimestampString. Restoring coverUrl
     * lets validation pass without choosing a new cover.
     */
    public void showActivityDetail(ActiveWrapper<ActivitySecondKill> activity) {
        etActiveSpikeBuildTitle.setText(activity.getActivityTitle());
        tvActiveSpikeBuildStartTime.setText(DateUtils.formatTimestampString(activity.getStartTime()));
        tvActiveSpikeBuildEndTime.setText(DateUtils.formatTimestampString(activity.getEndTime()));
        coverUrl = activity.getActivityCover();
        // The cover view is made visible here only when a cover URL exists.
        if (!TextUtils.isEmpty(coverUrl)) {
            com.bumptech.glide.Glide.with(hostActivity).load(coverUrl).into(ivActiveSpikeBuildHeadImg);
            ivActiveSpikeBuildHeadImg.setVisibility(View.VISIBLE);
        }
        btnActiveSpikeBuildConditionMobile.setChecked("1".equals(activity.getMobileRequired()));
        etActiveSpikeBuildNote.setText(activity.getActivityDesc());
        etActiveSpikeBuildRule.setText(activity.getActivityRule());
        uploadActiveSpikeBuildImgIntroduce.setImageUrls(activity.getActivityPics());

        // Without a setting object, the stock, price and payment fields keep their current text.
        if (activity.getActivitySetting() != null) {
            ActivitySecondKill secondKill = activity.getActivitySetting();
            etActiveSpikeBuildGoodsNum.setText(secondKill.getStockNum());
            etActiveSpikeBuildOriginalPrice.setText(secondKill.getOriginPrice());
            etActiveSpikeBuildSpikePrice.setText(secondKill.getKillPrice());
            etActiveSpikeBuildSpikeLimit.setText(secondKill.getMaxNum());

            final boolean isAllPay = "1".equals(secondKill.getAllPay());
            btnActiveSpikeBuildAllPay.setChecked(isAllPay);

            final String prePay = secondKill.getPrePay();
            etActiveSpikeBuildPrePay.setText(prePay);
        }
    }

    /**
     * Ends the flow by finishing the host activity, which also removes this fragment.
     */
    public void onCreateSuccess() {
        ToastUtils.showToast("\u521b\u5efa\u79d2\u6740\u6d3b\u52a8\u6210\u529f");
        hostActivity.finish();
    }

    public void onCreateError(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Sets up listeners and defaults once the views are bound. The pre-pay row is hidden with
     * INVISIBLE, so it keeps its space. Default times are now and one calendar month later,
     * formatted as yyyy-MM-dd HH:mm:ss; adding a month clamps the day, so the 31st followed by a
     * 30-day month gives the 30th.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnActiveSpikeBuildAllPay.setOnCheckedChangeListener((v, isChecked) -> {
            rlActiveSpikeBuildPrePayLayout.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
        });

        // Allows at most nine introduction images; onAddClick passes this limit to the picker.
        uploadActiveSpikeBuildImgIntroduce.setMaxLimit(9);
        uploadActiveSpikeBuildImgIntroduce.setImageSelectListener(this);

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        final Calendar calendar = Calendar.getInstance();
        tvActiveSpikeBuildStartTime.setText(sdf.format(calendar.getTimeInMillis()));
        calendar.add(Calendar.MONTH, 1);
        tvActiveSpikeBuildEndTime.setText(sdf.format(calendar.getTimeInMillis()));
        // Edit mode only relabels the submit button here; the request differs by the activity_id
        // added in clickActiveBuildSubmit.
        if ("2".equals(activitySpec.getSubtitle())) {
            btnActiveSpikeBuildSubmit.setText("\u91cd\u65b0\u7f16\u8f91");
        }
    }

    /**
     * Routes picker results by request code. Code 4 adds every picked path to the introduction
     * images. Code 3 shows the first picked image as the cover preview right away and uploads it.
     * coverUrl changes only when the upload succeeds on the main thread, so until then a submit
     * sends or rejects the previous value, which may be empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && data != null) {
            final ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                for (final ImageItem img : images) {
                    uploadActiveSpikeBuildImgIntroduce.setOnImageSelected(img.path);
                }
            }
        } else if (requestCode == 3 && data != null) {
            final ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                final ImageItem img = images.get(0);
                ImageLoadUtils.loadWithPlaceholder(getContext(), img.path, ivActiveSpikeBuildHeadImg);

                // The upload is tied to the fragment's lifecycle through createLifecycleProvider
                // rather than added to disposables.
                ApiRepository.INSTANCE.uploadImageFile(FileUtils.getFileByPath(img.path))
                        .flatMap(new HttpResponseDataMapper<>())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(createLifecycleProvider())
                        .subscribe(image -> coverUrl = image.getImageUrl(),
                                Logger::error
                        );
            }
        }
    }

    /**
     * Configures the shared picker for multi-select up to the view's limit with a 500 by 500 crop,
     * and expects the result under request code 4.
     */
    @Override
    public void onAddClick(UploadImageView view) {
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(view.getMaxLimit());
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(true); //是否多选
        com.lzy.imagepicker.ImagePicker.getInstance().setShowCamera(true);  //显示拍照按钮
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(true); //是否裁剪
        com.lzy.imagepicker.ImagePicker.getInstance().setFocusWidth(500);  //裁剪
        com.lzy.imagepicker.ImagePicker.getInstance().setFocusHeight(500);
        com.lzy.imagepicker.ImagePicker.getInstance().setOutPutX(500);  //输出
        com.lzy.imagepicker.ImagePicker.getInstance().setOutPutY(500);
        final Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        startActivityForResult(intent, 4);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot supply the active id and subtitle that later steps read.
        if (!(context instanceof TitledSubtitleProvider)) {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }
        activitySpec = (TitledSubtitleProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the inflated view here is what makes the @BindView fields usable by the later
        // lifecycle methods.
        final View contentView = inflater.inflate(R.layout.active_spike_build_fragment, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbinding so no callback writes to views that are about
        // to be released.
        disposables.clear();
        unbinder.unbind();
        // The picker exists only if a time field was clicked.
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        super.onDestroyView();
    }

}
