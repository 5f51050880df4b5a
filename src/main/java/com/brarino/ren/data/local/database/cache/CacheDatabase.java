/*
 * Offers one process-wide Room database holding the keyword and settle history tables, built on
 * the first getInstance call, and hands out a DAO for each table.
 */
package com.brarino.ren.data.local.database.cache;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.aldetor.common.AppContext;

public abstract class CacheDatabase extends RoomDatabase {

    public static CacheDatabase getInstance() {
        return Holder.instance;
    }

    public abstract KeywordHistoryDao keywordDao();
    public abstract SettleHistoryDao settleHistoryDao();

    private static class Holder {

        private static final CacheDatabase instance;

        static {
            RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.getContext(), CacheDatabase.class, "ibd-cache-db");
            // When the schema version changes and no migration is given, the tables are dropped
            // and recreated, so cached rows are lost.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            instance = (CacheDatabase) builder.build();
        }
    }
}
