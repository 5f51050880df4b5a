/*
 * Shows each MemberLevel as an editable row and writes the user's edits back into that level
 * object, so the adapter's data list holds the current values when the fragment submits. Row views
 * are recycled, so convert first removes the watchers left by the previous binding, then sets the
 * text, and only then attaches new watchers tied to this row's level. Each EditText's tag records
 * its attached watcher so the next binding can find and remove it.
 */
package com.brarino.ren.ui.member.rebate.config;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.gardevex.uilib.dialog.BoughtQuantityDialog.Builder.EmptyTextWatcher;

public class MemberRebateLevelConfigAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {
    public MemberRebateLevelConfigAdapter() {
        super(R.layout.member_rebate_level_config_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevel level) {
        // Detaching before setText stops the old watcher from firing on setText, which would write
        // this row's text into the level of the row the view showed before.
        detachWatcher(helper.getView(R.id.et_member_fission_grade_item_name));
        detachWatcher(helper.getView(R.id.et_member_rebate_level_condition_value));
        detachWatcher(helper.getView(R.id.et_member_rebate_level_rate_value));
        // The remove icon's visibility depends on whether this row is last, and its click goes to
        // the child-click listener set in the fragment's onActivityCreated.
        helper.setText(R.id.et_member_fission_grade_item_name, level.getBenefitName())
                .setText(R.id.et_member_rebate_level_condition_value, String.valueOf(level.getBenefitCondition()))
                .setText(R.id.et_member_rebate_level_rate_value, level.getRebateRateCleanValue())
                .setGone(R.id.iv_member_fission_grade_item_remove, helper.getLayoutPosition() == getItemCount() - 1)
                .addOnClickListener(R.id.iv_member_fission_grade_item_remove);
        EditText levelNameView = helper.getView(R.id.et_member_fission_grade_item_name);
        attachWatcher(levelNameView, new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                level.setBenefitName(s.toString());
            }
        });

        EditText levelConditionView = helper.getView(R.id.et_member_rebate_level_condition_value);
        attachWatcher(levelConditionView, new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // A cleared field is stored as 0. Text that is not an integer, such as "1.5",
                // leaves the previous value.
                if (value.isEmpty()) {
                    level.setBenefitCondition(0);
                } else {
                    try {
                        level.setBenefitCondition(Integer.parseInt(value));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });

        EditText levelRateView = helper.getView(R.id.et_member_rebate_level_rate_value);
        attachWatcher(levelRateView, new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Follows the same rule as the condition field but parses a double: an empty field
                // stores 0, and unparseable text keeps the old rate.
                if (value.isEmpty()) {
                    level.setRebateRateCleanValue(0D);
                } else {
                    try {
                        level.setRebateRateCleanValue(Double.parseDouble(value));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
    }

    /**
     * Relies on the tag set by attachWatcher, so these EditTexts must not use their tag for
     * anything else.
     */
    private static void detachWatcher(EditText view) {
        Object old = view.getTag();
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void attachWatcher(EditText view, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
        view.setTag(watcher);
    }
}
