package com.brarino.ren.data.bean.customer;

import com.brarino.ren.data.bean.income.WaitIncomeItem;

/**
 * A row of a member's balance record, read like an income row: title, date and amount.
 */
public class MoneyRecordList extends WaitIncomeItem {
}
