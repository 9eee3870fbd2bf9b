/*
 * Stores point tasks in Room and looks one up by its action type or its transaction type. Writes
 * go through an insertion adapter inside a transaction. Reads convert the first matching row, or
 * return null when none matches.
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

/**
 * Data access for PointTaskEntry, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointTaskDao_Impl implements PointTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PointTaskEntry> __insertionAdapterOfPointTaskEntry;

  public PointTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointTaskEntry = new EntityInsertionAdapter<PointTaskEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is the key, so inserting an entry whose id already exists replaces that row, and
        // insert also serves as an update.
        return "INSERT OR REPLACE INTO `PointTaskEntry` (`id`,`action_type`,`transaction_type`,`point`,`released`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PointTaskEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getAction_type());
        stmt.bindString(3, value.getTransaction_type());
        stmt.bindString(4, value.getPoint());
        // released is stored as 1 or 0 and read back as not-zero in the cursor converter.
        stmt.bindLong(5, value.getReleased() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final PointTaskEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfPointTaskEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PointTaskEntry queryByActionType(final String actionType) {
    // limit 1 with no order by: when several rows share an action type, which one comes back is
    // not fixed.
    final String _sql = "select * from PointTaskEntry where action_type = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, actionType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioSelnorioIopayDataDbPointTaskEntry(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PointTaskEntry queryByTransaction(final String transaction) {
    // Same lookup on the transaction_type column; no match returns null.
    final String _sql = "select * from PointTaskEntry where transaction_type = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, transaction);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioSelnorioIopayDataDbPointTaskEntry(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name; id is read with getInt to match the entry's constructor.
  private PointTaskEntry __entityCursorConverter_ioSelnorioIopayDataDbPointTaskEntry(@NonNull final Cursor cursor) {
    return new PointTaskEntry(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "action_type")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "point")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "released")) != 0);
  }

  // No type converters are needed for these text, integer and 0/1 columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
