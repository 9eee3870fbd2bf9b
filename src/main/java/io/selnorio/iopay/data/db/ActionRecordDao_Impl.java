/*
 * Stores and reads a wallet's transaction records through Room. One insertion adapter writes whole
 * entries. Each query prepares a pooled statement, binds its arguments in placeholder order and
 * hands it to a shared list or single-row reader, which maps cursor rows back to entries. The list
 * queries return records sent from the wallet, plus records of the transfer and NFT types sent to
 * it on chain 4689, newest first and capped at 500. Every public method blocks on the calling
 * thread.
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
 * Data access for ActionRecordEntry. ACTION_TYPE_TRANSFER (1) and ACTION_TYPE_NFT (7) are inlined
 * into the SQL as the DAO's constants are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionRecordDao_Impl implements ActionRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionRecordEntry> __insertionAdapterOfActionRecordEntry;

  public ActionRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionRecordEntry = new EntityInsertionAdapter<ActionRecordEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here must match the bind indexes below, 1 to 23. With OR REPLACE, an entry
        // that clashes with an existing row on its key or a unique column first deletes that row,
        // so saving a record again updates it instead of failing.
        return "INSERT OR REPLACE INTO `ActionRecordEntry` (`timestamp`,`chain_id`,`hash`,`nonce`,`from`,`to`,`value`,`data`,`gas_price`,`gas_limit`,`max_priority_fee`,`max_fee_per_gas`,`status`,`type`,`contract`,`method`,`name`,`nft_token_id`,`nftTokenType`,`symbol`,`decimals`,`origin`,`cancel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ActionRecordEntry value) {
        // Text columns go through bindString with no null check, and the platform's binding
        // rejects a null string, so each of these getters must return a value.
        stmt.bindString(1, value.getTimestamp());
        stmt.bindLong(2, value.getChainId());
        stmt.bindString(3, value.getHash());
        stmt.bindString(4, value.getNonce());
        stmt.bindString(5, value.getFrom());
        stmt.bindString(6, value.getTo());
        stmt.bindString(7, value.getValue());
        stmt.bindString(8, value.getData());
        stmt.bindString(9, value.getGasPrice());
        stmt.bindString(10, value.getGasLimit());
        stmt.bindString(11, value.getMaxPriorityFee());
        stmt.bindString(12, value.getMaxFeePerGas());
        stmt.bindLong(13, value.getStatus());
        stmt.bindLong(14, value.getType());
        stmt.bindString(15, value.getContract());
        stmt.bindString(16, value.getMethod());
        stmt.bindString(17, value.getName());
        stmt.bindString(18, value.getNftTokenId());
        stmt.bindString(19, value.getNftTokenType());
        stmt.bindString(20, value.getSymbol());
        stmt.bindString(21, value.getDecimals());
        stmt.bindString(22, value.getOrigin());
        // SQLite has no boolean type, so the cancel flag is stored as 1 or 0 and read back as
        // not-zero in the cursor converter.
        final int _tmp = value.getCancel() ? 1 : 0;
        stmt.bindLong(23, _tmp);
      }
    };
  }

  @Override
  public void insertOrReplace(final ActionRecordEntry... actionRecord) {
    // Throws if called inside a suspending transaction, where this blocking write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entries share one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every row back. An empty argument list runs an empty
      // transaction.
      __insertionAdapterOfActionRecordEntry.insert(actionRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActionRecordEntry> queryAllByChainId(final String walletAddress, final int chainId) {
    // Example: for wallet W and chainId 1, only rows sent from W on chain 1 match, because the
    // received branch needs chain_id 4689 while the outer filter needs 1. With chainId 4689,
    // transfer and NFT rows sent to W are included as well. Rows sent from W match whatever their
    // type.
    final String _sql = "select * from ActionRecordEntry where (`from` = ? or (`to` = ? and chain_id = 4689 and (type = 1 or type = 7))) and chain_id = ? order by timestamp desc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, walletAddress);
    _statement.bindString(2, walletAddress);
    _statement.bindLong(3, chainId);
    return __queryList(_statement);
  }

  @Override
  public List<ActionRecordEntry> queryAll(final String walletAddress) {
    // Uses the same filter without the chain restriction, so it returns W's sent records on every
    // chain plus received transfer and NFT records on chain 4689, the newest 500 overall.
    final String _sql = "select * from ActionRecordEntry where (`from` = ? or (`to` = ? and chain_id = 4689 and (type = 1 or type = 7))) order by timestamp desc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, walletAddress);
    _statement.bindString(2, walletAddress);
    return __queryList(_statement);
  }

  @Override
  public ActionRecordEntry queryByHash(final int chainId, final String hash) {
    // This is a substring match, not equality: a stored hash only has to contain the argument,
    // ASCII case is ignored, and any '%' or '_' in the argument acts as a wildcard. There is no
    // order by, so which of several matches comes back is not fixed; no match gives null.
    final String _sql = "select * from ActionRecordEntry where chain_id = ? and hash like '%'||?||'%' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, chainId);
    _statement.bindString(2, hash);
    return __queryOne(_statement);
  }

  @Override
  public ActionRecordEntry queryByTimestamp(final int chainId, final String timestamp) {
    // Exact match on the timestamp string within one chain; null when no row matches.
    final String _sql = "select * from ActionRecordEntry where chain_id = ? and timestamp = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, chainId);
    _statement.bindString(2, timestamp);
    return __queryOne(_statement);
  }

  @Override
  public List<ActionRecordEntry> queryByContract(final String walletAddress, final int chainId,
      final String contract) {
    // The filter of queryAllByChainId, narrowed to one contract value.
    final String _sql = "select * from ActionRecordEntry where (`from` = ? or (`to` = ? and chain_id = 4689 and (type = 1 or type = 7))) and chain_id = ? and contract = ? order by timestamp desc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, walletAddress);
    _statement.bindString(2, walletAddress);
    _statement.bindLong(3, chainId);
    _statement.bindString(4, contract);
    return __queryList(_statement);
  }

  @Override
  public ActionRecordEntry queryByNftTokenId(final String walletAddress, final int chainId,
      final String contract, final String tokenId) {
    // Only records sent from the wallet are searched, so a matching received record is never
    // returned.
    final String _sql = "select * from ActionRecordEntry where `from` = ? and chain_id = ? and contract = ? and nft_token_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, walletAddress);
    _statement.bindLong(2, chainId);
    _statement.bindString(3, contract);
    _statement.bindString(4, tokenId);
    return __queryOne(_statement);
  }

  // Shared by the list queries. It sizes the list to the cursor's row count and converts each row.
  // The finally block closes the cursor and returns the statement to Room's pool even if
  // conversion threw. No rows gives an empty list, not null.
  private List<ActionRecordEntry> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActionRecordEntry> _result = new ArrayList<ActionRecordEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ioSelnorioIopayDataDbActionRecordEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by the single-row queries: only the first row is converted, an empty cursor gives null,
  // and cleanup is the same as in the list reader.
  private ActionRecordEntry __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioSelnorioIopayDataDbActionRecordEntry(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name, so their order in select * does not matter, and a missing column
  // throws. Argument order must follow the entry's constructor.
  private ActionRecordEntry __entityCursorConverter_ioSelnorioIopayDataDbActionRecordEntry(
      @NonNull final Cursor cursor) {
    return new ActionRecordEntry(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chain_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "hash")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nonce")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "from")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "to")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "value")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "data")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "gas_price")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "gas_limit")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "max_priority_fee")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "max_fee_per_gas")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contract")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "method")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nft_token_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nftTokenType")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "symbol")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "decimals")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "origin")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "cancel")) != 0);
  }

  // Empty because every column is plain text, an integer or a 0/1 flag, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
