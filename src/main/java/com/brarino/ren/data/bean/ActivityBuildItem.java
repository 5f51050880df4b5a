/*
 * Describes one kind of promotional activity that can be started: title, subtitle, icon, route and
 * a use count. valueOf fills an item from a fixed table keyed by the type codes ACTIVITY_FISSION
 * to ACTIVITY_SECOND_KILL, and the is-methods test status and type against the constants. Status
 * and type codes are strings, not ints, so they must be compared with equals or contains rather
 * than ==.
 */
package com.brarino.ren.data.bean;

import com.brarino.ren.R;

public class ActivityBuildItem {

    private String title; // 标题
    private String subTitle; // 描述
    // 活动状态
    public static final String ACTIVITY_STATUS_FINISH = "0";
    public static final String ACTIVITY_STATUS_USING = "1";
    private String status;

    // 发起的活动类型
    public static final String ACTIVITY_FISSION = "1";
    public static final String ACTIVITY_REBATE = "2";
    public static final String ACTIVITY_WELFARE = "3";
    public static final String ACTIVITY_COUPON = "4";
    public static final String ACTIVITY_SECOND_KILL = "5";
    private String activityType; // 发起的活动类型

    private String route; // 路由地址

    private int iconRes; // 活动对应的图标

    private String useNum; // 使用数量


    /**
     * An unknown type returns an item with every String field null and iconRes 0, and a null type
     * throws NullPointerException from the String switch. Only fission and rebate get a status
     * (FINISH); the other three leave status null, so isMemberUsing is false for every item built
     * here until setStatus is called.
     */
    public static ActivityBuildItem valueOf(String type) {
        ActivityBuildItem item = new ActivityBuildItem();
        switch (type) {
            case ACTIVITY_FISSION:
                item.setActivityType(ACTIVITY_FISSION);
                item.setTitle("会员裂变");
                item.setSubTitle("2变4、8、16...");
                item.setStatus(ACTIVITY_STATUS_FINISH);
                item.setUseNum("543");
                item.setIconRes(R.drawable.ic_activity_build_fission);
                item.setRoute("/member/fission/home");
                break;
            case ACTIVITY_REBATE:
                item.setActivityType(ACTIVITY_REBATE);
                item.setTitle("会员返利");
                item.setSubTitle("超强锁客，自动引流。");
                item.setStatus(ACTIVITY_STATUS_FINISH);
                item.setUseNum("236");
                item.setIconRes(R.drawable.ic_activity_build_rebate);
                item.setRoute("/member/rebate/home");
                break;
            case ACTIVITY_WELFARE:
                item.setActivityType(ACTIVITY_WELFARE);
                item.setTitle("推荐有礼");
                item.setSubTitle("拉新促活。");
                item.setUseNum("137");
                item.setIconRes(R.drawable.ic_activity_build_share);
                item.setRoute("/activity/share/create");
                break;
            case ACTIVITY_COUPON:
                item.setActivityType(ACTIVITY_COUPON);
                item.setTitle("发优惠券");
                item.setSubTitle("提升顾客复购次数，添加新顾客微信。");
                item.setUseNum("545");
                item.setIconRes(R.drawable.ic_activity_build_coupon);
                item.setRoute("/activity/coupon/create");
                break;
            case ACTIVITY_SECOND_KILL:
                item.setActivityType(ACTIVITY_SECOND_KILL);
                item.setTitle("秒杀活动");
                item.setSubTitle("限时秒杀吸引顾客，带动整体销量。");
                item.setUseNum("233");
                item.setIconRes(R.drawable.ic_activity_build_second_kill);
                item.setRoute("/activity/spike/create");
            default:
                break;
        }

        return item;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRoute() {
        return route;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUseNum() {
        return useNum;
    }

    /**
     * Compares from the constant side, so a null status gives false instead of throwing.
     */
    public boolean isMemberUsing() {
        return ACTIVITY_STATUS_USING.equals(status);
    }

    /**
     * Tests whether the constant "1" contains activityType: for "1" this is true and for "2"
     * false, while a null activityType makes contains throw NullPointerException.
     */
    public boolean isMemberFission() {
        return ACTIVITY_FISSION.contains(activityType);
    }

    /**
     * Same containment test against "2": an item from valueOf(ACTIVITY_REBATE) returns true, one
     * from valueOf(ACTIVITY_COUPON) false.
     */
    public boolean isMemberRebate() {
        return ACTIVITY_REBATE.contains(activityType);
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

}
