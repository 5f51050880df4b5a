/*
 * Adds to the lifecycle hooks one call that pushes stored person data to the view.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CreditAuthPersonDetail2Presenter extends LifecycleListener {

    void loadPersonInfo();
}
