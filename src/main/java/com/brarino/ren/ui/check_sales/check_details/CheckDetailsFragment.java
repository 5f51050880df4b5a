/*
 * Shows one coupon's details for redemption and lets the clerk enter the total spend and the part
 * that takes no discount. Both amounts go to a CheckDetailsPresenter, which calls back through the
 * CheckDetailsView methods. The presenter arrives through onValue and must be set before onStart,
 * onLazyInit, the text-change handlers or onDestroy run, because each of them dereferences it.
 * showCouponInfo builds the description text and switches status layouts from the coupon's
 * resource, type and status codes, and showAmounts fills in the computed totals. The submit button
 * opens a confirm dialog whose confirm button sends the current field text to submitVerification.
 */
package com.brarino.ren.ui.check_sales.check_details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.coupon.CouponVerificationInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.weight.SwitchButton;

public class CheckDetailsFragment extends BaseFragment implements CheckDetailsView {

    /**
     * Takes no arguments and sets no presenter; the presenter field stays null until onValue is
     * called.
     */
    public static CheckDetailsFragment newInstance() {
        return new CheckDetailsFragment();
    }

    /**
     * Builds the confirm dialog on the first click and reuses the same instance on later clicks.
     * The two amount fields are read only when the dialog's confirm button is pressed, so edits
     * made while the dialog is open are included. Their raw strings, which may be empty, go
     * unchanged to submitVerification. The cancel button only dismisses the dialog.
     */
    @OnClick
    public void clickCheckDetailsSure() {
        if (checkDialog == null) {
            checkDialog = new Dialog(hostActivity);
            View view = LayoutInflater.from(hostActivity).inflate(R.layout.layout_check_tickit_dialog, null);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvDialogSure = view.findViewById(R.id.tv_dialog_sure);
            tvCancel.setOnClickListener(v -> checkDialog.dismiss());
            tvDialogSure.setOnClickListener(v -> {
                // Dismissed before the fields are read, so the dialog is already closed whatever
                // submitVerification then does.
                checkDialog.dismiss();
                String totalMoney = etCheckDetailTotalMoney.getText().toString();
                String notCouponMoney = etCheckDetailNotCouponMoney.getText().toString();
                presenter.submitVerification(totalMoney, notCouponMoney);
            });
            checkDialog.setContentView(view);
            // getWindow can return null, hence the check before the default window background is
            // replaced with a transparent one.
            Window dialogWindow = checkDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        checkDialog.show();
    }

    /**
     * Assigned only in onValue; null before that.
     */
    private CheckDetailsPresenter presenter;

    @BindView(R.id.tv_coupon_check_detail_coupon_title)
    TextView tvCouponCheckDetailCouponTitle;

    /**
     * Visible only when a coupon is shown as used, either by use status 1 or, for type 3, by
     * isUsed "1".
     */
    @BindView(R.id.tv_coupon_check_detail_coupon_status_badge)
    ImageView tvCouponCheckDetailCouponStatusBadge;

    @BindView(R.id.tv_coupon_check_detail_detail)
    TextView tvCouponCheckDetailDetail;

    @BindView(R.id.et_check_detail_total_money)
    EditText etCheckDetailTotalMoney;

    @BindView(R.id.btn_check_detail_not_coupon_switch_title)
    TextView btnCheckDetailNotCouponSwitchTitle;

    @BindView(R.id.btn_check_detail_not_coupon_switch)
    SwitchButton btnCheckDetailNotCouponSwitch;

    @BindView(R.id.et_check_detail_not_coupon_money)
    EditText etCheckDetailNotCouponMoney;

    @BindView(R.id.rl_check_detail_not_coupon_layout)
    RelativeLayout rlCheckDetailNotCouponLayout;

    @BindView(R.id.tv_check_detail_final_coupon_money)
    TextView tvCheckDetailFinalCouponMoney;

    @BindView(R.id.linear_coupon_usable)
    LinearLayout linearCouponUsable;

    @BindView(R.id.tv_check_detail_final_price_title)
    TextView tvCheckDetailFinalPriceTitle;

    @BindView(R.id.tv_check_detail_final_price)
    TextView tvCheckDetailFinalPrice;

    @BindView(R.id.btn_check_detail_submit)
    Button btnCheckDetailSubmit;

    @BindView(R.id.ll_check_detail_coupon_condition_usable_layout)
    LinearLayout llCheckDetailCouponConditionUsableLayout;

    /**
     * Shown only for a type 1 or 2 coupon with use status 1; its text views are filled by
     * fillVerificationInfo.
     */
    @BindView(R.id.cl_check_detail_coupon_condition_used_layout)
    ConstraintLayout clCheckDetailCouponConditionUsedLayout;

    @BindView(R.id.tv_check_detail_coupon_total_used)
    TextView tvCheckDetailCouponTotalUsed;

    @BindView(R.id.tv_check_detail_coupon_not_discount_used)
    TextView tvCheckDetailCouponNotDiscountUsed;

    @BindView(R.id.tv_check_detail_coupon_discount_used)
    TextView tvCheckDetailCouponDiscountUsed;

    @BindView(R.id.tv_check_detail_coupon_final_money_used)
    TextView tvCheckDetailCouponFinalMoneyUsed;

    @BindView(R.id.tv_check_detail_coupon_check_person_used)
    TextView tvCheckDetailCouponCheckPersonUsed;

    @BindView(R.id.tv_check_detail_coupon_check_time_used)
    TextView tvCheckDetailCouponCheckTimeUsed;

    /**
     * Visible for unused type 1 and 2 coupons and for unused resource-4 coupons; hidden for every
     * other use status and for used resource-4 coupons.
     */
    @BindView(R.id.cl_check_detail_coupon_final_money_layout)
    ConstraintLayout clCheckDetailCouponFinalMoneyLayout;

    /**
     * Every branch appends to one StringBuilder, and the text is set once at the end; lines are
     * joined with "\n", and the last line of each branch has none. The method also changes the
     * passed bean: a resource "4" coupon gets its type overwritten.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showCouponInfo(CouponVerificationInfo couponVerificationInfo) {
        tvCouponCheckDetailCouponTitle.setText(couponVerificationInfo.getCouponTitle());
        StringBuilder stringBuilder = new StringBuilder();
        String activityTitle = couponVerificationInfo.getActivityTitle();
        // Resource "1" shows a fixed source line in place of the general source line below.
        if ("1".equals(couponVerificationInfo.getCouponResource())) {
            stringBuilder.append("券来源: 会员裂变活动").append("\n");
        }
        // 如果是秒杀的优惠券
        else if ("4".equals(couponVerificationInfo.getCouponResource())) {
            // Overwriting the type to "3" sends a resource-4 coupon into the type-3 branch below
            // whatever type it arrived with, and the title set above is replaced.
            couponVerificationInfo.setCouponType("3");
            tvCouponCheckDetailCouponTitle.setText("秒杀活动兑换券");
            stringBuilder.append("券来源: ").append(activityTitle).append("\n");
        } else {
            stringBuilder.append("券来源: ").append(activityTitle).append("\n");
        }
        String couponType = couponVerificationInfo.getCouponType(); // 3: 兑换券
        // Types "1" and "2" hand status handling to setStatusUi through useStatus. Type "3" uses
        // isUsed instead and never touches the usable or used condition layouts. Any other type
        // appends only the source line and changes no status views.
        if ("1".equals(couponType)) {
            stringBuilder.append("消费门槛：满").append(couponVerificationInfo.getMinPoint()).append("元可用").append("\n");
            stringBuilder.append("获得时间: ").append(DateUtils.formatTimestampString(couponVerificationInfo.getStartTime())).append("\n");
            stringBuilder.append("适用范围: ").append(couponVerificationInfo.getNote());
            setStatusUi(couponVerificationInfo);
        } else if ("2".equals(couponType)) {
            stringBuilder.append("获得时间: ").append(DateUtils.formatTimestampString(couponVerificationInfo.getStartTime())).append("\n");
            // Start and end dates are appended as returned by getStartDate and getEndDate, with no
            // timestamp formatting.
            stringBuilder.append("有效期: ").append(couponVerificationInfo.getStartDate()).append("-").append(couponVerificationInfo.getEndDate()).append("\n");
            stringBuilder.append("消费门槛：满").append(couponVerificationInfo.getMinPoint()).append("元可用").append("\n");
            stringBuilder.append("适用范围: ").append(couponVerificationInfo.getNote());
            setStatusUi(couponVerificationInfo);
        } else if ("3".equals(couponType)) { // 这里要区分秒杀券
            // Only coupons rerouted by the resource-4 branch above take this path; they use
            // createTime for the obtained time and formatted start and end timestamps for
            // validity.
            if ("4".equals(couponVerificationInfo.getCouponResource())) {
                stringBuilder.append("获得时间: ").append(DateUtils.formatTimestampString(couponVerificationInfo.getCreateTime())).append("\n");
                stringBuilder.append("有效期: ").append(DateUtils.formatTimestampString(couponVerificationInfo.getStartTime())).append("-")
                        .append(DateUtils.formatTimestampString(couponVerificationInfo.getEndTime())).append("\n");
                stringBuilder.append("兑换数量: ").append(couponVerificationInfo.getNums()).append("\n");
                stringBuilder.append("原价: ").append("￥").append(couponVerificationInfo.getOriginPrice()).append("\n");
                stringBuilder.append("秒杀价: ").append("￥").append(couponVerificationInfo.getActPrice()).append("\n");
                stringBuilder.append("已支付: ").append("￥").append(couponVerificationInfo.getHasPayAmount());
                // The amount still due is the seckill price with the already-paid amount removed,
                // computed by DecimalMath.subtract2. Double.parseDouble throws on a null or
                // non-numeric string, so both values must be numeric text.
                double pay = DecimalMath.subtract2(Double.parseDouble(couponVerificationInfo.getActPrice()),
                        Double.parseDouble(couponVerificationInfo.getHasPayAmount()));
                // Concatenation prints the double with Java's default formatting and no
                // formatMoneyString, so a value of 8 shows as "￥8.0".
                tvCheckDetailFinalPrice.setText("￥" + pay);
            } else {
                stringBuilder.append("获得时间: ").append(DateUtils.formatTimestampString(couponVerificationInfo.getStartTime())).append("\n");
                stringBuilder.append("有效期: ").append(couponVerificationInfo.getStartDate()).append("-").append(couponVerificationInfo.getEndDate()).append("\n");
                stringBuilder.append("兑换数量: ").append(couponVerificationInfo.getNums()).append("\n");
                stringBuilder.append("兑换内容: ").append(couponVerificationInfo.getNote());
            }
            // Only resource-4 coupons switch the final-money layout here; other type 3 coupons
            // leave it as the layout defines it.
            if ("1".equals(couponVerificationInfo.getIsUsed())) {
                if ("4".equals(couponVerificationInfo.getCouponResource())) {
                    clCheckDetailCouponFinalMoneyLayout.setVisibility(View.GONE);
                }
                btnCheckDetailSubmit.setEnabled(false);
                btnCheckDetailSubmit.setText("已核销");
                tvCouponCheckDetailCouponStatusBadge.setVisibility(View.VISIBLE);
            } else {
                if ("4".equals(couponVerificationInfo.getCouponResource())) {
                    clCheckDetailCouponFinalMoneyLayout.setVisibility(View.VISIBLE);
                }
                btnCheckDetailSubmit.setEnabled(true);
                btnCheckDetailSubmit.setText("确认核销");
                tvCouponCheckDetailCouponStatusBadge.setVisibility(View.GONE);
            }
        }
        tvCouponCheckDetailDetail.setText(stringBuilder.toString());
    }

    /**
     * Called back by the presenter with the computed figures. It writes the same final price view
     * that the resource-4 branch of showCouponInfo may already have set, so whichever call comes
     * last wins.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showAmounts(String finalPay, String couponDiscount) {
        tvCheckDetailFinalPrice.setText("￥" + DateUtils.formatMoneyString(finalPay));
        tvCheckDetailFinalCouponMoney.setText("￥" + DateUtils.formatMoneyString(couponDiscount));
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the positive button, which also
     * finishes the host activity and leaves no way to continue with this coupon.
     */
    @Override
    public void showUnsupportedCoupon() {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("扫码核销");
        builder.setMessage("暂不支持核销该类型的券,请在小程序端直接使用");
        builder.setCancelable(false);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            hostActivity.finish();
        });
        builder.create().show();
    }

    /**
     * Same non-cancelable pattern as showUnsupportedCoupon: any reported error closes the host
     * activity once the user acknowledges it.
     */
    @Override
    public void showError(String error) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("核销通知");
        builder.setMessage(error);
        builder.setCancelable(false);
        builder.setPositive("确定", (dialog, which) -> {
            hostActivity.finish();
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Brief toast feedback; unlike showError, the page stays open.
     */
    @Override
    public void showTip(String content) {
        Toast.makeText(hostActivity, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * The coupon is requested on lazy init rather than in onCreateView, and this relies on onValue
     * having already supplied the presenter.
     */
    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        presenter.loadCoupon();
    }

    @Override
    public void onValue(CheckDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Created lazily by showLoading and reused afterwards; hideLoading does nothing while it is
     * null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Calling this repeatedly while the dialog is already showing neither creates nor shows a
     * second dialog.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Maps the use status to which of three areas is visible and to the submit button's state and
     * label. Only status "0" enables the button, so only unused coupons can reach the confirm
     * dialog. Status "1" also shows the badge, while "2", "3" and unknown values leave the badge
     * as it was.
     */
    private void setStatusUi(CouponVerificationInfo couponVerificationInfo) {
        String useStatus = couponVerificationInfo.getUseStatus(); // 0未使用 1已使用 2已过期 3转送
        if ("0".equals(useStatus)) {
            llCheckDetailCouponConditionUsableLayout.setVisibility(View.VISIBLE);
            clCheckDetailCouponFinalMoneyLayout.setVisibility(View.VISIBLE);
            clCheckDetailCouponConditionUsedLayout.setVisibility(View.GONE);
            tvCouponCheckDetailCouponStatusBadge.setVisibility(View.GONE);
            btnCheckDetailSubmit.setEnabled(true);
            btnCheckDetailSubmit.setText("确认核销");
        } else if ("1".equals(useStatus)) {
            llCheckDetailCouponConditionUsableLayout.setVisibility(View.GONE);
            clCheckDetailCouponFinalMoneyLayout.setVisibility(View.GONE);
            clCheckDetailCouponConditionUsedLayout.setVisibility(View.VISIBLE);
            tvCouponCheckDetailCouponStatusBadge.setVisibility(View.VISIBLE);
            fillVerificationInfo(couponVerificationInfo); // 已核销状态填写详细信息
            btnCheckDetailSubmit.setEnabled(false);
            btnCheckDetailSubmit.setText("已核销");
        } else if ("2".equals(useStatus)) {
            llCheckDetailCouponConditionUsableLayout.setVisibility(View.GONE);
            clCheckDetailCouponFinalMoneyLayout.setVisibility(View.GONE);
            clCheckDetailCouponConditionUsedLayout.setVisibility(View.GONE);
            btnCheckDetailSubmit.setEnabled(false);
            btnCheckDetailSubmit.setText("已过期");
        } else if ("3".equals(useStatus)) {
            llCheckDetailCouponConditionUsableLayout.setVisibility(View.GONE);
            clCheckDetailCouponFinalMoneyLayout.setVisibility(View.GONE);
            clCheckDetailCouponConditionUsedLayout.setVisibility(View.GONE);
            btnCheckDetailSubmit.setEnabled(false);
            btnCheckDetailSubmit.setText("已转送");
        } else {
            llCheckDetailCouponConditionUsableLayout.setVisibility(View.GONE);
            clCheckDetailCouponFinalMoneyLayout.setVisibility(View.GONE);
            clCheckDetailCouponConditionUsedLayout.setVisibility(View.GONE);
            btnCheckDetailSubmit.setEnabled(false);
            btnCheckDetailSubmit.setText("未知状态,请联系客服");
        }
    }

    /**
     * The verifier name comes from UserConfig.INSTANCE rather than the coupon data. The four money
     * lines are set only when the nested verification info is present; if it is null they keep
     * their previous text.
     */
    @SuppressLint("SetTextI18n")
    private void fillVerificationInfo(CouponVerificationInfo couponVerificationInfo) {
        CouponVerificationInfo.VerificationInfo verificationInfo = couponVerificationInfo.getVerificationInfo();
        tvCheckDetailCouponCheckPersonUsed.setText("核销员: " + UserConfig.INSTANCE.getNickname());
        tvCheckDetailCouponCheckTimeUsed.setText("核销时间: " + DateUtils.formatTimestampString(couponVerificationInfo.getUseTime()));
        if (verificationInfo != null) {
            tvCheckDetailCouponTotalUsed.setText("消费总额: " + DateUtils.formatMoneyString(verificationInfo.getTotalAmount()));
            tvCheckDetailCouponNotDiscountUsed.setText("不参与优惠的金额: " + DateUtils.formatMoneyString(verificationInfo.getNotDiscountAmount()));
            tvCheckDetailCouponDiscountUsed.setText("优惠金额: " + DateUtils.formatMoneyString(verificationInfo.getDiscountAmount()));
            tvCheckDetailCouponFinalMoneyUsed.setText("已收金额: " + DateUtils.formatMoneyString(verificationInfo.getPayAmount()));
        }
    }

    private Unbinder unbinder;
    private Dialog checkDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set once the views exist, since the switch is bound in onCreateView. Checking the switch
     * reveals the non-discount amount row and colours the title red; unchecking hides the row.
     * Hiding does not clear the field, so earlier input still reaches calculateAmounts and
     * submitVerification.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnCheckDetailNotCouponSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlCheckDetailNotCouponLayout.setVisibility(View.VISIBLE);
                btnCheckDetailNotCouponSwitchTitle.setTextColor(Color.parseColor("#FF332C"));
            } else {
                rlCheckDetailNotCouponLayout.setVisibility(View.GONE);
                btnCheckDetailNotCouponSwitchTitle.setTextColor(Color.parseColor("#333333"));

            }
        });
    }

    /**
     * Runs after every edit of the total field. It passes both fields' current raw strings, either
     * of which may be empty, so the figures are recomputed from complete input each time.
     */
    @OnTextChanged
    public void onTotalMoneyChanged(Editable editable) {
        String totalMoney = editable.toString();
        String notCouponMoney = etCheckDetailNotCouponMoney.getText().toString();
        presenter.calculateAmounts(totalMoney, notCouponMoney);
    }

    /**
     * Releases the presenter before unbinding the views. A second unbind throws
     * IllegalStateException, so this path must run only once per binding.
     */
    @Override
    public void onDestroy() {
        presenter.release();
        unbinder.unbind();
        super.onDestroy();

    }

    /**
     * Mirror of onTotalMoneyChanged for the non-discount field. Both handlers send the same pair
     * of values, so the edit order does not matter.
     */
    @OnTextChanged
    public void onNotCouponMoneyChanged(Editable editable) {
        String totalMoney = etCheckDetailTotalMoney.getText().toString();
        String notCouponMoney = editable.toString();
        presenter.calculateAmounts(totalMoney, notCouponMoney);

    }

    /**
     * Runs on every onStart, so presenter.start is called again each time the fragment becomes
     * visible, not just once.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }
}
