/*
 * Computes amounts for a fixed-amount reduction coupon. When the total minus non-discount items
 * reaches the threshold, the fixed reduction is taken off; otherwise pay equals the total and the
 * discount is "0".
 */
package com.brarino.ren.ui.check_sales.check_details.strategy;

import com.aldetor.common.util.DecimalMath;

public class ReductionStrategy implements AmountStrategy {
    private double minPoint = 0;
    private double reduceAmount = 0.0d;

    /**
     * A malformed value is only printed. Either way a failure leaves reduceAmount at its default
     * of 0, so nothing is then deducted from any total.
     */
    public ReductionStrategy(String minPoint, String rediceAmount) {
        try {
            this.minPoint = Double.parseDouble(minPoint);
            this.reduceAmount = Double.parseDouble(rediceAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 满减金额
     *
     * @param totalAmount       消费总额
     * @param notDiscountAmount 非打折项
     * @return 满减金额，未达到门槛时为 0
     */
    @Override
    public String calculateDiscountAmount(String totalAmount, String notDiscountAmount) {
        double totalPoint = Double.parseDouble(totalAmount);
        double notDisPoint = Double.parseDouble(notDiscountAmount);
        // The whole reduction applies once the threshold is met. For example, threshold 100 and
        // reduction 15 with total 150 and non-discount 20 return "15.0".
        if (DecimalMath.subtract2(totalPoint, notDisPoint) < minPoint) {
            return "0";
        }
        return String.valueOf(this.reduceAmount);
    }

    @Override
    public String calculatePayAmount(String totalAmount, String notDiscountAmount) {
        double totalPoint = Double.parseDouble(totalAmount);
        double notDisPoint = Double.parseDouble(notDiscountAmount);
        double disPoint = DecimalMath.subtract2(totalPoint, notDisPoint);
        if (disPoint < minPoint) {
            return totalAmount;
        } else {
            // The reduction comes off the eligible part and the non-discount part is added back.
            // For example, total 150, non-discount 20 and reduction 15 give (130 - 15) + 20 =
            // 135.0.
            double payPonit = DecimalMath.add2(DecimalMath.subtract2(disPoint, reduceAmount), notDisPoint);
            // The result is negative only when the reduction exceeds the whole total, and it is
            // then reported as "0".
            if (payPonit < 0) {
                return "0";
            }
            return String.valueOf(payPonit);
        }
    }
}
