/*
 * Stores and reads TrustDapp rows on the Room database: insert-or-replace one row, delete one row,
 * delete every row, list a wallet's rows, or fetch a single wallet/dapp pair. The constructor
 * builds the write adapters and the shared DELETE statement once, and all methods reuse them with
 * the same __db. Each write runs inside its own transaction that commits only if the statement
 * finishes. Each read binds its arguments to a pooled query, maps the cursor into TrustDapp
 * objects, and then closes the cursor and releases the query in a finally block.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrustDappDao_Impl implements TrustDappDao {
  // The database every method runs against; each method first checks through it that it is not
  // being called inside a suspending transaction.
  private final RoomDatabase __db;

  // Writes one TrustDapp with the positional column list built in the constructor.
  private final EntityInsertionAdapter<TrustDapp> __insertionAdapterOfTrustDapp;

  // Deletes one TrustDapp by its wallet_address and dapp values.
  private final EntityDeletionOrUpdateAdapter<TrustDapp> __deletionAdapterOfTrustDapp;

  // Holds one compiled "DELETE from TrustDapp" that deleteAll acquires and releases, so the
  // statement is compiled once and then reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrustDappDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrustDapp = new EntityInsertionAdapter<TrustDapp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is removed and the new
        // row is written, so saving the same pair twice does not raise a constraint error.
        return "INSERT OR REPLACE INTO `TrustDapp` (`wallet_address`,`dapp`,`truest_time`,`dappName`,`logo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TrustDapp value) {
        // Index n binds the n-th name in the column list, so the bind order must match that list:
        // 1 wallet_address, 2 dapp, 3 truest_time, 4 dappName, 5 logo.
        stmt.bindString(1, value.getWalletAddress());
        stmt.bindString(2, value.getDapp());
        // truest_time is the only numeric column and is bound as a long; the other four are bound
        // as text.
        stmt.bindLong(3, value.getTruest_time());
        stmt.bindString(4, value.getDappName());
        stmt.bindString(5, value.getLogo());
      }
    };
    this.__deletionAdapterOfTrustDapp = new EntityDeletionOrUpdateAdapter<TrustDapp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both columns must match, so deleting wallet A's entry for dapp X leaves wallet B's entry
        // for the same dapp in place.
        return "DELETE FROM `TrustDapp` WHERE `wallet_address` = ? AND `dapp` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TrustDapp value) {
        stmt.bindString(1, value.getWalletAddress());
        stmt.bindString(2, value.getDapp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from TrustDapp";
        return _query;
      }
    };
  }

  @Override
  public int delete(final TrustDapp trustDapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has that wallet_address
      // and dapp.
      final int _total = __deletionAdapterOfTrustDapp.handle(trustDapp);
      // Marking the transaction successful before endTransaction commits the delete; if handle
      // throws, this is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, so the outer finally releases it even if
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes rows for every wallet, not only one, and the returned row count is ignored.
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
  public void insertOrReplace(final TrustDapp trustDapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrustDapp.insert(trustDapp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TrustDapp[] queryAllTrustDapp(final String walletAddress) {
    // Binding the wallet address to the ? placeholder keeps the value out of the SQL text.
    final String _sql = "select * from TrustDapp where wallet_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, walletAddress);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfDapp = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp");
      final int _cursorIndexOfTruestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "truest_time");
      final int _cursorIndexOfDappName = CursorUtil.getColumnIndexOrThrow(_cursor, "dappName");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // The array is sized from the row count and filled in cursor order, so a wallet with no rows
      // gets an empty array, not null.
      final TrustDapp[] _result = new TrustDapp[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final TrustDapp _item;
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final String _tmpDapp;
        _tmpDapp = _cursor.getString(_cursorIndexOfDapp);
        final long _tmpTruest_time;
        _tmpTruest_time = _cursor.getLong(_cursorIndexOfTruestTime);
        final String _tmpDappName;
        _tmpDappName = _cursor.getString(_cursorIndexOfDappName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item = new TrustDapp(_tmpWalletAddress,_tmpDapp,_tmpTruest_time,_tmpDappName,_tmpLogo);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool both happen even when a column
      // lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrustDapp queryTrustDApp(final String walletAddress, final String dappAddress) {
    final String _sql = "select * from TrustDapp where wallet_address = ? and dapp = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, walletAddress);
    _argIndex = 2;
    _statement.bindString(_argIndex, dappAddress);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfDapp = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp");
      final int _cursorIndexOfTruestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "truest_time");
      final int _cursorIndexOfDappName = CursorUtil.getColumnIndexOrThrow(_cursor, "dappName");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final TrustDapp _result;
      // Only the first row is read; when no row matches both wallet and dapp, the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final String _tmpDapp;
        _tmpDapp = _cursor.getString(_cursorIndexOfDapp);
        final long _tmpTruest_time;
        _tmpTruest_time = _cursor.getLong(_cursorIndexOfTruestTime);
        final String _tmpDappName;
        _tmpDappName = _cursor.getString(_cursorIndexOfDappName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result = new TrustDapp(_tmpWalletAddress,_tmpDapp,_tmpTruest_time,_tmpDappName,_tmpLogo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a text or integer value, so no
  // type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
