/*
 * Keeps a replaceable set of DappPromote rows in a Room database. Rows are written with an insert
 * that overwrites any conflicting row and cleared all at once by a reusable DELETE statement. They
 * are read back either all together or singly by id, the latter only when the promote flag is set.
 * Each write runs in its own transaction on the shared RoomDatabase. Each read acquires a pooled
 * query, maps every column into a new DappPromote through its nine-argument constructor, then
 * closes the cursor and releases the query in a finally block.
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

public final class DappPromoteDao_Impl implements DappPromoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DappPromote> __insertionAdapterOfDappPromote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DappPromoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDappPromote = new EntityInsertionAdapter<DappPromote>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts, such as one with the same key, and then
        // inserts this one, so a repeated insert refreshes the stored promotion instead of being
        // dropped.
        return "INSERT OR REPLACE INTO `DappPromote` (`id`,`title`,`logo`,`chain`,`url`,`promote_content`,`promote_content_cn`,`promote`,`token`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DappPromote value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getLogo());
        stmt.bindString(4, value.getChain());
        stmt.bindString(5, value.getUrl());
        stmt.bindString(6, value.getPromoteContent());
        stmt.bindString(7, value.getPromoteContentCN());
        // Stored as 1 or 0; the readers below treat any nonzero value as true.
        final int _tmp = value.getPromote() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindString(9, value.getToken());
      }
    };
    // This statement is compiled once and shared across calls: acquire hands it out and release
    // returns it, so each use must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from DappPromote";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertIfNonExist(final DappPromote promote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID that the insert produced; the surrounding transaction commits only if
      // this call doesn't throw.
      final long _result = __insertionAdapterOfDappPromote.insertAndReturnId(promote);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to its owner even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. The count of deleted rows is discarded, so clearing an already empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DappPromote> queryAll() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "select * from DappPromote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPromoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promote_content");
      final int _cursorIndexOfPromoteContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "promote_content_cn");
      final int _cursorIndexOfPromote = CursorUtil.getColumnIndexOrThrow(_cursor, "promote");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // An empty table yields an empty list, not null.
      final List<DappPromote> _result = new ArrayList<DappPromote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DappPromote _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpChain;
        _tmpChain = _cursor.getString(_cursorIndexOfChain);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPromoteContent;
        _tmpPromoteContent = _cursor.getString(_cursorIndexOfPromoteContent);
        final String _tmpPromoteContentCN;
        _tmpPromoteContentCN = _cursor.getString(_cursorIndexOfPromoteContentCN);
        final boolean _tmpPromote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromote);
        _tmpPromote = _tmp != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item = new DappPromote(_tmpId,_tmpTitle,_tmpLogo,_tmpChain,_tmpUrl,_tmpPromoteContent,_tmpPromoteContentCN,_tmpPromote,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DappPromote queryPromoteDapp(final String id) {
    // A bare promote in WHERE is true for any nonzero value, so a row stored with the flag 0 is
    // skipped. The method returns null both when the id is missing and when that row is not
    // promoted. limit 1 keeps at most one row, which is read via moveToFirst.
    final String _sql = "select * from DappPromote where id == ? and promote limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPromoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promote_content");
      final int _cursorIndexOfPromoteContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "promote_content_cn");
      final int _cursorIndexOfPromote = CursorUtil.getColumnIndexOrThrow(_cursor, "promote");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final DappPromote _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpChain;
        _tmpChain = _cursor.getString(_cursorIndexOfChain);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPromoteContent;
        _tmpPromoteContent = _cursor.getString(_cursorIndexOfPromoteContent);
        final String _tmpPromoteContentCN;
        _tmpPromoteContentCN = _cursor.getString(_cursorIndexOfPromoteContentCN);
        final boolean _tmpPromote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromote);
        _tmpPromote = _tmp != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result = new DappPromote(_tmpId,_tmpTitle,_tmpLogo,_tmpChain,_tmpUrl,_tmpPromoteContent,_tmpPromoteContentCN,_tmpPromote,_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here runs whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
