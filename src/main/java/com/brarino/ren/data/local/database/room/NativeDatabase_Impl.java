/*
 * Concrete Room database: it creates and validates the area_table and express_table schema, passes
 * lifecycle events to registered callbacks, and hands out lazily built DAOs. createOpenHelper
 * wires a RoomOpenHelper delegate into the configured SQLite helper factory. On open, the delegate
 * stores the connection and starts invalidation tracking before user callbacks run. The identity
 * hash written into room_master_table must match the one given to RoomOpenHelper, and a database
 * copied from assets must pass onValidateSchema exactly.
 */
package com.brarino.ren.data.local.database.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class NativeDatabase_Impl extends NativeDatabase {
    /**
     * volatile so the unsynchronized first check in getAreaDao sees a fully constructed DAO.
     */
    private volatile AreaDao areaDao;

    private volatile LogisticsDao logisticsDao;

    /**
     * Empties both tables. The finally block runs however the try ends, so super.endTransaction() runs even
     * when a DELETE throws.
     */
    @Override
    public void clearAllTables() {
        // Guards against main-thread use unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `area_table`");
            _db.execSQL("DELETE FROM `express_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged changes into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Neither table has FTS shadow tables or views, so both maps are empty and only the two
        // tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "area_table", "express_table");
    }

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // Delegate(1) sets the schema version to 1; raising it without a migration triggers the
        // destructive fallback set in NativeDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `area_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `area_id` TEXT, `area_name` TEXT, `area_parent` TEXT, `area_level` TEXT)");
                // Unique over the pair, so one area_id may repeat with different names, but the
                // same id and name cannot appear twice.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_table_area_id_area_name` ON `area_table` (`area_id`, `area_name`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `express_table` (`express_id` TEXT NOT NULL, `express_code` TEXT, `express_name` TEXT, PRIMARY KEY(`express_id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_express_table_express_code_express_name` ON `express_table` (`express_code`, `express_name`)");
                // room_master_table stores the identity hash that is checked on each open against
                // the first hash passed to RoomOpenHelper below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '519c33416686737cccc3c4c9ebdb7e60')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `area_table`");
                _db.execSQL("DROP TABLE IF EXISTS `express_table`");
                // After the drop, each registered callback is told of the destructive migration,
                // in registration order.
                if (NativeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (NativeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The connection is stored and the invalidation tracker initialized before
                // callbacks run, so callbacks that query already have tracking in place.
                NativeDatabase_Impl.this.mDatabase = _db;
                NativeDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (NativeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops the triggers that keep FTS tables in sync before migrating; no FTS tables
                // are declared here.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Each column lists name, SQL type, not-null flag, primary-key position, default
                // value and origin; only id is NOT NULL, at key position 1.
                final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(5);
                _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArea.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_name", new TableInfo.Column("area_name", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_parent", new TableInfo.Column("area_parent", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_level", new TableInfo.Column("area_level", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(1);
                _indicesArea.add(new TableInfo.Index("index_area_table_area_id_area_name", true, Arrays.asList("area_id", "area_name")));
                final TableInfo _infoArea = new TableInfo("area_table", _columnsArea, _foreignKeysArea, _indicesArea);
                // Reads the actual table shape from the open database; any difference, e.g. a
                // missing unique index in the copied asset file, fails validation with both shapes
                // in the message.
                final TableInfo _existingArea = TableInfo.read(_db, "area_table");
                if (!_infoArea.equals(_existingArea)) {
                    return new RoomOpenHelper.ValidationResult(false, "area_table(com.brarino.ren.data.local.database.room.Area).\n"
                            + " Expected:\n" + _infoArea + "\n"
                            + " Found:\n" + _existingArea);
                }
                final HashMap<String, TableInfo.Column> _columnsExpress = new HashMap<String, TableInfo.Column>(3);
                // express_id is the only NOT NULL column and the sole primary key, matching the
                // TEXT key in createAllTables.
                _columnsExpress.put("express_id", new TableInfo.Column("express_id", "TEXT", true, 1, null, 1));
                _columnsExpress.put("express_code", new TableInfo.Column("express_code", "TEXT", false, 0, null, 1));
                _columnsExpress.put("express_name", new TableInfo.Column("express_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExpress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExpress = new HashSet<TableInfo.Index>(1);
                _indicesExpress.add(new TableInfo.Index("index_express_table_express_code_express_name", true, Arrays.asList("express_code", "express_name")));
                final TableInfo _infoExpress = new TableInfo("express_table", _columnsExpress, _foreignKeysExpress, _indicesExpress);
                final TableInfo _existingExpress = TableInfo.read(_db, "express_table");
                if (!_infoExpress.equals(_existingExpress)) {
                    return new RoomOpenHelper.ValidationResult(false, "express_table(com.brarino.ren.data.local.database.room.Logistics).\n"
                            + " Expected:\n" + _infoExpress + "\n"
                            + " Found:\n" + _existingExpress);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "519c33416686737cccc3c4c9ebdb7e60", "188383dad70f4cbfb301c12613d932dd");
        // Keeps the configured database name and factory and adds this delegate as the open
        // callback.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(_builder.build());
    }

    @Override
    public AreaDao getAreaDao() {
        // Double-checked locking: once the DAO is set, the fast path skips the lock, and the
        // second check inside synchronized stops two threads from each building an AreaDaoImpl.
        if (areaDao != null) {
            return areaDao;
        } else {
            synchronized (this) {
                if (areaDao == null) {
                    areaDao = new AreaDaoImpl(this);
                }
                return areaDao;
            }
        }
    }

    @Override
    public LogisticsDao getLogisticsDao() {
        // Same lazy, locked creation as getAreaDao, locking on this database instance.
        if (logisticsDao != null) {
            return logisticsDao;
        } else {
            synchronized (this) {
                if (logisticsDao == null) {
                    logisticsDao = new LogisticsDaoImpl(this);
                }
                return logisticsDao;
            }
        }
    }
}
