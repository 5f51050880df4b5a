/*
 * Backs CacheDatabase with the keyword_history and settle_history tables and the DAOs that use
 * them. Room calls createOpenHelper, whose delegate creates the tables, checks the on-disk schema,
 * drops tables for destructive migration and forwards open and create events to registered
 * callbacks. onOpen stores the open database and starts the invalidation tracker, which lets the
 * DAOs' LiveData queries re-run after writes to either table. The DAO getters create each DAO at
 * most once and reuse it afterwards.
 */
package com.brarino.ren.data.local.database.cache;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CacheDatabase_Impl extends CacheDatabase {

  /**
   * Volatile so that the unlocked null check in keywordDao sees a DAO fully built by another
   * thread; settleHistoryDao below relies on the same rule.
   */
  private volatile KeywordHistoryDao keywordDao;

  private volatile SettleHistoryDao settleHistoryDao;


  /**
   * Empties both tables inside one transaction, so a failure part way leaves both tables
   * unchanged, and refuses to run on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `keyword_history`");
      _db.execSQL("DELETE FROM `settle_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run only after endTransaction, because SQLite rejects VACUUM
      // inside a transaction. The inTransaction check skips VACUUM when a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Neither table has FTS shadow tables or views, so both maps are empty and only the two table
    // names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "keyword_history","settle_history");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version that Room compares with the version
    // stored in the file.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keyword_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `keyword` TEXT)");
        // The unique index on (category, keyword) makes an INSERT OR REPLACE of an existing pair
        // replace that row instead of adding a second one.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keyword_history_category_keyword` ON `keyword_history` (`category`, `keyword`)");
        // settle_history is keyed by a TEXT id that the DAO fills from the user id, so it holds
        // one row per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settle_history` (`id` TEXT NOT NULL, `real_name` TEXT, `mobile_phone` TEXT, `contact_email` TEXT, `business_license_pic` TEXT, `business_license_number` TEXT, `merchant_name` TEXT, `legal_person` TEXT, `id_card_copy` TEXT, `id_card_national` TEXT, `id_card_name` TEXT, `id_card_number` TEXT, `id_card_valid_time` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash, which Room checks on open to detect a
        // changed schema that kept the same version.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3314080b9e577e850127a3f136ac516')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `keyword_history`");
        _db.execSQL("DROP TABLE IF EXISTS `settle_history`");
        if (CacheDatabase_Impl.this.mCallbacks != null) {
          final int _size = CacheDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (CacheDatabase_Impl.this.mCallbacks != null) {
          final int _size = CacheDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        CacheDatabase_Impl.this.mDatabase = _db;
        CacheDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CacheDatabase_Impl.this.mCallbacks != null) {
          final int _size = CacheDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migration; neither table here uses FTS.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsKeywordHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsKeywordHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeywordHistory.put("category", new androidx.room.util.TableInfo.Column("category", "INTEGER", true, 0, null, 1));
        _columnsKeywordHistory.put("keyword", new androidx.room.util.TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysKeywordHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesKeywordHistory = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The expected unique index must match the one created in createAllTables, or validation
        // fails.
        _indicesKeywordHistory.add(new androidx.room.util.TableInfo.Index("index_keyword_history_category_keyword", true, Arrays.asList("category", "keyword")));
        final androidx.room.util.TableInfo _infoKeywordHistory = new androidx.room.util.TableInfo("keyword_history", _columnsKeywordHistory, _foreignKeysKeywordHistory, _indicesKeywordHistory);
        final androidx.room.util.TableInfo _existingKeywordHistory = androidx.room.util.TableInfo.read(_db, "keyword_history");
        if (! _infoKeywordHistory.equals(_existingKeywordHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "keyword_history(com.brarino.ren.data.local.database.cache.KeywordHistory).\n"
                  + " Expected:\n" + _infoKeywordHistory + "\n"
                  + " Found:\n" + _existingKeywordHistory);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSettleHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        // id is the only not-null column and the sole primary key; the other twelve TEXT columns
        // may hold null.
        _columnsSettleHistory.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSettleHistory.put("real_name", new androidx.room.util.TableInfo.Column("real_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("mobile_phone", new androidx.room.util.TableInfo.Column("mobile_phone", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("contact_email", new androidx.room.util.TableInfo.Column("contact_email", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("business_license_pic", new androidx.room.util.TableInfo.Column("business_license_pic", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("business_license_number", new androidx.room.util.TableInfo.Column("business_license_number", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("merchant_name", new androidx.room.util.TableInfo.Column("merchant_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("legal_person", new androidx.room.util.TableInfo.Column("legal_person", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_copy", new androidx.room.util.TableInfo.Column("id_card_copy", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_national", new androidx.room.util.TableInfo.Column("id_card_national", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_name", new androidx.room.util.TableInfo.Column("id_card_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_number", new androidx.room.util.TableInfo.Column("id_card_number", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_valid_time", new androidx.room.util.TableInfo.Column("id_card_valid_time", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSettleHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSettleHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSettleHistory = new androidx.room.util.TableInfo("settle_history", _columnsSettleHistory, _foreignKeysSettleHistory, _indicesSettleHistory);
        final androidx.room.util.TableInfo _existingSettleHistory = androidx.room.util.TableInfo.read(_db, "settle_history");
        if (! _infoSettleHistory.equals(_existingSettleHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "settle_history(com.brarino.ren.data.local.database.cache.SettleHistory).\n"
                  + " Expected:\n" + _infoSettleHistory + "\n"
                  + " Found:\n" + _existingSettleHistory);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {

      }
    }, "f3314080b9e577e850127a3f136ac516", "9130f4e8dfdf3719df4d69f651c6047f");
    // The SQLite helper gets the file name from the Room configuration and the callback above, and
    // the configured factory builds it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public KeywordHistoryDao keywordDao() {
    if (keywordDao != null) {
      return keywordDao;
    } else {
      synchronized(this) {
        if(keywordDao == null) {
          keywordDao = new KeywordHistoryDaoImpl(this);
        }
        return keywordDao;
      }
    }
  }

  @Override
  public SettleHistoryDao settleHistoryDao() {
    if (settleHistoryDao != null) {
      return settleHistoryDao;
    } else {
      synchronized(this) {
        if(settleHistoryDao == null) {
          settleHistoryDao = new SettleHistoryDaoImpl(this);
        }
        return settleHistoryDao;
      }
    }
  }
}
