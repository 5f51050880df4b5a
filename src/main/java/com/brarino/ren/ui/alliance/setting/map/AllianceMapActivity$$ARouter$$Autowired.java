/*
 * Copies the two launch-intent extras into an AllianceMapActivity when ARouter injects it, so they
 * are set before the activity builds its map.
 */
package com.brarino.ren.ui.alliance.setting.map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.amap.api.maps2d.model.LatLng;

public class AllianceMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceMapActivity substitute = (AllianceMapActivity)target;
    // An absent extra leaves cameraLatLng null, which the activity treats as a request to follow
    // the map centre from the start.
    substitute.cameraLatLng = (LatLng) substitute.getIntent().getParcelableExtra("extra_camera_latlng");
    substitute.allianceName = substitute.getIntent().getStringExtra("extra_alliance_name");
  }
}
