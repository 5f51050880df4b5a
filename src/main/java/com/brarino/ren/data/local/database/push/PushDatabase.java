/*
 * Holds one process-wide database for push message channel rows, built on first use and read
 * through getChannelDao. Schema changes without a migration drop and recreate the tables, so
 * stored rows are lost.
 */
package com.brarino.ren.data.local.database.push;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.aldetor.common.AppContext;

public abstract class PushDatabase extends RoomDatabase {

    public abstract PushMessageChannelDao getChannelDao();

    // The database is built on first access to getInstance().
    private static class InstanceHolder {
        /**
         * Set once when the JVM initialises this holder class, so concurrent first callers all get
         * the same instance.
         */
        private static final PushDatabase instance;

        static {
            RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.getContext(),
                    PushDatabase.class, "pushMessage.db");
            builder.fallbackToDestructiveMigration();
            // Lets DAO calls such as findBySessionType run on the UI thread without Room rejecting
            // them.
            builder.allowMainThreadQueries();
            instance = (PushDatabase) builder.build();
        }
    }

    public static PushDatabase getInstance() {
        return InstanceHolder.instance;

    }


}
