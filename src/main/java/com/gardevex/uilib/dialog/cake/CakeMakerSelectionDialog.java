/*
 * Shows a bottom-anchored dialog with two panels. A home panel shows the title, subtitle, amount
 * and current maker with a confirm button, and a list panel picks another maker. Builder assembles
 * the view with the first constant as the starting selection. Tapping the chooser swaps to the
 * list, and picking an item updates the home panel and swaps back. Confirm hands the dialog and
 * the current selection to the listener. Opening and closing slide and fade the whole content, and
 * the window is dismissed only after the exit animation ends.
 */
package com.gardevex.uilib.dialog.cake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevex.uilib.R;

import java.util.ArrayList;
import java.util.List;

public class CakeMakerSelectionDialog extends Dialog {

    /**
     * Recorded by every setContentView overload. animateIn and animateOut do nothing while it is
     * null.
     */
    private View contentView;

    /**
     * Raised when the exit animation starts and cleared when it ends. dismiss checks it so
     * repeated close requests are ignored.
     */
    private boolean animating = false;

    private CakeMakerSelectionDialog(Activity context) {
        super(context, R.style.CakeMakerSelectionDialog);
    }

    /**
     * Moves the content down one full height and fades it out, over 300 ms with deceleration. The
     * real dismissal waits for onAnimationEnd.
     */
    private void animateOut() {
        if (contentView == null) {
            return;
        }
        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(300);
        // Keeps the final, off-screen frame applied until the window is gone, so the panel does
        // not flash back into view.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Deferred with post so the superclass dismiss runs after the animation callback
                // has returned. Exceptions it throws are printed, not rethrown.
                contentView.post(() -> {
                    try {
                        CakeMakerSelectionDialog.super.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(set);
    }

    /**
     * Mirrors animateOut: the content rises from one full height below while fading in. There is
     * no listener, so animating is untouched.
     */
    private void animateIn() {
        if (contentView == null) {
            return;
        }
        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(300);
        set.setFillAfter(true);
        contentView.startAnimation(set);
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void dismiss() {
        // Calls that arrive during the exit animation return here. Every other call only starts
        // animateOut, which performs the actual dismissal at its end.
        if (animating) {
            return;
        }
        animateOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Makes the window full width and bottom-aligned at 0.632 of the display height. For
        // example, 1920 px gives (int)(1920 * 0.632) = 1213 px.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (getScreenHeight(getContext()) * 0.632);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Keeps a reference to the inflated view for the animations, because the platform overload
        // would not expose it.
        final View v = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        this.contentView = v;
        super.setContentView(v);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so the window is sized before animateIn
        // starts on the content from build.
        super.show();
        animateIn();
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    /**
     * Gathers the texts, the confirm listener and the cancelable flag, then creates a new dialog
     * and view on each build call.
     */
    public static class Builder {
        private Activity activity;
        private CakeMakerSelectionDialog dialog;
        private boolean cancelable = true;
        private List<CakeMaker> makers = new ArrayList<>();
        /**
         * Shared by the confirm click and the list clicks. It starts as the first constant, is
         * replaced by each list pick and keeps that value across later builds from the same
         * builder.
         */
        private CakeMaker selectedMaker;
        private String title;
        private String subtitle;
        private String cakeAmount;
        private String confirmText;
        private OnCakeMakerSelectListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
            // The assignment inside add makes the first constant both the first list entry and the
            // initial selection.
            makers.add(selectedMaker = CakeMaker.ALIBABA);
            makers.add(CakeMaker.WE_CHAT);
        }

        private View createView() {
            View view = View.inflate(activity, getLayoutId(), null);

            TextView titleView = view.findViewById(R.id.tv_cake_maker_title);
            titleView.setText(title);
            TextView subtitleView = view.findViewById(R.id.tv_cake_maker_subtitle);
            subtitleView.setText(subtitle);
            TextView cakeAmountView = view.findViewById(R.id.tv_cake_maker_cake_amount);
            cakeAmountView.setText(cakeAmount);

            final View homeLayout = view.findViewById(R.id.ll_cake_maker_home_layout);
            final TextView nameView = view.findViewById(R.id.tv_cake_maker_choose_name);
            // The home panel is filled from selectedMaker only at build time, so a later list pick
            // must also update these two views itself.
            nameView.setText(selectedMaker.getName());
            final ImageView logoView = view.findViewById(R.id.iv_cake_maker_choose_logo);
            logoView.setImageResource(selectedMaker.getLogo());

            TextView confirmView = view.findViewById(R.id.btn_cake_maker_sure);
            confirmView.setText(confirmText);
            // Reads selectedMaker at click time, so confirm reports the latest list pick. The
            // dialog is not dismissed here.
            confirmView.setOnClickListener(view1 -> listener.onMakerSelected(dialog, selectedMaker));

            final View listLayout = view.findViewById(R.id.ll_cake_maker_list_layout);
            final CakeMakerListAdapter adapter = new CakeMakerListAdapter(makers);
            adapter.setOnItemClickListener((adapter1, view11, position) -> {
                CakeMaker item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Updates the stored selection and both home views together, then animates back to
                // the home panel while the dialog stays open.
                this.selectedMaker = item;
                nameView.setText(item.getName());
                logoView.setImageResource(item.getLogo());
                showHomeLayout(homeLayout, listLayout);
            });
            RecyclerView recyclerView = view.findViewById(R.id.rv_cake_maker_list);
            recyclerView.setAdapter(adapter);

            // The back icon returns to the home panel without changing the selection. The chooser
            // row opens the list panel.
            view.findViewById(R.id.iv_cake_maker_back).setOnClickListener(view13 -> showHomeLayout(homeLayout, listLayout));
            view.findViewById(R.id.fl_cake_maker_choose_layout).setOnClickListener(view13 -> showListLayout(homeLayout, listLayout));
            view.findViewById(R.id.iv_cake_marker_dismiss).setOnClickListener(view12 -> dialog.dismiss());
            return view;
        }

        private int getLayoutId() {
            return R.layout.dialog_cake_maker_selection;
        }

        /**
         * Starts each view's animation before changing its visibility. Home plays in_from_left and
         * becomes visible, and the list plays out_to_right and becomes GONE.
         */
        private void showHomeLayout(View home, View list) {
            Animation homeAnim = AnimationUtils.loadAnimation(activity, R.anim.in_from_left);
            home.startAnimation(homeAnim);
            home.setVisibility(View.VISIBLE);
            Animation listAnim = AnimationUtils.loadAnimation(activity, R.anim.out_to_right);
            list.startAnimation(listAnim);
            list.setVisibility(View.GONE);
        }

        /**
         * Mirrors showHomeLayout: home plays out_to_left and becomes GONE, and the list plays
         * in_from_right and becomes visible.
         */
        private void showListLayout(View home, View list) {
            Animation listAnim = AnimationUtils.loadAnimation(activity, R.anim.out_to_left);
            home.startAnimation(listAnim);
            home.setVisibility(View.GONE);
            Animation listAnim2 = AnimationUtils.loadAnimation(activity, R.anim.in_from_right);
            list.startAnimation(listAnim2);
            list.setVisibility(View.VISIBLE);
        }

        /**
         * createView runs after the dialog field is set, and the view is installed before any
         * show, so contentView is ready for animateIn.
         */
        public CakeMakerSelectionDialog build() {
            dialog = new CakeMakerSelectionDialog(activity);
            View view = createView();
            dialog.setContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCakeAmount(String amount) {
            this.cakeAmount = amount;
            return this;
        }

        /**
         * The confirm text and the listener are stored together. This listener is the only
         * callback, and it runs only from the confirm button.
         */
        public Builder setConfirmButton(String text, OnCakeMakerSelectListener listener) {
            this.confirmText = text;
            this.listener = listener;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public interface OnCakeMakerSelectListener {
            void onMakerSelected(Dialog dialog, CakeMaker maker);
        }

    }
}
