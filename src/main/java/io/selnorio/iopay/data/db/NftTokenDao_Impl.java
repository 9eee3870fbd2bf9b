/*
 * Keeps NFT token rows for a wallet in the Room table NftToken and reads them back as
 * NftTokenEntry objects. The three writes each run in their own transaction through the single
 * RoomDatabase field: insert replaces conflicting rows, update rewrites one row matched on
 * contract, token_id and wallet_address, and deleteTokens clears a wallet's rows on one chain.
 * Every read filters on wallet_address and chain_id, binds its arguments by position, looks up the
 * ten columns by name and copies each row into a new NftTokenEntry. Each read closes its cursor
 * and releases its statement in a finally block, so a mapping failure does not leak either one.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NftTokenDao_Impl implements NftTokenDao {
  /**
   * Database that every adapter and query here runs against; each adapter receives it in the
   * constructor so that it can compile its statement on this same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entries with INSERT OR REPLACE, so a new entry that collides with an existing row
   * on a uniqueness constraint removes that row and stores the new one instead of failing.
   */
  private final EntityInsertionAdapter<NftTokenEntry> __insertionAdapterOfNftTokenEntry;

  /**
   * Rewrites every column of one existing row, locating it by the entry's contract, token_id and
   * wallet_address.
   */
  private final EntityDeletionOrUpdateAdapter<NftTokenEntry> __updateAdapterOfNftTokenEntry;

  /**
   * One compiled DELETE statement that is reused across calls; deleteTokens must acquire it before
   * binding and release it afterwards, even when the delete fails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTokens;

  public NftTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNftTokenEntry = new EntityInsertionAdapter<NftTokenEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ten placeholders take their values from bind below in this exact column order, so
        // adding or reordering a column means changing both the list and the bind indexes.
        return "INSERT OR REPLACE INTO `NftToken` (`contract`,`token_id`,`name`,`symbol`,`wallet_address`,`chain_id`,`token_url`,`type`,`amount`,`sbt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NftTokenEntry entity) {
        stmt.bindString(1, entity.getContract());
        stmt.bindString(2, entity.getTokenId());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getSymbol());
        stmt.bindString(5, entity.getWalletAddress());
        // Chain id is an int on the entry but is bound as a SQLite integer through bindLong; the
        // reads get it back with getInt.
        stmt.bindLong(6, entity.getChainId());
        stmt.bindString(7, entity.getTokenUrl());
        stmt.bindString(8, entity.getType());
        stmt.bindString(9, entity.getAmount());
        // SQLite has no boolean type, so sbt is stored as 1 for true and 0 for false; the reads
        // turn any nonzero value back into true.
        final int _tmp = entity.getSbt() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfNftTokenEntry = new EntityDeletionOrUpdateAdapter<NftTokenEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error rather
        // than replace or skip rows. The WHERE values come from the same entity as the SET values,
        // so this update can never change contract, token_id or wallet_address; moving a token to
        // a new key needs a delete and an insert.
        return "UPDATE OR ABORT `NftToken` SET `contract` = ?,`token_id` = ?,`name` = ?,`symbol` = ?,`wallet_address` = ?,`chain_id` = ?,`token_url` = ?,`type` = ?,`amount` = ?,`sbt` = ? WHERE `contract` = ? AND `token_id` = ? AND `wallet_address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NftTokenEntry entity) {
        stmt.bindString(1, entity.getContract());
        stmt.bindString(2, entity.getTokenId());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getSymbol());
        stmt.bindString(5, entity.getWalletAddress());
        stmt.bindLong(6, entity.getChainId());
        stmt.bindString(7, entity.getTokenUrl());
        stmt.bindString(8, entity.getType());
        stmt.bindString(9, entity.getAmount());
        final int _tmp = entity.getSbt() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Positions 11 to 13 feed the WHERE clause and repeat the values already bound at 1, 2 and
        // 5.
        stmt.bindString(11, entity.getContract());
        stmt.bindString(12, entity.getTokenId());
        stmt.bindString(13, entity.getWalletAddress());
      }
    };
    this.__preparedStmtOfDeleteTokens = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every token of one wallet on one chain; rows of the same wallet on other chain
        // ids are kept.
        final String _query = "DELETE FROM NftToken where wallet_address = ? and chain_id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps straight to a SQLite string or
    // integer.
    return Collections.emptyList();
  }

  @Override
  public void insert(final NftTokenEntry... tokens) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // All entries in the varargs array go into one transaction: if any single insert throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the entire batch. An
    // empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNftTokenEntry.insert(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NftTokenEntry token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle counts the rows it changed, but that count is dropped here, so an entry with no
      // matching row is ignored without any error.
      __updateAdapterOfNftTokenEntry.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTokens(final String wallet, final int chainId) {
    __db.assertNotSuspendingTransaction();
    // Wallet and chain id are bound before the transaction opens. The outer finally puts the
    // shared statement back even when beginTransaction or the delete throws, so later calls can
    // acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTokens.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, wallet);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chainId);
    try {
      __db.beginTransaction();
      try {
        // Deletes however many rows match, including none; the row count is not returned to the
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTokens.release(_stmt);
    }
  }

  @Override
  public NftTokenEntry queryToken(final String wallet, final int chainId, final String contract,
      final String tokenId) {
    // Uses LIMIT 1, so at most one row is read even if several rows share these four values.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ? and contract = ? and token_id = ? limit 1";
    // The pooled query is sized for exactly four arguments, which must match the four placeholders
    // and the bind indexes that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindString(_argIndex, contract);
    _argIndex = 4;
    _statement.bindString(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used as returned and the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once before any row is read, so the column order
      // produced by select * does not matter; a missing column throws here instead of yielding
      // wrong data.
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      final NftTokenEntry _result;
      // An empty cursor makes this method return null, so callers must check for null before using
      // the result.
      if(_cursor.moveToFirst()) {
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        // Example: a stored value of 1, or any other nonzero value, gives true, and 0 gives false.
        _tmpSbt = _tmp != 0;
        // Constructor arguments follow the table's column order, ending with the boolean decoded
        // from sbt.
        _result = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed in the finally block, so they are released on
      // success, on a null result and when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NftTokenEntry> queryTokensByContract(final String wallet, final int chainId,
      final String contract) {
    // Returns every token of the wallet on this chain that belongs to one contract; any number of
    // rows can match.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ? and contract = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindString(_argIndex, contract);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      // The list is sized from the row count up front; when no row matches, the caller gets an
      // empty list, never null.
      final List<NftTokenEntry> _result = new ArrayList<NftTokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NftTokenEntry _item;
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        _tmpSbt = _tmp != 0;
        _item = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NftTokenEntry> queryTokensByType(final String wallet, final int chainId,
      final String type) {
    // Same mapping as queryTokensByContract, but filtered on the type column, matched exactly as
    // stored.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      // An empty match again gives an empty list, not null.
      final List<NftTokenEntry> _result = new ArrayList<NftTokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NftTokenEntry _item;
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        _tmpSbt = _tmp != 0;
        _item = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NftTokenEntry> queryTokens(final String wallet, final int chainId) {
    // Returns all tokens of the wallet on this chain with no paging, so the whole result is held
    // in memory at once.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      final List<NftTokenEntry> _result = new ArrayList<NftTokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NftTokenEntry _item;
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        _tmpSbt = _tmp != 0;
        _item = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final String wallet, final int chainId) {
    // count(*) always yields one row, even when nothing matches, and the count is then 0.
    final String _sql = "select count(*) from NftToken where wallet_address = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch returns 0 and only guards against a cursor that has no rows.
      if (_cursor.moveToFirst()) {
        // The count is the single unnamed column, so it is read by position 0 instead of by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final String wallet, final int chainId, final String type) {
    // Counts the same rows that queryTokensByType returns for these arguments.
    final String _sql = "select count(*) from NftToken where wallet_address = ? and chain_id = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NftTokenEntry> queryTokens(final String wallet, final int chainId, final int offset,
      final int limit) {
    // SQLite's "LIMIT a, b" form takes the offset first and the row count second. Example: offset
    // 20 and limit 10 skip 20 rows and return at most the next 10. In SQLite a negative limit
    // returns all rows after the offset.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ? limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // Offset and limit are bound in the same order they appear in the SQL, offset at index 3 and
    // limit at index 4.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      // A page that starts past the last row gives an empty list.
      final List<NftTokenEntry> _result = new ArrayList<NftTokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NftTokenEntry _item;
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        _tmpSbt = _tmp != 0;
        _item = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NftTokenEntry> queryTokensByLike(final String wallet, final int chainId,
      final String key, final int offset, final int limit) {
    // Each '%'||?||'%' wraps the key in wildcards, so a row matches when the key appears anywhere
    // in name, contract or token_id; for example, key "abc" matches the name "xabcx". The
    // parentheses keep the wallet and chain filters applied to all three alternatives. Percent and
    // underscore characters in the key act as wildcards, and SQLite's LIKE ignores case for ASCII
    // letters by default.
    final String _sql = "select * from NftToken where wallet_address = ? and chain_id = ? and (name like '%'||?||'%' or contract like '%'||?||'%' or token_id like '%'||?||'%') limit ?, ?";
    // Seven arguments in all: wallet, chain id, the key three times, then offset and limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, wallet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 3;
    // The same key fills all three LIKE placeholders, at indexes 3, 4 and 5, one for each searched
    // column.
    _statement.bindString(_argIndex, key);
    _argIndex = 4;
    _statement.bindString(_argIndex, key);
    _argIndex = 5;
    _statement.bindString(_argIndex, key);
    _argIndex = 6;
    // Paging works as in queryTokens with offset and limit, but it applies to the filtered matches
    // only.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "token_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfSbt = CursorUtil.getColumnIndexOrThrow(_cursor, "sbt");
      final List<NftTokenEntry> _result = new ArrayList<NftTokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NftTokenEntry _item;
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpTokenUrl;
        _tmpTokenUrl = _cursor.getString(_cursorIndexOfTokenUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final boolean _tmpSbt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSbt);
        _tmpSbt = _tmp != 0;
        _item = new NftTokenEntry(_tmpContract,_tmpTokenId,_tmpName,_tmpSymbol,_tmpWalletAddress,_tmpChainId,_tmpTokenUrl,_tmpType,_tmpAmount,_tmpSbt);
        _result.add(_item);
      }
      // A key that matches nothing, or an offset past the last match, yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
