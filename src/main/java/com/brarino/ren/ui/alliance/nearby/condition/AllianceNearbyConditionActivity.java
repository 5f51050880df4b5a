/*
 * Collects three search conditions for the nearby-alliance search and then routes to the
 * nearby-alliance screen with them. The first is a region picked on the area-list screen, the
 * second a typed street address, and the third a distance chosen in a bottom popup. The region
 * screen is started for a result with request code 17. onActivityResult then keeps the province,
 * city and area ids in fields and shows the joined names in the location view. The distance popup
 * is built on the first tap and reused after that. Submit reads location, address and distance
 * back from the views, so the displayed text is what gets sent.
 */
package com.brarino.ren.ui.alliance.nearby.condition;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 联盟搜索 前的条件筛选.
 */
@Route(path = "/alliance/nearby/condition")
public class AllianceNearbyConditionActivity extends BaseActivity {

    /**
     * These ids are set only by a successful result from the area list. They stay null until then
     * and are passed on as extras unchanged.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    @BindView(R.id.tv_alliance_nearby_condition_location) TextView tvAllianceNearbyConditionLocation;
    @BindView(R.id.et_alliance_nearby_condition_address) EditText etAllianceNearbyConditionAddress;
    @BindView(R.id.tv_alliance_nearby_condition_distance) TextView tvAllianceNearbyConditionDistance;

    /**
     * The window is created once, so the listener and the picker's position are kept across taps.
     * A tap while it is already visible does nothing.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.tv_alliance_nearby_condition_distance) public void clickConditionDistance() {
        if (popupWindow == null) {
            AllianceNearbyDistancePopupWindow window = new AllianceNearbyDistancePopupWindow(this);
            // The listener dismisses the popup itself, because the popup's confirm only dismisses
            // on its own when no listener is set. A pick of 5 is stored as "5" and shown as "5km".
            window.setOnDistanceSelectedListener((popup, distance) -> {
                popup.dismiss();
                this.distance = String.valueOf(distance);
                tvAllianceNearbyConditionDistance.setText(this.distance + "km");
            });
            window.setOutSideTouchable(false);
            window.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setAlignBackground(true);
            window.setPopupFadeEnable(true);
            window.setBackPressEnable(true);
            popupWindow = window;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showPopupWindow();
    }

    @OnClick(R.id.tv_alliance_nearby_condition_location) public void clickConditionLocation() {
        // Request code 17 must match the check in onActivityResult, or the chosen region is never
        // applied.
        ARouter.getInstance().build("/area/list").navigation(this, 17);
    }

    @OnClick(R.id.btn_alliance_nearby_condition_submit) public void clickConditionSubmit() {
        // 检查位置信息.
        String location = tvAllianceNearbyConditionLocation.getText().toString();
        // The checks run in the order location, address, distance. The first empty one shows its
        // toast and stops the submit. The location text is filled by onActivityResult.
        if (TextUtils.isEmpty(location)) {
            Toast.makeText(this, "请选择经营地区", Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查地址信息.
        String address = etAllianceNearbyConditionAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查距离信息.
        String distance = tvAllianceNearbyConditionDistance.getText().toString();
        if (TextUtils.isEmpty(distance)) {
            Toast.makeText(this, "请选择联盟范围", Toast.LENGTH_SHORT).show();
            return;
        }
        // 进入附近的商家联盟.
        ARouter.getInstance()
                .build("/alliance/nearby")
                .withString("extra_nearby_address", location + address)
                .withString("extra_nearby_distance", distance)
                .withString("extra_nearby_sid", provinceId)
                .withString("extra_nearby_cid", cityId)
                .withString("extra_nearby_aid", areaId)
                .navigation();
    }

    @Override protected void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * Stays null until the first distance tap, which creates it and keeps it for reuse.
     */
    private BasePopupWindow popupWindow;
    /**
     * Holds the last picked number without the unit; submit reads the view text instead of this
     * field.
     */
    private String distance;

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @SuppressLint("SetTextI18n") @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored, so earlier ids and
        // text stay as they were.
        if (requestCode == 17 && resultCode == RESULT_OK && data != null) {
            provinceId = data.getStringExtra("extra_province_id");
            cityId = data.getStringExtra("extra_city_id");
            areaId = data.getStringExtra("extra_area_id");
            Logger.error(provinceId, cityId, areaId);
            // The three names are joined with no separator, and submit later appends the typed
            // address directly to this text.
            tvAllianceNearbyConditionLocation.setText(
                    data.getStringExtra("extra_province_name") + data.getStringExtra("extra_city_name") + data.getStringExtra(
                            "extra_area_name"));
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_nearby_condition);
        // Binding has to follow setContentView so that the annotated views already exist in the
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
