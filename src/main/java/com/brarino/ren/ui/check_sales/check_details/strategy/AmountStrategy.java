package com.brarino.ren.ui.check_sales.check_details.strategy;

/**
 * Both methods take and return amounts as decimal strings. Inputs must be parseable numbers.
 */
public interface AmountStrategy {

    /**
     * 根据消费总额和非打折项金额计算优惠金额
     *
     * @param totalAmount       消费总额
     * @param notDiscountAmount 非打折项
     * @return 优惠金额
     */
    String calculateDiscountAmount(String totalAmount, String notDiscountAmount);

    /**
     * 根据消费总额和非打折项金额计算应付金额
     *
     * @param totalAmount       消费总额
     * @param notDiscountAmount 非打折项
     * @return 应付金额
     */
    String calculatePayAmount(String totalAmount, String notDiscountAmount);
}
