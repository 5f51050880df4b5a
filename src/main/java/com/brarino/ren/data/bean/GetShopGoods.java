package com.brarino.ren.data.bean;

/**
 * One page of a shop's goods, in the same shape as GetGoods.
 */
public class GetShopGoods extends GetGoods {
}
