/*
 * Caches per-wallet token records (balance, like status, public key) in the TokenCacheEntry table.
 * The constructor builds one prepared INSERT OR REPLACE, and insertOrReplace runs it inside a
 * transaction. Each read binds wallet address and chain id, plus an optional token address or
 * status, into a pooled RoomSQLiteQuery. It then maps each cursor row into a new TokenCacheEntry
 * and releases the query in a finally block. Every query filters on wallet and chain together, so
 * entries for the same token under different wallets or chains are kept apart.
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

@SuppressWarnings("unchecked")
public final class TokenCacheDao_Impl implements TokenCacheDao {
  private final RoomDatabase __db;

  /**
   * The only write statement in this DAO. An entry that conflicts with a stored row on a unique
   * key replaces that row.
   */
  private final EntityInsertionAdapter<TokenCacheEntry> __insertionAdapterOfTokenCacheEntry;

  public TokenCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenCacheEntry = new EntityInsertionAdapter<TokenCacheEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is 1 wallet_address through 6 pubkey. chain_id and likeStatus are
        // bound as integers, the rest as strings.
        return "INSERT OR REPLACE INTO `TokenCacheEntry` (`wallet_address`,`chain_id`,`address`,`balance`,`likeStatus`,`pubkey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull TokenCacheEntry value) {
        // None of the six fields has a null branch, so each is expected to be non-null when bound.
        stmt.bindString(1, value.getWalletAddress());
        stmt.bindLong(2, value.getChainId());
        stmt.bindString(3, value.getAddress());
        stmt.bindString(4, value.getBalance());
        stmt.bindLong(5, value.getLikeStatus());
        stmt.bindString(6, value.getPubkey());
      }
    };
  }

  @Override
  public void insertOrReplace(final TokenCacheEntry... tokens) {
    // Throws if called from inside a suspending transaction; this blocking write must run outside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entry in the varargs array is written in one transaction, so if any insert throws,
      // none are kept. An empty array commits an empty transaction.
      __insertionAdapterOfTokenCacheEntry.insert(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TokenCacheEntry queryByAddress(final String wallet, final int chainId,
      final String address) {
    // All three filters must match; if several rows did, only the first would be read.
    final String _sql = "select * from TokenCacheEntry where wallet_address = ? and chain_id = ? and address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    // The int chainId is bound as a long. It is read back with getInt when the row is mapped.
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindString(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied; null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once; each lookup throws if the result lacks that
      // column.
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfPubkey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubkey");
      final TokenCacheEntry _result;
      if (_cursor.moveToFirst()) {
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final int _tmpLikeStatus;
        _tmpLikeStatus = _cursor.getInt(_cursorIndexOfLikeStatus);
        final String _tmpPubkey;
        _tmpPubkey = _cursor.getString(_cursorIndexOfPubkey);
        _result = new TokenCacheEntry(_tmpWalletAddress,_tmpChainId,_tmpAddress,_tmpBalance,_tmpLikeStatus,_tmpPubkey);
      } else {
        // No matching row returns null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released even when the mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<TokenCacheEntry> queryByStatus(final String wallet, final int chainId,
      final int status) {
    // likeStatus is compared as an integer. Only rows with exactly this status for the given
    // wallet and chain come back.
    final String _sql = "select * from TokenCacheEntry where wallet_address = ? and chain_id = ? and likeStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfPubkey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubkey");
      // Capacity is taken from the row count so the list does not grow while filling. No match
      // gives an empty list, never null.
      final List<TokenCacheEntry> _result = new ArrayList<TokenCacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TokenCacheEntry _item;
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final int _tmpLikeStatus;
        _tmpLikeStatus = _cursor.getInt(_cursorIndexOfLikeStatus);
        final String _tmpPubkey;
        _tmpPubkey = _cursor.getString(_cursorIndexOfPubkey);
        _item = new TokenCacheEntry(_tmpWalletAddress,_tmpChainId,_tmpAddress,_tmpBalance,_tmpLikeStatus,_tmpPubkey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TokenCacheEntry> queryByWallet(final String wallet, final int chainId) {
    // Returns every token cached for this wallet on this chain, whatever its likeStatus.
    final String _sql = "select * from TokenCacheEntry where wallet_address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfPubkey = CursorUtil.getColumnIndexOrThrow(_cursor, "pubkey");
      final List<TokenCacheEntry> _result = new ArrayList<TokenCacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TokenCacheEntry _item;
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        final int _tmpLikeStatus;
        _tmpLikeStatus = _cursor.getInt(_cursorIndexOfLikeStatus);
        final String _tmpPubkey;
        _tmpPubkey = _cursor.getString(_cursorIndexOfPubkey);
        _item = new TokenCacheEntry(_tmpWalletAddress,_tmpChainId,_tmpAddress,_tmpBalance,_tmpLikeStatus,_tmpPubkey);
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
    // No type converters are needed because each column maps directly to an int or a String.
    return Collections.emptyList();
  }
}
