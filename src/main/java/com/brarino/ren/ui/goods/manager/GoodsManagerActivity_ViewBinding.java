/*
 * Connects the four clickable views of the goods manager layout to the activity's handlers, and
 * disconnects them again. The constructor looks each view up in the source tree, keeps it in a
 * field and attaches a debouncing listener that forwards to the matching activity method. unbind
 * must be called at most once and removes every listener, so the views stop referencing the
 * activity.
 */
package com.brarino.ren.ui.goods.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brarino.ren.R;

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  private GoodsManagerActivity target;

  private View viewGoodsManagerUpload;

  private View viewNavigationBack;

  private View viewManagerBarter;

  private View viewManagerFlow;

  public GoodsManagerActivity_ViewBinding(final GoodsManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // handler in that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_goods_manager_upload, "method 'clickGoodsUpload'");
    viewGoodsManagerUpload = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any such
    // listener is still being handled, so a fast double tap does not open the upload screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickGoodsUpload();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationBack();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_goods_manger_barter, "method 'onManagerBarter'");
    viewManagerBarter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManagerBarter();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_goods_manger_flow, "method 'onManagerFlow'");
    viewManagerFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManagerFlow();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here instead of touching fields that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewGoodsManagerUpload.setOnClickListener(null);
    viewGoodsManagerUpload = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
    viewManagerBarter.setOnClickListener(null);
    viewManagerBarter = null;
    viewManagerFlow.setOnClickListener(null);
    viewManagerFlow = null;
  }
}
