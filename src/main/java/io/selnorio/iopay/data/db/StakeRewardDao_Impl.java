/*
 * Stores StakeRewardEntry rows in a Room table, each holding apy, three reward deltas, a date, a
 * chain_id and a wallet_address. Both deleteAll and queryAll act on the whole table with no chain
 * or wallet filter, so they clear and return rows for every chain and wallet at once. Writes reuse
 * one insertion adapter and one compiled DELETE built in the constructor. Each write runs in its
 * own transaction.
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

public final class StakeRewardDao_Impl implements StakeRewardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StakeRewardEntry> __insertionAdapterOfStakeRewardEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StakeRewardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStakeRewardEntry = new EntityInsertionAdapter<StakeRewardEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are seven placeholders, bound by index 1 to 7 in this column order; OR REPLACE
        // swaps out any row that collides on a key of the table.
        return "INSERT OR REPLACE INTO `StakeRewardEntry` (`apy`,`burndrop_reward_delta`,`hermes_reward_delta`,`total_reward_delta`,`date`,`chain_id`,`wallet_address`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StakeRewardEntry entity) {
        // apy and the three reward deltas are bound as text, while date and chain_id are bound as
        // integers.
        statement.bindString(1, entity.getApy());
        statement.bindString(2, entity.getBurnDropRewardDelta());
        statement.bindString(3, entity.getHermesRewardDelta());
        statement.bindString(4, entity.getTotalRewardDelta());
        statement.bindLong(5, entity.getDate());
        statement.bindLong(6, entity.getChainId());
        statement.bindString(7, entity.getWalletAddress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its chain_id or
        // wallet_address.
        final String _query = "DELETE from StakeRewardEntry";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, but the statement is still acquired before the transaction
    // and released in the outer finally block, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public void insertOrReplace(final StakeRewardEntry... beans) {
    // All entries commit together or not at all, and an empty call commits a transaction that
    // writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStakeRewardEntry.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StakeRewardEntry> queryAll() {
    // Rows come back ordered by date, largest first: rows dated 200 and 100 are returned as 200
    // then 100. acquire gets 0 because the query binds no arguments.
    final String _sql = "select * from StakeRewardEntry order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApy = CursorUtil.getColumnIndexOrThrow(_cursor, "apy");
      final int _cursorIndexOfBurnDropRewardDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "burndrop_reward_delta");
      final int _cursorIndexOfHermesRewardDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "hermes_reward_delta");
      final int _cursorIndexOfTotalRewardDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "total_reward_delta");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfWalletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_address");
      // An empty table gives an empty list, not null.
      final List<StakeRewardEntry> _result = new ArrayList<StakeRewardEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StakeRewardEntry _item;
        final String _tmpApy;
        _tmpApy = _cursor.getString(_cursorIndexOfApy);
        final String _tmpBurnDropRewardDelta;
        _tmpBurnDropRewardDelta = _cursor.getString(_cursorIndexOfBurnDropRewardDelta);
        final String _tmpHermesRewardDelta;
        _tmpHermesRewardDelta = _cursor.getString(_cursorIndexOfHermesRewardDelta);
        final String _tmpTotalRewardDelta;
        _tmpTotalRewardDelta = _cursor.getString(_cursorIndexOfTotalRewardDelta);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpWalletAddress;
        _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        // Constructor arguments follow the INSERT column order, with apy first and wallet_address
        // last.
        _item = new StakeRewardEntry(_tmpApy,_tmpBurnDropRewardDelta,_tmpHermesRewardDelta,_tmpTotalRewardDelta,_tmpDate,_tmpChainId,_tmpWalletAddress);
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
    // The list is empty because every field maps to a String, long or int, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
