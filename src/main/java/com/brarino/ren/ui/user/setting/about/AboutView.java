package com.brarino.ren.ui.user.setting.about;

import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 关于.
 */
interface AboutView extends ValueCallback<AboutPresenter> {

    /**
     * 显示关于内容.
     *
     * @param content 关于内容
     */
    void showContent(String content);

    /**
     * 关闭对话框.
     */
    void dismissDialog();

    /**
     * 显示对话框.
     */
    void showDialog();
}
