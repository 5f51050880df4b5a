/*
 * Saves and loads settle_history rows, one per user id, through the database given to the
 * constructor. insert writes the whole object with INSERT OR REPLACE inside a transaction.
 * findById returns LiveData that re-runs its query after any change to settle_history and maps the
 * row back, column by column, into a SettleHistory.
 */
package com.brarino.ren.data.local.database.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SettleHistoryDaoImpl implements SettleHistoryDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final androidx.room.EntityInsertionAdapter<SettleHistory> __insertionAdapterOfSettleHistory;

  public SettleHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettleHistory = new androidx.room.EntityInsertionAdapter<SettleHistory>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are bound in the order the columns are listed, so bind must
        // keep that order. OR REPLACE on the id key means a second save for the same uid replaces
        // the whole row, and fields that are now null overwrite old values with NULL.
        return "INSERT OR REPLACE INTO `settle_history` (`id`,`real_name`,`mobile_phone`,`contact_email`,`business_license_pic`,`business_license_number`,`merchant_name`,`legal_person`,`id_card_copy`,`id_card_national`,`id_card_name`,`id_card_number`,`id_card_valid_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettleHistory value) {
        // A null uid binds NULL to the NOT NULL id column; SQLite then aborts the insert with a
        // constraint error, because REPLACE cannot supply a value for a column with no default.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // Each optional field binds NULL when unset, since the twelve non-key columns allow null.
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobilePhone());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactEmail());
        }
        if (value.getBusinessLicensePic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicensePic());
        }
        if (value.getBusinessLicenseNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessLicenseNumber());
        }
        if (value.getMerchantName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMerchantName());
        }
        if (value.getLegalPerson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLegalPerson());
        }
        if (value.getIdCardCopy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCardCopy());
        }
        if (value.getIdCardNational() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdCardNational());
        }
        if (value.getIdCardName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdCardName());
        }
        if (value.getIdCardNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdCardNumber());
        }
        if (value.getIdCardValidTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdCardValidTime());
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<SettleHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `settle_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettleHistory value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from keyword_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(SettleHistory settleHistory) {
    // Throws if called inside a suspending transaction, before opening its own transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A thrown insert leaves the transaction unmarked, so endTransaction rolls it back.
      this.__insertionAdapterOfSettleHistory.insert(settleHistory);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<SettleHistory> findById(String uid) {
    // id is the primary key, so the query matches at most one row.
    final String _sql = "select * from settle_history where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and in SQL id = NULL matches no row, so the LiveData then delivers
    // null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Only settle_history is watched, so the LiveData re-runs after a save through insert.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"settle_history"}, false, new Callable<SettleHistory>() {
      @Override
      public SettleHistory call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the select * column order does not matter; a missing
          // column throws instead of reading the wrong value.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRealName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
          final int _cursorIndexOfMobilePhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
          final int _cursorIndexOfContactEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
          final int _cursorIndexOfBusinessLicensePic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_license_pic");
          final int _cursorIndexOfBusinessLicenseNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_license_number");
          final int _cursorIndexOfMerchantName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfLegalPerson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "legal_person");
          final int _cursorIndexOfIdCardCopy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_copy");
          final int _cursorIndexOfIdCardNational = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_national");
          final int _cursorIndexOfIdCardName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_name");
          final int _cursorIndexOfIdCardNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_number");
          final int _cursorIndexOfIdCardValidTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_valid_time");
          final SettleHistory _result;
          // Only the first row is read; with no row the result is null rather than an empty
          // object.
          if(_cursor.moveToFirst()) {
            // The no-argument constructor first fills uid from UserConfig; setUid below replaces
            // it with the row's own id.
            _result = new SettleHistory();
            final String _tmpUid;
            // The id column is NOT NULL, so this branch gives null only if the stored schema
            // differs from the one validated at open.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfId);
            }
            _result.setUid(_tmpUid);
            final String _tmpRealName;
            // The other columns follow the same pattern: a NULL value becomes a null field, and
            // any other value is copied as a String.
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _result.setRealName(_tmpRealName);
            final String _tmpMobilePhone;
            if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
              _tmpMobilePhone = null;
            } else {
              _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
            }
            _result.setMobilePhone(_tmpMobilePhone);
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            _result.setContactEmail(_tmpContactEmail);
            final String _tmpBusinessLicensePic;
            if (_cursor.isNull(_cursorIndexOfBusinessLicensePic)) {
              _tmpBusinessLicensePic = null;
            } else {
              _tmpBusinessLicensePic = _cursor.getString(_cursorIndexOfBusinessLicensePic);
            }
            _result.setBusinessLicensePic(_tmpBusinessLicensePic);
            final String _tmpBusinessLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfBusinessLicenseNumber)) {
              _tmpBusinessLicenseNumber = null;
            } else {
              _tmpBusinessLicenseNumber = _cursor.getString(_cursorIndexOfBusinessLicenseNumber);
            }
            _result.setBusinessLicenseNumber(_tmpBusinessLicenseNumber);
            final String _tmpMerchantName;
            if (_cursor.isNull(_cursorIndexOfMerchantName)) {
              _tmpMerchantName = null;
            } else {
              _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
            }
            _result.setMerchantName(_tmpMerchantName);
            final String _tmpLegalPerson;
            if (_cursor.isNull(_cursorIndexOfLegalPerson)) {
              _tmpLegalPerson = null;
            } else {
              _tmpLegalPerson = _cursor.getString(_cursorIndexOfLegalPerson);
            }
            _result.setLegalPerson(_tmpLegalPerson);
            final String _tmpIdCardCopy;
            if (_cursor.isNull(_cursorIndexOfIdCardCopy)) {
              _tmpIdCardCopy = null;
            } else {
              _tmpIdCardCopy = _cursor.getString(_cursorIndexOfIdCardCopy);
            }
            _result.setIdCardCopy(_tmpIdCardCopy);
            final String _tmpIdCardNational;
            if (_cursor.isNull(_cursorIndexOfIdCardNational)) {
              _tmpIdCardNational = null;
            } else {
              _tmpIdCardNational = _cursor.getString(_cursorIndexOfIdCardNational);
            }
            _result.setIdCardNational(_tmpIdCardNational);
            final String _tmpIdCardName;
            if (_cursor.isNull(_cursorIndexOfIdCardName)) {
              _tmpIdCardName = null;
            } else {
              _tmpIdCardName = _cursor.getString(_cursorIndexOfIdCardName);
            }
            _result.setIdCardName(_tmpIdCardName);
            final String _tmpIdCardNumber;
            if (_cursor.isNull(_cursorIndexOfIdCardNumber)) {
              _tmpIdCardNumber = null;
            } else {
              _tmpIdCardNumber = _cursor.getString(_cursorIndexOfIdCardNumber);
            }
            _result.setIdCardNumber(_tmpIdCardNumber);
            final String _tmpIdCardValidTime;
            if (_cursor.isNull(_cursorIndexOfIdCardValidTime)) {
              _tmpIdCardValidTime = null;
            } else {
              _tmpIdCardValidTime = _cursor.getString(_cursorIndexOfIdCardValidTime);
            }
            _result.setIdCardValidTime(_tmpIdCardValidTime);
          } else {
            // Empty result: observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so each run frees it even when mapping a column
          // throws.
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
