/*
 * Stores and reads token price points in a Room-backed SQLite table, TokenLineEntry, filtered in
 * queries by address, type and a time range. Writes go through one insertion adapter whose
 * prepared INSERT OR REPLACE statement is bound from each entry's four fields in column order,
 * inside one transaction per call. Reads bind four arguments to a pooled query and turn each
 * cursor row into a new TokenLineEntry. The cursor is closed and the query released in a finally
 * block, so this happens even when mapping a row throws.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TokenLineDao_Impl implements TokenLineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenLineEntry> __insertionAdapterOfTokenLineEntry;

  public TokenLineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenLineEntry = new EntityInsertionAdapter<TokenLineEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key constraint is deleted and
        // the new one written, so inserting the same point again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `TokenLineEntry` (`type`,`address`,`time`,`price`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TokenLineEntry value) {
        // Indices 1 to 4 must match the column order in createQuery; swapping them would store
        // values in the wrong columns.
        statement.bindLong(1, value.getType());
        statement.bindString(2, value.getAddress());
        statement.bindLong(3, value.getTime());
        statement.bindDouble(4, value.getPrice());
      }
    };
  }

  @Override
  public void insertOrReplace(final TokenLineEntry... entries) {
    __db.assertNotSuspendingTransaction();
    // All entries share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every row back, and an empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenLineEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TokenLineEntry> queryByTime(final String address, final int type, final long time,
      final long end) {
    // Both bounds are inclusive and rows come back in ascending time order; for time 100 and end
    // 200, points at 100 and at 200 are both returned, and a time greater than end gives an empty
    // list.
    final String _sql = "select * from TokenLineEntry where address = ? and type = ? and time >= ? and time <= ? order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<TokenLineEntry> _result = new ArrayList<TokenLineEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final TokenLineEntry _item = new TokenLineEntry(_tmpType,_tmpAddress,_tmpTime,_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
