// Stand-in for RichText (com.zzhoujay.richtext), written from the project's callers.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;
        /** Above 0 the links in the text take clicks; 0 (unset) or below, they do not. */
        private int clickable;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Sizes images to the view; this stand-in loads no images, so there is nothing to fix. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public RichTextConfigBuild clickable(int clickable) {
            this.clickable = clickable;
            return this;
        }

        public void into(TextView textView) {
            String html = source == null ? "" : source;
            Spanned text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(html);
            textView.setText(text);
            if (clickable > 0) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
