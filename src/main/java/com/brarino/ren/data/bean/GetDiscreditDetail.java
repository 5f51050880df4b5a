package com.brarino.ren.data.bean;

/**
 * One discredit notice under the "discredit" key.
 */
public class GetDiscreditDetail {

    private DiscreditInfo discredit;

    public DiscreditInfo getDiscredit() {
        return discredit;
    }

    /**
     * The notice's text and its pictures as comma-separated addresses.
     */
    public static class DiscreditInfo {
        private String content;
        private String img;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
