/*
 * Keeps records of token approvals per wallet and chain as ApproveCheckTokenEntry rows. An
 * insertion adapter saves one or more entries, a reusable prepared statement clears every entry
 * for a wallet and chain, and a query reads them back into objects. The delete and the query take
 * the same pair of wallet address and chain id, so a caller can wipe and reload one wallet's set
 * on one chain. Writes run in a transaction on the shared database, and pooled statements and
 * cursors are handed back in finally blocks.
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
public final class ApproveCheckTokenDao_Impl implements ApproveCheckTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApproveCheckTokenEntry> __insertionAdapterOfApproveCheckTokenEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApproveCheckToken;

  public ApproveCheckTokenDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    // Replace on conflict: an entry that clashes with a stored row on a unique key overwrites it
    // instead of throwing.
    this.__insertionAdapterOfApproveCheckTokenEntry = new EntityInsertionAdapter<ApproveCheckTokenEntry>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ApproveCheckTokenEntry` (`action_hash`,`chain_id`,`wallet_address`,`timestamp`,`amount`,`contract_address`,`contract_name`,`contract_decimals`,`contract_symbol`,`spender`,`spender_name`,`owner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApproveCheckTokenEntry value) {
        // Twelve positional bindings in the order of the column list above. chain_id and
        // contract_decimals are bound as integers; the rest, timestamp and amount included, are
        // bound as text.
        statement.bindString(1, value.getAction_hash());
        statement.bindLong(2, value.getChain_id());
        statement.bindString(3, value.getWallet_address());
        statement.bindString(4, value.getTimestamp());
        statement.bindString(5, value.getAmount());
        statement.bindString(6, value.getContract_address());
        statement.bindString(7, value.getContract_name());
        statement.bindLong(8, value.getContract_decimals());
        statement.bindString(9, value.getContract_symbol());
        statement.bindString(10, value.getSpender());
        statement.bindString(11, value.getSpender_name());
        statement.bindString(12, value.getOwner());
      }
    };
    // One compiled DELETE is shared across calls: acquire hands the statement out, and release
    // must follow so later calls can reuse it.
    this.__preparedStmtOfDeleteApproveCheckToken = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from ApproveCheckTokenEntry where wallet_address = ? and chain_id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes every row for the wallet on that chain, not a single approval; the count from
  // executeUpdateDelete is discarded.
  @Override
  public void deleteApproveCheckToken(final String accountAddress, final int chainId) {
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound on each call before the transaction starts, replacing whatever the
    // reused statement held from the last call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApproveCheckToken.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, accountAddress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chainId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Placed in the outer finally so the shared statement is released even when the delete or
      // the commit throws.
      __preparedStmtOfDeleteApproveCheckToken.release(_stmt);
    }
  }

  // All given entries go into one transaction, so if any insert throws, endTransaction runs
  // without the success mark and none of them stay. An empty array commits an empty transaction.
  @Override
  public void insertOrREPLACE(final ApproveCheckTokenEntry... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApproveCheckTokenEntry.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all approvals for the wallet and chain in no set order, as there is no ORDER BY; no
  // match gives an empty list.
  @Override
  public List<ApproveCheckTokenEntry> queryApproveCheckToken(final String accountAddress,
      final int chainId) {
    final String _sql = "select * from ApproveCheckTokenEntry where wallet_address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountAddress);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per call, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfActionHash = CursorUtil.getColumnIndexOrThrow(_cursor, "action_hash");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfContractName = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_name");
      final int _cursorIndexOfContractDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_decimals");
      final int _cursorIndexOfContractSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_symbol");
      final int _cursorIndexOfSpender = CursorUtil.getColumnIndexOrThrow(_cursor, "spender");
      final int _cursorIndexOfSpenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "spender_name");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final List<ApproveCheckTokenEntry> _result = new ArrayList<ApproveCheckTokenEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApproveCheckTokenEntry _item;
        final String _tmpAction_hash;
        _tmpAction_hash = _cursor.getString(_cursorIndexOfActionHash);
        final int _tmpChain_id;
        _tmpChain_id = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpWallet_address;
        _tmpWallet_address = _cursor.getString(_cursorIndexOfWalletAddress);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpContract_address;
        _tmpContract_address = _cursor.getString(_cursorIndexOfContractAddress);
        final String _tmpContract_name;
        _tmpContract_name = _cursor.getString(_cursorIndexOfContractName);
        final int _tmpContract_decimals;
        _tmpContract_decimals = _cursor.getInt(_cursorIndexOfContractDecimals);
        final String _tmpContract_symbol;
        _tmpContract_symbol = _cursor.getString(_cursorIndexOfContractSymbol);
        final String _tmpSpender;
        _tmpSpender = _cursor.getString(_cursorIndexOfSpender);
        final String _tmpSpender_name;
        _tmpSpender_name = _cursor.getString(_cursorIndexOfSpenderName);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        // Constructor arguments follow the same column order used by the insert bindings.
        _item = new ApproveCheckTokenEntry(_tmpAction_hash,_tmpChain_id,_tmpWallet_address,_tmpTimestamp,_tmpAmount,_tmpContract_address,_tmpContract_name,_tmpContract_decimals,_tmpContract_symbol,_tmpSpender,_tmpSpender_name,_tmpOwner);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
