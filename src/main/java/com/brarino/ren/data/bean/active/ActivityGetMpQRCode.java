package com.brarino.ren.data.bean.active;

/**
 * A mini program QR code; content is the picture as base64 text, possibly with a data-URL prefix.
 */
public class ActivityGetMpQRCode {

    private String content;

    public String getContent() {
        return content;
    }
}
