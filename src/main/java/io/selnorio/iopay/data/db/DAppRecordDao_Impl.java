/*
 * Keeps a table of DAppRecord rows, each with url, loadUrl, a numeric time, logo and chains. It
 * supports insert, clear-all, a full listing and a substring search on url. The constructor
 * prepares an insert adapter and a shared DELETE statement, both bound to the same RoomDatabase.
 * Writes run inside transactions, and each of the two queries reads a cursor into a new list.
 * queryAllDAppRecords puts the largest time first, while searchRecords filters on url and applies
 * no ordering.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAppRecordDao_Impl implements DAppRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DAppRecord> __insertionAdapterOfDAppRecord;

  // One DELETE statement is compiled once and handed out through acquire and release, so it is
  // reused across calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDAppRecord;

  public DAppRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDAppRecord = new EntityInsertionAdapter<DAppRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a record that collides with an existing row on a uniqueness constraint
        // replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `DAppRecord` (`url`,`loadUrl`,`time`,`logo`,`chains`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DAppRecord value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getLoadUrl());
        stmt.bindLong(3, value.getTime());
        stmt.bindString(4, value.getLogo());
        stmt.bindString(5, value.getChains());
      }
    };
    this.__preparedStmtOfDeleteAllDAppRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DAppRecord";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllDAppRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // therefore goes back to the shared slot even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDAppRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDAppRecord.release(_stmt);
    }
  }

  @Override
  public long insertRecord(final DAppRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the inserted row. The value is captured
      // before setTransactionSuccessful and handed back after endTransaction commits in the
      // finally block.
      long _result = __insertionAdapterOfDAppRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DAppRecord> queryAllDAppRecords() {
    // Sorting on time descending puts the largest time first; for example, rows with times 100,
    // 300 and 200 come back as 300, 200, 100.
    final String _sql = "select * from DAppRecord order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLoadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUrl");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      // The list is presized to the cursor's row count. An empty table gives an empty list rather
      // than null.
      final List<DAppRecord> _result = new ArrayList<DAppRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DAppRecord _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLoadUrl;
        _tmpLoadUrl = _cursor.getString(_cursorIndexOfLoadUrl);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new DAppRecord(_tmpUrl,_tmpLoadUrl,_tmpTime,_tmpLogo,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DAppRecord> searchRecords(final String searchStr) {
    // The argument is wrapped as '%' || searchStr || '%', so "abc" matches any url containing abc,
    // such as "xabcx". An empty string matches every non-null url. Any % or _ inside searchStr
    // acts as a LIKE wildcard, because it is bound as is.
    final String _sql = "select * from DAppRecord where  url like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchStr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLoadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUrl");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final List<DAppRecord> _result = new ArrayList<DAppRecord>(_cursor.getCount());
      // Each row becomes a new DAppRecord in cursor order, and that order is not defined here
      // because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final DAppRecord _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLoadUrl;
        _tmpLoadUrl = _cursor.getString(_cursorIndexOfLoadUrl);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new DAppRecord(_tmpUrl,_tmpLoadUrl,_tmpTime,_tmpLogo,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because the columns are text plus one long, and none of them needs a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
