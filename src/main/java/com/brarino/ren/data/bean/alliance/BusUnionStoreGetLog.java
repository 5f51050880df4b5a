/*
 * Holds one log entry of money, status and time strings and turns the status code into a label.
 */
package com.brarino.ren.data.bean.alliance;

public class BusUnionStoreGetLog {

    private String money;
    private String status;
    private String time;

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only "0" and "1" have labels; a null status throws NullPointerException in the switch.
     */
    public String getStatusMsg() {
        switch (status) {
            case "0":
                return "未入账";
            case "1":
                return "已入账";
            default:
                return "异常状态";
        }
    }

    public String getTime() {
        return time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
