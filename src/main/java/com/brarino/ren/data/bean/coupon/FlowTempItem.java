/*
 * Holds one template entry's identifiers, names, images, descriptions and counts as plain strings,
 * with a getter and setter per field and no logic between them.
 */
package com.brarino.ren.data.bean.coupon;

public class FlowTempItem {

    /**
     * There are no annotations, so the field names double as serialized keys, and renaming any
     * field changes what it binds to.
     */
    private String activity_id;
    /**
     * activity_id and activity_type are separate strings, with no check that they agree.
     */
    private String activity_type;
    private String article_id;
    private String article_img;
    private String article_name;
    /**
     * Stored as given; nothing here validates the category id.
     */
    private String cate_id;
    private String module_desc;
    private String preview_img;
    /**
     * use_nums and yingliu_nums are strings, so they need parsing before any arithmetic and may be
     * null when absent.
     */
    private String use_nums;
    private String yingliu_nums;
    /**
     * Free text stored as given.
     */
    private String yingxiao_desc;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_img() {
        return article_img;
    }

    public String getArticle_name() {
        return article_name;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getModule_desc() {
        return module_desc;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public String getUse_nums() {
        return use_nums;
    }

    public String getYingliu_nums() {
        return yingliu_nums;
    }

    public String getYingxiao_desc() {
        return yingxiao_desc;
    }

    /**
     * Setters assign without validation, so null or empty values pass through unchanged.
     */
    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_img(String article_img) {
        this.article_img = article_img;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setModule_desc(String module_desc) {
        this.module_desc = module_desc;
    }

    public void setPreview_img(String preview_img) {
        this.preview_img = preview_img;
    }

    public void setUse_nums(String use_nums) {
        this.use_nums = use_nums;
    }

    public void setYingliu_nums(String yingliu_nums) {
        this.yingliu_nums = yingliu_nums;
    }

    public void setYingxiao_desc(String yingxiao_desc) {
        this.yingxiao_desc = yingxiao_desc;
    }
}
