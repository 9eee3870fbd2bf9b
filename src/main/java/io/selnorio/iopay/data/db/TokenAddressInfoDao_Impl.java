/*
 * Reads and writes TokenAddressInfo rows through the RoomDatabase passed to the constructor. The
 * constructor builds four reusable write statements once: two inserts that differ only in conflict
 * handling, a delete keyed on address, and a whole-table delete. Each write method runs its
 * statement inside its own transaction. The read methods bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and copy each row's six columns into a new TokenAddressInfo.
 * They return an array, a count, or a LiveData that re-runs its query whenever the table changes.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TokenAddressInfoDao_Impl implements TokenAddressInfoDao {
  /**
   * Shared database handle: every statement, query, transaction and the LiveData invalidation
   * tracker below go through it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert: a row that breaks a uniqueness constraint makes the statement fail instead of
   * overwriting the stored row.
   */
  private final EntityInsertionAdapter<TokenAddressInfo> __insertionAdapterOfTokenAddressInfo;

  /**
   * Same columns and binding as the plain insert, but a conflicting stored row is removed and the
   * new one written in its place.
   */
  private final EntityInsertionAdapter<TokenAddressInfo> __replacingAdapterOfTokenAddressInfo;

  /**
   * Matches only on the address column, so the other fields of the argument play no part in what
   * gets deleted.
   */
  private final EntityDeletionOrUpdateAdapter<TokenAddressInfo> __deletionAdapterOfTokenAddressInfo;

  /**
   * Reused across deleteAll calls; each acquire must be paired with a release so the statement can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the write statements once per DAO instance, so every call below reuses them instead of
   * re-creating the SQL.
   */
  public TokenAddressInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenAddressInfo = new EntityInsertionAdapter<TokenAddressInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder indexes used by bind: 1 is address, through
        // 6 for remark.
        return "INSERT OR ABORT INTO `TokenAddressInfo` (`address`,`name`,`logo`,`type`,`image_urls`,`remark`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull TokenAddressInfo value) {
        stmt.bindString(1, value.getAddress());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getLogo());
        stmt.bindString(4, value.getType());
        // image_urls is the only column with a null branch; the other five are bound with
        // bindString directly and so are expected to be non-null.
        if (value.getImage_urls() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_urls());
        }
        stmt.bindString(6, value.getRemark());
      }
    };
    this.__replacingAdapterOfTokenAddressInfo = new EntityInsertionAdapter<TokenAddressInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TokenAddressInfo` (`address`,`name`,`logo`,`type`,`image_urls`,`remark`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull TokenAddressInfo value) {
        stmt.bindString(1, value.getAddress());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getLogo());
        stmt.bindString(4, value.getType());
        if (value.getImage_urls() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_urls());
        }
        stmt.bindString(6, value.getRemark());
      }
    };
    this.__deletionAdapterOfTokenAddressInfo = new EntityDeletionOrUpdateAdapter<TokenAddressInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `TokenAddressInfo` WHERE `address` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull TokenAddressInfo value) {
        // The single placeholder is the address of the row to remove.
        stmt.bindString(1, value.getAddress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from TokenAddressInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TokenAddressInfo info) {
    // Throws if called from inside a suspending transaction; these blocking calls must run outside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert fails on a conflict, it throws before setTransactionSuccessful, so
      // endTransaction rolls back and the exception reaches the caller.
      __insertionAdapterOfTokenAddressInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIfNonExist(final TokenAddressInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means a row with the same key is overwritten. Calling this twice with different
      // field values leaves the second set stored.
      __replacingAdapterOfTokenAddressInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TokenAddressInfo info) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose address matched, and 0 when none did.
      _total +=__deletionAdapterOfTokenAddressInfo.handle(info);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally, so the transaction is ended after the count
      // has been captured.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and must be returned in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of removed rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits in the outer finally, so the statement is returned even when the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TokenAddressInfo[] queryAddressByType(final String type) {
    // Same SQL and row mapping as queryByType. Both return every row whose type equals the
    // argument.
    final String _sql = "select * from TokenAddressInfo where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied; null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. Each lookup throws if the
      // result lacks that column.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // The array is sized from the row count up front, so the loop fills it exactly. No match
      // gives a zero-length array, never null.
      final TokenAddressInfo[] _result = new TokenAddressInfo[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TokenAddressInfo _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpImage_urls;
        // A NULL image_urls becomes a null field; the other columns are read without this check.
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImage_urls = null;
        } else {
          _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new TokenAddressInfo(_tmpAddress,_tmpName,_tmpLogo,_tmpType,_tmpImage_urls,_tmpRemark);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released here, even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TokenAddressInfo[] queryAllAddress() {
    // There is no filter and no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "select * from TokenAddressInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final TokenAddressInfo[] _result = new TokenAddressInfo[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TokenAddressInfo _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpImage_urls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImage_urls = null;
        } else {
          _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new TokenAddressInfo(_tmpAddress,_tmpName,_tmpLogo,_tmpType,_tmpImage_urls,_tmpRemark);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TokenAddressInfo> queryByAddress(final String address) {
    final String _sql = "select * from TokenAddressInfo where address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    // Watches the TokenAddressInfo table: any write to it re-runs call() and delivers the new
    // value to the LiveData's observers. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TokenAddressInfo"}, false, new Callable<TokenAddressInfo>() {
      @Override
      @Nullable
      public TokenAddressInfo call() throws Exception {
        // The statement bound above is reused on every re-run, so it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final TokenAddressInfo _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result = new TokenAddressInfo(_tmpAddress,_tmpName,_tmpLogo,_tmpType,_tmpImage_urls,_tmpRemark);
          } else {
            // When no row matches, the LiveData carries null, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound statement to the pool once this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public TokenAddressInfo[] queryByType(final String type) {
    final String _sql = "select * from TokenAddressInfo where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final TokenAddressInfo[] _result = new TokenAddressInfo[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TokenAddressInfo _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpImage_urls;
        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
          _tmpImage_urls = null;
        } else {
          _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
        }
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item = new TokenAddressInfo(_tmpAddress,_tmpName,_tmpLogo,_tmpType,_tmpImage_urls,_tmpRemark);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isHasAddressInfo(final String address) {
    // count(*) always yields one row, so the result is the number of rows with this address, for
    // example 0 when none exist. The else branch only guards an empty cursor.
    final String _sql = "select count(*) from TokenAddressInfo where address = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to a String.
    return Collections.emptyList();
  }
}
