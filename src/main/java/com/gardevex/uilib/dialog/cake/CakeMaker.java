/*
 * Defines two selectable makers. Each pairs a numeric id, a drawable resource for its logo and a
 * display name. The adapter and both dialogs read the logo and name through the getters. makerId
 * is only read by toString.
 */
package com.gardevex.uilib.dialog.cake;

import com.gardevex.uilib.R;

public enum CakeMaker {
    ALIBABA(17, R.drawable.ic_cake_maker_alibaba_logo, "支付宝"),
    WE_CHAT(34, R.drawable.ic_cake_maker_we_chat_logo, "微信支付");

    private int makerId;
    private int logo;
    private String name;

    CakeMaker(int id, int logo, String name) {
        this.makerId = id;
        this.logo = logo;
        this.name = name;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CakeMakerItem{" +
                "makerId=" + makerId +
                ", makerLogo=" + logo +
                ", makerName='" + name + '\'' +
                '}';
    }
}
