/*
 * Gson-mapped record for one member shop, plus a local weight used for ordering and two helpers
 * that build display text. getCategoryNameMsg colours the category name, or substitutes a
 * placeholder when there is none. getCouponSendMsg joins the store and union coupon counts into
 * one sentence. compareTo orders by weight descending, so sorting a list puts the heaviest items
 * first.
 */
package com.brarino.ren.data.bean.alliance;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;

public class BusUnionBusinessItem implements Comparable<BusUnionBusinessItem> {

    // 添加优惠券数
    @SerializedName("add_num")
    private String addNum;
    // 联盟商家id
    @SerializedName("alliance_member_id")
    private String allianceMemberId;
    // 分类id
    @SerializedName("category_id")
    private String categoryId;
    // 分类名
    @SerializedName("category_name")
    private String categoryName;
    // 联盟商家用户id
    @SerializedName("member_user_id")
    private String memberUserId;
    // 图像
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;
    // 名字
    @SerializedName("shop_name")
    private String shopName;
    // 自己发放的优惠券
    @SerializedName("store_send_coupon")
    private String storeSendCoupon;
    // 联盟帮店铺派发的优惠券
    @SerializedName("union_send_coupon")
    private String unionSendCoupon;
    /**
     * Has no annotation, so Gson fills it only from a JSON key literally named "weight"; otherwise
     * it stays 0 until setWeight is called.
     */
    private int weight;

    public BusUnionBusinessItem() {
    }

    public String getAddNum() {
        return addNum;
    }

    public String getAllianceMemberId() {
        return allianceMemberId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The span covers the whole text. A set name is coloured #262626; a null or empty name is
     * replaced by 未设置店铺分类 in #4FA2F8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end
     * from taking the colour.
     */
    public SpannableStringBuilder getCategoryNameMsg() {
        int color = Color.parseColor("#262626");
        String name = categoryName;
        if (TextUtils.isEmpty(name)) {
            color = Color.parseColor("#4FA2F8");
            name = "未设置店铺分类";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(name);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sb.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Store "3" and union "2" give 店铺派发优惠3,联盟帮店铺派发优惠2. A null count is appended as the text
     * "null".
     */
    public String getCouponSendMsg() {
        StringBuilder sb = new StringBuilder("店铺派发优惠");
        sb.append(getStoreSendCoupon());
        sb.append(",联盟帮店铺派发优惠");
        sb.append(getUnionSendCoupon());
        return sb.toString();
    }

    public String getMemberUserId() {
        return memberUserId;
    }

    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreSendCoupon() {
        return storeSendCoupon;
    }

    public String getUnionSendCoupon() {
        return unionSendCoupon;
    }

    public int getWeight() {
        return weight;
    }

    public void setAddNum(String addNum) {
        this.addNum = addNum;
    }

    public void setAllianceMemberId(String allianceMemberId) {
        this.allianceMemberId = allianceMemberId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setMemberUserId(String memberUserId) {
        this.memberUserId = memberUserId;
    }

    public void setShopHeardUrl(String shopHeardUrl) {
        this.shopHeardUrl = shopHeardUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreSendCoupon(String storeSendCoupon) {
        this.storeSendCoupon = storeSendCoupon;
    }

    public void setUnionSendCoupon(String unionSendCoupon) {
        this.unionSendCoupon = unionSendCoupon;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * The arguments are swapped to give descending order. Weights 5 and 2 compare as compare(2,5)
     * = -1, so the weight-5 item comes first. Equal weights return 0 and keep their order under a
     * stable sort.
     */
    @Override
    public int compareTo(BusUnionBusinessItem another) {
        return Integer.compare(another.getWeight(), this.weight);
    }
}
