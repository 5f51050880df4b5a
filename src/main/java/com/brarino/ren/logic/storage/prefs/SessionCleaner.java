/*
 * Wipes local session state in one call: the user and shop preference stores, the push and cache
 * database tables, the push alias, and every shown notification. The steps run in sequence on the
 * calling thread. Notification cancelling is skipped if the service lookup returns null.
 */
package com.brarino.ren.logic.storage.prefs;

import android.app.NotificationManager;
import android.content.Context;

import com.aldetor.common.AppContext;
import com.brarino.ren.data.local.database.cache.CacheDatabase;
import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.internal.push.AliasManager;

/**
 * <p>统一的清理缓存方法
 */
public class SessionCleaner {

    public static void clearAllCaches() {
        UserConfig.INSTANCE.clear();
        ShopSession.INSTANCE.clear();
        PushDatabase.getInstance().clearAllTables();
        AliasManager.getInstance().deleteAlias(AppContext.getContext());
        CacheDatabase.getInstance().clearAllTables();
        NotificationManager manager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
