/*
 * Saves and reads per-chain network settings, one network_aa_config row per configuration, holding
 * an entry point, factory, bound email, several service endpoints, a subgraph and a paymaster
 * flag. Writes use a single insertion adapter built in the constructor and run inside a
 * transaction. Reads either list every row or fetch the one row for a chain id, returning null
 * when none exists. The boolean flag is stored as an integer and turned back into a boolean on
 * every read, so both read paths and the insert must agree on that mapping.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkAAConfigDao_Impl implements NetworkAAConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkAAConfig> __insertionAdapterOfNetworkAAConfig;

  public NetworkAAConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 9 are filled in the same order as the column list in the SQL, so adding or
    // moving a column means changing both together.
    this.__insertionAdapterOfNetworkAAConfig = new EntityInsertionAdapter<NetworkAAConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a unique constraint, so saving a
        // config again under the same key replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `network_aa_config` (`chain_id`,`entry_point`,`factory`,`bound_email`,`email_service`,`bundler_service`,`paymaster_service`,`subgraph`,`force_use_paymaster`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NetworkAAConfig value) {
        stmt.bindLong(1, value.getChainId());
        stmt.bindString(2, value.getEntryPoint());
        stmt.bindString(3, value.getFactory());
        stmt.bindString(4, value.getBoundEmail());
        stmt.bindString(5, value.getEmailService());
        stmt.bindString(6, value.getBundlerService());
        stmt.bindString(7, value.getPaymasterService());
        stmt.bindString(8, value.getSubgraph());
        final int _tmp;
        // SQLite has no boolean column type, so the flag is written as 1 for true and 0 for false.
        _tmp = value.getForceUsePaymaster() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
  }

  @Override
  public void insert(final NetworkAAConfig... value) {
    __db.assertNotSuspendingTransaction();
    // A batch of several configs is saved in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and the rows already inserted are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkAAConfig.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NetworkAAConfig> queryAll() {
    // There is no ORDER BY, so the order of the returned configs is not defined.
    final String _sql = "select * from network_aa_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfEntryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_point");
      final int _cursorIndexOfFactory = CursorUtil.getColumnIndexOrThrow(_cursor, "factory");
      final int _cursorIndexOfBoundEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_email");
      final int _cursorIndexOfEmailService = CursorUtil.getColumnIndexOrThrow(_cursor, "email_service");
      final int _cursorIndexOfBundlerService = CursorUtil.getColumnIndexOrThrow(_cursor, "bundler_service");
      final int _cursorIndexOfPaymasterService = CursorUtil.getColumnIndexOrThrow(_cursor, "paymaster_service");
      final int _cursorIndexOfSubgraph = CursorUtil.getColumnIndexOrThrow(_cursor, "subgraph");
      final int _cursorIndexOfForceUsePaymaster = CursorUtil.getColumnIndexOrThrow(_cursor, "force_use_paymaster");
      final List<NetworkAAConfig> _result = new ArrayList<NetworkAAConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkAAConfig _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpEntryPoint;
        _tmpEntryPoint = _cursor.getString(_cursorIndexOfEntryPoint);
        final String _tmpFactory;
        _tmpFactory = _cursor.getString(_cursorIndexOfFactory);
        final String _tmpBoundEmail;
        _tmpBoundEmail = _cursor.getString(_cursorIndexOfBoundEmail);
        final String _tmpEmailService;
        _tmpEmailService = _cursor.getString(_cursorIndexOfEmailService);
        final String _tmpBundlerService;
        _tmpBundlerService = _cursor.getString(_cursorIndexOfBundlerService);
        final String _tmpPaymasterService;
        _tmpPaymasterService = _cursor.getString(_cursorIndexOfPaymasterService);
        final String _tmpSubgraph;
        _tmpSubgraph = _cursor.getString(_cursorIndexOfSubgraph);
        final boolean _tmpForceUsePaymaster;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForceUsePaymaster);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false; a value written by insert therefore comes back unchanged, true to 1 to true and
        // false to 0 to false.
        _tmpForceUsePaymaster = _tmp != 0;
        _item = new NetworkAAConfig(_tmpChainId,_tmpEntryPoint,_tmpFactory,_tmpBoundEmail,_tmpEmailService,_tmpBundlerService,_tmpPaymasterService,_tmpSubgraph,_tmpForceUsePaymaster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NetworkAAConfig queryByChainId(final int chainId) {
    // limit 1 keeps at most one row; if no row has this chain id, the method returns null.
    final String _sql = "select * from network_aa_config where chain_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int chain id is widened to long for binding and is compared as an integer with the
    // stored chain_id.
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfEntryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_point");
      final int _cursorIndexOfFactory = CursorUtil.getColumnIndexOrThrow(_cursor, "factory");
      final int _cursorIndexOfBoundEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_email");
      final int _cursorIndexOfEmailService = CursorUtil.getColumnIndexOrThrow(_cursor, "email_service");
      final int _cursorIndexOfBundlerService = CursorUtil.getColumnIndexOrThrow(_cursor, "bundler_service");
      final int _cursorIndexOfPaymasterService = CursorUtil.getColumnIndexOrThrow(_cursor, "paymaster_service");
      final int _cursorIndexOfSubgraph = CursorUtil.getColumnIndexOrThrow(_cursor, "subgraph");
      final int _cursorIndexOfForceUsePaymaster = CursorUtil.getColumnIndexOrThrow(_cursor, "force_use_paymaster");
      final NetworkAAConfig _result;
      if(_cursor.moveToFirst()) {
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpEntryPoint;
        _tmpEntryPoint = _cursor.getString(_cursorIndexOfEntryPoint);
        final String _tmpFactory;
        _tmpFactory = _cursor.getString(_cursorIndexOfFactory);
        final String _tmpBoundEmail;
        _tmpBoundEmail = _cursor.getString(_cursorIndexOfBoundEmail);
        final String _tmpEmailService;
        _tmpEmailService = _cursor.getString(_cursorIndexOfEmailService);
        final String _tmpBundlerService;
        _tmpBundlerService = _cursor.getString(_cursorIndexOfBundlerService);
        final String _tmpPaymasterService;
        _tmpPaymasterService = _cursor.getString(_cursorIndexOfPaymasterService);
        final String _tmpSubgraph;
        _tmpSubgraph = _cursor.getString(_cursorIndexOfSubgraph);
        final boolean _tmpForceUsePaymaster;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForceUsePaymaster);
        // Uses the same integer-to-boolean rule as queryAll, so both read paths give the same
        // result for the same row.
        _tmpForceUsePaymaster = _tmp != 0;
        _result = new NetworkAAConfig(_tmpChainId,_tmpEntryPoint,_tmpFactory,_tmpBoundEmail,_tmpEmailService,_tmpBundlerService,_tmpPaymasterService,_tmpSubgraph,_tmpForceUsePaymaster);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed in finally whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the one non-primitive conversion, the boolean flag, is done inline in bind and
    // in the read loops rather than by a type converter.
    return Collections.emptyList();
  }
}
