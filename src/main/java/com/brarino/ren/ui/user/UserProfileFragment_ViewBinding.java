/*
 * Connects the profile fragment to its layout. It looks up each required view, casts it into the
 * fragment's fields, and attaches debounced click listeners that call the fragment's click
 * handlers. Seven views get listeners, and each is kept in a field here so unbind can detach it.
 * unbind nulls the fragment's fields, then removes and drops every listener; calling it a second
 * time throws IllegalStateException.
 */
package com.brarino.ren.ui.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class UserProfileFragment_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    private UserProfileFragment target;

    /**
     * The avatar image itself, clicked to view the avatar, distinct from avatarRow, whose click
     * picks a new one.
     */
    private View avatarView;
    private View telephoneRow;
    private View shopAddressRow;
    private View wechatRow;
    /**
     * Sex, avatar and nickname rows are looked up only for their listeners and are not stored in
     * the fragment.
     */
    private View sexRow;
    private View avatarRow;
    private View nicknameRow;

    public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
        this.target = target;

        // One local reused for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // is the text of that failure.
        view = Utils.findRequiredView(source, R.id.iv_user_profile_avatar, "field 'ivUserProfileAvatar' and method 'clickAvatar'");
        // castView checks that the found view is a RadiusImageView and throws if it isn't.
        target.ivUserProfileAvatar = Utils.castView(view, R.id.iv_user_profile_avatar, "field 'ivUserProfileAvatar'", RadiusImageView.class);
        this.avatarView =  view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // released, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAvatar();
            }
        });
        // Views with no click handler are found and cast in one step.
        target.etUserProfileAccount = Utils.findRequiredViewAsType(source, R.id.et_user_profile_account, "field 'etUserProfileAccount'", TextView.class);
        target.etUserProfileNickname = Utils.findRequiredViewAsType(source, R.id.et_user_profile_nickname, "field 'etUserProfileNickname'", TextView.class);
        target.etUserProfileSex = Utils.findRequiredViewAsType(source, R.id.et_user_profile_sex, "field 'etUserProfileSex'", TextView.class);
        target.etUserProfileShopName = Utils.findRequiredViewAsType(source, R.id.et_user_profile_shop_name, "field 'etUserProfileShopName'", TextView.class);
        target.rlUserProfileShopName = Utils.findRequiredViewAsType(source, R.id.rl_user_profile_shop_name, "field 'rlUserProfileShopName'", RelativeLayout.class);
        target.etUserProfileShopClassify = Utils.findRequiredViewAsType(source, R.id.et_user_profile_shop_classify, "field 'etUserProfileShopClassify'", TextView.class);
        target.rlUserProfileShopClassify = Utils.findRequiredViewAsType(source, R.id.rl_user_profile_shop_classify, "field 'rlUserProfileShopClassify'", RelativeLayout.class);
        target.etUserProfileTelephone = Utils.findRequiredViewAsType(source, R.id.et_user_profile_telephone, "field 'etUserProfileTelephone'", TextView.class);
        // The telephone, address and WeChat rows each get both a field, used to show or hide the
        // row, and a click listener that opens the matching edit.
        view = Utils.findRequiredView(source, R.id.rl_user_profile_telephone, "field 'rlUserProfileTelephone' and method 'clickTelephoneModify'");
        target.rlUserProfileTelephone = Utils.castView(view, R.id.rl_user_profile_telephone, "field 'rlUserProfileTelephone'", RelativeLayout.class);
        this.telephoneRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTelephoneModify();
            }
        });
        target.etUserProfileShopAddress = Utils.findRequiredViewAsType(source, R.id.et_user_profile_shop_address, "field 'etUserProfileShopAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_user_profile_shop_address, "field 'rlUserProfileShopAddress' and method 'clickAddressModify'");
        target.rlUserProfileShopAddress = Utils.castView(view, R.id.rl_user_profile_shop_address, "field 'rlUserProfileShopAddress'", RelativeLayout.class);
        this.shopAddressRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddressModify();
            }
        });
        target.etUserProfileWeChatId = Utils.findRequiredViewAsType(source, R.id.et_user_profile_we_chat_id, "field 'etUserProfileWeChatId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_user_profile_we_chat_layout, "field 'rlUserProfileWeChatLayout' and method 'clickWeChatModify'");
        target.rlUserProfileWeChatLayout = Utils.castView(view, R.id.rl_user_profile_we_chat_layout, "field 'rlUserProfileWeChatLayout'", RelativeLayout.class);
        this.wechatRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickWeChatModify();
            }
        });
        // From here on only listeners are attached.
        view = Utils.findRequiredView(source, R.id.rl_user_profile_sex, "method 'clickSexChoose'");
        this.sexRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSexChoose();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_profile_avatar, "method 'clickAvatarModify'");
        this.avatarRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAvatarModify();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_profile_nickname, "method 'clickNicknameModify'");
        this.nicknameRow =  view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNicknameModify();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared so the fragment's views can
        // still be reached.
        UserProfileFragment t = target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while
        // the fragment lives on; the fragment must not touch them until it is bound again.
        t.ivUserProfileAvatar = null;
        t.etUserProfileAccount = null;
        t.etUserProfileNickname = null;
        t.etUserProfileSex = null;
        t.etUserProfileShopName = null;
        t.rlUserProfileShopName = null;
        t.etUserProfileShopClassify = null;
        t.rlUserProfileShopClassify = null;
        t.etUserProfileTelephone = null;
        t.rlUserProfileTelephone = null;
        t.etUserProfileShopAddress = null;
        t.rlUserProfileShopAddress = null;
        t.etUserProfileWeChatId = null;
        t.rlUserProfileWeChatLayout = null;

        // Every listener is removed so the views no longer point back at the fragment through the
        // handlers.
        avatarView.setOnClickListener(null);
        avatarView = null;
        telephoneRow.setOnClickListener(null);
        telephoneRow = null;
        shopAddressRow.setOnClickListener(null);
        shopAddressRow = null;
        wechatRow.setOnClickListener(null);
        wechatRow = null;
        sexRow.setOnClickListener(null);
        sexRow = null;
        avatarRow.setOnClickListener(null);
        avatarRow = null;
        nicknameRow.setOnClickListener(null);
        nicknameRow = null;
    }
}
