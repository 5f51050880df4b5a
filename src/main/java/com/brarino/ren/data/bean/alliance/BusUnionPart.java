/*
 * Holds an alliance participation record parsed by Gson from JSON.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟参与资料
 *
 */
public class BusUnionPart {

    private static final String ALLIANCE_NOT_JOIN = "0";
    @SerializedName("ba_id")
    private String baId;

    /**
     * The JSON key is am_id, not bam_id, so it must stay as written for Gson to fill bamId.
     */
    @SerializedName("am_id")
    private String bamId;

    @SerializedName("is_master")
    private int isMaster;

    public String getBaId() {
        return baId;
    }

    public String getBamId() {
        return bamId;
    }

    public int getIsMaster() {
        return isMaster;
    }

    /**
     * True only for baId exactly "0"; a null baId returns false, as does any other id.
     */
    public boolean isNotJoinedAlliance(){
        return ALLIANCE_NOT_JOIN.equals(baId);
    }

    public void setBaId(String baId) {
        this.baId = baId;
    }

    public void setBamId(String bamId) {
        this.bamId = bamId;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }
}
