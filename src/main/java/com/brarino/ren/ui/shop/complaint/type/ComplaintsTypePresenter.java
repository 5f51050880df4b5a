/*
 * Contract for the category screen: load the list, and pick an entry by index.
 */
package com.brarino.ren.ui.shop.complaint.type;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ComplaintsTypePresenter extends LifecycleListener {

    void loadTypes();

    void selectType(int position);

}
