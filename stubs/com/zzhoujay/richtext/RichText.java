// Stand-in for RichText (com.zzhoujay.richtext), written from the project's callers: renders
// the HTML text into a TextView through Html.fromHtml; images are not loaded.
package com.zzhoujay.richtext;

public class RichText {

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** This stand-in keeps no cache or pending image loads, so there is nothing to release. */
    public static void recycle() {
    }
}
