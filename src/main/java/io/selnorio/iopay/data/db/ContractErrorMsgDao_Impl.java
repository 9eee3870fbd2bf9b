/*
 * Writes and looks up ContractErrorMsgEntry rows, each holding an integer id, an error value and
 * two optional message texts in msg and msg_cn. Inserts go through one reusable adapter inside a
 * transaction. queryByError maps the first row whose error column matches to a new entry, or
 * returns null.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractErrorMsgDao_Impl implements ContractErrorMsgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContractErrorMsgEntry> __insertionAdapterOfContractErrorMsgEntry;

  public ContractErrorMsgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractErrorMsgEntry = new EntityInsertionAdapter<ContractErrorMsgEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new entry that collides with an existing row on a uniqueness
        // constraint overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `ContractErrorMsgEntry` (`id`,`error`,`msg`,`msg_cn`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ContractErrorMsgEntry value) {
        // id and error are bound directly. msg and msg_cn may be null, and in that case they are
        // written as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getError());
        if (value.getMsg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg());
        }
        if (value.getMsg_cn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsg_cn());
        }
      }
    };
  }

  @Override
  public void insertIfNonExist(final ContractErrorMsgEntry con) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The write is committed only if insert returns normally. An exception skips
      // setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfContractErrorMsgEntry.insert(con);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContractErrorMsgEntry queryByError(final String error) {
    final String _sql = "select * from ContractErrorMsgEntry where error = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, error);
    __db.assertNotSuspendingTransaction();
    // Columns are looked up by name, so getColumnIndexOrThrow fails at once if the result lacks
    // any of the four. The cursor and the pooled statement are freed in finally whether or not
    // mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgCn = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_cn");
      final ContractErrorMsgEntry _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        final String _tmpMsg;
        // These isNull checks mirror the null binding in the insert. A row saved with no message
        // reads back with msg or msg_cn set to null.
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        final String _tmpMsg_cn;
        if (_cursor.isNull(_cursorIndexOfMsgCn)) {
          _tmpMsg_cn = null;
        } else {
          _tmpMsg_cn = _cursor.getString(_cursorIndexOfMsgCn);
        }
        _result = new ContractErrorMsgEntry(_tmpId,_tmpError,_tmpMsg,_tmpMsg_cn);
      } else {
        // When no row has that error value the result is null, so callers must check it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because id is an int and the other columns are text, and none of these needs
  // a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
