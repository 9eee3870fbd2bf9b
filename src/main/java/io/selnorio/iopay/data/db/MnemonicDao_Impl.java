/*
 * Keeps named, encrypted mnemonic records in the mnemonic table of a Room database and reads them
 * back. Insert, update and delete each go through an adapter built once in the constructor and run
 * inside their own transaction, so a failing statement is rolled back. Reads come in four shapes:
 * every row as a list, a row count, a single row looked up by id or by name that is null when
 * nothing matches, and a LiveData list that Room re-queries whenever the mnemonic table changes.
 * Every read maps the same five columns into a Mnemonic in the same order.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MnemonicDao_Impl implements MnemonicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mnemonic> __insertionAdapterOfMnemonic;

  private final EntityDeletionOrUpdateAdapter<Mnemonic> __deletionAdapterOfMnemonic;

  private final EntityDeletionOrUpdateAdapter<Mnemonic> __updateAdapterOfMnemonic;

  public MnemonicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion statement lists five columns, and bind fills placeholders 1 to 5 in that same
    // order, so the two must change together.
    this.__insertionAdapterOfMnemonic = new EntityInsertionAdapter<Mnemonic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert whose id, or any other unique column, clashes with an
        // existing row deletes that row and writes the new one, so an existing record is
        // overwritten rather than kept.
        return "INSERT OR REPLACE INTO `mnemonic` (`id`,`encrypted_mnemonic`,`coin_type`,`name`,`avatar`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Mnemonic value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getEncryptedMnemonic());
        stmt.bindLong(3, value.getCoinType());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getAvatar());
      }
    };
    // Deletes match on id alone and ignore the other fields of the passed Mnemonic, so a stale
    // copy that has the right id still removes the row.
    this.__deletionAdapterOfMnemonic = new EntityDeletionOrUpdateAdapter<Mnemonic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `mnemonic` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Mnemonic value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfMnemonic = new EntityDeletionOrUpdateAdapter<Mnemonic>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw; that skips
        // setTransactionSuccessful in update, so the whole transaction rolls back.
        return "UPDATE OR ABORT `mnemonic` SET `id` = ?,`encrypted_mnemonic` = ?,`coin_type` = ?,`name` = ?,`avatar` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Mnemonic value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getEncryptedMnemonic());
        stmt.bindLong(3, value.getCoinType());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getAvatar());
        // The id is bound twice, as the new value of id and as the WHERE match, so the row is
        // found by the entity's current id and that id stays the same; update therefore cannot
        // change a record's id.
        stmt.bindString(6, value.getId());
      }
    };
  }

  @Override
  public long insertIfNotExists(final Mnemonic mnemonic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite rowid of the row just written, and that value is
      // returned only after the transaction is marked successful.
      final long _result = __insertionAdapterOfMnemonic.insertAndReturnId(mnemonic);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mnemonic mnemonic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but the count is dropped here; deleting a record
      // that is not stored changes nothing and does not throw.
      __deletionAdapterOfMnemonic.handle(mnemonic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Mnemonic mnemonic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the update touches nothing and returns without error.
      __updateAdapterOfMnemonic.handle(mnemonic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mnemonic> queryAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns and callers
    // should not rely on it.
    final String _sql = "select * from mnemonic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEncryptedMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_mnemonic");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // Pre-sized to the row count; an empty table yields an empty list.
      final List<Mnemonic> _result = new ArrayList<Mnemonic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mnemonic _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEncryptedMnemonic;
        _tmpEncryptedMnemonic = _cursor.getString(_cursorIndexOfEncryptedMnemonic);
        final int _tmpCoinType;
        _tmpCoinType = _cursor.getInt(_cursorIndexOfCoinType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item = new Mnemonic(_tmpId,_tmpEncryptedMnemonic,_tmpCoinType,_tmpName,_tmpAvatar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from mnemonic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields a single row holding the total; if the cursor has no row at all, the
      // method returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Mnemonic>> queryAllLD() {
    final String _sql = "select * from mnemonic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the mnemonic table and reruns the Callable whenever that table is
    // invalidated while the LiveData is observed; false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mnemonic"}, false, new Callable<List<Mnemonic>>() {
      @Override
      @Nullable
      public List<Mnemonic> call() throws Exception {
        // The cursor is opened and closed on every rerun, but the bound statement is shared across
        // reruns, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEncryptedMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_mnemonic");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final List<Mnemonic> _result = new ArrayList<Mnemonic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mnemonic _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEncryptedMnemonic;
            _tmpEncryptedMnemonic = _cursor.getString(_cursorIndexOfEncryptedMnemonic);
            final int _tmpCoinType;
            _tmpCoinType = _cursor.getInt(_cursorIndexOfCoinType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item = new Mnemonic(_tmpId,_tmpEncryptedMnemonic,_tmpCoinType,_tmpName,_tmpAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is finalized, because any later
      // rerun could still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Mnemonic queryByMnemonicId(final String id) {
    // limit 1 stops after the first match; when no row has this id the cursor is empty and the
    // method returns null, so callers must check for null.
    final String _sql = "select * from mnemonic where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to placeholder 1, because SQLite placeholder indexes start at 1, not 0.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEncryptedMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_mnemonic");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final Mnemonic _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEncryptedMnemonic;
        _tmpEncryptedMnemonic = _cursor.getString(_cursorIndexOfEncryptedMnemonic);
        final int _tmpCoinType;
        _tmpCoinType = _cursor.getInt(_cursorIndexOfCoinType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result = new Mnemonic(_tmpId,_tmpEncryptedMnemonic,_tmpCoinType,_tmpName,_tmpAvatar);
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
  public Mnemonic queryByMnemonicName(final String name) {
    // Names are matched exactly by SQL equality; if several records share a name, limit 1 without
    // ORDER BY returns one of them with no defined choice.
    final String _sql = "select * from mnemonic where name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEncryptedMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_mnemonic");
      final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final Mnemonic _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEncryptedMnemonic;
        _tmpEncryptedMnemonic = _cursor.getString(_cursorIndexOfEncryptedMnemonic);
        final int _tmpCoinType;
        _tmpCoinType = _cursor.getInt(_cursorIndexOfCoinType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result = new Mnemonic(_tmpId,_tmpEncryptedMnemonic,_tmpCoinType,_tmpName,_tmpAvatar);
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
    // No type converters are needed because every field binds as a string or a long.
    return Collections.emptyList();
  }
}
