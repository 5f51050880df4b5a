/*
 * Wraps one page of a paged list response: the item list under the JSON key "datas", a count, and
 * an integer has_more flag.
 */
package com.brarino.ren.data.bean.customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 分页包装
 */
public class PageWrapper<T> {
    
    private static final int HAS_MORE = 1;
    
    @SerializedName("count")
    private int count;
    @SerializedName(value = "datas")
    private List<T> data;
    @SerializedName(value = "has_more")
    private int hasMore;
    
    public int getCount() { return count; }
    
    public List<T> getData() { return data; }
    
    public int getHasMore() { return hasMore; }
    
    /**
     * Only the value 1 means more pages exist. A 0, an absent key (which leaves the default 0) or
     * any other number all return true.
     */
    public boolean isNoMoreData() {
        return hasMore != HAS_MORE;
    }
    
    public void setCount(int count) { this.count = count; }
    
    public void setData(List<T> data) { this.data = data; }
    
    public void setHasMore(int hasMore) { this.hasMore = hasMore; }
}
