/*
 * Implements the logistics lookups as SQL over express_table, mapping each row's express_id,
 * express_code and express_name onto a new Logistics through its setters. Every method acquires a
 * pooled statement, binds its argument, runs the query and builds the whole list before returning.
 * Results come back as fresh lists; an empty table or no match gives an empty list, never null.
 */
package com.brarino.ren.data.local.database.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads express_table on the calling thread. Each query closes its cursor, then calls release() on its
 * statement in finally, even on error.
 */
public final class LogisticsDaoImpl implements LogisticsDao {
    /**
     * Database handed in by the constructor; all three queries read through it.
     */
    private final RoomDatabase __db;

    public LogisticsDaoImpl(RoomDatabase database) {
        this.__db = database;
        new androidx.room.EntityInsertionAdapter<Logistics>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `express_table` (`express_id`,`express_code`,`express_name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Logistics entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCode());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<Logistics>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `express_table` WHERE `express_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Logistics entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from express_table";
            }
        };
    }

    @Override
    public List<Logistics> searchByName(String name) {
        // The name is wrapped in % wildcards, so "post" matches any express_name containing
        // "post", ignoring ASCII case. An empty name matches every row with a non-null name; a
        // null name makes the pattern NULL and matches none.
        final String _sql = "select * from express_table where express_name like '%'||? ||'%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Room's guard against running this blocking query during a suspending transaction;
        // NativeDatabase permits such calls on the main thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once by name; express_id is the NOT NULL text primary
            // key, so _tmpId is never null for a stored row.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_id");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_code");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_name");
            // Sized to the row count; zero rows yields an empty list.
            final List<Logistics> _result = new ArrayList<Logistics>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Logistics _item;
                _item = new Logistics();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing here, after the single read, lets the pooled statement be reused by the
            // next query.
            _statement.release();
        }
    }

    @Override
    public List<Logistics> findByCode(String code) {
        // LIKE with no added wildcards matches the whole code ignoring ASCII case, e.g. "sf" finds
        // a row stored as "SF"; limit 1 caps the list at one element even if several rows match. A
        // % or _ in code still acts as a wildcard, and null matches nothing.
        final String _sql = "select * from express_table where express_code like ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_id");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_code");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_name");
            // Because of limit 1, the list holds zero or one Logistics.
            final List<Logistics> _result = new ArrayList<Logistics>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Logistics _item;
                _item = new Logistics();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Logistics> findAll() {
        // No arguments, so the pooled statement is acquired with zero bind slots.
        final String _sql = "select * from express_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reads every row on the calling thread and loads the whole table into one list.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_id");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_code");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "express_name");
            final List<Logistics> _result = new ArrayList<Logistics>(_cursor.getCount());
            // Same mapping as searchByName, so a column added to express_table needs changes in
            // all three loops.
            while (_cursor.moveToNext()) {
                final Logistics _item;
                _item = new Logistics();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
