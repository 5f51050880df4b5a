package com.brarino.ren.ui.invite.inviter.add;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * @describe 输入邀请码
 */

interface InviterAddPresenter extends LifecycleListener {


}
