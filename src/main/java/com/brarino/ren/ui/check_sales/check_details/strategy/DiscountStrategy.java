/*
 * Computes amounts for a percentage-discount coupon. Once the amount eligible for discount (the
 * total minus non-discount items) reaches the threshold, the discount is that amount times one
 * minus the rate, and the pay amount is the total less that discount.
 */
package com.brarino.ren.ui.check_sales.check_details.strategy;

import com.aldetor.common.util.DecimalMath;

public class DiscountStrategy implements AmountStrategy {
    private double minPoint = 0.0d;
    private double discountRate = 0.0d;

    /**
     * Parse failures are not caught here, so a malformed value, or a null one (which makes
     * Double.parseDouble throw NullPointerException), reaches the caller as an exception.
     */
    public DiscountStrategy(String minPoint, String rate) {
        this.minPoint = Double.parseDouble(minPoint);
        this.discountRate = Double.parseDouble(rate);
    }

    /**
     * 打折金额, 计算公式: (总额 - 非打折项) * (1-打折率)
     *
     * @param totalAmount       消费总额
     * @param notDiscountAmount 非打折项
     * @return 打折金额
     */
    @Override
    public String calculateDiscountAmount(String totalAmount, String notDiscountAmount) {
        double totalPoint = Double.parseDouble(totalAmount);
        double notDisPoint = Double.parseDouble(notDiscountAmount);
        double disPoint = DecimalMath.subtract2(totalPoint, notDisPoint);
        // Below the threshold no discount applies. For example, threshold 100, total 110 and
        // non-discount 20 leave an eligible 90, so the result is "0".
        if ((disPoint < minPoint)) {
            return "0";
        } else {
            return String.valueOf(
                    DecimalMath.multiply2(disPoint, 1.0d-discountRate));
        }
    }

    /**
     * 应付金额， 计算公式 ：总额 - 打折金额
     *
     * @param totalAmount       消费总额
     * @param notDiscountAmount 非打折项
     * @return 应收金额
     */
    @Override
    public String calculatePayAmount(String totalAmount, String notDiscountAmount) {
        double totalPoint = Double.parseDouble(totalAmount);
        double notDisPoint = Double.parseDouble(notDiscountAmount);
        double disPoint = DecimalMath.subtract2(totalPoint, notDisPoint);
        if (disPoint < minPoint) {
            // Below the threshold the caller's own string comes back unchanged, such as "90". The
            // other path yields String.valueOf text, such as "124.0".
            return totalAmount;
        } else {
            double payPoint = DecimalMath.subtract2(totalPoint,
                    DecimalMath.multiply2(disPoint, 1.0d-discountRate));
            // Pay drops below zero only when the computed discount exceeds the total, for example
            // with a negative rate. In that case it is reported as "0".
            if (payPoint < 0) {
                return "0";
            }
            return String.valueOf(payPoint);
        }
    }
}
