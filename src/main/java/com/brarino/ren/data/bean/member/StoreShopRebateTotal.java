/*
 * Gson-mapped store totals and today figures for balance, rebate money and member count, held as
 * numbers and handed out only as strings through String.valueOf.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

public class StoreShopRebateTotal{

	@SerializedName("total_balance_fee")
	private double totalBalanceFee;

	@SerializedName("today_rebate_money")
	private double todayRebateMoney;

	@SerializedName("total_member_count")
	private int totalMemberCount;

	@SerializedName("today_balance_fee")
	private double todayBalanceFee;

	@SerializedName("today_member_count")
	private int todayMemberCount;

	@SerializedName("total_rebate_money")
	private double totalRebateMoney;

	/**
	 * Doubles keep a decimal part, so 12 returns "12.0" and 12.5 returns "12.5"; the int counts
	 * below print plainly, as "7".
	 */
	public String getTotalBalanceFee(){
		return String.valueOf(totalBalanceFee);
	}

	public String getTodayRebateMoney(){
		return String.valueOf(todayRebateMoney);
	}

	public String getTotalMemberCount(){
		return String.valueOf(totalMemberCount);
	}

	public String getTodayBalanceFee(){
		return String.valueOf(todayBalanceFee);
	}

	public String getTodayMemberCount(){
		return String.valueOf(todayMemberCount);
	}

	public String getTotalRebateMoney(){
		return String.valueOf(totalRebateMoney);
	}

}
