/*
 * Binds the inviter screen's avatar and name views into the activity and routes clicks on the back
 * view to onNavigationBack through a debouncing listener. The back view is kept so that unbind can
 * detach that listener. unbind clears the fields and the listener once; a second call throws.
 */
package com.brarino.ren.ui.invite.inviter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviterBrowserActivity_ViewBinding implements Unbinder {
    private InviterBrowserActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View navigationBackView;

    public InviterBrowserActivity_ViewBinding(final InviterBrowserActivity target, View source) {
        this.target = target;

        target.ivInviterBrowserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_inviter_browser_avatar, "field 'ivInviterBrowserAvatar'", CircleImageView.class);
        target.tvInviterBrowserName = Utils.findRequiredViewAsType(source, R.id.tv_inviter_browser_name, "field 'tvInviterBrowserName'", TextView.class);
        View view;
        // Throws, naming the method, if the back view is missing, so a layout without it fails at
        // bind time.
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
        // onNavigationBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        InviterBrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInviterBrowserAvatar = null;
        target.tvInviterBrowserName = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
