/*
 * Links Bitcoin addresses to an EVM address and chain id in the BitcoinWallet table. An
 * insert-or-ignore adapter stores new wallets, and a delete adapter removes one by its pair of
 * Bitcoin and EVM addresses. Two queries fetch wallets for an EVM address on a chain: either all
 * of them, or the one with a given address type. Writes run in transactions on the shared
 * database. Reads bind their arguments, map cursor rows to BitcoinWallet objects, and close the
 * cursor and release the pooled query in a finally block.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BitcoinWalletDao_Impl implements BitcoinWalletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BitcoinWallet> __insertionAdapterOfBitcoinWallet;

  private final EntityDeletionOrUpdateAdapter<BitcoinWallet> __deletionAdapterOfBitcoinWallet;

  public BitcoinWalletDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    // Ignore on conflict: a wallet that clashes with a stored row on a unique key is dropped
    // silently, and the stored row, path and type name included, stays unchanged. Changing those
    // fields takes a delete first.
    this.__insertionAdapterOfBitcoinWallet = new EntityInsertionAdapter<BitcoinWallet>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BitcoinWallet` (`bitcoin_address`,`evm_address`,`chain_id`,`address_type`,`type_name`,`path`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BitcoinWallet value) {
        // Positions 1 to 6 follow the column list in the INSERT text; chain id and address type
        // are bound as integers.
        statement.bindString(1, value.getBitcoinAddress());
        statement.bindString(2, value.getEvmAddress());
        statement.bindLong(3, value.getChainId());
        statement.bindLong(4, value.getAddressType());
        statement.bindString(5, value.getTypeName());
        statement.bindString(6, value.getPath());
      }
    };
    // The row to remove is found by Bitcoin address plus EVM address; the chain id, type and path
    // of the passed object play no part.
    this.__deletionAdapterOfBitcoinWallet = new EntityDeletionOrUpdateAdapter<BitcoinWallet>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `BitcoinWallet` WHERE `bitcoin_address` = ? AND `evm_address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BitcoinWallet value) {
        statement.bindString(1, value.getBitcoinAddress());
        statement.bindString(2, value.getEvmAddress());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the number of rows removed, or 0 when no row matches.
  @Override
  public int deleteWallet(final BitcoinWallet wallet) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBitcoinWallet.handle(wallet);
      __db.setTransactionSuccessful();
      // The return sits inside the try, so endTransaction in the finally still runs before the
      // count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // All wallets share one transaction. The ignore clause skips conflicts row by row, while an
  // exception rolls back every insert in the batch.
  @Override
  public void insertIfNotExists(final BitcoinWallet... wallets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBitcoinWallet.insert(wallets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every wallet for the EVM address on that chain, in no set order, or an empty list.
  @Override
  public List<BitcoinWallet> queryByEvmAddress(final String evmAddress, final int chainId) {
    final String _sql = "select * from BitcoinWallet where evm_address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, evmAddress);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitcoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bitcoin_address");
      final int _cursorIndexOfEvmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "evm_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<BitcoinWallet> _result = new ArrayList<BitcoinWallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BitcoinWallet _item;
        final String _tmpBitcoinAddress;
        _tmpBitcoinAddress = _cursor.getString(_cursorIndexOfBitcoinAddress);
        final String _tmpEvmAddress;
        _tmpEvmAddress = _cursor.getString(_cursorIndexOfEvmAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new BitcoinWallet(_tmpBitcoinAddress,_tmpEvmAddress,_tmpChainId,_tmpAddressType,_tmpTypeName,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the first matching row, with no limit or ORDER BY. If two stored wallets share EVM
  // address, address type and chain id but differ in Bitcoin address, either may come back; null
  // when none match.
  @Override
  public BitcoinWallet queryByEvmAddressAndType(final String evmAddress, final int addressType,
      final int chainId) {
    final String _sql = "select * from BitcoinWallet where evm_address = ? and address_type = ? and chain_id = ?";
    // Three bound arguments, filled in placeholder order: EVM address, address type, chain id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, evmAddress);
    _argIndex = 2;
    _statement.bindLong(_argIndex, addressType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBitcoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bitcoin_address");
      final int _cursorIndexOfEvmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "evm_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final BitcoinWallet _result;
      if (_cursor.moveToFirst()) {
        final String _tmpBitcoinAddress;
        _tmpBitcoinAddress = _cursor.getString(_cursorIndexOfBitcoinAddress);
        final String _tmpEvmAddress;
        _tmpEvmAddress = _cursor.getString(_cursorIndexOfEvmAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new BitcoinWallet(_tmpBitcoinAddress,_tmpEvmAddress,_tmpChainId,_tmpAddressType,_tmpTypeName,_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
