/*
 * The contract the record fragment fulfils: it receives its presenter through ValueCallback and
 * shows either loaded pages or an error.
 */
package com.brarino.ren.ui.limit.record;

import com.brarino.ren.data.bean.LimitRecordItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * <p>
 * 额度记录 View
 * </p>
 */
interface LimitRecordView extends ValueCallback<LimitRecordPresenter> {

    void showRecords(boolean isLoadMore, List<LimitRecordItem> data, boolean hasMore);

    void showError();
}
