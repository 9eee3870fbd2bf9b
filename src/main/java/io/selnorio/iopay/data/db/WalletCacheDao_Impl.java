/*
 * Caches one WalletCache row for each address and chain id on the Room database and reads it back.
 * insertOrUpdate writes all seven columns in a transaction with insert-or-replace, so a later
 * write replaces the row that clashes with it. queryWalletCache binds an address and a chain id to
 * a pooled query and builds at most one WalletCache from the first matching row. The adapter is
 * built once in the constructor and shares __db with the query.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletCacheDao_Impl implements WalletCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WalletCache> __insertionAdapterOfWalletCache;

  public WalletCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletCache = new EntityInsertionAdapter<WalletCache>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE swaps out any existing row that clashes on a key or unique constraint, so
        // calling insertOrUpdate again refreshes the cached values rather than failing.
        return "INSERT OR REPLACE INTO `WalletCache` (`chain_id`,`address`,`balance`,`available_balance`,`stake`,`fee_gas`,`compound_index`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final WalletCache value) {
        // Index n binds the n-th column in the list above; chain_id is the only number, and the
        // balance, stake, fee and compound-index values are bound as strings.
        stmt.bindLong(1, value.getChainId());
        stmt.bindString(2, value.getAddress());
        stmt.bindString(3, value.getBalance());
        stmt.bindString(4, value.getAvailableBalance());
        stmt.bindString(5, value.getStake());
        stmt.bindString(6, value.getFeeGas());
        stmt.bindString(7, value.getCompound_index());
      }
    };
  }

  @Override
  public void insertOrUpdate(final WalletCache walletCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction and is committed only if setTransactionSuccessful
      // is reached; an exception rolls it back.
      __insertionAdapterOfWalletCache.insert(walletCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WalletCache queryWalletCache(final String address, final int chainId) {
    final String _sql = "select * from WalletCache where address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    // The int chain id is widened to long for binding; the matching column is read back with
    // getInt.
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfAvailableBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
      final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
      final int _cursorIndexOfFeeGas = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_gas");
      final int _cursorIndexOfCompoundIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_index");
      final WalletCache _result;
      // Returns null when nothing is cached for this pair, for example an address seen on one
      // chain but queried with another chain id.
      if(_cursor.moveToFirst()) {
        final int _tmpChain_id;
        _tmpChain_id = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final String _tmpAvailable_balance;
        _tmpAvailable_balance = _cursor.getString(_cursorIndexOfAvailableBalance);
        final String _tmpStake;
        _tmpStake = _cursor.getString(_cursorIndexOfStake);
        final String _tmpFee_gas;
        _tmpFee_gas = _cursor.getString(_cursorIndexOfFeeGas);
        final String _tmpCompound_index;
        _tmpCompound_index = _cursor.getString(_cursorIndexOfCompoundIndex);
        _result = new WalletCache(_tmpChain_id,_tmpAddress,_tmpBalance,_tmpAvailable_balance,_tmpStake,_tmpFee_gas,_tmpCompound_index);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is stored as plain text or an integer, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
