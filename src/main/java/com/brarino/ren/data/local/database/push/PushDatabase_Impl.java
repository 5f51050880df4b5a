/*
 * Implements the push database's schema handling and DAO access on top of Room. The open helper
 * creates the single push_message_channel table with its unique index on session_type, checks an
 * existing file against that layout, and forwards create, open and destructive-migration events to
 * registered callbacks. The invalidation tracker watches that one table, and that is what lets
 * LiveData queries from the DAO refresh. getChannelDao lazily builds one DAO bound to this
 * database and hands the same instance to every caller.
 */
package com.brarino.ren.data.local.database.push;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PushDatabase_Impl extends PushDatabase {
  /**
   * Volatile, so a DAO built inside the lock is fully visible to threads that read it through the
   * unlocked fast path in getChannelDao.
   */
  private volatile com.brarino.ren.data.local.database.push.PushMessageChannelDao channelDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; a stored file with another version and no migration goes through
    // dropAllTables and then createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // session_type is both the primary key and NOT NULL, so each session type has at most one
        // row; the three text columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_message_channel` (`session_type` INTEGER NOT NULL, `session_name` TEXT, `message_title` TEXT, `message_content` TEXT, `message_time` INTEGER NOT NULL, `message_unread` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, PRIMARY KEY(`session_type`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_push_message_channel_session_type` ON `push_message_channel` (`session_type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity string so a later open can tell whether the file was
        // created with the same layout.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '133d30bc8f3a0ea20da0924b4856a566')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the one table is dropped; callbacks are then told the data was destroyed by
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `push_message_channel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Storing the open handle before the tracker starts lets the base class run queries on it
        // as soon as invalidation tracking begins.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPushMessageChannel = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, SQL type, not-null flag, primary-key position, default value and
        // origin; only session_type has position 1, matching PRIMARY KEY(session_type).
        _columnsPushMessageChannel.put("session_type", new TableInfo.Column("session_type", "INTEGER", true, 1, null, 1));
        _columnsPushMessageChannel.put("session_name", new TableInfo.Column("session_name", "TEXT", false, 0, null, 1));
        _columnsPushMessageChannel.put("message_title", new TableInfo.Column("message_title", "TEXT", false, 0, null, 1));
        _columnsPushMessageChannel.put("message_content", new TableInfo.Column("message_content", "TEXT", false, 0, null, 1));
        _columnsPushMessageChannel.put("message_time", new TableInfo.Column("message_time", "INTEGER", true, 0, null, 1));
        _columnsPushMessageChannel.put("message_unread", new TableInfo.Column("message_unread", "INTEGER", true, 0, null, 1));
        _columnsPushMessageChannel.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessageChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessageChannel = new HashSet<TableInfo.Index>(1);
        _indicesPushMessageChannel.add(new TableInfo.Index("index_push_message_channel_session_type", true, Arrays.asList("session_type")));
        final TableInfo _infoPushMessageChannel = new TableInfo("push_message_channel", _columnsPushMessageChannel, _foreignKeysPushMessageChannel, _indicesPushMessageChannel);
        // Reads the columns, foreign keys and indices actually on disk so they can be compared
        // field by field with the expected layout.
        final TableInfo _existingPushMessageChannel = TableInfo.read(_db, "push_message_channel");
        // Any difference in a column's type, nullability or key position, or in the index, fails
        // validation; the message lists both layouts side by side for diagnosis.
        if (! _infoPushMessageChannel.equals(_existingPushMessageChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "push_message_channel(com.brarino.ren.data.local.database.push.PushMessageChannel).\n"
                  + " Expected:\n" + _infoPushMessageChannel + "\n"
                  + " Found:\n" + _existingPushMessageChannel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "133d30bc8f3a0ea20da0924b4856a566", "bb4441689688f5437bfbbd3f2fa2ebad");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only writes to push_message_channel invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "push_message_channel");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the UI thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so either all rows go or none do.
      _db.execSQL("DELETE FROM `push_message_channel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the write-ahead log is checkpointed into the main file even
      // when the delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is only compacted when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public com.brarino.ren.data.local.database.push.PushMessageChannelDao getChannelDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two racing first callers from each building one.
    if (channelDao != null) {
      return channelDao;
    } else {
      synchronized(this) {
        if(channelDao == null) {
          channelDao = new PushMessageChannelDaoImpl(this);
        }
        return channelDao;
      }
    }
  }
}
