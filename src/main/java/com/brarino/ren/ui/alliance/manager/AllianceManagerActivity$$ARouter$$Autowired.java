/*
 * Copies the "extra_alliance_show_root" boolean from the launching intent into
 * AllianceManagerActivity.showRoot. When the extra is missing, the field keeps its current value
 * as the default.
 */
package com.brarino.ren.ui.alliance.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The cast assumes inject is handed an AllianceManagerActivity; any other target throws
    // ClassCastException.
    AllianceManagerActivity substitute = (AllianceManagerActivity) target;
    substitute.showRoot = substitute.getIntent().getBooleanExtra("extra_alliance_show_root", substitute.showRoot);
  }
}
