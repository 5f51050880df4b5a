/*
 * Each view is found by id in the source view, so a missing id fails at bind time, and the clicked
 * views are kept so that unbind can detach their listeners.
 */
package com.brarino.ren.ui.alliance.setting.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.brarino.ren.R;

/**
 * Binds the map view and the save and back click handlers. unbind() clears them and may run only once.
 */
public class AllianceMapActivity_ViewBinding implements Unbinder {
  private AllianceMapActivity target;

  /**
   * Both button views are kept only so that unbind can remove the listeners set on them.
   */
  private View saveButton;

  private View backButton;

  public AllianceMapActivity_ViewBinding(final AllianceMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a MapView; the string
    // names the field in that error.
    target.mapAllianceMap = Utils.findRequiredViewAsType(source, R.id.map_alliance_map, "field 'mapAllianceMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_alliance_map_save, "method 'clickConfigSave'");
    saveButton = view;
    // A debouncing listener, so repeat taps in quick succession don't each fire clickConfigSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickConfigSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call hits the check above and throws instead of
    // running on nulled fields.
    this.target = null;

    target.mapAllianceMap = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
