package com.gardevex.uilib.weight;

import android.content.Context;

/**
 * A bottom menu of text lines, one under the other, with a cancel line. Like BottomMenuDialog,
 * each line carries its tag and taps go to the listener.
 */
public class MenuDialog extends BottomMenuDialog {

    protected MenuDialog(Context context) {
        super(context);
    }

    public static class Builder extends BottomMenuDialog.BottomDialogBuilder {

        public Builder(Context context) {
            super(context);
            vertical = true;
        }

        public Builder addItem(String title, int tag) {
            addItem(0, title, tag, 0);
            return this;
        }

        @Override
        protected BottomMenuDialog newDialog(Context context) {
            return new MenuDialog(context);
        }
    }
}
