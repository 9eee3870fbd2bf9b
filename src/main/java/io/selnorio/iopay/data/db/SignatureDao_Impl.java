/*
 * Stores signature strings keyed by a string id in the signature table, with insert-or-replace
 * writes, a full listing and a lookup by id. The insert runs in a transaction through an adapter
 * built in the constructor. The reads map rows by column name into SignatureEntry objects and
 * close their cursor and release the pooled query in a finally block.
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

public final class SignatureDao_Impl implements SignatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignatureEntry> __insertionAdapterOfSignatureEntry;

  public SignatureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignatureEntry = new EntityInsertionAdapter<SignatureEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the older row and inserts this one instead
        // of failing.
        return "INSERT OR REPLACE INTO `signature` (`id`,`signature`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SignatureEntry value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getSignature());
      }
    };
  }

  @Override
  public void insert(final SignatureEntry signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnId, so no rowid reaches the caller. A failure skips
      // setTransactionSuccessful and the insert rolls back.
      __insertionAdapterOfSignatureEntry.insert(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SignatureEntry> queryAll() {
    // Reads every stored signature; an empty table gives an empty list, not null.
    final String _sql = "select * from signature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final List<SignatureEntry> _result = new ArrayList<SignatureEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SignatureEntry _item;
        final String _tmpId;
        // A NULL id or signature becomes a null field in the entry instead of causing a read
        // error.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item = new SignatureEntry(_tmpId,_tmpSignature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SignatureEntry queryById(final String id) {
    // limit 1 returns at most one row for the id.
    final String _sql = "select * from signature where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final SignatureEntry _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result = new SignatureEntry(_tmpId,_tmpSignature);
      } else {
        // An id with no stored row yields null.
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
    // No type converters are needed; both columns are plain strings.
    return Collections.emptyList();
  }
}
