/*
 * Keeps StakeBucketEntry rows for each chain_id and wallet_address pair in an 18-column Room
 * table. insertOrReplace writes any number of entries in one transaction. deleteAll removes only
 * the rows matching one chain_id and wallet_address pair, and queryAll reads that same pair back
 * ordered by create_time, largest first. The insertion adapter and the delete statement are built
 * once in the constructor and reused, so the INSERT column list, the bind indexes and the
 * constructor arguments in queryAll must change together. deleteAll and insertOrReplace each run
 * in their own transaction, so calling one after the other is not atomic.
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

public final class StakeBucketDao_Impl implements StakeBucketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StakeBucketEntry> __insertionAdapterOfStakeBucketEntry;

  /**
   * This compiled DELETE is reusable: acquire hands out the statement and release must give it
   * back, which deleteAll does in its outer finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StakeBucketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStakeBucketEntry = new EntityInsertionAdapter<StakeBucketEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 18 placeholders, in the same order as bind indexes 1 to 18; adding a column
        // means extending the column list, the placeholders and bind together.
        return "INSERT OR REPLACE INTO `StakeBucketEntry` (`id`,`chain_id`,`wallet_address`,`stake_index`,`candidate_address`,`staked_amount`,`staked_duration`,`create_time`,`stake_start_time`,`un_stake_start_time`,`auto_stake`,`owner`,`contract_address`,`staked_duration_block_number`,`create_block_height`,`stake_start_block_height`,`un_stake_start_block_height`,`endorsement_expire_block_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StakeBucketEntry entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChainId());
        statement.bindString(3, entity.getWalletAddress());
        // The entity's index value is stored under the stake_index column, and queryAll reads it
        // back from that same column.
        statement.bindString(4, entity.getIndex());
        statement.bindString(5, entity.getCandidateAddress());
        statement.bindString(6, entity.getStakedAmount());
        statement.bindLong(7, entity.getStakedDuration());
        statement.bindString(8, entity.getCreateTime());
        statement.bindString(9, entity.getStakeStartTime());
        statement.bindString(10, entity.getUnStakeStartTime());
        final int _tmp;
        // SQLite has no boolean type, so autoStake is stored as 1 for true and 0 for false;
        // queryAll turns any non-zero value back into true, so a stored 2 would read as true.
        _tmp = entity.getAutoStake() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindString(12, entity.getOwner());
        statement.bindString(13, entity.getContractAddress());
        // The block heights, times and staked amount are bound as text, not numbers, so they keep
        // whatever string form the entity holds.
        statement.bindString(14, entity.getStakedDurationBlockNumber());
        statement.bindString(15, entity.getCreateBlockHeight());
        statement.bindString(16, entity.getStakeStartBlockHeight());
        statement.bindString(17, entity.getUnStakeStartBlockHeight());
        statement.bindString(18, entity.getEndorsementExpireBlockHeight());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete is scoped to one chain and wallet: with chainId 1 and wallet A, rows for
        // chain 2 or for other wallets stay.
        final String _query = "DELETE from StakeBucketEntry where chain_id = ? and wallet_address = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final int chainId, final String walletAddress) {
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound before the transaction starts. The shared statement is released in
    // the outer finally block even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chainId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, walletAddress);
    try {
      __db.beginTransaction();
      try {
        // Matching no rows is not an error, and the returned count of deleted rows is discarded.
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
  public void insertOrReplace(final StakeBucketEntry... beans) {
    // All entries in beans are written in one transaction, so if any insert throws, none of them
    // is committed. An empty array opens and commits a transaction that writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStakeBucketEntry.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StakeBucketEntry> queryAll(final int chainId, final String walletAddress) {
    // The query filters on the same chain_id and wallet_address pair that deleteAll uses, ordered
    // by the stored create_time values with the largest first.
    final String _sql = "select * from StakeBucketEntry where chain_id = ? and wallet_address = ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 2;
    _statement.bindString(_argIndex, walletAddress);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened with no copy and no cancellation signal, and it is read directly and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stake_index");
      final int _cursorIndexOfCandidateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate_address");
      final int _cursorIndexOfStakedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "staked_amount");
      final int _cursorIndexOfStakedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "staked_duration");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfStakeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stake_start_time");
      final int _cursorIndexOfUnStakeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "un_stake_start_time");
      final int _cursorIndexOfAutoStake = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_stake");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfStakedDurationBlockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "staked_duration_block_number");
      final int _cursorIndexOfCreateBlockHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "create_block_height");
      final int _cursorIndexOfStakeStartBlockHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stake_start_block_height");
      final int _cursorIndexOfUnStakeStartBlockHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "un_stake_start_block_height");
      final int _cursorIndexOfEndorsementExpireBlockHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "endorsement_expire_block_height");
      // The list is sized to the row count up front, so a pair with no rows yields an empty list,
      // never null.
      final List<StakeBucketEntry> _result = new ArrayList<StakeBucketEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while (_cursor.moveToNext()) {
        final StakeBucketEntry _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        final String _tmpIndex;
        _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        final String _tmpCandidateAddress;
        _tmpCandidateAddress = _cursor.getString(_cursorIndexOfCandidateAddress);
        final String _tmpStakedAmount;
        _tmpStakedAmount = _cursor.getString(_cursorIndexOfStakedAmount);
        final int _tmpStakedDuration;
        _tmpStakedDuration = _cursor.getInt(_cursorIndexOfStakedDuration);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpStakeStartTime;
        _tmpStakeStartTime = _cursor.getString(_cursorIndexOfStakeStartTime);
        final String _tmpUnStakeStartTime;
        _tmpUnStakeStartTime = _cursor.getString(_cursorIndexOfUnStakeStartTime);
        final boolean _tmpAutoStake;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoStake);
        _tmpAutoStake = _tmp != 0;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpContractAddress;
        _tmpContractAddress = _cursor.getString(_cursorIndexOfContractAddress);
        final String _tmpStakedDurationBlockNumber;
        _tmpStakedDurationBlockNumber = _cursor.getString(_cursorIndexOfStakedDurationBlockNumber);
        final String _tmpCreateBlockHeight;
        _tmpCreateBlockHeight = _cursor.getString(_cursorIndexOfCreateBlockHeight);
        final String _tmpStakeStartBlockHeight;
        _tmpStakeStartBlockHeight = _cursor.getString(_cursorIndexOfStakeStartBlockHeight);
        final String _tmpUnStakeStartBlockHeight;
        _tmpUnStakeStartBlockHeight = _cursor.getString(_cursorIndexOfUnStakeStartBlockHeight);
        final String _tmpEndorsementExpireBlockHeight;
        _tmpEndorsementExpireBlockHeight = _cursor.getString(_cursorIndexOfEndorsementExpireBlockHeight);
        // Constructor arguments follow the same order as the INSERT column list, from id through
        // endorsement_expire_block_height.
        _item = new StakeBucketEntry(_tmpId,_tmpChainId,_tmpWalletAddress,_tmpIndex,_tmpCandidateAddress,_tmpStakedAmount,_tmpStakedDuration,_tmpCreateTime,_tmpStakeStartTime,_tmpUnStakeStartTime,_tmpAutoStake,_tmpOwner,_tmpContractAddress,_tmpStakedDurationBlockNumber,_tmpCreateBlockHeight,_tmpStakeStartBlockHeight,_tmpUnStakeStartBlockHeight,_tmpEndorsementExpireBlockHeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room; both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty: every field maps to a long, int or String, or to the boolean handled
    // inline, so no type converters are needed.
    return Collections.emptyList();
  }
}
