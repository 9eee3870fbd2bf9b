/*
 * Keeps the user's watched tokens in Room. Whole entries are written by an insertion adapter, read
 * back either all at once or one by id, and removed one at a time through a shared prepared
 * DELETE. Price, change, volume and cap figures are strings both ways; decimals is the only
 * numeric column.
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

/**
 * Data access for WatchTokenEntry, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchTokenDao_Impl implements WatchTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WatchTokenEntry> __insertionAdapterOfWatchTokenEntry;

  // One DELETE by id, prepared once and lent out per call; each acquire in deleteToken is paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteToken;

  public WatchTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchTokenEntry = new EntityInsertionAdapter<WatchTokenEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen columns matched by index to the binds below. An entry with an existing id
        // replaces the stored row, so saving a token again refreshes its market figures.
        return "INSERT OR REPLACE INTO `WatchTokenEntry` (`id`,`image`,`symbol`,`decimals`,`name`,`current_price`,`price_change_24h`,`price_change_percentage_24h`,`total_volume`,`market_cap`,`chain_id`,`chain_name`,`chain_logo`,`contract`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final WatchTokenEntry value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImage());
        stmt.bindString(3, value.getSymbol());
        // The text columns are bound with no null check, and the platform's binding rejects a null
        // string, so those getters must return values.
        stmt.bindLong(4, value.getDecimals());
        stmt.bindString(5, value.getName());
        stmt.bindString(6, value.getCurrent_price());
        stmt.bindString(7, value.getPrice_change_24h());
        stmt.bindString(8, value.getPrice_change_percentage_24h());
        stmt.bindString(9, value.getTotal_volume());
        stmt.bindString(10, value.getMarket_cap());
        stmt.bindString(11, value.getChain_id());
        stmt.bindString(12, value.getChain_name());
        stmt.bindString(13, value.getChain_logo());
        stmt.bindString(14, value.getContract());
      }
    };
    this.__preparedStmtOfDeleteToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from WatchTokenEntry where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplace(final WatchTokenEntry... watchTokenEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Several tokens can be saved in one call; they share one transaction and are rolled back
      // together if any insert throws.
      __insertionAdapterOfWatchTokenEntry.insert(watchTokenEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WatchTokenEntry> queryAll() {
    // No order by, so the list order is whatever SQLite returns; an empty table gives an empty
    // list.
    final String _sql = "select * from WatchTokenEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WatchTokenEntry> _result = new ArrayList<WatchTokenEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ioSelnorioIopayDataDbWatchTokenEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WatchTokenEntry queryToken(final String id) {
    // The SQL has no limit, but only the cursor's first row is converted; an unknown id gives
    // null.
    final String _sql = "select * from WatchTokenEntry where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioSelnorioIopayDataDbWatchTokenEntry(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteToken(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToken.acquire();
    // Each call binds index 1 afresh, overwriting whatever the shared statement held from an
    // earlier call.
    _stmt.bindString(1, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not stored changes no rows and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even if the transaction throws, so the shared statement is never left checked
      // out.
      __preparedStmtOfDeleteToken.release(_stmt);
    }
  }

  // Reads by column name, so a missing column throws. decimals comes back through getInt and every
  // other column through getString.
  private WatchTokenEntry __entityCursorConverter_ioSelnorioIopayDataDbWatchTokenEntry(@NonNull final Cursor cursor) {
    return new WatchTokenEntry(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "image")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "symbol")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "decimals")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "current_price")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "price_change_24h")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "price_change_percentage_24h")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "total_volume")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "market_cap")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain_name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain_logo")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contract")));
  }

  // Empty, since these text and integer columns need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
