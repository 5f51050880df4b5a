package com.brarino.ren.data.local.database.cache;

import androidx.room.g_2;
import androidx.room.j_2;
import androidx.room.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database over the two cache tables, keyword_history and settle_history.
 */
public final class CacheDatabase_Impl extends CacheDatabase {

  private volatile KeywordHistoryDao keywordDao;

  private volatile SettleHistoryDao settleHistoryDao;


  /**
   * Empties both tables. The checkpoint and VACUUM sit in finally, so they run even if a DELETE
   * throws. VACUUM is skipped while a transaction is still open, because SQLite refuses VACUUM
   * inside a transaction.
   */
  @Override
  public void d() {
    super.a();
    final androidx.sqlite.db.b _db = super.k().b();
    try {
      super.c();
      _db.execSQL("DELETE FROM `keyword_history`");
      _db.execSQL("DELETE FROM `settle_history`");
      super.u();
    } finally {
      super.h();
      _db.s("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The table names here must match the tables created below. The empty maps mean there are no
   * shadow tables and no views.
   */
  @Override
  protected g_2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "keyword_history","settle_history");
  }

  @Override
  protected androidx.sqlite.db.c_2 g(androidx.room.a configuration) {
    final androidx.room.l _openCallback = new androidx.room.l(configuration, new androidx.room.l.a(2) {
      @Override
      public void a(androidx.sqlite.db.b _db) {
        // Schema for a fresh file. Any column or index change here must also be made in the check
        // in g below, or that check fails when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keyword_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `keyword` TEXT)");
        // This unique index makes a second row with the same category and keyword a conflict. The
        // DAO's INSERT OR REPLACE resolves it by deleting the older row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keyword_history_category_keyword` ON `keyword_history` (`category`, `keyword`)");
        // settle_history is keyed by a text id. Every other column may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settle_history` (`id` TEXT NOT NULL, `real_name` TEXT, `mobile_phone` TEXT, `contact_email` TEXT, `business_license_pic` TEXT, `business_license_number` TEXT, `merchant_name` TEXT, `legal_person` TEXT, `id_card_copy` TEXT, `id_card_national` TEXT, `id_card_name` TEXT, `id_card_number` TEXT, `id_card_valid_time` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the first hash passed to the open callback below, so change
        // both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3314080b9e577e850127a3f136ac516')");
      }

      @Override
      public void b(androidx.sqlite.db.b _db) {
        // Both tables are dropped before any entry of h is called. A null h is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `keyword_history`");
        _db.execSQL("DROP TABLE IF EXISTS `settle_history`");
        if (CacheDatabase_Impl.this.h != null) {
          final int _size = CacheDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(androidx.sqlite.db.b _db) {
        if (CacheDatabase_Impl.this.h != null) {
          final int _size = CacheDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.b _db) {
        // The handle is stored before p and the entries of h run, so they can already use it.
        CacheDatabase_Impl.this.a_4 = _db;
        CacheDatabase_Impl.this.p(_db);
        if (CacheDatabase_Impl.this.h != null) {
          final int _size = CacheDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            CacheDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(androidx.sqlite.db.b _db) {
        androidx.room.u.c_2.a(_db);
      }

      @Override
      protected l.b g(androidx.sqlite.db.b _db) {
        // Rebuilds the expected shape of each table and compares it with what the file holds. A
        // mismatch returns false, with both shapes in the message.
        final HashMap<String, androidx.room.u.e_2.a> _columnsKeywordHistory = new HashMap<String, androidx.room.u.e_2.a>(3);
        _columnsKeywordHistory.put("id", new androidx.room.u.e_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsKeywordHistory.put("category", new androidx.room.u.e_2.a("category", "INTEGER", true, 0, null, 1));
        _columnsKeywordHistory.put("keyword", new androidx.room.u.e_2.a("keyword", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.u.e_2.b> _foreignKeysKeywordHistory = new HashSet<androidx.room.u.e_2.b>(0);
        final HashSet<androidx.room.u.e_2.d_2> _indicesKeywordHistory = new HashSet<androidx.room.u.e_2.d_2>(1);
        _indicesKeywordHistory.add(new androidx.room.u.e_2.d_2("index_keyword_history_category_keyword", true, Arrays.asList("category", "keyword")));
        final androidx.room.u.e_2 _infoKeywordHistory = new androidx.room.u.e_2("keyword_history", _columnsKeywordHistory, _foreignKeysKeywordHistory, _indicesKeywordHistory);
        final androidx.room.u.e_2 _existingKeywordHistory = androidx.room.u.e_2.a(_db, "keyword_history");
        // keyword_history is checked first, so a file wrong in both tables reports only
        // keyword_history.
        if (! _infoKeywordHistory.equals(_existingKeywordHistory)) {
          return new l.b(false, "keyword_history(com.brarino.ren.data.local.database.cache.KeywordHistory).\n"
                  + " Expected:\n" + _infoKeywordHistory + "\n"
                  + " Found:\n" + _existingKeywordHistory);
        }
        // Thirteen expected columns, the same as in CREATE TABLE above. Only id is NOT NULL.
        final HashMap<String, androidx.room.u.e_2.a> _columnsSettleHistory = new HashMap<String, androidx.room.u.e_2.a>(13);
        _columnsSettleHistory.put("id", new androidx.room.u.e_2.a("id", "TEXT", true, 1, null, 1));
        _columnsSettleHistory.put("real_name", new androidx.room.u.e_2.a("real_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("mobile_phone", new androidx.room.u.e_2.a("mobile_phone", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("contact_email", new androidx.room.u.e_2.a("contact_email", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("business_license_pic", new androidx.room.u.e_2.a("business_license_pic", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("business_license_number", new androidx.room.u.e_2.a("business_license_number", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("merchant_name", new androidx.room.u.e_2.a("merchant_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("legal_person", new androidx.room.u.e_2.a("legal_person", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_copy", new androidx.room.u.e_2.a("id_card_copy", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_national", new androidx.room.u.e_2.a("id_card_national", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_name", new androidx.room.u.e_2.a("id_card_name", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_number", new androidx.room.u.e_2.a("id_card_number", "TEXT", false, 0, null, 1));
        _columnsSettleHistory.put("id_card_valid_time", new androidx.room.u.e_2.a("id_card_valid_time", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.u.e_2.b> _foreignKeysSettleHistory = new HashSet<androidx.room.u.e_2.b>(0);
        final HashSet<androidx.room.u.e_2.d_2> _indicesSettleHistory = new HashSet<androidx.room.u.e_2.d_2>(0);
        final androidx.room.u.e_2 _infoSettleHistory = new androidx.room.u.e_2("settle_history", _columnsSettleHistory, _foreignKeysSettleHistory, _indicesSettleHistory);
        final androidx.room.u.e_2 _existingSettleHistory = androidx.room.u.e_2.a(_db, "settle_history");
        if (! _infoSettleHistory.equals(_existingSettleHistory)) {
          return new l.b(false, "settle_history(com.brarino.ren.data.local.database.cache.SettleHistory).\n"
                  + " Expected:\n" + _infoSettleHistory + "\n"
                  + " Found:\n" + _existingSettleHistory);
        }
        // Reached only when both tables match exactly.
        return new l.b(true, null);
      }

      @Override
      public void e(androidx.sqlite.db.b db) {

      }
    }, "f3314080b9e577e850127a3f136ac516", "9130f4e8dfdf3719df4d69f651c6047f");
    // The helper is built with the callback above, so creation, validation and open all go through
    // it.
    final androidx.sqlite.db.c_2.b.a _sqliteConfigBuilder = androidx.sqlite.db.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final androidx.sqlite.db.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final androidx.sqlite.db.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Lazy creation with double-checked locking. The field is volatile, so a thread reading it
   * outside the lock never sees a half-built DAO.
   */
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

  /**
   * Same lazy pattern as keywordDao. Both DAOs lock on this database object.
   */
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
