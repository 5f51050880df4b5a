/*
 * Contract the security fragment uses to submit the password and its confirmation, plus the
 * lifecycle hooks.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ChainSecurityPresenter extends LifecycleListener {

    void submitPassword(String password, String confirmPassword);

}
