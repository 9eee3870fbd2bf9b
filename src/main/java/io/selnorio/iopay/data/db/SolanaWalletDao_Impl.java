/*
 * Stores and looks up SolanaWallet rows in a Room table, where each row pairs an address_evm value
 * with a public_key_base58 value. Writes go through one reusable insertion adapter inside a
 * transaction. Each of the two lookups builds its own one-argument query, reads at most the first
 * matching row, and closes its cursor and releases its statement before returning. Every entry
 * point first checks that it is not running inside a suspending transaction.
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

public final class SolanaWalletDao_Impl implements SolanaWalletDao {
  /**
   * This is the database shared by all calls, and every transaction here begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolanaWallet> __insertionAdapterOfSolanaWallet;

  public SolanaWalletDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for each insert, so its SQL is compiled once
    // rather than on every call.
    this.__insertionAdapterOfSolanaWallet = new EntityInsertionAdapter<SolanaWallet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key is removed and this one
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `SolanaWallet` (`address_evm`,`public_key_base58`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SolanaWallet entity) {
        // Bind indexes follow the column list above: address_evm is placeholder 1 and
        // public_key_base58 is placeholder 2.
        statement.bindString(1, entity.getAddressEvm());
        statement.bindString(2, entity.getPublicKeyBase58());
      }
    };
  }

  @Override
  public void insertorReplace(final SolanaWallet solW) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolanaWallet.insert(solW);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SolanaWallet queryByAddressEvm(final String aEvm) {
    final String _sql = "select * from SolanaWallet where address_evm = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, aEvm);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened with no copy and no cancellation signal, and it is read directly and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddressEvm = CursorUtil.getColumnIndexOrThrow(_cursor, "address_evm");
      final int _cursorIndexOfPublicKeyBase58 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base58");
      final SolanaWallet _result;
      // Only the first row is read. With no ORDER BY, if several rows share the address, the one
      // returned is whichever SQLite yields first, and no match gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpAddressEvm;
        _tmpAddressEvm = _cursor.getString(_cursorIndexOfAddressEvm);
        final String _tmpPublicKeyBase58;
        _tmpPublicKeyBase58 = _cursor.getString(_cursorIndexOfPublicKeyBase58);
        _result = new SolanaWallet(_tmpAddressEvm,_tmpPublicKeyBase58);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then release hands the query object back to Room for reuse, so
      // it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SolanaWallet queryByPublicKeyBase58(final String publicKeyBase58) {
    // This follows the same steps as queryByAddressEvm, keyed on public_key_base58 instead, so it
    // also returns null when nothing matches.
    final String _sql = "select * from SolanaWallet where public_key_base58 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, publicKeyBase58);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddressEvm = CursorUtil.getColumnIndexOrThrow(_cursor, "address_evm");
      final int _cursorIndexOfPublicKeyBase58 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base58");
      final SolanaWallet _result;
      if (_cursor.moveToFirst()) {
        final String _tmpAddressEvm;
        _tmpAddressEvm = _cursor.getString(_cursorIndexOfAddressEvm);
        final String _tmpPublicKeyBase58;
        _tmpPublicKeyBase58 = _cursor.getString(_cursorIndexOfPublicKeyBase58);
        _result = new SolanaWallet(_tmpAddressEvm,_tmpPublicKeyBase58);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because both columns map straight to String, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
