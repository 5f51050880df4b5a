/*
 * Callbacks the presenter uses to push statistics, share records, activity info, errors and a
 * finished notice to the screen; the view receives its presenter through ValueCallback.
 */
package com.brarino.ren.ui.activity.share.info;

import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityShareInfo;
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.data.bean.active.ShareTotalStatistics;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface ActivityShareInfoView extends ValueCallback<ActivityShareInfoPresenter> {


    void showShareRecords(List<ActivityShareRecordItem> data);

    void showStatistics(ShareTotalStatistics statistics);

    void showError(String message);

    void onFinishSuccess();

    /**
     * Activity info arrives still inside its ActiveWrapper, unlike share records, which the
     * presenter unwraps first.
     */
    void showActivityInfo(ActiveWrapper<ActivityShareInfo> activityShareInfo);

}
