/*
 * Turns an incoming Intent's data URI into a deferred navigation. parseIntent switches on the URI
 * scheme and hands the URI to one of two handlers. Each handler reads query parameters and
 * enqueues a Task on TaskQueue, which opens a detail route through ARouter with the id as an
 * extra. Nothing navigates here; the routes run when TaskQueue.drainQueue is called on the main
 * thread. Unknown schemes, missing data and empty parameters enqueue nothing.
 */
package com.brarino.ren.repository;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;

public class DeepLinkParser {

    /**
     * The holder class delays creating the instance until getInstance first runs. JVM class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class SingletonHolder {
        private static final DeepLinkParser instance = new DeepLinkParser();
    }

    public static DeepLinkParser getInstance() {
        return SingletonHolder.instance;
    }

    private DeepLinkParser() {

    }

    private void handleVersion55Intent(Uri url) {
        // Parameters are checked in a fixed order, pid, id, then shopid. The first non-empty one
        // wins and the rest are ignored. Example: ?pid=5&shopid=9 enqueues only the goods route.
        String goodsId = url.getQueryParameter("pid");
        if (StringUtils.isNotEmpty(goodsId)) {
            Logger.info("parseVersion55Intent: Goods");
            TaskQueue.INSTANCE.enqueue(() -> ARouter.getInstance().build("/goods/detail").withString("extra_goods_id", goodsId).navigation());
            return ;
        }

        String id = url.getQueryParameter("id");
        if (StringUtils.isNotEmpty(id)) {
            Logger.info("parseVersion55Intent: Ad");
            TaskQueue.INSTANCE.enqueue(() -> ARouter.getInstance().build("/advert/detail").withString("extra_advert_id", id).navigation());
            return ;
        }

        String shopId = url.getQueryParameter("shopid");
        if (StringUtils.isNotEmpty(shopId)) {
            Logger.info("parseVersion55Intent: Shop");
            TaskQueue.INSTANCE.enqueue(() -> ARouter.getInstance().build("/shop/detail").withString("extra_shop_id", shopId).navigation());
        }
    }

    private void handleVersion80Intent(Uri url) {
        // Only ba_id is read; without it, nothing is enqueued.
        final String id = url.getQueryParameter("ba_id");
        if (StringUtils.isNotEmpty(id)) {
            Logger.error("parseVersion80Intent: BusinessAlliance");
            Task t = () -> ARouter.getInstance().build("/alliance/magnet").withString("extra_business_alliance_id", id).navigation();
            TaskQueue.INSTANCE.enqueue(t);
        }
    }

    /**
     * The intent must be non-null, because getData is called on it directly.
     */
    public void parseIntent(Intent intent) {
        Uri url = intent.getData();
        Logger.error("parse");
        // A URI with no scheme is skipped, since a switch on a null String would throw a
        // NullPointerException.
        if (url != null && url.getScheme() != null) {
            String scheme = url.getScheme();
            Logger.info("parse: scheme");
            // Scheme matching is exact and case-sensitive. Any other scheme falls through and does
            // nothing.
            switch (scheme) {
                case "com.brarino.ren":
                    handleVersion55Intent(url);
                    break;
                case "com.aldetor.app":
                    handleVersion80Intent(url);
                    break;
            }
        }
    }
}
