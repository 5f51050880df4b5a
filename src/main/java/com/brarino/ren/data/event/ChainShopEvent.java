/*
 * Serializable message whose public fields are set directly after build(). The private constructor
 * logs the creation time through Logger.wtf on every instance.
 */
package com.brarino.ren.data.event;

import com.aldetor.common.util.Logger;

import java.io.Serializable;

/**
 * 区别门店类型
 */
public class ChainShopEvent implements Serializable {

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static ChainShopEvent build(){
        return new ChainShopEvent();
    }

    private ChainShopEvent(){
        Logger.wtf("ChainShopEvent: " + System.currentTimeMillis());
    }

    public int type;

    public String id;

    /**
     * 店铺logo
     */
    public String logo;

    public String name;

    public String address;

    public String tel;

}
