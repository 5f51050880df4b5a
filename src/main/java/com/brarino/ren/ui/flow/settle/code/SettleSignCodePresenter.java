package com.brarino.ren.ui.flow.settle.code;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 二维码Presenter
 */
interface SettleSignCodePresenter extends LifecycleListener {
    /**
     * 生成二维码
     */
    void generateQrCode();
}
