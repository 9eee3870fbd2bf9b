/*
 * Stores and reads WalletConnectSessionEntry rows on the Room database: insert-or-replace one
 * session, delete one session, list all sessions, or look one up by topic. The constructor builds
 * one insertion adapter and one deletion adapter, and the write methods use them inside
 * transactions that commit only when the statement finishes. The read methods bind their arguments
 * to a pooled query, map each row into a six-field entry, and always close the cursor and release
 * the query. The delete matches on url and topic, while the lookup matches on topic alone.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletConnectSessionDao_Impl implements WalletConnectSessionDao {
  private final RoomDatabase __db;

  // Writes all six fields of one entry through the insert-or-replace statement.
  private final EntityInsertionAdapter<WalletConnectSessionEntry> __insertionAdapterOfWalletConnectSessionEntry;

  // Deletes one entry whose url and topic both match.
  private final EntityDeletionOrUpdateAdapter<WalletConnectSessionEntry> __deletionAdapterOfWalletConnectSessionEntry;

  public WalletConnectSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletConnectSessionEntry = new EntityInsertionAdapter<WalletConnectSessionEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE replaces any existing row that clashes on a key or unique constraint, so
        // saving a session again updates its stored logo, name, url, address and chains.
        return "INSERT OR REPLACE INTO `WalletConnectSessionEntry` (`topic`,`logo`,`name`,`url`,`address`,`chains`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WalletConnectSessionEntry value) {
        // Index n binds the n-th name in the column list, so topic is 1 and chains is 6;
        // reordering either side without the other stores fields in the wrong columns.
        stmt.bindString(1, value.getTopic());
        stmt.bindString(2, value.getLogo());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        stmt.bindString(5, value.getAddress());
        stmt.bindString(6, value.getChains());
      }
    };
    this.__deletionAdapterOfWalletConnectSessionEntry = new EntityDeletionOrUpdateAdapter<WalletConnectSessionEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders take url first and topic second, so bind below uses that order even
        // though topic comes first in the table.
        return "DELETE FROM `WalletConnectSessionEntry` WHERE `url` = ? AND `topic` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WalletConnectSessionEntry value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getTopic());
      }
    };
  }

  @Override
  public void delete(final WalletConnectSessionEntry walletConnectSessionEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleting an entry that is not stored has no
      // effect and reports nothing.
      __deletionAdapterOfWalletConnectSessionEntry.handle(walletConnectSessionEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final WalletConnectSessionEntry walletConnectSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only if setTransactionSuccessful is reached; if insert throws,
      // endTransaction rolls it back.
      __insertionAdapterOfWalletConnectSessionEntry.insert(walletConnectSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WalletConnectSessionEntry> queryAll() {
    final String _sql = "select * from WalletConnectSessionEntry";
    // The query has no placeholders, so it is acquired with zero arguments and returns every
    // stored session.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      // The list is sized from the row count and filled in cursor order; an empty table gives an
      // empty list rather than null.
      final List<WalletConnectSessionEntry> _result = new ArrayList<WalletConnectSessionEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WalletConnectSessionEntry _item;
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new WalletConnectSessionEntry(_tmpTopic,_tmpLogo,_tmpName,_tmpUrl,_tmpAddress,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WalletConnectSessionEntry queryByTopic(final String topic) {
    // Matches on topic only; if several rows share a topic, only the first row the cursor returns
    // is used.
    final String _sql = "select * from WalletConnectSessionEntry where topic = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, topic);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final WalletConnectSessionEntry _result;
      // When no row has this topic, the method returns null instead of an entry.
      if(_cursor.moveToFirst()) {
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _result = new WalletConnectSessionEntry(_tmpTopic,_tmpLogo,_tmpName,_tmpUrl,_tmpAddress,_tmpChains);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is plain text, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
