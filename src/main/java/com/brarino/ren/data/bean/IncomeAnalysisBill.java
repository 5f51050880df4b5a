/*
 * Plain mutable record of one income analysis entry: member name and portrait, order id, type and
 * total, payment time and retail commission. The fields are snake_case with no annotations, so a
 * name-based JSON mapper binds them only while they match the server keys exactly, and renaming a
 * field leaves it null. Amounts and times are all kept as strings and never parsed here.
 */
package com.brarino.ren.data.bean;

public class IncomeAnalysisBill {

	private String head_portrait;

	private String id;

	private String member_name;

	private String order_amount_total;

	private String order_type;


	private String pay_time;

	private String retail_commission_amount;

	public String getHead_portrait() {
		return head_portrait;
	}

	public String getId() {
		return id;
	}

	public String getMember_name() {
		return member_name;
	}

	public String getOrder_amount_total() {
		return order_amount_total;
	}

	public String getOrder_type() {
		return order_type;
	}

	public String getPay_time() {
		return pay_time;
	}

	public String getRetail_commission_amount() {
		return retail_commission_amount;
	}

	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}

	public void setOrder_amount_total(String order_amount_total) {
		this.order_amount_total = order_amount_total;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public void setRetail_commission_amount(String retail_commission_amount) {
		this.retail_commission_amount = retail_commission_amount;
	}
}
