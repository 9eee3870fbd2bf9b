/*
 * Implements the RPCNetworkNode data access methods on a Room database, storing one row per
 * chain_id and rpc_url pair with a status code and two flag columns. Write methods use adapters or
 * shared statements built once in the constructor, and run each statement in a transaction that
 * commits only if the statement returns without throwing. Read methods bind their arguments into a
 * pooled RoomSQLiteQuery, run it through DBUtil, and map rows to RPCNetworkNode by column name.
 * They close the cursor and release the query in a finally block. Every DAO method first asserts
 * that no suspending transaction is active.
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

public final class RPCNetworkNodeDao_Impl implements RPCNetworkNodeDao {
  /**
   * Database shared by every adapter and statement below; used to open transactions and run the
   * read queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RPCNetworkNode> __insertionAdapterOfRPCNetworkNode;

  private final EntityDeletionOrUpdateAdapter<RPCNetworkNode> __deletionAdapterOfRPCNetworkNode;

  private final EntityDeletionOrUpdateAdapter<RPCNetworkNode> __updateAdapterOfRPCNetworkNode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImmutableNodes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public RPCNetworkNodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes all five columns. With OR REPLACE, a row that breaks a uniqueness constraint is
    // deleted and this one is inserted, so the call does not fail.
    this.__insertionAdapterOfRPCNetworkNode = new EntityInsertionAdapter<RPCNetworkNode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RPCNetworkNode` (`chain_id`,`rpc_url`,`rpc_status`,`immutable`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RPCNetworkNode value) {
        statement.bindLong(1, value.getChainId());
        statement.bindString(2, value.getRpcUrl());
        statement.bindLong(3, value.getRpcStatus());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The queries below filter with
        // immutable = 1 and active = 1, which match rows written here.
        _tmp = value.getImmutable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    // Finds the row by chain_id and rpc_url only; the status and flag fields of the passed entity
    // are ignored.
    this.__deletionAdapterOfRPCNetworkNode = new EntityDeletionOrUpdateAdapter<RPCNetworkNode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RPCNetworkNode` WHERE `chain_id` = ? AND `rpc_url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RPCNetworkNode value) {
        statement.bindLong(1, value.getChainId());
        statement.bindString(2, value.getRpcUrl());
      }
    };
    this.__updateAdapterOfRPCNetworkNode = new EntityDeletionOrUpdateAdapter<RPCNetworkNode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The enclosing transaction in update then
        // rolls back instead of committing.
        return "UPDATE OR ABORT `RPCNetworkNode` SET `chain_id` = ?,`rpc_url` = ?,`rpc_status` = ?,`immutable` = ?,`active` = ? WHERE `chain_id` = ? AND `rpc_url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RPCNetworkNode value) {
        statement.bindLong(1, value.getChainId());
        statement.bindString(2, value.getRpcUrl());
        statement.bindLong(3, value.getRpcStatus());
        final int _tmp;
        _tmp = value.getImmutable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Slots 6 and 7 bind the WHERE clause with the same chain id and URL as slots 1 and 2. The
        // row is found by its current values and those columns are rewritten unchanged, so this
        // adapter can change status and flags but cannot move a row to another URL.
        statement.bindLong(6, value.getChainId());
        statement.bindString(7, value.getRpcUrl());
      }
    };
    // Compiled once and reused through acquire and release. Callers must release what they acquire
    // so the next call can reuse the statement.
    this.__preparedStmtOfDeleteImmutableNodes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only immutable rows of the given chain; rows of that chain with immutable = 0
        // stay.
        final String _query = "delete from RPCNetworkNode where chain_id = ? and immutable = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is status, chain id, URL. updateStatus binds indexes 1, 2 and 3 in
        // that order.
        final String _query = "update RPCNetworkNode set rpc_status = ? where chain_id = ? and rpc_url = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RPCNetworkNode rpcNetworkNode) {
    // Fails fast when called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a row that does not exist is a silent
      // no-op.
      __deletionAdapterOfRPCNetworkNode.handle(rpcNetworkNode);
      // Reached only if handle returns normally. If it throws, endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImmutableNodes(final int chainId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. The finally block at the end releases the
    // statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImmutableNodes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chainId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; a chain with no immutable rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteImmutableNodes.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final int chainId, final String rpcUrl, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Status goes into index 1 because it is the first placeholder, in the SET clause. Swapping
    // the indexes would write the chain id into rpc_status and match on the wrong values.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chainId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, rpcUrl);
    try {
      __db.beginTransaction();
      try {
        // If no row has this chain id and URL, nothing changes and nothing is inserted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement for reuse. This runs whether or not the transaction
      // committed.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public long insertRPCNetworkDao(final RPCNetworkNode rpcNetworkNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. Under OR REPLACE, a conflicting row is
      // removed first, so the id belongs to the new row.
      final long _result = __insertionAdapterOfRPCNetworkNode.insertAndReturnId(rpcNetworkNode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RPCNetworkNode> queryAllRPCNodeActivated() {
    // Covers active nodes on all chains, immutable or not.
    final String _sql = "select * from RPCNetworkNode where active = 1";
    // The second argument is the number of bound parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of select * does not matter. A missing
      // column makes CursorUtil throw.
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfRpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_url");
      final int _cursorIndexOfRpcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_status");
      final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Sized from the row count. No matching rows gives an empty list, never null.
      final List<RPCNetworkNode> _result = new ArrayList<RPCNetworkNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPCNetworkNode _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpRpcUrl;
        // A NULL rpc_url is passed through as null instead of read as a string.
        if (_cursor.isNull(_cursorIndexOfRpcUrl)) {
          _tmpRpcUrl = null;
        } else {
          _tmpRpcUrl = _cursor.getString(_cursorIndexOfRpcUrl);
        }
        final int _tmpRpcStatus;
        _tmpRpcStatus = _cursor.getInt(_cursorIndexOfRpcStatus);
        final boolean _tmpImmutable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmutable);
        // Any nonzero value counts as true. For example, a stored 2 maps to true and 0 maps to
        // false.
        _tmpImmutable = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item = new RPCNetworkNode(_tmpChainId,_tmpRpcUrl,_tmpRpcStatus,_tmpImmutable,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping a row throws, so the cursor is closed and the pooled query is
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RPCNetworkNode> queryImmutableNodes(final int chainId) {
    // Uses the same filter as deleteImmutableNodes, so for one chain id it lists exactly the rows
    // that call would remove.
    final String _sql = "select * from RPCNetworkNode where chain_id = ? and immutable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfRpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_url");
      final int _cursorIndexOfRpcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_status");
      final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<RPCNetworkNode> _result = new ArrayList<RPCNetworkNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPCNetworkNode _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpRpcUrl;
        if (_cursor.isNull(_cursorIndexOfRpcUrl)) {
          _tmpRpcUrl = null;
        } else {
          _tmpRpcUrl = _cursor.getString(_cursorIndexOfRpcUrl);
        }
        final int _tmpRpcStatus;
        _tmpRpcStatus = _cursor.getInt(_cursorIndexOfRpcStatus);
        final boolean _tmpImmutable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmutable);
        _tmpImmutable = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item = new RPCNetworkNode(_tmpChainId,_tmpRpcUrl,_tmpRpcStatus,_tmpImmutable,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RPCNetworkNode queryRPCNodeActivated(final int chainId) {
    // With limit 1 and no ORDER BY, a chain with several active nodes yields one of them, and
    // which one is not defined by the query.
    final String _sql = "select * from RPCNetworkNode where chain_id = ? and active = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfRpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_url");
      final int _cursorIndexOfRpcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_status");
      final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final RPCNetworkNode _result;
      // moveToFirst is false when no row matched. The method then returns null, which callers must
      // handle.
      if (_cursor.moveToFirst()) {
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpRpcUrl;
        if (_cursor.isNull(_cursorIndexOfRpcUrl)) {
          _tmpRpcUrl = null;
        } else {
          _tmpRpcUrl = _cursor.getString(_cursorIndexOfRpcUrl);
        }
        final int _tmpRpcStatus;
        _tmpRpcStatus = _cursor.getInt(_cursorIndexOfRpcStatus);
        final boolean _tmpImmutable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmutable);
        _tmpImmutable = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result = new RPCNetworkNode(_tmpChainId,_tmpRpcUrl,_tmpRpcStatus,_tmpImmutable,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RPCNetworkNode queryRPCNodeByUrl(final int chainId, final String rpcUrl) {
    // The URL placeholder comes first in this statement, so the binding order is URL at 1 and
    // chain id at 2, the reverse of the method parameters.
    final String _sql = "select * from RPCNetworkNode where rpc_url = ? and chain_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, rpcUrl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfRpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_url");
      final int _cursorIndexOfRpcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_status");
      final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final RPCNetworkNode _result;
      // Only the first row is mapped; this query has no limit clause.
      if (_cursor.moveToFirst()) {
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpRpcUrl;
        if (_cursor.isNull(_cursorIndexOfRpcUrl)) {
          _tmpRpcUrl = null;
        } else {
          _tmpRpcUrl = _cursor.getString(_cursorIndexOfRpcUrl);
        }
        final int _tmpRpcStatus;
        _tmpRpcStatus = _cursor.getInt(_cursorIndexOfRpcStatus);
        final boolean _tmpImmutable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmutable);
        _tmpImmutable = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result = new RPCNetworkNode(_tmpChainId,_tmpRpcUrl,_tmpRpcStatus,_tmpImmutable,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RPCNetworkNode> queryRPCNodesByChainId(final int chainId) {
    // Returns every node of the chain, whatever its flags or status.
    final String _sql = "select * from RPCNetworkNode where chain_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfRpcUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_url");
      final int _cursorIndexOfRpcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc_status");
      final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<RPCNetworkNode> _result = new ArrayList<RPCNetworkNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RPCNetworkNode _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpRpcUrl;
        if (_cursor.isNull(_cursorIndexOfRpcUrl)) {
          _tmpRpcUrl = null;
        } else {
          _tmpRpcUrl = _cursor.getString(_cursorIndexOfRpcUrl);
        }
        final int _tmpRpcStatus;
        _tmpRpcStatus = _cursor.getInt(_cursorIndexOfRpcStatus);
        final boolean _tmpImmutable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmutable);
        _tmpImmutable = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item = new RPCNetworkNode(_tmpChainId,_tmpRpcUrl,_tmpRpcStatus,_tmpImmutable,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final RPCNetworkNode rpcNetworkNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A node whose chain id and URL match no row updates nothing, and no error is raised.
      __updateAdapterOfRPCNetworkNode.handle(rpcNetworkNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
