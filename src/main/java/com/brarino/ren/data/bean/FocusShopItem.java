package com.brarino.ren.data.bean;

/**
 * A shop the user follows, read like any shop entry of a list (sid, sname, slogo).
 */
public class FocusShopItem extends ChainShopItem {
}
