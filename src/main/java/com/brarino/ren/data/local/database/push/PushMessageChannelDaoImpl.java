/*
 * Implements channel storage over Room. saveChannel inserts a row inside a transaction and
 * replaces any row that has the same session type. findBySessionType runs the select once and maps
 * the first row, or returns null. observeBySessionType wraps the same select in LiveData, which
 * the database's invalidation tracker re-runs whenever push_message_channel changes.
 */
package com.brarino.ren.data.local.database.push;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PushMessageChannelDaoImpl implements PushMessageChannelDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PushMessageChannel> insertionAdapter;

  public PushMessageChannelDaoImpl(RoomDatabase database) {
    this.database = database;
    // The insert statement is compiled once and reused by every saveChannel call on this DAO.
    this.insertionAdapter = new EntityInsertionAdapter<PushMessageChannel>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE keyed on the session_type primary key makes saving an upsert; saving type 2
        // twice leaves only the second row.
        return "INSERT OR REPLACE INTO `push_message_channel` (`session_type`,`session_name`,`message_title`,`message_content`,`message_time`,`message_unread`,`content_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessageChannel value) {
        // Bind positions 1 to 7 follow the column list of the query; text fields are bound as SQL
        // NULL when the getter returns null, while numeric fields are always bound.
        stmt.bindLong(1, value.getSessionType());
        if (value.getSessionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionName());
        }
        if (value.getMessageTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageTitle());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageContent());
        }
        stmt.bindLong(5, value.getMessageTime());
        stmt.bindLong(6, value.getMessageUnread());
        // The int content type is widened to a long for binding.
        stmt.bindLong(7, value.getContentType());
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from push_message_channel";
      }
    };
  }

  @Override
  public void saveChannel(PushMessageChannel channel) {
    // Fails fast when called from inside a coroutine-suspending transaction, which this blocking
    // call cannot join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(channel);
      // Without this mark, endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PushMessageChannel findBySessionType(int sessionType) {
    // A single bound value in IN (?) makes this the same as session_type = ?.
    final String _sql = "select * from push_message_channel where session_type in (?)";
    // Takes a pooled statement with one argument slot; release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionType);
    database.assertNotSuspendingTransaction();
    // Runs directly on the caller's thread; false means no copy of the cursor is made.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name, so the select * order does not matter; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfSessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "session_name");
      final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
      final int _cursorIndexOfMessageUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "message_unread");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final PushMessageChannel _result;
      // Only the first row is read; the unique index on session_type allows no more than one match
      // anyway.
      if (_cursor.moveToFirst()) {
        _result = new PushMessageChannel();
        final long _tmpSessionType;
        _tmpSessionType = _cursor.getLong(_cursorIndexOfSessionType);
        _result.setSessionType(_tmpSessionType);
        final String _tmpSessionName;
        _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        _result.setSessionName(_tmpSessionName);
        final String _tmpMessageTitle;
        _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        _result.setMessageTitle(_tmpMessageTitle);
        final String _tmpMessageContent;
        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        _result.setMessageContent(_tmpMessageContent);
        final long _tmpMessageTime;
        _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        _result.setMessageTime(_tmpMessageTime);
        final long _tmpMessageUnread;
        _tmpMessageUnread = _cursor.getLong(_cursorIndexOfMessageUnread);
        _result.setMessageUnread(_tmpMessageUnread);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
      } else {
        // No stored row for that session type gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the statement in finally happens even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<PushMessageChannel> observeBySessionType(int sessionType) {
    final String _sql = "select * from push_message_channel where session_type in (?)";
    // The statement is bound once here and reused each time the callable re-runs, so the session
    // type is fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionType);
    // Naming the table registers the observer with the invalidation tracker; false means the query
    // runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"push_message_channel"}, false, new Callable<PushMessageChannel>() {
      @Override
      public PushMessageChannel call() throws Exception {
        // Runs on Room's query executor, first when the LiveData becomes active and again after
        // each change to the table.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
          final int _cursorIndexOfSessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "session_name");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "message_title");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "message_content");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_time");
          final int _cursorIndexOfMessageUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "message_unread");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final PushMessageChannel _result;
          // Maps the first row exactly as findBySessionType does; observers receive null while no
          // row exists for the session type.
          if (_cursor.moveToFirst()) {
            _result = new PushMessageChannel();
            final long _tmpSessionType;
            _tmpSessionType = _cursor.getLong(_cursorIndexOfSessionType);
            _result.setSessionType(_tmpSessionType);
            final String _tmpSessionName;
            _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
            _result.setSessionName(_tmpSessionName);
            final String _tmpMessageTitle;
            _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            _result.setMessageTitle(_tmpMessageTitle);
            final String _tmpMessageContent;
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            _result.setMessageContent(_tmpMessageContent);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _result.setMessageTime(_tmpMessageTime);
            final long _tmpMessageUnread;
            _tmpMessageUnread = _cursor.getLong(_cursorIndexOfMessageUnread);
            _result.setMessageUnread(_tmpMessageUnread);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _result.setContentType(_tmpContentType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable object is finalized.
        _statement.release();
      }
    });
  }
}
