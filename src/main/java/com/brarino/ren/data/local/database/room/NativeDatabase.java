/*
 * Room database for the area and logistics tables, shared as one process-wide instance.
 */
package com.brarino.ren.data.local.database.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.aldetor.common.AppContext;

public abstract class NativeDatabase extends RoomDatabase {

    public static NativeDatabase getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public abstract AreaDao getAreaDao();

    public abstract LogisticsDao getLogisticsDao();

    /**
     * Holds the lazily created singleton database.
     */
    private static class InstanceHolder {
        private static final NativeDatabase INSTANCE;

        static {
            // Runs on the first getInstance call, when the JVM initializes this holder once,
            // thread-safely; the database is seeded from the room.db asset and dropped and rebuilt
            // if no migration fits.
            RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.getContext(), NativeDatabase.class, "room.db");
            builder.createFromAsset("room.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            INSTANCE = (NativeDatabase) builder.build();
        }
    }
}
