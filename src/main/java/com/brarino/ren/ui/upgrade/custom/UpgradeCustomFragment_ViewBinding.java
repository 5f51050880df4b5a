/*
 * Looks up the fragment's form views in the inflated layout, assigns them to its fields and
 * attaches debouncing click listeners. The classify and area text views call their chooser
 * methods, and the submit button calls onClickNext. Each lookup is required, so a missing id or a
 * wrong view type fails during binding. unbind nulls the fragment fields and the stored views,
 * detaches the listeners, and throws if it is called a second time.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeCustomFragment_ViewBinding implements Unbinder {
  private UpgradeCustomFragment target;

  private View classifyView;

  private View areaView;

  private View submitView;

  public UpgradeCustomFragment_ViewBinding(final UpgradeCustomFragment target, View source) {
    this.target = target;

    View view;
    target.etUpgradeCustomBarterName = Utils.findRequiredViewAsType(source, R.id.et_upgrade_custom_barter_name, "field 'etUpgradeCustomBarterName'", EditText.class);
    // This view is both a field and a click target. It is fetched once as a View, cast for the
    // field and kept so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_upgrade_custom_barter_classify, "field 'tvUpgradeCustomBarterClassify' and method 'clickChooseClassify'");
    target.tvUpgradeCustomBarterClassify = Utils.castView(view, R.id.tv_upgrade_custom_barter_classify, "field 'tvUpgradeCustomBarterClassify'", TextView.class);
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChooseClassify();
      }
    });
    target.etUpgradeCustomBarterTel = Utils.findRequiredViewAsType(source, R.id.et_upgrade_custom_barter_tel, "field 'etUpgradeCustomBarterTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade_custom_barter_area, "field 'tvUpgradeCustomBarterArea' and method 'clickChooseArea'");
    target.tvUpgradeCustomBarterArea = Utils.castView(view, R.id.tv_upgrade_custom_barter_area, "field 'tvUpgradeCustomBarterArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChooseArea();
      }
    });
    target.etUpgradeCustomBarterAddress = Utils.findRequiredViewAsType(source, R.id.et_upgrade_custom_barter_address, "field 'etUpgradeCustomBarterAddress'", EditText.class);
    // The submit button is kept only as a click target; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.btn_upgrade_custom_barter_submit, "method 'onClickNext'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment fields be nulled after this.target has been cleared.
    UpgradeCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUpgradeCustomBarterName = null;
    target.tvUpgradeCustomBarterClassify = null;
    target.etUpgradeCustomBarterTel = null;
    target.tvUpgradeCustomBarterArea = null;
    target.etUpgradeCustomBarterAddress = null;

    classifyView.setOnClickListener(null);
    classifyView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
