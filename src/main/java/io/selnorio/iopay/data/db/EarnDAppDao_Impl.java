/*
 * Stores and reads EarnDAppEntry rows in a Room database through three operations: a batch insert
 * that replaces clashing rows, a delete of every row, and a read of all rows sorted by dapp_order.
 * Both write statements are built once in the constructor and reused on every call, and each write
 * runs inside its own transaction. The read opens a cursor, maps each row to an entry and closes
 * the cursor before returning.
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
public final class EarnDAppDao_Impl implements EarnDAppDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EarnDAppEntry> __insertionAdapterOfEarnDAppEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EarnDAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // Binds each entry's twelve fields to the INSERT placeholders by position, so the column list
    // in the SQL and the index passed to each bind call must stay in the same order; adding a
    // column means changing both.
    this.__insertionAdapterOfEarnDAppEntry = new EntityInsertionAdapter<EarnDAppEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique constraint
        // before inserting, so re-inserting an entry with an existing key overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `EarnDAppEntry` (`id`,`apy_end`,`apy_start`,`main_token`,`project_icon`,`project_name`,`term_end`,`term_start`,`type`,`project_link`,`native_link`,`dapp_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EarnDAppEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getApyEnd());
        stmt.bindDouble(3, value.getApyStart());
        stmt.bindString(4, value.getMainToken());
        stmt.bindString(5, value.getProjectIcon());
        stmt.bindString(6, value.getProjectName());
        stmt.bindLong(7, value.getTermEnd());
        stmt.bindLong(8, value.getTermStart());
        stmt.bindLong(9, value.getType());
        stmt.bindString(10, value.getProjectLink());
        stmt.bindString(11, value.getNativeLink());
        stmt.bindLong(12, value.getOrder());
      }
    };
    // A DELETE with no WHERE clause, so it empties the whole table; SharedSQLiteStatement lets
    // repeated calls reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from EarnDAppEntry";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplace(final EarnDAppEntry... dApps) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // One transaction around the whole batch makes it all-or-nothing: if binding or inserting any
    // entry throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
    // already written.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfEarnDAppEntry.insert(dApps);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EarnDAppEntry> queryAll() {
    // Rows come back sorted by dapp_order ascending, so stored orders 3, 1, 2 come out as 1, 2, 3;
    // rows with equal order have no defined relative order.
    final String _sql = "select * from EarnDAppEntry order by dapp_order asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Each column index is resolved by name once before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, so a dropped or renamed column fails here instead of reading
      // the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApyEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "apy_end");
      final int _cursorIndexOfApyStart = CursorUtil.getColumnIndexOrThrow(_cursor, "apy_start");
      final int _cursorIndexOfMainToken = CursorUtil.getColumnIndexOrThrow(_cursor, "main_token");
      final int _cursorIndexOfProjectIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "project_icon");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
      final int _cursorIndexOfTermEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "term_end");
      final int _cursorIndexOfTermStart = CursorUtil.getColumnIndexOrThrow(_cursor, "term_start");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
      final int _cursorIndexOfNativeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "native_link");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_order");
      // Sized to the cursor's row count; an empty table gives an empty list, never null.
      final List<EarnDAppEntry> _result = new ArrayList<EarnDAppEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarnDAppEntry _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final float _tmpApyEnd;
        _tmpApyEnd = _cursor.getFloat(_cursorIndexOfApyEnd);
        final float _tmpApyStart;
        _tmpApyStart = _cursor.getFloat(_cursorIndexOfApyStart);
        final String _tmpMainToken;
        _tmpMainToken = _cursor.getString(_cursorIndexOfMainToken);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        final int _tmpTermEnd;
        _tmpTermEnd = _cursor.getInt(_cursorIndexOfTermEnd);
        final int _tmpTermStart;
        _tmpTermStart = _cursor.getInt(_cursorIndexOfTermStart);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpProjectLink;
        _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
        final String _tmpNativeLink;
        _tmpNativeLink = _cursor.getString(_cursorIndexOfNativeLink);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item = new EarnDAppEntry(_tmpId,_tmpApyEnd,_tmpApyStart,_tmpMainToken,_tmpProjectIcon,_tmpProjectName,_tmpTermEnd,_tmpTermStart,_tmpType,_tmpProjectLink,_tmpNativeLink,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field binds directly as a long, double or string, so no
    // type converters are needed.
    return Collections.emptyList();
  }
}
