/*
 * View contract: it receives its presenter through onValue and displays the four person fields as
 * given.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CreditAuthPersonDetail2View extends ValueCallback<CreditAuthPersonDetail2Presenter> {

    void showPersonInfo(String name, String bankPhone, String certNo, String email);
}
