/*
 * Links the alliance settings screen's layout to its activity. The constructor finds each view by
 * id, fails if any is missing, stores four of them in the activity's fields, and gives seven of
 * them click listeners that call the matching activity method. It keeps each clickable view so
 * unbind can later remove its listener. unbind clears the fields and listeners and may run only
 * once.
 */
package com.brarino.ren.ui.alliance.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as released.
     */
    private AllianceSettingActivity target;

    private View viewAllianceImg;

    private View viewAllianceRules;

    private View viewAllianceAddress;

    private View viewAllianceCondition;

    private View viewAllianceStoreCategory;

    private View viewConfigSave;

    private View viewNavigationBack;

    public AllianceSettingActivity_ViewBinding(final AllianceSettingActivity target, View source) {
        this.target = target;

        View view;
        // The image view is both a field and a click target, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.iv_alliance_setting_alliance_img, "field 'ivAllianceSettingAllianceImg' and method 'clickAllianceImage'");
        target.ivAllianceSettingAllianceImg = Utils.castView(view, R.id.iv_alliance_setting_alliance_img, "field 'ivAllianceSettingAllianceImg'", ImageView.class);
        viewAllianceImg = view;
        // The debouncing listener drops repeated clicks that come in quick succession, so a fast
        // double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceImage();
            }
        });
        // Lookup and cast happen in one step; a missing view or one of the wrong type throws at
        // bind time.
        target.tvAllianceSettingAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_setting_alliance_name, "field 'tvAllianceSettingAllianceName'", EditText.class);
        target.tvAllianceSettingCondition = Utils.findRequiredViewAsType(source, R.id.tv_alliance_setting_condition, "field 'tvAllianceSettingCondition'", TextView.class);
        target.tvAllianceSettingAllianceMobile = Utils.findRequiredViewAsType(source, R.id.tv_alliance_setting_alliance_mobile, "field 'tvAllianceSettingAllianceMobile'", EditText.class);
        // The remaining views are kept only here, for their listeners; the activity gets no field
        // for them.
        view = Utils.findRequiredView(source, R.id.tv_alliance_setting_rules, "method 'clickAllianceRule'");
        viewAllianceRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceRule();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alliance_setting_address, "method 'clickAllianceAddress'");
        viewAllianceAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceAddress();
            }
        });
        // The condition label and the layout that receives the condition click use different ids.
        view = Utils.findRequiredView(source, R.id.ll_alliance_setting_condition_layout, "method 'clickAllianceCondition'");
        viewAllianceCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceCondition();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alliance_setting_store_category, "method 'clickAllianceStoreCategory'");
        viewAllianceStoreCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceStoreCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alliance_setting_save, "method 'clickConfigSave'");
        viewConfigSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfigSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceSettingActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the cleanup below, so even a call made during that cleanup is treated as
        // already unbound.
        this.target = null;

        target.ivAllianceSettingAllianceImg = null;
        target.tvAllianceSettingAllianceName = null;
        target.tvAllianceSettingCondition = null;
        target.tvAllianceSettingAllianceMobile = null;

        // Removing each listener drops the reference it holds to the activity, then the stored
        // view is released.
        viewAllianceImg.setOnClickListener(null);
        viewAllianceImg = null;
        viewAllianceRules.setOnClickListener(null);
        viewAllianceRules = null;
        viewAllianceAddress.setOnClickListener(null);
        viewAllianceAddress = null;
        viewAllianceCondition.setOnClickListener(null);
        viewAllianceCondition = null;
        viewAllianceStoreCategory.setOnClickListener(null);
        viewAllianceStoreCategory = null;
        viewConfigSave.setOnClickListener(null);
        viewConfigSave = null;
        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
    }
}
