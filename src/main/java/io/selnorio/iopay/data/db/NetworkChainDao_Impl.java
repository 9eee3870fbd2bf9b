/*
 * Keeps the list of known networks in Room. The insertion adapter writes a whole NetworkChain.
 * Each query prepares a pooled statement, runs it on the calling thread and maps rows back by
 * column name. The chain id is stored as text, so numeric lookups go through LIKE, which compares
 * the values as text.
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
 * Data access for NetworkChain, keyed by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkChainDao_Impl implements NetworkChainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkChain> __insertionAdapterOfNetworkChain;

  public NetworkChainDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkChain = new EntityInsertionAdapter<NetworkChain>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns an insert with an existing key into a replacement of that row. Columns
        // 1 to 7 line up with the binds below.
        return "INSERT OR REPLACE INTO `NetworkChain` (`name`,`icon`,`chain`,`chain_id`,`rpc`,`info_url`,`symbol`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NetworkChain value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getIcon());
        stmt.bindString(3, value.getChain());
        // chain_id is bound with bindString, so the id is held as text and compared as text by the
        // queries below.
        stmt.bindString(4, value.getChainId());
        stmt.bindString(5, value.getRpc());
        stmt.bindString(6, value.getInfoURL());
        stmt.bindString(7, value.getSymbol());
      }
    };
  }

  @Override
  public long insertOrReplace(final NetworkChain networkChain) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the written row. The single insert runs in its own
      // transaction, which is rolled back if the insert throws.
      final long _result = __insertionAdapterOfNetworkChain.insertAndReturnId(networkChain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NetworkChain queryNetworkByChainId(final int chainId) {
    // The int is bound as a number, and LIKE with no wildcards compares it as text, ignoring case.
    // So chainId 1 matches a stored "1" but not "10". Only the first matching row is returned; no
    // match gives null.
    final String _sql = "select * from NetworkChain where chain_id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioSelnorioIopayDataDbNetworkChain(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetworkChain> queryAll() {
    final String _sql = "select * from NetworkChain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NetworkChain> _result = new ArrayList<NetworkChain>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ioSelnorioIopayDataDbNetworkChain(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NetworkChain> querySearch(final String name) {
    // The same text fills all three placeholders, giving a prefix match on name, chain id or
    // chain: "1" matches chain ids "1" and "10". An empty string makes each pattern '%', which
    // matches every non-null value.
    final String _sql = "select * from NetworkChain where name like ?||'%' or chain_id like ?||'%' or chain like ?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, name);
    _statement.bindString(2, name);
    _statement.bindString(3, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NetworkChain> _result = new ArrayList<NetworkChain>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ioSelnorioIopayDataDbNetworkChain(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from NetworkChain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) always yields exactly one row, so the 0 is reached only if the cursor is
      // unexpectedly empty.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a row by column name, so column order in select * does not matter; argument order must
  // follow the NetworkChain constructor.
  private NetworkChain __entityCursorConverter_ioSelnorioIopayDataDbNetworkChain(@NonNull final Cursor cursor) {
    return new NetworkChain(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chain_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "rpc")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "info_url")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "symbol")));
  }

  // No type converters are needed, since every column is plain text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
