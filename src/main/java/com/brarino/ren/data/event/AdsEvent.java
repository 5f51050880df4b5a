/*
 * Serializable message carrying a single public, unchecked string id.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

/**
 * 广告消息id
 */
public class AdsEvent implements Serializable {

    public String id;

}
