/*
 * Groups the join applications that share one apply_time under a title row in a multi-type list.
 * getItemType always reports ITEM_TITLE (17), while the BusUnionJoinApplyData rows in applyData
 * report 34.
 */
package com.brarino.ren.data.bean.alliance;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusUnionJoinApplyItem implements MultiItemEntity {
    /**
     * Filled straight from the "apply_data" key and returned as stored, so it is null when that
     * key is missing.
     */
    @SerializedName("apply_data")
    private List<BusUnionJoinApplyData> applyData;
    @SerializedName("apply_time")
    private String applyTime;

    public static final int ITEM_TITLE = 17;

    public List<BusUnionJoinApplyData> getApplyData() {
        return applyData;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyData(List<BusUnionJoinApplyData> applyData) {
        this.applyData = applyData;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    @Override
    public int getItemType() {
        return ITEM_TITLE;
    }
}
