package com.brarino.ren.data.bean.income;

/**
 * A settled income row, read like a pending one: title, date, amount and explanation.
 */
public class IncomeRecordItem extends WaitIncomeItem {
}
