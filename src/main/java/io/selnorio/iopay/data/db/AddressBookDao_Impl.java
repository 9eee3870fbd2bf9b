/*
 * Maps the AddressBook table to AddressBookEntry objects through Room. Two adapters, built once in
 * the constructor, turn an entry into bound SQL for saving or removing it. Each query method binds
 * its arguments, walks a cursor and rebuilds entries column by column. Writes run inside a
 * transaction on the shared database. Reads close their cursor and release their pooled query in a
 * finally block, so an exception midway still frees both.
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
public final class AddressBookDao_Impl implements AddressBookDao {
  // Shared database handle that both adapters and every query run against; the transactions begun
  // and ended below belong to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressBookEntry> __insertionAdapterOfAddressBookEntry;

  private final EntityDeletionOrUpdateAdapter<AddressBookEntry> __deletionAdapterOfAddressBookEntry;

  public AddressBookDao_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    // Built once and reused for every save. The replace clause means an entry that clashes with a
    // stored row on a unique key overwrites that row instead of failing, so one call serves both
    // for adding and for editing.
    this.__insertionAdapterOfAddressBookEntry = new EntityInsertionAdapter<AddressBookEntry>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AddressBook` (`chain_id`,`address`,`name`,`describe`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressBookEntry value) {
        // Positions are 1-based and must follow the column list in the INSERT text: chain_id,
        // address, name, describe.
        statement.bindLong(1, value.getChainId());
        statement.bindString(2, value.getAddress());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getDescribe());
      }
    };
    // Rows are matched on chain id and address only, so an entry whose name or description differ
    // from the stored row still deletes it.
    this.__deletionAdapterOfAddressBookEntry = new EntityDeletionOrUpdateAdapter<AddressBookEntry>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `AddressBook` WHERE `chain_id` = ? AND `address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressBookEntry value) {
        statement.bindLong(1, value.getChainId());
        statement.bindString(2, value.getAddress());
      }
    };
  }

  // Returns no type converters, because every column here is a plain integer or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the delete in its own transaction. The row count the adapter reports is dropped, so
  // deleting an entry that is not stored passes silently.
  @Override
  public void delete(final AddressBookEntry contact) {
    // Room check that throws when a blocking call is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressBookEntry.handle(contact);
      // Marking success before endTransaction is what commits; if the delete throws,
      // endTransaction runs without the mark and the change rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AddressBookEntry contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressBookEntry.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every entry in whatever order SQLite yields, since there is no ORDER BY; an empty
  // table gives an empty list, not null.
  @Override
  public List<AddressBookEntry> queryAll() {
    final String _sql = "select * from AddressBook";
    // Zero declares that the query has no bound arguments; the pooled object goes back through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, because select * fixes no column
      // order in code; a missing column throws here.
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      // Sized from the row count, so the list never has to grow while it is filled.
      final List<AddressBookEntry> _result = new ArrayList<AddressBookEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddressBookEntry _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescribe;
        _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        _item = new AddressBookEntry(_tmpChainId,_tmpAddress,_tmpName,_tmpDescribe);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on address alone, across every chain id. Because of limit 1, an address saved under
  // two chains returns only one of them, in no set order, and no match returns null.
  @Override
  public AddressBookEntry queryByAddress(final String address) {
    final String _sql = "select * from AddressBook where address = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final AddressBookEntry _result;
      if (_cursor.moveToFirst()) {
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescribe;
        _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        _result = new AddressBookEntry(_tmpChainId,_tmpAddress,_tmpName,_tmpDescribe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike queryByAddress there is no limit, but only the first row is read, so duplicate names
  // give a single, unordered pick; null when nothing matches.
  @Override
  public AddressBookEntry queryByName(final String name) {
    final String _sql = "select * from AddressBook where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final AddressBookEntry _result;
      if (_cursor.moveToFirst()) {
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescribe;
        _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        _result = new AddressBookEntry(_tmpChainId,_tmpAddress,_tmpName,_tmpDescribe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search that puts the name between two % wildcards, so "ali" finds "Alice" and
  // "Khalil". An empty string gives "%%", which matches every non-null name. A % or _ inside the
  // argument also acts as a wildcard, and SQLite's LIKE ignores ASCII case by default.
  @Override
  public List<AddressBookEntry> queryLikeName(final String name) {
    final String _sql = "select * from AddressBook where name like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound as a parameter, not spliced into the SQL text, so quotes in it cannot
    // change the statement.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final List<AddressBookEntry> _result = new ArrayList<AddressBookEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddressBookEntry _item;
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescribe;
        _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        _item = new AddressBookEntry(_tmpChainId,_tmpAddress,_tmpName,_tmpDescribe);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
