/*
 * Holds a member's bound bank card: member id, card id, card name, phone number and settlement
 * account id, all as strings set through plain setters.
 */
package com.brarino.ren.data.bean;

/**
 * Only the implicit no-arg constructor exists, so every field is null until its setter runs.
 */
public class BindingBankcard {
  private String memberid;
  private String cardid;
  private String cardname;
  private String telno;
  private String settleaccountid;

  public String getCardid() {
    return cardid;
  }

  public String getCardname() {
    return cardname;
  }

  public String getMemberid() {
    return memberid;
  }

  public String getSettleaccountid() {
    return settleaccountid;
  }

  public String getTelno() {
    return telno;
  }

  public void setCardid(String cardid) {
    this.cardid = cardid;
  }

  public void setCardname(String cardname) {
    this.cardname = cardname;
  }

  public void setMemberid(String memberid) {
    this.memberid = memberid;
  }

  public void setSettleaccountid(String settleaccountid) {
    this.settleaccountid = settleaccountid;
  }

  public void setTelno(String telno) {
    this.telno = telno;
  }

  @Override
  public String toString() {
    // Prints all five fields, including the phone number, in single quotes; a null field prints as
    // 'null'.
    return "BindingBankcard{"
        + "memberid='"
        + memberid
        + '\''
        + ", cardid='"
        + cardid
        + '\''
        + ", cardname='"
        + cardname
        + '\''
        + ", telno='"
        + telno
        + '\''
        + ", settleaccountid='"
        + settleaccountid
        + '\''
        + '}';
  }
}
