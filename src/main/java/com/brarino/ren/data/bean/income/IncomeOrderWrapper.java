/*
 * Paged container for the income list holding the day groups, a count and a has_more int. Its
 * fields carry the JSON key names directly, so Gson maps them without annotations.
 */
package com.brarino.ren.data.bean.income;

import java.util.List;

public class IncomeOrderWrapper {
    private int count;
    private int has_more;
    private List<IncomeOrderList> datas;

    public int getCount() {
        return count;
    }

    public List<IncomeOrderList> getDatas() {
        return datas;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDatas(List<IncomeOrderList> datas) {
        this.datas = datas;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
