package com.brarino.ren.data.local.database.room;

import androidx.room.g_2;
import androidx.room.l;
import androidx.room.u.e_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates and checks both tables and hands out one DAO of each kind per database.
 */
public final class NativeDatabase_Impl extends NativeDatabase {
    private volatile AreaDao areaDao;

    private volatile LogisticsDao logisticsDao;

    /**
     * Empties both tables. The finally block runs however the try ends, so super.h() runs even
     * when a DELETE throws.
     */
    @Override
    public void d() {
        super.a();
        final androidx.sqlite.db.b _db = super.k().b();
        try {
            super.c();
            _db.execSQL("DELETE FROM `area_table`");
            _db.execSQL("DELETE FROM `express_table`");
            super.u();
        } finally {
            super.h();
            // SQLite rejects VACUUM inside an open transaction, so VACUUM is skipped while one is
            // still active. The full WAL checkpoint runs first either way.
            _db.s("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected g_2 f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
        // These table names must match the tables created in the open callback. There are no
        // shadow tables or views.
        return new g_2(this, _shadowTablesMap, _viewTablesMap, "area_table", "express_table");
    }

    @Override
    protected androidx.sqlite.db.c_2 g(androidx.room.a config) {
        final l _openCallback = new l(config, new l.a(1) {
            @Override
            public void a(androidx.sqlite.db.b _db) {
                // The unique index is on the pair (area_id, area_name), so one area_id may appear
                // under several names. SQLite treats NULLs as distinct, so rows with a NULL in
                // either column never collide.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `area_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `area_id` TEXT, `area_name` TEXT, `area_parent` TEXT, `area_level` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_area_table_area_id_area_name` ON `area_table` (`area_id`, `area_name`)");
                // express_id is the NOT NULL primary key; code and name may be null, and only
                // their pair is unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `express_table` (`express_id` TEXT NOT NULL, `express_code` TEXT, `express_name` TEXT, PRIMARY KEY(`express_id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_express_table_express_code_express_name` ON `express_table` (`express_code`, `express_name`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed as the first hash argument to l below; keep both
                // identical.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '519c33416686737cccc3c4c9ebdb7e60')");
            }

            @Override
            public void b(androidx.sqlite.db.b _db) {
                // Drops both tables, then passes the same _db to every entry in h.
                _db.execSQL("DROP TABLE IF EXISTS `area_table`");
                _db.execSQL("DROP TABLE IF EXISTS `express_table`");
                if (NativeDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(androidx.sqlite.db.b _db) {
                if (NativeDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(androidx.sqlite.db.b _db) {
                NativeDatabase_Impl.this.a_4 = _db;
                NativeDatabase_Impl.this.p(_db);
                if (NativeDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = NativeDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        NativeDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(androidx.sqlite.db.b _db) {
            }

            @Override
            public void f(androidx.sqlite.db.b _db) {
                androidx.room.u.c_2.a(_db);
            }

            // Compares the expected shape of each table with the file's actual shape. It stops at
            // the first mismatch and returns both descriptions, so an express_table problem shows
            // only once area_table matches.
            @Override
            protected l.b g(androidx.sqlite.db.b _db) {
                final HashMap<String, e_2.a> _columnsArea = new HashMap<String, e_2.a>(5);
                // The true and 1 here line up with NOT NULL and PRIMARY KEY on id in the CREATE
                // statement. The nullable TEXT columns carry false and 0. Changing a column means
                // changing both places.
                _columnsArea.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsArea.put("area_id", new e_2.a("area_id", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_name", new e_2.a("area_name", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_parent", new e_2.a("area_parent", "TEXT", false, 0, null, 1));
                _columnsArea.put("area_level", new e_2.a("area_level", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b> _foreignKeysArea = new HashSet<e_2.b>(0);
                final HashSet<e_2.d_2> _indicesArea = new HashSet<e_2.d_2>(1);
                _indicesArea.add(new e_2.d_2("index_area_table_area_id_area_name", true, Arrays.asList("area_id", "area_name")));
                final e_2 _infoArea = new e_2("area_table", _columnsArea, _foreignKeysArea, _indicesArea);
                final e_2 _existingArea = e_2.a(_db, "area_table");
                if (!_infoArea.equals(_existingArea)) {
                    return new l.b(false, "area_table(com.brarino.ren.data.local.database.room.Area).\n"
                            + " Expected:\n" + _infoArea + "\n"
                            + " Found:\n" + _existingArea);
                }
                final HashMap<String, e_2.a> _columnsExpress = new HashMap<String, e_2.a>(3);
                // Same pairing as for area_table: express_id is the NOT NULL primary key.
                _columnsExpress.put("express_id", new e_2.a("express_id", "TEXT", true, 1, null, 1));
                _columnsExpress.put("express_code", new e_2.a("express_code", "TEXT", false, 0, null, 1));
                _columnsExpress.put("express_name", new e_2.a("express_name", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b> _foreignKeysExpress = new HashSet<e_2.b>(0);
                final HashSet<e_2.d_2> _indicesExpress = new HashSet<e_2.d_2>(1);
                _indicesExpress.add(new e_2.d_2("index_express_table_express_code_express_name", true, Arrays.asList("express_code", "express_name")));
                final e_2 _infoExpress = new e_2("express_table", _columnsExpress, _foreignKeysExpress, _indicesExpress);
                final e_2 _existingExpress = e_2.a(_db, "express_table");
                if (!_infoExpress.equals(_existingExpress)) {
                    return new l.b(false, "express_table(com.brarino.ren.data.local.database.room.Logistics).\n"
                            + " Expected:\n" + _infoExpress + "\n"
                            + " Found:\n" + _existingExpress);
                }
                return new l.b(true, null);
            }
        }, "519c33416686737cccc3c4c9ebdb7e60", "188383dad70f4cbfb301c12613d932dd");
        final androidx.sqlite.db.c_2.b.a _builder = androidx.sqlite.db.c_2.b.a(config.b);
        _builder.c(config.c);
        _builder.b(_openCallback);
        return config.a.a(_builder.a());
    }

    @Override
    public AreaDao getAreaDao() {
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
