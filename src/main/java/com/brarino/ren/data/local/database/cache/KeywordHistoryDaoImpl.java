/*
 * Runs the keyword_history insert, delete-all and recent-by-category queries against the database
 * passed to the constructor. Writes use statements built once in the constructor, and each runs in
 * its own transaction. The category query returns LiveData that the invalidation tracker re-runs
 * after any change to keyword_history.
 */
package com.brarino.ren.data.local.database.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class KeywordHistoryDaoImpl implements KeywordHistoryDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<KeywordHistory> __insertionAdapterOfKeywordHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeywordHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeywordHistory = new androidx.room.EntityInsertionAdapter<KeywordHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id. OR REPLACE together
        // with the unique (category, keyword) index means inserting (1, "shoes") twice leaves one
        // row with a new, larger id, which moves it to the front of findByCategory results.
        return "INSERT OR REPLACE INTO `keyword_history` (`id`,`category`,`keyword`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordHistory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory());
        if (value.getKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyword());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<KeywordHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `keyword_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled delete statement is kept and shared; deleteAll acquires it and must release it
    // after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from keyword_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(KeywordHistory history) {
    // Throws if called inside a suspending transaction, before any work is done.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfKeywordHistory.insert(history);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is released in finally, after the transaction ends, so it is returned even
    // when the delete throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<KeywordHistory>> findByCategory(int category, int limit) {
    // Newest rows come first because ids grow with each insert. For example, with limit 5 and
    // seven rows in category 2, the five highest ids are returned. SQLite treats a negative limit
    // as no limit.
    final String _sql = "select * from keyword_history where category in (?) order by id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The false argument means the query does not run inside a transaction; the Callable runs
    // again after every change to keyword_history.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"keyword_history"}, false, new Callable<List<KeywordHistory>>() {
      @Override
      public List<KeywordHistory> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfKeyword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // The list is sized from the row count, so an empty result gives an empty list, not
          // null.
          final List<KeywordHistory> _result = new ArrayList<KeywordHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final KeywordHistory _item;
            // The constructor has no id parameter, so the id is read separately and set
            // afterwards.
            _item = new KeywordHistory(_tmpCategory,_tmpKeyword);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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
