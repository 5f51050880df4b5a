/*
 * Binds BossSettleFragment to its layout. The constructor looks up each required view, assigns the
 * fragment's annotated fields, and attaches debounced click listeners that call the fragment's
 * handlers; unbind reverses all of this. Ten views get listeners and are also kept here so those
 * listeners can be cleared later. The review status, the three description, cover and pictures
 * status texts, and the data layout are only assigned to fields. Both week views call
 * bossShopWeekClicked, and both hour views call bossShopHourClicked.
 */
package com.brarino.ren.ui.common.boss;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BossSettleFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private BossSettleFragment target;
    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View viewWechat;
    private View viewSubmit;
    private View viewDescriptionUpload;
    private View viewCoverUpload;
    private View viewPicturesUpload;
    private View viewWeekStart;
    private View viewWeekEnd;
    private View viewHoursStart;
    private View viewHoursEnd;
    private View viewMiniProgram;

    /**
     * Each lookup throws when its id is missing from the source view, so every id used below must
     * exist in the inflated layout.
     */
    public BossSettleFragment_ViewBinding(BossSettleFragment target, View source) {
        this.target = target;
        target.tvBossSettleReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_boss_settle_review_status, "field 'tvBossSettleReviewStatus'", TextView.class);
        View wechatView = Utils.findRequiredView(source, R.id.tv_boss_settle_wechat, "field 'tvBossSettleWechat' and method 'waiterWechatClicked'");
        // castView checks the found view against the field's type and throws on a mismatch, so the
        // layout widgets must be a TextView, Button or ConstraintLayout as each field declares.
        target.tvBossSettleWechat = Utils.castView(wechatView, R.id.tv_boss_settle_wechat, "field 'tvBossSettleWechat'", TextView.class);
        this.viewWechat = wechatView;
        // DebouncingOnClickListener ignores a click that comes right after another debounced
        // click, so a quick double tap runs the handler only once.
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waiterWechatClicked();
            }
        });
        // The submit button is both a field, which bindStatus recolours and hides, and the trigger
        // for settleSubmitClicked.
        View submitView = Utils.findRequiredView(source, R.id.btn_boss_contact_submit, "field 'btnBossContactSubmit' and method 'settleSubmitClicked'");
        target.btnBossContactSubmit = Utils.castView(submitView, R.id.btn_boss_contact_submit, "field 'btnBossContactSubmit'", Button.class);
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settleSubmitClicked();
            }
        });
        target.tvBossSettleDataDescriptionStatus = Utils.findRequiredViewAsType(source, R.id.tv_boss_settle_data_description_status, "field 'tvBossSettleDataDescriptionStatus'", TextView.class);
        View descriptionUploadView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_description_upload, "field 'tvBossSettleDataDescriptionUpload' and method 'settleDescriptionUploadClicked'");
        target.tvBossSettleDataDescriptionUpload = Utils.castView(descriptionUploadView, R.id.tv_boss_settle_data_description_upload, "field 'tvBossSettleDataDescriptionUpload'", TextView.class);
        this.viewDescriptionUpload = descriptionUploadView;
        descriptionUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settleDescriptionUploadClicked();
            }
        });
        target.tvBossSettleDataCoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_boss_settle_data_cover_status, "field 'tvBossSettleDataCoverStatus'", TextView.class);
        View coverUploadView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_cover_upload, "field 'tvBossSettleDataCoverUpload' and method 'settleCoverUploadClicked'");
        target.tvBossSettleDataCoverUpload = Utils.castView(coverUploadView, R.id.tv_boss_settle_data_cover_upload, "field 'tvBossSettleDataCoverUpload'", TextView.class);
        this.viewCoverUpload = coverUploadView;
        coverUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settleCoverUploadClicked();
            }
        });
        target.tvBossSettleDataPicturesStatus = Utils.findRequiredViewAsType(source, R.id.tv_boss_settle_data_pictures_status, "field 'tvBossSettleDataPicturesStatus'", TextView.class);
        View picturesUploadView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_pictures_upload, "field 'tvBossSettleDataPicturesUpload' and method 'settlePicturesUploadClicked'");
        target.tvBossSettleDataPicturesUpload = Utils.castView(picturesUploadView, R.id.tv_boss_settle_data_pictures_upload, "field 'tvBossSettleDataPicturesUpload'", TextView.class);
        this.viewPicturesUpload = picturesUploadView;
        picturesUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settlePicturesUploadClicked();
            }
        });
        // The week start view and the week end view call the same handler, which opens one window
        // that sets both values.
        View weekStartView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_shop_week_start, "field 'tvBossSettleDataShopWeekStart' and method 'bossShopWeekClicked'");
        target.tvBossSettleDataShopWeekStart = Utils.castView(weekStartView, R.id.tv_boss_settle_data_shop_week_start, "field 'tvBossSettleDataShopWeekStart'", TextView.class);
        this.viewWeekStart = weekStartView;
        weekStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bossShopWeekClicked();
            }
        });
        View weekEndView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_shop_week_end, "field 'tvBossSettleDataShopWeekEnd' and method 'bossShopWeekClicked'");
        target.tvBossSettleDataShopWeekEnd = Utils.castView(weekEndView, R.id.tv_boss_settle_data_shop_week_end, "field 'tvBossSettleDataShopWeekEnd'", TextView.class);
        this.viewWeekEnd = weekEndView;
        weekEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bossShopWeekClicked();
            }
        });
        // The hour start view and the hour end view likewise share bossShopHourClicked and one
        // window.
        View hoursStartView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_shop_hours_start, "field 'tvBossSettleDataShopHoursStart' and method 'bossShopHourClicked'");
        target.tvBossSettleDataShopHoursStart = Utils.castView(hoursStartView, R.id.tv_boss_settle_data_shop_hours_start, "field 'tvBossSettleDataShopHoursStart'", TextView.class);
        this.viewHoursStart = hoursStartView;
        hoursStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bossShopHourClicked();
            }
        });
        View hoursEndView = Utils.findRequiredView(source, R.id.tv_boss_settle_data_shop_hours_end, "field 'tvBossSettleDataShopHoursEnd' and method 'bossShopHourClicked'");
        target.tvBossSettleDataShopHoursEnd = Utils.castView(hoursEndView, R.id.tv_boss_settle_data_shop_hours_end, "field 'tvBossSettleDataShopHoursEnd'", TextView.class);
        this.viewHoursEnd = hoursEndView;
        hoursEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bossShopHourClicked();
            }
        });
        target.clBossSettleDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_boss_settle_data_layout, "field 'clBossSettleDataLayout'", ConstraintLayout.class);
        // The mini program view is bound only for its click; the fragment holds no field for it.
        View miniProgramView = Utils.findRequiredView(source, R.id.tv_boss_settle_mini_program, "method 'miniProgramClicked'");
        this.viewMiniProgram = miniProgramView;
        miniProgramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.miniProgramClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied into a local before this.target is nulled, so the fragment's fields can
        // still be cleared through it.
        BossSettleFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Every view field the constructor assigned is nulled, so the fragment keeps no view
            // references after its view is destroyed.
            target.tvBossSettleReviewStatus = null;
            target.tvBossSettleWechat = null;
            target.btnBossContactSubmit = null;
            target.tvBossSettleDataDescriptionStatus = null;
            target.tvBossSettleDataDescriptionUpload = null;
            target.tvBossSettleDataCoverStatus = null;
            target.tvBossSettleDataCoverUpload = null;
            target.tvBossSettleDataPicturesStatus = null;
            target.tvBossSettleDataPicturesUpload = null;
            target.tvBossSettleDataShopWeekStart = null;
            target.tvBossSettleDataShopWeekEnd = null;
            target.tvBossSettleDataShopHoursStart = null;
            target.tvBossSettleDataShopHoursEnd = null;
            target.clBossSettleDataLayout = null;
            // Each anonymous listener captures the fragment, so removing it stops the views from
            // holding the fragment.
            this.viewWechat.setOnClickListener(null);
            this.viewWechat = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewDescriptionUpload.setOnClickListener(null);
            this.viewDescriptionUpload = null;
            this.viewCoverUpload.setOnClickListener(null);
            this.viewCoverUpload = null;
            this.viewPicturesUpload.setOnClickListener(null);
            this.viewPicturesUpload = null;
            this.viewWeekStart.setOnClickListener(null);
            this.viewWeekStart = null;
            this.viewWeekEnd.setOnClickListener(null);
            this.viewWeekEnd = null;
            this.viewHoursStart.setOnClickListener(null);
            this.viewHoursStart = null;
            this.viewHoursEnd.setOnClickListener(null);
            this.viewHoursEnd = null;
            this.viewMiniProgram.setOnClickListener(null);
            this.viewMiniProgram = null;
        }
    }
}
