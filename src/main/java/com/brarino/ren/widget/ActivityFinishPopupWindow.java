package com.brarino.ren.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A confirm popup with a negative and a positive button. With no listener set, a button just calls
 * dismiss(). The setters return this for chaining.
 */
public class ActivityFinishPopupWindow extends BasePopupWindow {
    private OnFinishClickListener negativeListener;

    private OnFinishClickListener positiveListener;

    public ActivityFinishPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_activity_finish);
    }

    public ActivityFinishPopupWindow setNegativeListener(OnFinishClickListener listener) {
        negativeListener = listener;
        return this;
    }

    public ActivityFinishPopupWindow setPositiveListener(OnFinishClickListener listener) {
        positiveListener = listener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding needs the content view. Both button ids must exist in popup_activity_finish, or
        // binding throws.
        ButterKnife.bind(this, contentView);
    }

    @OnClick
    public void clickFinishNegative() {
        // A set listener replaces the default dismiss() call completely. The listener must call dismiss()
        // itself if that behaviour is still wanted.
        if (negativeListener == null) {
            dismiss();
        } else {
            negativeListener.onButtonClick(this, -1);
        }
    }

    @OnClick
    public void clickFinishPositive() {
        if (positiveListener == null) {
            dismiss();
        } else {
            positiveListener.onButtonClick(this, 1);
        }
    }

    public interface OnFinishClickListener {

        // button is -1 for the negative one, 1 for the positive one
        void onButtonClick(BasePopupWindow popupWindow, int button);
    }
}
