/*
 * Presenter contract: paged loading, unfollow and detail by position, plus inherited lifecycle
 * hooks.
 */
package com.brarino.ren.ui.user.follow;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface FollowPresenter extends LifecycleListener {

    void loadGoods(boolean b);

    void unfollowGoods(int position);

    void openGoodsDetail(int position);
}
