package com.brarino.ren.data.bean.global;

import com.brarino.ren.data.bean.ShopClassifyItem;

/**
 * A goods category of the "classes" list: the same id, name and selection as a shop
 * classification, so it is one.
 */
public class GoodsCategoryItem extends ShopClassifyItem {
}
