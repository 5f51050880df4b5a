/*
 * Mutable record holding inviter, inviterheadimg, several money amounts kept as strings, and an
 * int count num. Nothing is annotated, so a field-name JSON mapper must see exactly these keys;
 * when a key is absent, num stays 0 and the strings stay null.
 */
package com.brarino.ren.data.bean;

public class Invite {

	private String inviter;

	private String inviterheadimg;

	private String allmoney;

	private String invite;

	private String commission;

	private String wedmoney;

	private int num;

	public String getAllmoney() {
		return allmoney;
	}

	public String getCommission() {
		return commission;
	}

	public String getInvite() {
		return invite;
	}

	public String getInviter() {
		return inviter;
	}

	public String getInviterheadimg() {
		return inviterheadimg;
	}

	public int getNum() {
		return num;
	}

	public String getWedmoney() {
		return wedmoney;
	}

	public void setAllmoney(String allmoney) {
		this.allmoney = allmoney;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setInvite(String invite) {
		this.invite = invite;
	}

	public void setInviter(String inviter) {
		this.inviter = inviter;
	}

	public void setInviterheadimg(String inviterheadimg) {
		this.inviterheadimg = inviterheadimg;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setWedmoney(String wedmoney) {
		this.wedmoney = wedmoney;
	}
}
