/*
 * What the category presenter needs from its screen: show the list, and finish with a chosen
 * category.
 */
package com.brarino.ren.ui.shop.complaint.type;

import java.util.List;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ComplaintsTypeView extends ValueCallback<ComplaintsTypePresenter> {

    void showTypes(List<String> types);

    void finishWithResult(String type);

}
