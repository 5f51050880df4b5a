package com.brarino.ren.data.bean;

import com.gardevex.platform.userinfo.WechatUserInfo2;

/**
 * The WeChat user info JSON that the login hands to the binding screen, read as the platform
 * reads it.
 */
public class WechatUserInfo extends WechatUserInfo2 {
}
