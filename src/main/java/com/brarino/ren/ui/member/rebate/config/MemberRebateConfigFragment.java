/*
 * Loads a member rebate activity's settings, shows them in switches, text fields and two
 * adapter-backed lists, and submits the edited values as one parameter map. onActivityCreated
 * reads the id argument, creates both adapters and wires switch listeners that keep five boolean
 * fields in step with their switches. loadData then fetches the settings and levels, and
 * showMemberSetInfo fills the views and the same flags. clickMemberRebateSubmit reads the flags,
 * fields and adapter data, validates them and posts them. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.member.rebate.config;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.image.AppServiceLocator;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.active.MemberRechargeConfig;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberRebateConfigFragment extends BaseFragment {

    /**
     * 会员有效期选项及其对应的编号
     */
    private Map<String, String> expiresOptions = new HashMap<>();
    /**
     * Holds the same labels as expiresOptions, in code order, so a code parsed as an int indexes
     * its label: "3" gives index 3, "6个月".
     */
    private List<String> expiresList;

    @BindView(R.id.btn_member_rebate_state_open)
    SwitchButton btnMemberRebateStateOpen;
    @BindView(R.id.btn_member_rebate_condition_mobile_state)
    SwitchButton btnMemberRebateConditionMobileState;
    @BindView(R.id.btn_member_rebate_new_member_welfare)
    SwitchButton btnMemberRebateNewMemberWelfare;
    @BindView(R.id.ll_member_rebate_member_open_layout)
    LinearLayout llMemberRebateMemberOpenLayout;
    @BindView(R.id.et_new_member_rebate_new_member_welfare_setup)
    EditText etNewMemberRebateNewMemberWelfareSetup;
    @BindView(R.id.cl_member_rebate_new_member_welfare_setup_layout)
    ConstraintLayout clMemberRebateNewMemberWelfareSetupLayout;
    @BindView(R.id.btn_member_rebate_fission_setup_state)
    SwitchButton btnMemberRebateFissionSetupState;
    @BindView(R.id.rv_member_rebate_fission_level_list)
    RecyclerView rvMemberRebateFissionLevelList;
    @BindView(R.id.cl_member_rebate_fission_state_open_layout)
    ConstraintLayout clMemberRebateFissionStateOpenLayout;
    @BindView(R.id.btn_member_rebate_recharge_setup_state)
    SwitchButton btnMemberRebateRechargeSetupState;
    @BindView(R.id.rv_member_rebate_recharge_config_list)
    RecyclerView rvMemberRebateRechargeConfigList;
    @BindView(R.id.tv_member_rebate_recharge_config_add)
    TextView tvMemberRebateRechargeConfigAdd;
    @BindView(R.id.btn_member_rebate_recharge_welfare_setup_state)
    SwitchButton btnMemberRebateRechargeWelfareSetupState;
    @BindView(R.id.et_member_rebate_recharge_welfare_rule)
    EditText etMemberRebateRechargeWelfareRule;
    @BindView(R.id.tv_member_rebate_expires)
    TextView tvMemberRebateExpires;
    @BindView(R.id.et_tv_member_rebate_member_welfare_radio)
    EditText etTvMemberRebateMemberWelfareRadio;

    private Unbinder unbinder;
    /**
     * Each flag mirrors one switch. showMemberSetInfo and the listeners in onActivityCreated set
     * them, and clickMemberRebateSubmit reads them to build the request.
     */
    private boolean mobileRequired, newMemberWelfareEnabled, fissionEnabled, preRechargeEnabled, rechargeReturnEnabled;
    private MemberRebateLevelConfigAdapter levelAdapter;
    private MemberRebateRechargeAdapter rechargeAdapter;
    /**
     * Set from the "ACTVITY_ID" argument in onActivityCreated and passed to both fetches in
     * loadData.
     */
    private String activityId;
    /**
     * Collects every subscription the fragment starts. It is cleared, not disposed, in
     * onDestroyView, so it can still accept new subscriptions if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The two tables must list the same labels, and each code must equal that label's index in
     * expiresList, because showMemberSetInfo indexes the list by code and submit looks the code up
     * by label.
     */
    public MemberRebateConfigFragment() {
        expiresOptions.put("1个月", "0");
        expiresOptions.put("2个月", "1");
        expiresOptions.put("3个月", "2");
        expiresOptions.put("6个月", "3");
        expiresOptions.put("1年", "4");
        expiresOptions.put("2年", "5");
        expiresOptions.put("3年", "6");

        expiresList = new ArrayList<>();
        expiresList.add("1个月");
        expiresList.add("2个月");
        expiresList.add("3个月");
        expiresList.add("6个月");
        expiresList.add("1年");
        expiresList.add("2年");
        expiresList.add("3年");
    }

    /**
     * Returns true when the list is invalid. It stops at the first config whose recharge or
     * present amount is empty and toasts which one; an empty list returns false. Submit runs it
     * whether or not pre-recharge is on.
     */
    private boolean validateRecharge(List<MemberRechargeConfig> configs) {
        for (MemberRechargeConfig config : configs) {
            if (TextUtils.isEmpty(config.getRecharge())) {
                showToast("充值返利:充值金额不能为空");
                return true;
            }
            if (TextUtils.isEmpty(config.getPresent())) {
                showToast("充值返利:返利金额不能为空");
                return true;
            }
        }
        return false;
    }

    private void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the id under "ACTVITY_ID", the same key onActivityCreated reads back, so the spelling
     * must match on both sides.
     */
    public static MemberRebateConfigFragment newInstance(String activityId) {
        MemberRebateConfigFragment fragment = new MemberRebateConfigFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ACTVITY_ID", activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the views and, through the assignments inside the setChecked calls, the flags that
     * submit reads. The three isOpen* strings and couponExpireId go through Integer.parseInt, so a
     * null or non-numeric value throws partway and leaves the later views unfilled.
     */
    private void showMemberSetInfo(MemberSetInfo memberSetInfo) {
        btnMemberRebateStateOpen.setChecked(memberSetInfo.isOpenMemberRebate());
        btnMemberRebateConditionMobileState.setChecked(mobileRequired = memberSetInfo.isGetMemberMustMobile());
        // Compared as a string, so only exactly "1" turns this on, and a null value gives false
        // instead of throwing.
        btnMemberRebateNewMemberWelfare.setChecked(newMemberWelfareEnabled = "1".equals(memberSetInfo.isNewUserOnlyRebate));
        clMemberRebateNewMemberWelfareSetupLayout.setVisibility(newMemberWelfareEnabled ? View.VISIBLE : View.GONE);
        btnMemberRebateFissionSetupState.setChecked(fissionEnabled = (Integer.parseInt(memberSetInfo.isOpenBenefitRebate) == 1));
        clMemberRebateFissionStateOpenLayout.setVisibility(fissionEnabled ? View.VISIBLE : View.GONE);
        btnMemberRebateRechargeSetupState.setChecked(preRechargeEnabled = (Integer.parseInt(memberSetInfo.isOpenPreRecharge) == 1));
        rvMemberRebateRechargeConfigList.setVisibility(preRechargeEnabled ? View.VISIBLE : View.GONE);
        tvMemberRebateRechargeConfigAdd.setVisibility(preRechargeEnabled ? View.VISIBLE : View.GONE);
        btnMemberRebateRechargeWelfareSetupState.setChecked(rechargeReturnEnabled = (Integer.parseInt(memberSetInfo.isOpenRechargeReturn) == 1));
        etMemberRebateRechargeWelfareRule.setText(memberSetInfo.rebateRule);
        // couponExpireId is the code from expiresOptions and indexes expiresList directly: "4"
        // shows "1年". A value outside 0 to 6 throws IndexOutOfBoundsException.
        tvMemberRebateExpires.setText(expiresList.get(Integer.parseInt(memberSetInfo.couponExpireId)));
        etNewMemberRebateNewMemberWelfareSetup.setText(memberSetInfo.newUserOnlyRebateRate);
        rechargeAdapter.setData(memberSetInfo.rechargeConfig);
        etTvMemberRebateMemberWelfareRadio.setText(memberSetInfo.orderRebate);
    }


    /**
     * The dialog can be closed only through its button. The activity finishes on confirm only when
     * finisheOnConfirm is true, which submit passes on success and not on error.
     */
    private void showResultDialog(boolean finisheOnConfirm, String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("会员返利");
        builder.setMessage(message);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if (finisheOnConfirm) {
                hostActivity.finish();
            }
        });
        builder.setCancelable(false);
        NoticeDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Starts two independent requests, one for the settings and one for the member levels. Both
     * are observed on the main thread so their callbacks can touch views and levelAdapter, and
     * failures are only logged. They use activityId and the adapters created in onActivityCreated.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        Disposable disposableInfo = ApiRepository.getInstance()
                .fetchMemberSetInfo(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMemberSetInfo, Logger::error);
        disposables.add(disposableInfo);

        Disposable disposableLevels = ApiRepository.getInstance()
                .fetchMemberLevelsByKey(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberLevels -> levelAdapter.setNewData(memberLevels), Logger::error);
        disposables.add(disposableLevels);
    }


    /**
     * Caps the level list at four rows.
     */
    @OnClick
    public void clickMemberLevelAdd() {
        if (levelAdapter.getItemCount() >= 4) {
            Toast.makeText(hostActivity, "最多可设置4个等级", Toast.LENGTH_SHORT).show();
        } else {
            // notifyDataSetChanged rebinds every row, not only the new one. This matters because
            // convert sets each row's remove-icon visibility from whether that row is last (layout
            // position equals itemCount - 1).
            levelAdapter.addData(new MemberLevel());
            levelAdapter.notifyDataSetChanged();
        }
    }

    @OnClick
    public void clickMemberRebateExpires() {
        // The labels come from the HashMap's key set, whose iteration order is not the insertion
        // order, so the picker may not follow expiresList's order. The callback indexes this same
        // list, so the label it sets is the one the user picked.
        List<String> options = new ArrayList<>(expiresOptions.keySet());
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(hostActivity, (option1, o1, o2, view) ->
                tvMemberRebateExpires.setText(options.get(option1)));
        pickerBuilder.setTitleText("选择会员有效期");
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.setTitleColor(Color.BLACK);
        pickerBuilder.setContentTextSize(20);

        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerBuilder.build();

        pickerView.setPicker(options);
        pickerView.show();
    }

    @OnClick
    public void clickMemberRebateSubmit() {
        // The shown label is mapped back to its code, for example "6个月" gives "3". Text that is
        // not a key, such as before the settings have loaded, gives null, and that null is put
        // into the parameters as is.
        String expiresOption = tvMemberRebateExpires.getText().toString().trim();
        String expiresValue = expiresOptions.get(expiresOption);
        String rechargeRule = etMemberRebateRechargeWelfareRule.getText().toString().trim();
        String orderRebateChange = etTvMemberRebateMemberWelfareRadio.getText().toString().trim();
        double newUserOnlyRebateRate = 0D;
        // When new-member welfare is on, an empty or non-numeric rate ends submit without any
        // message. When it is off, the rate is sent as 0.
        if (newMemberWelfareEnabled) {
            String inputValue = etNewMemberRebateNewMemberWelfareSetup.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                return;
            }
            try {
                newUserOnlyRebateRate = Double.parseDouble(inputValue);
            } catch (NumberFormatException e) {
                return;
            }
        }
        List<MemberRechargeConfig> rechargeConfigList = rechargeAdapter.getData();
        // An empty recharge list blocks submit only while pre-recharge is on.
        if (preRechargeEnabled && rechargeConfigList.isEmpty()) {
            ToastUtils.showToast("充值方案不能为空");
            return;
        }
        // validateRecharge has already shown the toast for the first row with an empty amount.
        if (validateRecharge(rechargeConfigList)) {
            return;
        }
        // Levels and recharge configs are sent as JSON strings built by Gson from the adapters'
        // current items. The level items hold whatever the text watchers in
        // MemberRebateLevelConfigAdapter last wrote into them.
        String rechargeConfig = AppServiceLocator.getGson().toJson(rechargeConfigList);
        if (TextUtils.isEmpty(rechargeConfig)) {
            ToastUtils.showToast("充值方案不能为空");
            return;
        }
        String levels = AppServiceLocator.getGson().toJson(levelAdapter.getData());
        if (TextUtils.isEmpty(levels)) {
            ToastUtils.showToast("返现等级不能为空");
            return;
        }
        // Switch flags are sent as the ints 1 or 0 and the rate as a double, which is 0 when
        // new-member welfare is off. act_type and coupon_auto_day are fixed strings.
        Map<String, Object> parameters = new HashMap<>(10);
        parameters.put("act_type", "2");
        parameters.put("coupon_auto_day", "1");
        parameters.put("coupon_expire_id", expiresValue);
        parameters.put("mobile_required", mobileRequired ? 1 : 0);
        parameters.put("rebate_rule", rechargeRule);
        parameters.put("is_open_pre_recharge", preRechargeEnabled ? 1 : 0);
        parameters.put("is_new_user_only_rebate", newMemberWelfareEnabled ? 1 : 0);
        parameters.put("new_user_only_rebate_rate", newUserOnlyRebateRate);
        parameters.put("is_open_benefit_rebate", fissionEnabled ? 1 : 0);
        parameters.put("is_open_recharge_return", rechargeReturnEnabled ? 1 : 0);
        parameters.put("levels", levels);
        parameters.put("recharge_config", rechargeConfig);
        parameters.put("order_rebate", orderRebateChange);
        // On success the dialog shows the server's message and closes the screen on confirm. On
        // error it shows the throwable's message and keeps the screen open so the user can submit
        // again.
        Disposable disposable = ApiRepository.getInstance()
                .setFissionRebate(parameters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                                showResultDialog(true, response.message),
                        throwable -> showResultDialog(false, throwable.getMessage()));
        disposables.add(disposable);
    }

    @OnClick
    public void clickMemberRechargeConfigAdd() {
        // Adds a default row with no limit on the count, unlike the four-row cap on levels.
        rechargeAdapter.addConfig(MemberRechargeConfig.getDefault());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() is non-null only when the fragment was created through newInstance.
        activityId = getArguments().getString("ACTVITY_ID");

        levelAdapter = new MemberRebateLevelConfigAdapter();
        // The only child click registered in convert is the remove icon, so any child click
        // removes the row at that position.
        levelAdapter.setOnItemChildClickListener((adapter, view, position) -> levelAdapter.remove(position));
        rvMemberRebateFissionLevelList.setAdapter(levelAdapter);

        rechargeAdapter = new MemberRebateRechargeAdapter();
        rvMemberRebateRechargeConfigList.setAdapter(rechargeAdapter);

        // Unlike the other switches, this one sends its state to the server at once (type 2, state
        // 1 or 0) instead of waiting for submit, and it sets no flag. The response is ignored and
        // errors are only logged.
        btnMemberRebateStateOpen.setOnCheckedChangeListener((stateView, state) -> {
            llMemberRebateMemberOpenLayout.setVisibility(state ? View.VISIBLE : View.GONE);
            Disposable disposable = ApiRepository.getInstance()
                    .openMemberActivity(2, state ? 1 : 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, Logger::error);
            disposables.add(disposable);
        });

        // Each of the remaining listeners updates the flag read at submit and, where there is one,
        // the visibility of the section that the switch controls.
        btnMemberRebateConditionMobileState.setOnCheckedChangeListener((btnView, state) -> mobileRequired = state);

        btnMemberRebateNewMemberWelfare.setOnCheckedChangeListener((btnView, state) -> {
                    newMemberWelfareEnabled = state;
                    clMemberRebateNewMemberWelfareSetupLayout.setVisibility(state ? View.VISIBLE : View.GONE);
                }
        );

        btnMemberRebateFissionSetupState.setOnCheckedChangeListener((btnView, state) -> {
                    fissionEnabled = state;
                    clMemberRebateFissionStateOpenLayout.setVisibility(state ? View.VISIBLE : View.GONE);
                }
        );

        btnMemberRebateRechargeWelfareSetupState.setOnCheckedChangeListener((btnView, state) -> rechargeReturnEnabled = state);

        btnMemberRebateRechargeSetupState.setOnCheckedChangeListener((btnView, state) -> {
                    preRechargeEnabled = state;
                    rvMemberRebateRechargeConfigList.setVisibility(state ? View.VISIBLE : View.GONE);
                    tvMemberRebateRechargeConfigAdd.setVisibility(state ? View.VISIBLE : View.GONE);
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_rebate_config, container, false);
        // Binds the @BindView fields and @OnClick methods through
        // MemberRebateConfigFragment_ViewBinding, and keeps the returned Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the pending requests first stops their callbacks from running after unbind has
        // set the view fields to null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
