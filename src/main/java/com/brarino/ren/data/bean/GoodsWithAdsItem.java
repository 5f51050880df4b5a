package com.brarino.ren.data.bean;

/**
 * An entry of the goods-with-adverts list. Nothing reads its fields yet.
 */
public class GoodsWithAdsItem {
}
