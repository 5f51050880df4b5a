package com.brarino.ren.data.bean.alliance;

/**
 * The answer to creating an alliance coupon. Its caller only shows that it arrived.
 */
public class CreateCoupon {
}
