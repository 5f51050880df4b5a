/*
 * Implements the area lookups as SQL over area_table, mapping each cursor row's five columns onto
 * a new Area through its setters. The three list queries bind their argument when called but run
 * the query only when the returned Flowable is subscribed, emitting one list and completing.
 * findByAreaId queries at once on the calling thread instead. Each query borrows a RoomSQLiteQuery
 * from Room's pool: the Flowable queries give it back only when their callable is finalized, and
 * findByAreaId gives it back in finally. All work goes through the RoomDatabase passed to the
 * constructor.
 */
package com.brarino.ren.data.local.database.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AreaDaoImpl implements AreaDao {
    /**
     * Database that every query runs against; set once in the constructor and shared by all
     * methods.
     */
    private final RoomDatabase __db;

    /**
     * Keeps the database handle that the query methods read through.
     */
    public AreaDaoImpl(RoomDatabase database) {
        this.__db = database;
        new androidx.room.EntityInsertionAdapter<Area>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `area_table` (`id`,`area_id`,`area_name`,`area_parent`,`area_level`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Area entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getAreaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAreaId());
                }
                if (entity.getAreaName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAreaName());
                }
                if (entity.getAreaParent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAreaParent());
                }
                if (entity.getAreaLevel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAreaLevel());
                }
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<Area>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `area_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Area entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from area_table";
            }
        };
    }

    @Override
    public Flowable<List<Area>> findByLevel(String level) {
        // `in (?)` with one bound value matches rows whose area_level equals it, e.g. level "2"
        // selects every row stored with area_level "2".
        final String _sql = "select * from area_table where area_level in (?)";
        // Borrows a pooled statement with one bind slot; it keeps its binding until finalize below
        // releases it, so every subscription reruns the same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null level binds SQL NULL, and `area_level in (NULL)` is never true, so the Flowable
        // then emits an empty list.
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        // fromCallable defers the query until subscription, on whatever scheduler the subscriber
        // picks; it emits one list and completes, so later table changes are not pushed.
        return Flowable.fromCallable(new Callable<List<Area>>() {
            @Override
            public List<Area> call() throws Exception {
                // The cursor is read fully here and closed in finally, whatever happens during
                // mapping.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name so the loop reads by index; a
                    // missing column throws here rather than per row.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAreaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
                    final int _cursorIndexOfAreaName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
                    final int _cursorIndexOfAreaParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_parent");
                    final int _cursorIndexOfAreaLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_level");
                    // Pre-sizes the list to the row count; no matching rows gives an empty,
                    // non-null list.
                    final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once.
                    while (_cursor.moveToNext()) {
                        final Area _item;
                        _item = new Area();
                        final long _tmpId;
                        // id is declared NOT NULL, so getLong reads a real key rather than a NULL
                        // read back as 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAreaId;
                        // getString returns null for a NULL column, so the nullable text fields
                        // come through as null.
                        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final String _tmpAreaName;
                        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
                        _item.setAreaName(_tmpAreaName);
                        final String _tmpAreaParent;
                        _tmpAreaParent = _cursor.getString(_cursorIndexOfAreaParent);
                        _item.setAreaParent(_tmpAreaParent);
                        final String _tmpAreaLevel;
                        _tmpAreaLevel = _cursor.getString(_cursorIndexOfAreaLevel);
                        _item.setAreaLevel(_tmpAreaLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the borrowed statement to Room's pool only when this callable is
            // garbage-collected, because the Flowable may be subscribed again and needs the
            // binding intact.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Area findByAreaId(String areaId) {
        // Same equality match as findByLevel, on area_id. The unique index covers area_id together
        // with area_name, so several rows can share one area_id.
        final String _sql = "select * from area_table where area_id in (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (areaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, areaId);
        }
        // Room's guard against running this blocking query during a suspending transaction;
        // otherwise the query runs synchronously on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAreaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
            final int _cursorIndexOfAreaName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
            final int _cursorIndexOfAreaParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_parent");
            final int _cursorIndexOfAreaLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_level");
            final Area _result;
            // Only the first row is mapped; further rows with the same area_id are ignored, and no
            // row at all yields null.
            if (_cursor.moveToFirst()) {
                _result = new Area();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpAreaId;
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                _result.setAreaId(_tmpAreaId);
                final String _tmpAreaName;
                _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
                _result.setAreaName(_tmpAreaName);
                final String _tmpAreaParent;
                _tmpAreaParent = _cursor.getString(_cursorIndexOfAreaParent);
                _result.setAreaParent(_tmpAreaParent);
                final String _tmpAreaLevel;
                _tmpAreaLevel = _cursor.getString(_cursorIndexOfAreaLevel);
                _result.setAreaLevel(_tmpAreaLevel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<Area>> findByNameAndLevel(String name, String level) {
        // name is wrapped in % wildcards, so "an" matches any area_name containing "an"; level
        // gets no wildcards, so LIKE compares the whole value ignoring ASCII case, though % or _
        // inside level still act as wildcards. A null name or level makes the LIKE NULL and
        // matches nothing; an empty name matches every non-null area_name.
        final String _sql = "select * from area_table where area_name like '%'||? ||'%' AND area_level like?";
        // Two bind slots, filled in order: name first, then level.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        // Deferred like findByLevel: runs on subscription, emits one list, and keeps the statement
        // until the callable is finalized.
        return Flowable.fromCallable(new Callable<List<Area>>() {
            @Override
            public List<Area> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAreaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
                    final int _cursorIndexOfAreaName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
                    final int _cursorIndexOfAreaParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_parent");
                    final int _cursorIndexOfAreaLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_level");
                    final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Area _item;
                        _item = new Area();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAreaId;
                        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final String _tmpAreaName;
                        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
                        _item.setAreaName(_tmpAreaName);
                        final String _tmpAreaParent;
                        _tmpAreaParent = _cursor.getString(_cursorIndexOfAreaParent);
                        _item.setAreaParent(_tmpAreaParent);
                        final String _tmpAreaLevel;
                        _tmpAreaLevel = _cursor.getString(_cursorIndexOfAreaLevel);
                        _item.setAreaLevel(_tmpAreaLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Area>> findByParent(String parent) {
        // Selects the direct children of one area, the rows whose area_parent equals the given
        // value. A null parent matches nothing, so rows whose area_parent is NULL cannot be
        // fetched through this method.
        final String _sql = "select * from area_table where area_parent in (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parent);
        }
        // Runs lazily per subscription, with the same row mapping and statement lifetime as
        // findByLevel.
        return Flowable.fromCallable(new Callable<List<Area>>() {
            @Override
            public List<Area> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAreaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
                    final int _cursorIndexOfAreaName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
                    final int _cursorIndexOfAreaParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_parent");
                    final int _cursorIndexOfAreaLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area_level");
                    final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Area _item;
                        _item = new Area();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpAreaId;
                        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final String _tmpAreaName;
                        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
                        _item.setAreaName(_tmpAreaName);
                        final String _tmpAreaParent;
                        _tmpAreaParent = _cursor.getString(_cursorIndexOfAreaParent);
                        _item.setAreaParent(_tmpAreaParent);
                        final String _tmpAreaLevel;
                        _tmpAreaLevel = _cursor.getString(_cursorIndexOfAreaLevel);
                        _item.setAreaLevel(_tmpAreaLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
