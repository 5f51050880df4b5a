package com.brarino.ren.data.local.database.cache;

import androidx.room.i_2;
import androidx.room.j_2;

import com.aldetor.common.AppContext;

/**
 * Process-wide cache database stored in the file "ibd-cache-db". It exposes one DAO per cache
 * table.
 */
public abstract class CacheDatabase extends j_2 {

    public static CacheDatabase getInstance() {
        return Holder.instance;
    }

    public abstract KeywordHistoryDao keywordDao();
    public abstract SettleHistoryDao settleHistoryDao();

    /**
     * Holder idiom: the instance is built once, on the first getInstance call, under the JVM's
     * class-initialization lock.
     */
    private static class Holder {

        private static final CacheDatabase instance;

        static {
            j_2.a builder = i_2.a(AppContext.getContext(), CacheDatabase.class, "ibd-cache-db");
            builder.a();
            instance = (CacheDatabase) builder.b();
        }
    }
}
