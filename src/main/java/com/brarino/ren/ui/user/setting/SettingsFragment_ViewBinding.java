/*
 * Looks up the settings layout's views by id and assigns the six annotated fields on the fragment.
 * It attaches debounced click listeners to seven views, each calling one fragment method. Three
 * row layouts serve as both field and click target, so each is fetched once and cast. The other
 * four click views are held only here. unbind nulls the fragment fields, then removes every
 * listener, and can run once.
 */
package com.brarino.ren.ui.user.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * Kept only so that unbind can remove each listener and drop the view again.
     */
    private View avatarLayoutView;
    private View securityLayoutView;
    private View addressLayoutView;
    private View updateLayoutView;
    private View aboutLayoutView;
    private View cacheLayoutView;
    private View logoutView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws here with the field named in the
        // message.
        target.ivSettingsAvatar = Utils.findRequiredViewAsType(source, R.id.iv_settings_avatar,
                                                                 "field 'ivSettingsAvatar'", CircleImageView.class);
        target.tvSettingsNickname = Utils.findRequiredViewAsType(source, R.id.tv_settings_nickname,
                                                                   "field 'tvSettingsNickname'", TextView.class);
        View view;
        // One findRequiredView followed by castView lets a single lookup serve both the field and
        // the click handler; the message names both.
        view = Utils.findRequiredView(source, R.id.rl_setup_avatar_layout, "field 'rlSetupAvatarLayout' and method 'clickAvatar'");
        target.rlSetupAvatarLayout = Utils.castView(view, R.id.rl_setup_avatar_layout,
                                                                        "field 'rlSetupAvatarLayout'", RelativeLayout.class);
        avatarLayoutView = view;
        // The debounced listener drops a repeat tap that arrives before the first one has been
        // handled, so a quick double tap routes to the profile once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.clickAvatar(); }
        });

        // Same pattern for the security row. clickSecurity is package-private and reachable
        // because this class shares the fragment's package.
        view = Utils.findRequiredView(source, R.id.rl_setup_security_layout,
                                "field 'rlSetupSecurityLayout' and method 'clickSecurity'");
        target.rlSetupSecurityLayout = Utils.castView(view, R.id.rl_setup_security_layout,
                                                                          "field 'rlSetupSecurityLayout'",
                                                                          RelativeLayout.class
        );
        securityLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.clickSecurity(); }
        });

        // Address row: assigned to its field and routed to addressManagerClicked.
        view = Utils.findRequiredView(source, R.id.rl_setup_address_layout,
                                "field 'rlSetupAddressLayout' and method 'addressManagerClicked'");
        target.rlSetupAddressLayout = Utils.castView(view, R.id.rl_setup_address_layout,
                                                                         "field 'rlSetupAddressLayout'", RelativeLayout.class);
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.addressManagerClicked(); }
        });

        // The version label is a plain field with no click handler.
        target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version,
                                                                 "field 'tvSettingVersion'", TextView.class);

        // Update, about, cache and logout are click targets only; no fragment field receives these
        // views.
        view = Utils.findRequiredView(source, R.id.rl_setup_update_layout, "method 'appUpdateClicked'");
        updateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.appUpdateClicked(); }
        });

        view = Utils.findRequiredView(source, R.id.rl_setup_about_layout, "method 'aboutClicked'");
        aboutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.aboutClicked(); }
        });

        view = Utils.findRequiredView(source, R.id.rl_setup_cache_layout, "method 'cleanCacheClicked'");
        cacheLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.cleanCacheClicked(); }
        });

        // The logout view is looked up by its text id and is held, like the rows, only as a View.
        view = Utils.findRequiredView(source, R.id.tv_setup_logout, "method 'logoutClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.logoutClicked(); }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind finds target already null and throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are dropped so the fragment holds no views after unbind.
        target.ivSettingsAvatar = null;
        target.tvSettingsNickname = null;
        target.rlSetupAvatarLayout = null;
        target.rlSetupSecurityLayout = null;
        target.rlSetupAddressLayout = null;
        target.tvSettingVersion = null;

        // Each listener is removed before its reference is nulled, so the views no longer reach
        // the fragment through the anonymous listeners.
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
        securityLayoutView.setOnClickListener(null);
        securityLayoutView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        updateLayoutView.setOnClickListener(null);
        updateLayoutView = null;
        aboutLayoutView.setOnClickListener(null);
        aboutLayoutView = null;
        cacheLayoutView.setOnClickListener(null);
        cacheLayoutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
