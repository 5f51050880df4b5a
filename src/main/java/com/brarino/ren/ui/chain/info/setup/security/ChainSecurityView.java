/*
 * Callbacks the security presenter uses to show messages, toggle the loading dialog and close the
 * page.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ChainSecurityView extends ValueCallback<ChainSecurityPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void closePage();
}
