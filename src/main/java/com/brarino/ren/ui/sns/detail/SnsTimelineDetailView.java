/*
 * Lists the display and navigation callbacks a presenter can make on the detail screen; extending
 * ValueCallback with the presenter type adds setPresenter, through which the view receives its
 * presenter.
 */
package com.brarino.ren.ui.sns.detail;

import com.brarino.ren.data.bean.MomentComment;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface SnsTimelineDetailView extends ValueCallback<SnsTimelineDetailPresenter> {

    void showTimeline(SnsTimelineCompat timeline);

    void showComments(List<MomentComment> comments);

    void hideLoading();

    void setNoMoreData(boolean noMoreData);

    void refreshComplete();

    void navigateToShop(String shopId);

    void showCommentReviewing();

    void showLoading(String msg);

    void showToast(String text);
}
