/*
 * Actions the fragment forwards to its presenter: loading member data, reacting to renew events,
 * choosing a type and submitting.
 */
package com.brarino.ren.ui.member.bartar;

import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface MemberBarterPresenter extends LifecycleListener {
    void loadMemberInfo();

    void onMemberRenewEvent(MemberRenewEvent event);

    void onTypeSelected(int pos);

    void submitRenew();
}
