/*
 * Persists SignApp records in a table keyed by an id column, with insert, lookup by source and
 * full-row update. Insert and update each run in their own transaction through adapters built in
 * the constructor. The lookup maps the first matching row into a SignApp and sets its id
 * separately, because the constructor used here takes no id.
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

public final class SignAppDao_Impl implements SignAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignApp> __insertionAdapterOfSignApp;

  private final EntityDeletionOrUpdateAdapter<SignApp> __updateAdapterOfSignApp;

  public SignAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignApp = new EntityInsertionAdapter<SignApp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the RPC node insert, OR ABORT makes a constraint conflict throw instead of
        // replacing the old row. nullif turns a signId of 0 into NULL rather than storing a
        // literal 0; any other signId is stored as given.
        return "INSERT OR ABORT INTO `SignApp` (`walletId`,`token`,`source`,`nonce`,`createAt`,`expireAt`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SignApp value) {
        statement.bindLong(1, value.getWalletId());
        statement.bindString(2, value.getToken());
        statement.bindString(3, value.getSource());
        statement.bindString(4, value.getNonce());
        statement.bindLong(5, value.getCreateAt());
        statement.bindLong(6, value.getExpireAt());
        statement.bindLong(7, value.getSignId());
      }
    };
    this.__updateAdapterOfSignApp = new EntityDeletionOrUpdateAdapter<SignApp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is both set and matched with the same signId, so the row keeps its id. A SignApp
        // whose signId matches no row updates nothing.
        return "UPDATE OR ABORT `SignApp` SET `walletId` = ?,`token` = ?,`source` = ?,`nonce` = ?,`createAt` = ?,`expireAt` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SignApp value) {
        statement.bindLong(1, value.getWalletId());
        statement.bindString(2, value.getToken());
        statement.bindString(3, value.getSource());
        statement.bindString(4, value.getNonce());
        statement.bindLong(5, value.getCreateAt());
        statement.bindLong(6, value.getExpireAt());
        statement.bindLong(7, value.getSignId());
        // Slot 8 binds the WHERE clause.
        statement.bindLong(8, value.getSignId());
      }
    };
  }

  @Override
  public long insertSignApp(final SignApp signApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. A caller can store it as signId so that a later
      // updateSignApp matches this row.
      final long _result = __insertionAdapterOfSignApp.insertAndReturnId(signApp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SignApp querySignExist(final String source) {
    // Has no limit and no ORDER BY, so when several rows share a source only the first one the
    // cursor returns is mapped.
    final String _sql = "select * from SignApp where source = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, source);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
      final int _cursorIndexOfSignId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SignApp _result;
      if (_cursor.moveToFirst()) {
        final long _tmpWalletId;
        _tmpWalletId = _cursor.getLong(_cursorIndexOfWalletId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpNonce;
        if (_cursor.isNull(_cursorIndexOfNonce)) {
          _tmpNonce = null;
        } else {
          _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
        }
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        final long _tmpExpireAt;
        _tmpExpireAt = _cursor.getLong(_cursorIndexOfExpireAt);
        _result = new SignApp(_tmpWalletId,_tmpToken,_tmpSource,_tmpNonce,_tmpCreateAt,_tmpExpireAt);
        // The id is applied through the setter because the constructor call above has no id
        // parameter.
        _result.setSignId(_cursor.getLong(_cursorIndexOfSignId));
      } else {
        // An unknown source gives null rather than an empty SignApp.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSignApp(final SignApp signApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, and the update commits even when no row matched.
      __updateAdapterOfSignApp.handle(signApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column is a long or a String.
    return Collections.emptyList();
  }
}
