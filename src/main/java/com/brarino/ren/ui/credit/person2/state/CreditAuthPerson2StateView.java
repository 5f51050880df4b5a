/*
 * View contract: it gets its presenter through onValue and shows a success flag with a message.
 */
package com.brarino.ren.ui.credit.person2.state;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CreditAuthPerson2StateView extends ValueCallback<CreditAuthPerson2StatePresenter> {

    void showResult(boolean success, String message);
}
