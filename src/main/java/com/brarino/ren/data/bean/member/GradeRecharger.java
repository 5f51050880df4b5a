/*
 * Serializable pair of whole-number amounts from Gson, a recharge value and the present that goes
 * with it; both stay zero when the key is absent.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradeRecharger implements Serializable{
    @SerializedName("recharge")
    private int recharge;
    @SerializedName("present")
    private int present;

    public int getPresent() {
        return present;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }
}
