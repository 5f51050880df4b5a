/*
 * Builds a bottom-sheet menu entirely in code, without layout files. BottomDialogBuilder collects
 * items in the order they are added. create() makes the dialog through newDialog() and builds the
 * view tree: a white column holding the items row, a grey divider and the cancel line. It then
 * pins the window to the bottom edge at full width. The vertical flag and the newDialog() hook let
 * a subclass builder turn the items into full-width text lines and return its own dialog type.
 */
package com.gardevex.uilib.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that slides up from the bottom of the screen: a row of items, each an icon over its
 * title, and a cancel line. Each item view carries the tag it was added with (an Integer); a tap
 * on it goes to the listener with the dialog and that view, a tap on cancel closes the dialog.
 */
public class BottomMenuDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(BottomMenuDialog dialog, View itemView);
    }

    /**
     * requestWindowFeature must run before any content is set, which is why it is here and not in
     * create(). A touch outside the sheet cancels it.
     */
    protected BottomMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public static class BottomDialogBuilder {

        /**
         * Title colour used whenever an item's colour resource is 0, and for the cancel line.
         */
        private static final int TEXT_COLOR = 0xFF333333;

        protected final Context context;
        /**
         * Kept in insertion order, which is also the on-screen order; tags are not checked, so
         * duplicates are allowed.
         */
        private final List<Item> items = new ArrayList<>();
        private OnItemClickListener listener;
        /**
         * Items one under the other as text lines, instead of side by side with icons.
         */
        protected boolean vertical;

        public BottomDialogBuilder(Context context) {
            this.context = context;
        }

        public BottomDialogBuilder addItem(int iconRes, String title, int tag) {
            // A colour resource of 0 selects TEXT_COLOR in createText.
            return addItem(iconRes, title, tag, 0);
        }

        /**
         * @param iconRes      drawable over the title, 0 for none
         * @param tag          set on the item's view
         * @param textColorRes colour resource of the title, 0 for the default
         */
        public BottomDialogBuilder addItem(int iconRes, String title, int tag, int textColorRes) {
            items.add(new Item(iconRes, title, tag, textColorRes));
            return this;
        }

        public BottomDialogBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomMenuDialog build() {
            return create();
        }

        /**
         * Each call builds a fresh dialog and fresh views from the current items, so one builder
         * can create several dialogs.
         */
        public BottomMenuDialog create() {
            final BottomMenuDialog dialog = newDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout itemsLayout = new LinearLayout(context);
            itemsLayout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // Only the horizontal row gets 16dp of padding above and below; vertical lines rely on
            // their fixed 50dp height.
            itemsLayout.setPadding(0, vertical ? 0 : dp(16), 0, vertical ? 0 : dp(16));
            for (Item item : items) {
                View itemView = vertical ? createLine(item) : createCell(item);
                itemView.setTag(item.tag);
                // The lambda reads the builder's listener field at tap time, so a later
                // setOnItemClickListener also affects dialogs already built. With a listener set,
                // the dialog stays open unless the listener dismisses it; without one, a tap
                // simply closes it.
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(dialog, v);
                    } else {
                        dialog.dismiss();
                    }
                });
                // A vertical line is full width and 50dp tall. Horizontal cells have width 0 and
                // weight 1, so they split the row evenly: four items on a 360dp-wide window get
                // 90dp each.
                itemsLayout.addView(itemView, vertical
                        ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50))
                        : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(itemsLayout);

            View divider = new View(context);
            divider.setBackgroundColor(0xFFF2F2F2);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));

            TextView cancel = createText("取消", 0);
            cancel.setOnClickListener(v -> dialog.dismiss());
            root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background leaves the root's white as the only fill, and
                // gravity plus MATCH_PARENT width make the sheet hug the bottom edge.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Override hook; MenuDialog.Builder returns a MenuDialog here.
         */
        protected BottomMenuDialog newDialog(Context context) {
            return new BottomMenuDialog(context);
        }

        private View createCell(Item item) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // With iconRes 0 the cell holds only its title.
            if (item.iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.iconRes);
                cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            }
            TextView title = createText(item.title, item.textColorRes);
            title.setPadding(0, dp(8), 0, 0);
            cell.addView(title);
            return cell;
        }

        private View createLine(Item item) {
            TextView line = createText(item.title, item.textColorRes);
            // Passing 0 here puts no drawable on the left, so text-only lines need no special
            // case.
            line.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            return line;
        }

        private TextView createText(String text, int textColorRes) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            // The vertical flag also sizes the cancel line, which goes through this method too:
            // 16sp for vertical menus, 13sp for horizontal ones.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, vertical ? 16 : 13);
            view.setTextColor(textColorRes == 0 ? TEXT_COLOR : ContextCompat.getColor(context, textColorRes));
            return view;
        }

        /**
         * Rounds to whole pixels; at density 1.5, dp(50) is 75px.
         */
        private int dp(float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics()));
        }
    }

    /**
     * Immutable snapshot of one addItem call, read only when create() builds the views.
     */
    private static class Item {
        final int iconRes;
        final String title;
        final int tag;
        final int textColorRes;

        Item(int iconRes, String title, int tag, int textColorRes) {
            this.iconRes = iconRes;
            this.title = title;
            this.tag = tag;
            this.textColorRes = textColorRes;
        }
    }
}
