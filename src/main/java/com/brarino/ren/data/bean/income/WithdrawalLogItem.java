package com.brarino.ren.data.bean.income;

/**
 * A withdrawal row: an income row with the state of the withdrawal as text.
 */
public class WithdrawalLogItem extends WaitIncomeItem {

    private String status;

    public String getStatus() {
        return status;
    }
}
