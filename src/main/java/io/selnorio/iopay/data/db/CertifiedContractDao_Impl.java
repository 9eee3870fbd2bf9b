/*
 * Stores and reads CertifiedContractEntry rows that have four text columns: contract, name,
 * nike_name and option. The constructor builds two reusable statement adapters over the shared
 * RoomDatabase, one for inserts and one for updates. Each write method runs its adapter inside its
 * own transaction. queryByContract reads from a cursor and maps at most one matching row back into
 * an entry, returning null when nothing matches.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CertifiedContractDao_Impl implements CertifiedContractDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CertifiedContractEntry> __insertionAdapterOfCertifiedContractEntry;

  private final EntityDeletionOrUpdateAdapter<CertifiedContractEntry> __updateAdapterOfCertifiedContractEntry;

  public CertifiedContractDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 follow the column order in the INSERT text, so adding or reordering a
    // column means changing both together. With OR REPLACE, a row that breaks a uniqueness
    // constraint is deleted and the new row is written in its place instead of the insert failing.
    this.__insertionAdapterOfCertifiedContractEntry = new EntityInsertionAdapter<CertifiedContractEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CertifiedContractEntry` (`contract`,`name`,`nike_name`,`option`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CertifiedContractEntry value) {
        stmt.bindString(1, value.getContract());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getNikeName());
        stmt.bindString(4, value.getOption());
      }
    };
    this.__updateAdapterOfCertifiedContractEntry = new EntityDeletionOrUpdateAdapter<CertifiedContractEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fifth placeholder is the WHERE key and is filled from the same getContract value as
        // the first. The row is therefore found by its current contract, and that column is
        // written back unchanged. OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `CertifiedContractEntry` SET `contract` = ?,`name` = ?,`nike_name` = ?,`option` = ? WHERE `contract` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CertifiedContractEntry value) {
        stmt.bindString(1, value.getContract());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getNikeName());
        stmt.bindString(4, value.getOption());
        stmt.bindString(5, value.getContract());
      }
    };
  }

  @Override
  public void insertIfNonExist(final CertifiedContractEntry contract) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertifiedContractEntry.insert(contract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CertifiedContractEntry queryByContract(final String contract) {
    final String _sql = "select * from CertifiedContractEntry where contract = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contract);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means no cancellation signal. The
    // statement comes from a pool through acquire, so it must be released in the finally block
    // along with the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nike_name");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final CertifiedContractEntry _result;
      // Only the first row is read, and limit 1 means there is at most one. An empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpContract;
        _tmpContract = _cursor.getString(_cursorIndexOfContract);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNikeName;
        _tmpNikeName = _cursor.getString(_cursorIndexOfNikeName);
        final String _tmpOption;
        _tmpOption = _cursor.getString(_cursorIndexOfOption);
        _result = new CertifiedContractEntry(_tmpContract,_tmpName,_tmpNikeName,_tmpOption);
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
  public void update(final CertifiedContractEntry contract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entry and runs the UPDATE. When no row has that contract, nothing changes
      // and no error is raised.
      __updateAdapterOfCertifiedContractEntry.handle(contract);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because every column is stored as text, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
