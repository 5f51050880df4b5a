/*
 * Lets the user edit one membership grade: its name, the condition for reaching it, a required
 * primary coupon and an optional second coupon. newInstance packs the level and its list position
 * into fragment arguments, and onActivityCreated18 reads them back and fills the form. The
 * radio-button handlers set primaryCouponType or secondCouponType and restyle the shared value
 * field for that coupon type. On save, clickGradeConfigSave checks the form and builds a fresh
 * MemberLevel through buildPrimaryCoupon and buildSecondaryCoupon. It returns that level and the
 * untouched position to the host activity as an OK result, then finishes the activity.
 */
package com.brarino.ren.ui.member.fission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.GradeContent;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MemberModifyGradeFragment extends BaseFragment {

    @BindView(R.id.et_member_modify_grade_benefit_name)
    EditText etMemberModifyGradeBenefitName;

    @BindView(R.id.et_member_modify_grade_benefit_condition)
    EditText etMemberModifyGradeBenefitCondition;

    @BindView(R.id.rb_member_modify_grade_primary_coupon_type_amount)
    RadioButton rbMemberModifyGradePrimaryCouponTypeAmount;

    @BindView(R.id.rb_member_modify_grade_primary_coupon_type_discount)
    RadioButton rbMemberModifyGradePrimaryCouponTypeDiscount;

    @BindView(R.id.rb_member_modify_grade_primary_coupon_type_swap)
    RadioButton rbMemberModifyGradePrimaryCouponTypeSwap;

    @BindView(R.id.ll_member_modify_grade_primary_min_point_layout)
    LinearLayout llMemberModifyGradePrimaryMinPointLayout;

    @BindView(R.id.et_member_modify_grade_primary_value)
    EditText etMemberModifyGradePrimaryValue;

    @BindView(R.id.et_member_modify_grade_primary_min_point)
    EditText etMemberModifyGradePrimaryMinPoint;

    @BindView(R.id.tv_member_modify_grade_primary_value_title)
    TextView tvMemberModifyGradePrimaryValueTitle;

    @BindView(R.id.et_member_modify_grade_primary_coupon_num)
    EditText etMemberModifyGradePrimaryCouponNum;

    @BindView(R.id.et_member_modify_grade_primary_coupon_note)
    EditText etMemberModifyGradePrimaryCouponNote;

    @BindView(R.id.rb_member_modify_grade_second_coupon_toggle)
    CheckBox rbMemberModifyGradeSecondCouponToggle;

    @BindView(R.id.ll_member_modify_grade_second_layout)
    LinearLayout llMemberModifyGradeSecondLayout;

    @BindView(R.id.rb_member_modify_grade_second_coupon_type_amount)
    RadioButton rbMemberModifyGradeSecondCouponTypeAmount;

    @BindView(R.id.rb_member_modify_grade_second_coupon_type_discount)
    RadioButton rbMemberModifyGradeSecondCouponTypeDiscount;

    @BindView(R.id.rb_member_modify_grade_second_coupon_type_swap)
    RadioButton rbMemberModifyGradeSecondCouponTypeSwap;

    @BindView(R.id.tv_member_modify_grade_second_value_title)
    TextView tvMemberModifyGradeSecondValueTitle;

    @BindView(R.id.ll_member_modify_grade_second_min_point_layout)
    LinearLayout llMemberModifyGradeSecondMinPointLayout;

    @BindView(R.id.et_member_modify_grade_second_value)
    EditText etMemberModifyGradeSecondValue;

    @BindView(R.id.et_member_modify_grade_second_min_point)
    EditText etMemberModifyGradeSecondMinPoint;

    @BindView(R.id.et_member_modify_grade_second_coupon_num)
    EditText etMemberModifyGradeSecondCouponNum;

    @BindView(R.id.et_member_modify_grade_second_coupon_note)
    EditText etMemberModifyGradeSecondCouponNote;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    private Unbinder unbinder;

    /**
     * Coupon type 1 is amount, 2 is discount and 3 is swap (named coupon), matching the three
     * primary radio handlers; it starts at 1, the amount layout.
     */
    private int primaryCouponType = 1;

    /**
     * 特殊优惠 0 表示不设置额外优惠
     */
    private int secondCouponType = 1;

    /**
     * The level handed in through the arguments, or null when there was none; it fills the form
     * and gives the fallback benefit condition on save.
     */
    private MemberLevel memberLevel;

    /**
     * Stays -1 unless the arguments carry a position; it is sent back unchanged in the result so
     * the caller can tell which level was edited.
     */
    private int levelPosition = -1;

    /**
     * Reads the primary form for the type in primaryCouponType and returns null after a toast when
     * a required field is empty. Types 1 and 2 need a value and a minimum point, and type 3 needs
     * only a name. A number that is not valid makes parseDouble or parseInt throw
     * NumberFormatException, which the caller catches. For example, type 1 with value "10", min
     * point "100" and count "2" gives amount 10.0, minPoint 100.0 and countPerMonth 2.
     */
    private GradeContent buildPrimaryCoupon() {
        GradeContent gradeContent = new GradeContent();
        gradeContent.setCouponType(primaryCouponType);
        if (primaryCouponType == 1) {
            String amountStr = etMemberModifyGradePrimaryValue.getText().toString().trim();
            if (amountStr.isEmpty()) {
                showToast("请输入优惠金额");
                return null;
            }
            // Input such as "." passes the empty check, but parseDouble throws on it.
            gradeContent.setAmount(Double.parseDouble(amountStr));

            String minPointStr = etMemberModifyGradePrimaryMinPoint.getText().toString().trim();
            if (minPointStr.isEmpty()) {
                showToast("请输入使用门槛");
                return null;
            }
            gradeContent.setMinPoint(Double.parseDouble(minPointStr));
        } else if (primaryCouponType == 2) {
            String discountStr = etMemberModifyGradePrimaryValue.getText().toString().trim();
            if (discountStr.isEmpty()) {
                showToast("请输入优惠金额");
                return null;
            }
            gradeContent.setDiscount(Double.parseDouble(discountStr));

            String minPointStr = etMemberModifyGradePrimaryMinPoint.getText().toString().trim();
            if (minPointStr.isEmpty()) {
                showToast("请输入优惠券门槛");
                return null;
            }
            gradeContent.setMinPoint(Double.parseDouble(minPointStr));
        } else if (primaryCouponType == 3) {
            String swapCoupon = etMemberModifyGradePrimaryValue.getText().toString().trim();
            if (swapCoupon.isEmpty()) {
                showToast("请输入兑换券");
                return null;
            }
            gradeContent.setCouponName(swapCoupon);
        }

        // The monthly limit is required for every coupon type, after the type-specific fields have
        // passed.
        String countPerMonthStr = etMemberModifyGradePrimaryCouponNum.getText().toString().trim();
        if (countPerMonthStr.isEmpty()) {
            showToast("请输入每月限制");
            return null;
        }
        gradeContent.setCountPerMonth(Integer.parseInt(countPerMonthStr));

        // The note is optional, so an empty string is stored as it is.
        gradeContent.setNote(etMemberModifyGradePrimaryCouponNote.getText().toString().trim());

        return gradeContent;
    }

    /**
     * Builds the second coupon the same way as the primary one, but first checks whether it is
     * switched off. If the toggle is unchecked, or secondCouponType is 0, it returns a
     * GradeContent that holds only couponType. That type is 0 when unchecked, and no fields are
     * read. It returns null only after a toast for an empty required field.
     */
    private GradeContent buildSecondaryCoupon() {
        GradeContent gradeContent = new GradeContent();
        // When the toggle is unchecked, the stored type is forced to 0 whatever secondCouponType
        // holds.
        gradeContent.setCouponType(rbMemberModifyGradeSecondCouponToggle.isChecked() ? secondCouponType : 0);
        if (secondCouponType == 0 || !rbMemberModifyGradeSecondCouponToggle.isChecked()) {
            return gradeContent;
        }

        if (secondCouponType == 1) {
            String amountStr = etMemberModifyGradeSecondValue.getText().toString().trim();
            if (amountStr.isEmpty()) {
                showToast("请输入优惠金额");
                return null;
            }
            gradeContent.setAmount(Double.parseDouble(amountStr));

            String minPointStr = etMemberModifyGradeSecondMinPoint.getText().toString().trim();
            if (minPointStr.isEmpty()) {
                showToast("请输入使用门槛");
                return null;
            }
            gradeContent.setMinPoint(Double.parseDouble(minPointStr));
        } else if (secondCouponType == 2) {
            String discountStr = etMemberModifyGradeSecondValue.getText().toString().trim();
            if (discountStr.isEmpty()) {
                showToast("请输入优惠金额");
                return null;
            }
            gradeContent.setDiscount(Double.parseDouble(discountStr));

            String minPointStr = etMemberModifyGradeSecondMinPoint.getText().toString().trim();
            if (minPointStr.isEmpty()) {
                showToast("请输入优惠券门槛");
                return null;
            }
            gradeContent.setMinPoint(Double.parseDouble(minPointStr));
        } else if (secondCouponType == 3) {
            String swapCoupon = etMemberModifyGradeSecondValue.getText().toString().trim();
            if (swapCoupon.isEmpty()) {
                showToast("请输入兑换券");
                return null;
            }
            gradeContent.setCouponName(swapCoupon);
        }

        // This point is reached only for types 1 to 3 with the toggle checked, so the monthly
        // limit is required only then.
        String countPerMonthStr = etMemberModifyGradeSecondCouponNum.getText().toString().trim();
        if (countPerMonthStr.isEmpty()) {
            showToast("请输入每月限制");
            return null;
        }
        gradeContent.setCountPerMonth(Integer.parseInt(countPerMonthStr));
        gradeContent.setNote(etMemberModifyGradeSecondCouponNote.getText().toString().trim());

        return gradeContent;
    }

    /**
     * The keys used here are the same keys that onActivityCreated18 reads and clickGradeConfigSave
     * writes into the result intent. The level must be Serializable to go into the Bundle.
     */
    public static Fragment newInstance(MemberLevel memberLevel, int position) {
        Fragment fragment = new MemberModifyGradeFragment();
        Bundle data = new Bundle();
        data.putInt("extra_member_level_position", position);
        data.putSerializable("extra_member_level", memberLevel);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Checks the matching radio button and retitles the shared value field. It also sets the
     * field's hint, length limit and keyboard type, and shows the min-point row only for types 1
     * and 2. Each branch clears the value field, so callers that restore saved data must set the
     * text after calling this.
     */
    private void updatePrimaryCouponType(int couponType) {
        if (couponType == 1) {
            rbMemberModifyGradePrimaryCouponTypeAmount.setChecked(true);
            tvMemberModifyGradePrimaryValueTitle.setText("优惠金额");
            etMemberModifyGradePrimaryValue.setText("");
            etMemberModifyGradePrimaryValue.setHint("请输入优惠金额");
            // Five characters allow values up to, for example, "99.99" or "12345"; the decimal
            // flag lets the keyboard enter a point.
            etMemberModifyGradePrimaryValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etMemberModifyGradePrimaryValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llMemberModifyGradePrimaryMinPointLayout.setVisibility(View.VISIBLE);
        } else if (couponType == 2) {
            rbMemberModifyGradePrimaryCouponTypeDiscount.setChecked(true);
            tvMemberModifyGradePrimaryValueTitle.setText("折扣");
            etMemberModifyGradePrimaryValue.setText("");
            etMemberModifyGradePrimaryValue.setHint("请输入折扣");
            etMemberModifyGradePrimaryValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etMemberModifyGradePrimaryValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llMemberModifyGradePrimaryMinPointLayout.setVisibility(View.VISIBLE);
        } else {
            rbMemberModifyGradePrimaryCouponTypeSwap.setChecked(true);
            tvMemberModifyGradePrimaryValueTitle.setText("券名");
            etMemberModifyGradePrimaryValue.setText("");
            etMemberModifyGradePrimaryValue.setHint("请输入优惠券名称");
            // Coupon names are plain text up to 20 characters.
            etMemberModifyGradePrimaryValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etMemberModifyGradePrimaryValue.setInputType(InputType.TYPE_CLASS_TEXT);
            // A swap coupon has no threshold, so the min-point row is hidden, and
            // buildPrimaryCoupon does not read it for type 3.
            llMemberModifyGradePrimaryMinPointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors updatePrimaryCouponType for the second coupon's views; the same ordering rule
     * applies, since each branch clears the value field.
     */
    private void updateSecondaryCouponType(int couponType) {
        if (couponType == 1) {
            rbMemberModifyGradeSecondCouponTypeAmount.setChecked(true);
            tvMemberModifyGradeSecondValueTitle.setText("优惠金额");
            etMemberModifyGradeSecondValue.setText("");
            etMemberModifyGradeSecondValue.setHint("请输入优惠金额");
            etMemberModifyGradeSecondValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etMemberModifyGradeSecondValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llMemberModifyGradeSecondMinPointLayout.setVisibility(View.VISIBLE);
        } else if (couponType == 2) {
            rbMemberModifyGradeSecondCouponTypeDiscount.setChecked(true);
            tvMemberModifyGradeSecondValueTitle.setText("折扣");
            etMemberModifyGradeSecondValue.setText("");
            etMemberModifyGradeSecondValue.setHint("请输入折扣");
            etMemberModifyGradeSecondValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            etMemberModifyGradeSecondValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llMemberModifyGradeSecondMinPointLayout.setVisibility(View.VISIBLE);
        } else {
            rbMemberModifyGradeSecondCouponTypeSwap.setChecked(true);
            tvMemberModifyGradeSecondValueTitle.setText("券名");
            etMemberModifyGradeSecondValue.setText("");
            etMemberModifyGradeSecondValue.setHint("请输入优惠券名称");
            etMemberModifyGradeSecondValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etMemberModifyGradeSecondValue.setInputType(InputType.TYPE_CLASS_TEXT);
            llMemberModifyGradeSecondMinPointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Copies memberLevel into the form. Each coupon's type is applied first and its values are
     * written afterwards, because applying the type clears the value field. The second coupon
     * section opens only when that coupon exists and its type is not 0.
     */
    @SuppressLint("SetTextI18n")
    private void populateViews() {
        etMemberModifyGradeBenefitName.setText(memberLevel.getBenefitName());
        etMemberModifyGradeBenefitCondition.setText(String.valueOf(memberLevel.getBenefitCondition()));
        GradeContent primaryContent = memberLevel.getPrimaryCoupon();
        if (primaryContent != null) {
            primaryCouponType = primaryContent.getCouponType();
            // The update has to run before the setText calls below, or it would wipe the restored
            // value.
            updatePrimaryCouponType(primaryCouponType);
            if (primaryCouponType == 1) {
                etMemberModifyGradePrimaryValue.setText(String.valueOf(primaryContent.getAmount()));
                etMemberModifyGradePrimaryMinPoint.setText(primaryContent.getCorrectMinPoint());
            } else if (primaryCouponType == 2) {
                etMemberModifyGradePrimaryValue.setText(String.valueOf(primaryContent.getDiscount()));
                etMemberModifyGradePrimaryMinPoint.setText(primaryContent.getCorrectMinPoint());
            } else {
                etMemberModifyGradePrimaryValue.setText(primaryContent.getCouponName());
            }
            etMemberModifyGradePrimaryCouponNum.setText(String.valueOf(primaryContent.getCountPerMonth()));
            etMemberModifyGradePrimaryCouponNote.setText(primaryContent.getNote());
        }
        GradeContent secondContent = memberLevel.getSecountCoupon();
        // A stored type of 0 counts as no second coupon, so the toggle stays off and the section
        // is hidden.
        if (secondContent != null && secondContent.getCouponType() != 0) {
            // secondCouponType is assigned after the toggle is checked, because
            // clickGradeSecondCouponToggle sets it to 0 whenever it runs for a check.
            rbMemberModifyGradeSecondCouponToggle.setChecked(true);
            llMemberModifyGradeSecondLayout.setVisibility(View.VISIBLE);
            secondCouponType = secondContent.getCouponType();
            updateSecondaryCouponType(secondCouponType);
            if (secondCouponType == 1) {
                etMemberModifyGradeSecondValue.setText(String.valueOf(secondContent.getAmount()));
                etMemberModifyGradeSecondMinPoint.setText(secondContent.getCorrectMinPoint());
            } else if (secondCouponType == 2) {
                etMemberModifyGradeSecondValue.setText(String.valueOf(secondContent.getDiscount()));
                etMemberModifyGradeSecondMinPoint.setText(secondContent.getCorrectMinPoint());
            } else {
                etMemberModifyGradeSecondValue.setText(secondContent.getCouponName());
            }
            etMemberModifyGradeSecondCouponNum.setText(String.valueOf(secondContent.getCountPerMonth()));
            etMemberModifyGradeSecondCouponNote.setText(secondContent.getNote());
        } else {
            rbMemberModifyGradeSecondCouponToggle.setChecked(false);
            llMemberModifyGradeSecondLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses hostActivity from BaseFragment as the context, so it must be called while the fragment
     * is attached.
     */
    private void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the arguments written by newInstance. The form is filled only when a level is present,
     * so with no arguments or a null level the form keeps its layout defaults and the position
     * stays -1.
     */
    @Override
    public void onActivityCreated18(Bundle savedInstanceState) {
        super.onActivityCreated18(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            levelPosition = data.getInt("extra_member_level_position", -1);
            memberLevel = (MemberLevel) data.getSerializable("extra_member_level");
            if (memberLevel != null) {
                populateViews();
            }
        }
    }

    /**
     * Validates the form and builds a new MemberLevel, returning early after a toast on the first
     * problem. On success it sends the level and levelPosition to the host activity with RESULT_OK
     * and finishes it.
     */
    @OnClick
    public void clickGradeConfigSave() {
        // This local object shadows the memberLevel field; "this.memberLevel" below refers to the
        // level that was passed in.
        MemberLevel memberLevel = new MemberLevel();
        String benefitName = etMemberModifyGradeBenefitName.getText().toString().trim();
        if (benefitName.isEmpty()) {
            showToast("等级名称不能为空");
            return;
        }
        memberLevel.setBenefitName(benefitName);

        String memberCond = etMemberModifyGradeBenefitCondition.getText().toString().trim();
        if (memberCond.isEmpty()) {
            showToast("获得条件不能为空");
            return;
        }
        // Non-numeric or overflowing text falls back to the original level's condition; with no
        // original level, the new object's default is kept.
        try {
            memberLevel.setBenefitCondition(Integer.parseInt(memberCond));
        } catch (Exception e) {
            if (this.memberLevel != null) {
                memberLevel.benefitCondition = this.memberLevel.getBenefitCondition();
            }
        }

        List<GradeContent> gradeContentList = new ArrayList<>();
        // primaryCouponType is set only to 1, 2 or 3 by the shown code, so this toast is shown
        // only if the field is set to 0 elsewhere.
        if (primaryCouponType == 0) {
            showToast("会员特权不能为空");
            return;
        }
        GradeContent secondaryGradeContent;
        // One NumberFormatException handler covers parse failures in both builders, so a bad
        // number in either section shows the same toast.
        try {
            GradeContent primaryGradeContent = buildPrimaryCoupon();
            if (primaryGradeContent == null) {
                return;
            }
            gradeContentList.add(primaryGradeContent);

            secondaryGradeContent = buildSecondaryCoupon();
        } catch (NumberFormatException e) {
            showToast("请输入正确的数值");
            return;
        }
        // A null means buildSecondaryCoupon has already shown its toast for a missing field.
        if (secondaryGradeContent == null) {
            return;
        }
        // On success the list always holds two entries, primary then secondary, even when the
        // secondary has type 0.
        gradeContentList.add(secondaryGradeContent);

        memberLevel.setBenefitContent(gradeContentList);

        // The extra keys match the argument keys, so the caller can read the edited level and its
        // position back.
        Intent data = new Intent();
        data.putExtra("extra_member_level", memberLevel);
        data.putExtra("extra_member_level_position", levelPosition);
        hostActivity.setResult(Activity.RESULT_OK, data);
        hostActivity.finish();
    }

    /**
     * Each type handler below acts only on the button becoming checked, so the matching unchecked
     * event from the previously selected button in the group changes nothing.
     */
    @OnCheckedChanged
    public void clickGradePrimaryCouponAmount(boolean checked) {
        if (checked) {
            primaryCouponType = 1;
            updatePrimaryCouponType(primaryCouponType);
        }
    }

    @OnCheckedChanged
    public void clickGradePrimaryCouponDiscount(boolean checked) {
        if (checked) {
            primaryCouponType = 2;
            updatePrimaryCouponType(primaryCouponType);
        }
    }

    @OnCheckedChanged
    public void clickGradePrimaryCouponSwap(boolean checked) {
        if (checked) {
            primaryCouponType = 3;
            updatePrimaryCouponType(primaryCouponType);
        }
    }

    @OnCheckedChanged
    public void clickGradeSecondCouponAmount(boolean checked) {
        if (checked) {
            secondCouponType = 1;
            updateSecondaryCouponType(secondCouponType);
        }
    }

    @OnCheckedChanged
    public void clickGradeSecondCouponDiscount(boolean checked) {
        if (checked) {
            secondCouponType = 2;
            updateSecondaryCouponType(secondCouponType);
        }
    }

    @OnCheckedChanged
    public void clickGradeSecondCouponSwap(boolean checked) {
        if (checked) {
            secondCouponType = 3;
            updateSecondaryCouponType(secondCouponType);
        }
    }

    /**
     * Checking shows the second section and resets secondCouponType to 0. buildSecondaryCoupon
     * then returns an empty type-0 coupon until one of the second type buttons is checked.
     * Unchecking only hides the section, and the field values stay in place.
     */
    @OnCheckedChanged
    public void clickGradeSecondCouponToggle(boolean checked) {
        if (checked) {
            secondCouponType = 0;
            llMemberModifyGradeSecondLayout.setVisibility(View.VISIBLE);
        } else {
            llMemberModifyGradeSecondLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the annotated view fields to the inflated layout, and the unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.member_modify_grade_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding before the superclass call releases the bound view references once the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
