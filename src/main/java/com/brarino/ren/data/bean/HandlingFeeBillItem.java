/*
 * Describes one fee bill entry and turns its string channel and status codes into display text.
 * getChannelMsg, getStatusMsg, isFailedStatus and isIncomeBill all compare against the Channel and
 * Status constants, so a new code must be added there and to each method that should treat it.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HandlingFeeBillItem implements Serializable {

  @SerializedName("oid")
  private String orderId;

  @SerializedName("id")
  private String id;

  @SerializedName("type")
  private String channel;

  @SerializedName("status")
  private String status;

  @SerializedName("money")
  private String money;

  @SerializedName("time")
  private String time;

  public String getChannel() {
    return channel;
  }

  /**
   * Unknown codes get the generic other-type label. Because the switch is on a String, a null
   * channel throws NullPointerException, unlike the equals-based checks.
   */
  public String getChannelMsg() {
    String msg;
    switch (channel) {
      case Channel.HANDLING_FEE_RECHANGED:
        msg = "充值";
        break;

      case Channel.COMMISSION_WITHDRAW:
        msg = "提现佣金";
        break;

      case Channel.SCORE_REWARD:
        msg = "评分奖励";
        break;

      case Channel.CASH_REPAYMENT:
        msg = "现金还款";
        break;

      case Channel.DEDUCTION:
        msg = "交易佣金";
        break;

      case Channel.COMMISSION_INCOME:
        msg = "获得佣金";
        break;

      case Channel.MEMBER_FEE:
        msg = "会员费用";
        break;

      default:
        msg = "其他类型";
        break;
    }
    return msg;
  }

  public String getId() {
    return id;
  }

  public String getMoney() {
    return money;
  }

  public String getOrderId() {
    return orderId;
  }

  /**
   * Branches on channel first, then on status; for example, channel "5" with status "2" yields the
   * commission-returned text. Any status other than "1", null included, takes the non-success
   * branch.
   */
  public String getStatusMsg() {
    if (Channel.HANDLING_FEE_RECHANGED.equals(channel)) {
      if (Status.SUCCESSED.equals(status)) {
        return "充值成功";
      }
      return "充值失败";
    } else if (Channel.DEDUCTION.equals(channel)) {
      if (Status.SUCCESSED.equals(status)) {
        return "成功";
      }
      return "佣金已退还";
    } else {
      if (Status.SUCCESSED.equals(status)) {
        return "成功";
      }
      return "失败";
    }
  }

  public String getTime() {
    return time;
  }

  /**
   * Only "2" counts, so a null or unknown status is not failed here, even though getStatusMsg
   * shows failure text for it.
   */
  public boolean isFailedStatus() {
    return Status.FAILED.equals(status);
  }

  public boolean isIncomeBill() {
    return Channel.HANDLING_FEE_RECHANGED.equals(channel)
        || Channel.SCORE_REWARD.equals(channel)
        || Channel.COMMISSION_INCOME.equals(channel);
  }

  public interface Channel {

    /**
     * 充值
     */
    String HANDLING_FEE_RECHANGED = "1";

    /**
     * 佣金提取
     */
    String COMMISSION_WITHDRAW = "2";

    /**
     * 评分奖励
     */
    String SCORE_REWARD = "3";

    /**
     * 现金还款
     */
    String CASH_REPAYMENT = "4";

    /**
     * 手续费扣款、佣金交易
     */
    String DEDUCTION = "5";

    /**
     * 佣金收益
     */
    String COMMISSION_INCOME = "6";

    String MEMBER_FEE = "7";

  }

  public interface Status {
    String SUCCESSED = "1";
    String FAILED = "2";
  }
}
