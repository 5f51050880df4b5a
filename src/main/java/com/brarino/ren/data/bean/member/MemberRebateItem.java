/*
 * One rebate record mapped by Gson, with plain getters and setters over string fields. Two helpers
 * build labelled display lines: the time goes through DateUtils.formatTimestampString, while the
 * money is shown as the raw string.
 */
package com.brarino.ren.data.bean.member;

import com.aldetor.common.util.DateUtils;

import com.google.gson.annotations.SerializedName;

public class MemberRebateItem{
	
	@SerializedName("member_name")
	private String memberName;

	@SerializedName("rebate_time")
	private String rebateTime;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("head_portrait")
	private String headPortrait;

	@SerializedName("rebate_money")
	private String rebateMoney;

	/**
	 * Kept as a string and not read by either message helper.
	 */
	@SerializedName("recharge_type")
	private String rechargeType;

	public void setMemberName(String memberName){
		this.memberName = memberName;
	}

	public String getMemberName(){
		return memberName;
	}

	public void setRebateTime(String rebateTime){
		this.rebateTime = rebateTime;
	}

	public String getRebateTime(){
		return rebateTime;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setHeadPortrait(String headPortrait){
		this.headPortrait = headPortrait;
	}

	public String getHeadPortrait(){
		return headPortrait;
	}

	public void setRebateMoney(String rebateMoney){
		this.rebateMoney = rebateMoney;
	}

	public String getRebateMoney(){
		return rebateMoney;
	}

	public void setRechargeType(String rechargeType){
		this.rechargeType = rechargeType;
	}

	public String getRechargeType(){
		return rechargeType;
	}

    /**
     * rebateTime is handed over as the raw payload string; the format it must have is decided by
     * DateUtils.formatTimestampString.
     */
    public String getRebateTimeMsg() {
		return "返利时间:" + DateUtils.formatTimestampString(rebateTime);
    }

	/**
	 * No rounding or currency formatting happens here; "8.5" prints as 返利金额:8.5.
	 */
	public String getRebateMoneyMsg() {
		return "返利金额:" + rebateMoney;
	}
}
