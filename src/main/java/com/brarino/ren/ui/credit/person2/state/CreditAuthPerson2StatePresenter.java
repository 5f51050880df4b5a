/*
 * Adds loadResult, which starts the face check, to the lifecycle hooks.
 */
package com.brarino.ren.ui.credit.person2.state;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CreditAuthPerson2StatePresenter extends LifecycleListener {

    void loadResult();
}
