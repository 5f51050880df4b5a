/*
 * ButterKnife binding for the shortcut row holder. The constructor looks up the badge image and
 * the two text views by id inside the row and stores them in the holder's fields, and unbind sets
 * them back to null. findRequiredViewAsType throws if an id is missing or the view has another
 * type, naming the field in the message.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class DiscoverShortcutAdapter$DiscoverShortcutViewHolder_ViewBinding implements Unbinder {

  private DiscoverShortcutAdapter.DiscoverShortcutViewHolder target;

  public DiscoverShortcutAdapter$DiscoverShortcutViewHolder_ViewBinding(DiscoverShortcutAdapter.DiscoverShortcutViewHolder target, View source) {
    this.target = target;

    target.ivDiscoverShortcutItemBadge = Utils.findRequiredViewAsType(source, R.id.iv_discover_shortcut_item_badge, "field 'ivDiscoverShortcutItemBadge'", ImageView.class);
    target.tvDiscoverShortcutItemName = Utils.findRequiredViewAsType(source, R.id.tv_discover_shortcut_item_name, "field 'tvDiscoverShortcutItemName'", TextView.class);
    target.tvDiscoverShortcutItemMessage = Utils.findRequiredViewAsType(source, R.id.tv_discover_shortcut_item_message, "field 'tvDiscoverShortcutItemMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind throws IllegalStateException instead of running again.
    DiscoverShortcutAdapter.DiscoverShortcutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscoverShortcutItemBadge = null;
    target.tvDiscoverShortcutItemName = null;
    target.tvDiscoverShortcutItemMessage = null;
  }
}
