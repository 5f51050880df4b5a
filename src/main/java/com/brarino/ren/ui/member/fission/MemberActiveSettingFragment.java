/*
 * Edits the member fission settings for one activity id: whether fission is open, whether a mobile
 * number is required, the monthly coupon day, the coupon validity period and up to four member
 * levels. onCreateView binds the views, onActivityCreated reads the id, fills the day and validity
 * lookup tables and installs the listeners and level adapter, and loadData, which relies on both,
 * fetches the levels and the saved settings for bindSetInfo to show. Levels are added or edited in
 * a separate screen whose result returns through onActivityResult, and clickSubmit turns the shown
 * labels back into codes and posts everything at once.
 */
package com.brarino.ren.ui.member.fission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.GradeRecharger;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.uilib.weight.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemberActiveSettingFragment extends BaseFragment {

    @BindView(R.id.btn_member_fission_open_state)
    SwitchButton btnMemberFissionOpenState;
    @BindView(R.id.ll_member_fission_member_open_layout)
    LinearLayout llMemberFissionMemberOpenLayout;
    @BindView(R.id.btn_member_fission_condition_mobile_state)
    SwitchButton btnMemberFissionConditionMobileState;
    @BindView(R.id.rv_member_fission_grade_list)
    RecyclerView rvMemberFissionGradeList;
    @BindView(R.id.tv_member_fission_member_auto_day)
    TextView tvMemberFissionMemberAutoDay;
    @BindView(R.id.tv_member_fission_member_grade_add)
    TextView tvMemberFissionMemberGradeAdd;
    @BindView(R.id.tv_member_fission_expires)
    TextView tvMemberFissionExpires;
    @BindView(R.id.btn_member_fission_set_submit)
    Button btnMemberFissionSetSubmit;

    /**
     * The id travels under ACTVITY_ID in the arguments, the same key onActivityCreated reads back,
     * so the two strings must stay identical.
     */
    public static MemberActiveSettingFragment newInstance(String activeId) {
        MemberActiveSettingFragment fragment = new MemberActiveSettingFragment();
        Bundle args = new Bundle();
        args.putString("ACTVITY_ID", activeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps each day label, 每月1日 through 每月28日, to its day number 1 to 28 in insertion order, which
     * is the order the picker lists them and the lookup clickSubmit uses to send the number.
     */
    private Map<String, Integer> couponAutoDays = new LinkedHashMap<>(31);
    /**
     * Maps the validity codes "0" to "6" to their labels; the picker shows the values in this
     * order and clickSubmit maps a chosen label back to its key.
     */
    private Map<String, String> expireOptions = new LinkedHashMap<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private String activeId;
    private Unbinder unbinder;
    private MemberLevelAdapter levelAdapter;
    /**
     * Mirror the two switches: mobileRequired is sent on submit, and openFission is the open state
     * last taken from the server or sent to it.
     */
    private boolean mobileRequired;
    private boolean openFission;

    @SuppressLint("SetTextI18n")
    private void bindSetInfo(MemberSetInfo data) {
        // openFission is set before the switch is checked so that when the switch reports this
        // state, the listener finds it equal and sends no request.
        openFission = "1".equals(data.isOpenFission);
        btnMemberFissionOpenState.setChecked(openFission);
        btnMemberFissionSetSubmit.setEnabled(openFission);
        mobileRequired = "1".equals(data.mobileRequired);
        btnMemberFissionConditionMobileState.setChecked(mobileRequired);
        // The label is built in the same form as the couponAutoDays keys, so a day from 1 to 28
        // maps back to its number on submit; for example 15 gives 每月15日 and submits 15.
        tvMemberFissionMemberAutoDay.setText("每月" + data.couponAutoDay + "日");
        // The code is looked up among the expireOptions keys, so code "3" shows 6个月; a code with
        // no entry yields null and leaves the field without text.
        tvMemberFissionExpires.setText(expireOptions.get(data.couponExpireId));
    }

    /**
     * Opens a single-column picker over items; type 1 writes the chosen label into the coupon day
     * field and any other type into the validity field, so the selection lives only in the view
     * text until submit.
     */
    private void showPicker(String title, List<String> items, int type) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(hostActivity, (options1, options2, options3, v) -> {
            if (type == 1) {
                tvMemberFissionMemberAutoDay.setText(items.get(options1));
            } else {
                tvMemberFissionExpires.setText(items.get(options1));
            }

        });
        builder.setTitleText(title);
        builder.setTextColorCenter(Color.BLACK);
        builder.setTitleColor(Color.BLACK);
        builder.setContentTextSize(20);
        OptionsPickerView<String> picker = builder.build();
        picker.setPicker(items, null, null);
        picker.show();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // 获取会员等级列表
        Disposable levelsDisposable = ApiRepository.getInstance()
                .fetchMemberLevelsByKey(activeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(levels -> {
                    // Four levels is the limit, so a full list hides the add control from the
                    // start.
                    if (levels.size() >= 4) {
                        tvMemberFissionMemberGradeAdd.setVisibility(View.GONE);
                    }
                    levelAdapter.setNewData(levels);

                }, Logger::error);
        // The two requests run independently and each failure is only logged, so either part of
        // the screen can fill without the other.
        disposables.add(levelsDisposable);
        // 获取会员裂变设置
        Disposable infoDisposable = ApiRepository.getInstance()
                .fetchMemberSetInfo(activeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    bindSetInfo(data);

                }, Logger::error);
        disposables.add(infoDisposable);
    }

    @OnClick(R.id.tv_member_fission_member_auto_day)
    public void clickMemberCouponProvideDate() {
        // Offers the day labels rather than the numbers, so the chosen text matches a
        // couponAutoDays key again on submit.
        List<String> options = new ArrayList<>(couponAutoDays.keySet());
        showPicker("请选择每月发放日期", options, 1);
    }

    @OnClick(R.id.tv_member_fission_expires)
    public void clickMemberExpires() {
        // Offers the labels only; clickSubmit recovers the code by searching for the label.
        List<String> options = new ArrayList<>(expireOptions.values());
        showPicker("选择会员有效期", options, 2);
    }

    @OnClick(R.id.tv_member_fission_member_grade_add)
    public void clickMemberGradeAdd() {
        // At four levels a toast is shown instead of the editing screen.
        if (levelAdapter.getItemCount() == 4) {
            // 提示超过上限
            ToastUtils.showToast("最多允许添加4个等级");
        } else {
            // Position -1 tells the editing screen, and later onActivityResult, that this is a new
            // level rather than an edit.
            Postcard postcard = ARouter.getInstance()
                    .build("/member/rebate/modify")
                    .withInt("extra_member_level_position", -1);
            // completion resolves the route to its activity class so the Intent can be started
            // from this fragment; the result then comes back to this fragment's onActivityResult
            // under request code 17.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 17);
        }
    }

    @OnClick(R.id.btn_member_fission_set_submit)
    public void clickSubmit() {
        // 可以提交设置数据
        String day = tvMemberFissionMemberAutoDay.getText().toString().trim();
        if (TextUtils.isEmpty(day)) {
            ToastUtils.showToast("每月发放日期不能为空");
            return;
        }
        // The shown validity label is replaced by its expireOptions key, so 2年 becomes "5"; if no
        // label matches, type keeps the shown text, and only empty text stops submission here.
        String type = tvMemberFissionExpires.getText().toString().trim();
        for (String key : expireOptions.keySet()) {
            if (type.equals(expireOptions.get(key))) {
                type = key;
                break;
            }
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showToast("有效期不能为空");
            return;
        }

        // recharge_config always carries two fixed tiers: recharge 100 with 10 present, and
        // recharge 200 with 20 present.
        List<GradeRecharger> rechargers = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            GradeRecharger recharger = new GradeRecharger();
            recharger.setPresent(i * 10);
            recharger.setRecharge(i * 100);
            rechargers.add(recharger);
        }
        Map<String, Object> params = new HashMap<>(10);
        params.put("act_type", "1");
        // Looks up the day number from the label; a label that is not a couponAutoDays key gives
        // null here.
        params.put("coupon_auto_day", couponAutoDays.get(day));
        params.put("coupon_expire_id", type);
        params.put("mobile_required", mobileRequired ? 1 : 0);
        params.put("rebate_rule", "");
        params.put("is_open_pre_recharge", "0");
        params.put("is_new_user_only_rebate", "0");
        params.put("is_open_benefit_rebate", "0");
        // The levels go out as a JSON array of the adapter's current items, including any added,
        // edited or removed on this screen.
        params.put("levels", AppServiceLocator.getGson().toJson(levelAdapter.getData()));
        params.put("recharge_config", AppServiceLocator.getGson().toJson(rechargers));
        params.put("order_rebate", "0");

        Disposable disposable = ApiRepository.getInstance()
                .setFissionRebate(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Success shows the server's message; a failure shows the exception message
                    // instead.
                    ToastUtils.showToast(data.message);
                }, throwable -> {
                    Toast.makeText(hostActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });
        disposables.add(disposable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is expected to hold the id set by newInstance, so the fragment must be
        // created through that method.
        activeId = getArguments().getString("ACTVITY_ID");
        // 自动发放日期
        for (int i = 1; i <= 28; i++) {
            couponAutoDays.put("每月" + i + "日", i);
        }
        // The keys are the codes sent as coupon_expire_id and received in couponExpireId.
        expireOptions.put("0", "1个月");
        expireOptions.put("1", "2个月");
        expireOptions.put("2", "3个月");
        expireOptions.put("3", "6个月");
        expireOptions.put("4", "1年");
        expireOptions.put("5", "2年");
        expireOptions.put("6", "3年");
        // Each toggle shows or hides the settings block and enables or disables submit. A toggle
        // away from the open state the server has also sends the new state to the server at once;
        // the switch reports the state that bindSetInfo shows only after its animation.
        btnMemberFissionOpenState.setOnCheckedChangeListener((button, isChecked) -> {
            llMemberFissionMemberOpenLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            btnMemberFissionSetSubmit.setEnabled(isChecked);
            if (isChecked == openFission) {
                return;
            }
            // Updating openFission before the request means a toggle back to the previous state
            // sends a second request reversing this one.
            openFission = isChecked;
            Disposable disposable = ApiRepository.getInstance()
                    .openMemberActivity(1, isChecked ? 1 : 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (isChecked) {
                            Toast.makeText(hostActivity, "会员裂变已开启", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(hostActivity, "会员裂变关闭", Toast.LENGTH_SHORT).show();
                        }

                    }, Logger::error);
            disposables.add(disposable);
        });
        // Only records the choice; it reaches the server with the next submit.
        btnMemberFissionConditionMobileState.setOnCheckedChangeListener((button, isChecked) ->
                mobileRequired = isChecked
        );

        levelAdapter = new MemberLevelAdapter();
        // A child click on a level row either deletes it locally or opens the editor with the
        // row's position and its level.
        levelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberLevel level = levelAdapter.getItem(position);
            if (level != null) {
                int id = view.getId();
                // Removal is local only; it reaches the server with the levels JSON of the next
                // submit.
                if (id == R.id.iv_member_fission_grade_item_remove) {
                    levelAdapter.remove(position);
                    levelAdapter.notifyDataSetChanged();
                    // Dropping below four levels brings the add control back.
                    if (levelAdapter.getItemCount() < 4) {
                        tvMemberFissionMemberGradeAdd.setVisibility(View.VISIBLE);
                    }

                } else if (id == R.id.tv_member_fission_grade_item_modify) {
                    Postcard postcard = ARouter.getInstance()
                            .build("/member/rebate/modify")
                            .withInt("extra_member_level_position", position)
                            .withSerializable("extra_member_level", level);
                    // Started from the fragment for the same reason as in clickMemberGradeAdd,
                    // under the shared request code 17.
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 17);
                }
            }
        });
        rvMemberFissionGradeList.setAdapter(levelAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding and editing share request code 17; the position extra tells them apart, with -1
        // meaning a new level.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK && data != null) {
            MemberLevel level = (MemberLevel) data.getSerializableExtra("extra_member_level");
            if (level != null) {
                int position = data.getIntExtra("extra_member_level_position", -1);
                Logger.error("position: " + position);
                if (position >= 0) {
                    // 更新等级
                    MemberLevel oldLevel = levelAdapter.getItem(position);
                    // The edit updates the existing object's three fields in place, so the row
                    // keeps its place in the list.
                    if (oldLevel != null) {
                        oldLevel.benefitName = level.benefitName;
                        oldLevel.benefitCondition = level.benefitCondition;
                        oldLevel.benefitContent = level.benefitContent;
                        levelAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Appends the new level; with three levels shown, adding one makes four and
                    // hides the add control.
                    levelAdapter.addData(level);
                    if (levelAdapter.getItemCount() >= 4) {
                        // 达到等级上限
                        tvMemberFissionMemberGradeAdd.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_member_fission_home_second, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Views are released and pending requests cleared together, so no callback touches a
        // nulled view; clear keeps the container usable if the view is created again.
        unbinder.unbind();
        disposables.clear();
        super.onDestroyView();
    }
}
