package com.brarino.ren.data.bean;

/**
 * An article of the news list. type and format are set by the list: type 1 is a date header row
 * whose format holds the date text, type 2 an article row.
 */
public class ArticleBean {

    private String title;
    private String img;
    private String url;
    private String time;
    private int type;
    private String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }
}
