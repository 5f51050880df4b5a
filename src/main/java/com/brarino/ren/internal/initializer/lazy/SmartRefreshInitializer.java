/*
 * Installs, at app startup, the default header and footer factories that a SmartRefreshLayout
 * falls back on when none is set for it.
 */
package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

/**
 * Gives every SmartRefreshLayout of the app the classic pull-to-refresh header and load-more
 * footer.
 */
public class SmartRefreshInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        // These are static settings, so they must be in place before a layout builds its header;
        // each call builds a new header from the context it is passed, not the startup context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (headerContext, layout) -> new ClassicsHeader(headerContext));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (footerContext, layout) -> new ClassicsFooter(footerContext));
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
