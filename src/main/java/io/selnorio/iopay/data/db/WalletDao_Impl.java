/*
 * Stores and reads wallet rows in the SQLite table WalletEntry through a Room database, turning
 * each row's fifteen columns into a Wallet object and back. Three statement adapters, built once
 * in the constructor, do the writes: insert-or-ignore, delete by address and update by address.
 * The write methods wrap each adapter call in its own transaction, so a batch either commits or
 * rolls back as a whole. The row-returning reads all follow one path: take a pooled query, bind
 * its arguments, run it, look up column indexes by name once, build a Wallet from each row in the
 * constructor's argument order, then close the cursor and release the query in a finally block.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value; single-row reads
 * return null when nothing matches, and list reads return an empty list.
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

/**
 * Implements WalletDao on top of one RoomDatabase. Every method runs synchronously on the calling
 * thread and returns only when its statement has finished, so callers choose the thread that does
 * the work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDao_Impl implements WalletDao {
  // The single database every method goes through; the three adapters are built against it too, so
  // reads and writes share its connection handling and its transactions.
  private final RoomDatabase __db;

  // Created once and reused for every insert. Its column list, its placeholder count and the
  // positions in its bind method are fixed together, so a column added to the table needs matching
  // changes in all three.
  private final EntityInsertionAdapter<Wallet> __insertionAdapterOfWallet;

  // Matches rows by address alone, so only the address of the Wallet passed to deleteWallet
  // matters; every other field in that object is ignored.
  private final EntityDeletionOrUpdateAdapter<Wallet> __deletionAdapterOfWallet;

  // Rewrites every column of the row whose address matches the object being updated; used only by
  // updateWallet.
  private final EntityDeletionOrUpdateAdapter<Wallet> __updateAdapterOfWallet;

  // Only stores the database and builds the adapters. Nothing reaches the database until one of
  // the methods below runs.
  public WalletDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallet = new EntityInsertionAdapter<Wallet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE tells SQLite to skip a row that would break a uniqueness or other constraint
        // instead of failing. Inserting a Wallet whose key already exists therefore leaves the
        // stored row as it was and raises no error. The fifteen placeholders are filled by bind,
        // in this column order.
        return "INSERT OR IGNORE INTO `WalletEntry` (`address`,`alias`,`password`,`file`,`is_watch`,`timestamp`,`order`,`mnemonic_id`,`address_index`,`aa_salt`,`email`,`effective`,`address_type`,`path`,`path_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Wallet value) {
        // Positions 1 to 15 follow the column list of the statement above. Swapping two binds of
        // the same type would put values in the wrong columns without any error, because SQLite
        // only sees positions.
        stmt.bindString(1, value.getAddress());
        stmt.bindString(2, value.getAlias());
        stmt.bindString(3, value.getPassword());
        stmt.bindString(4, value.getFile());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        _tmp = value.isWatch() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The timestamp is stored as text. Any sorting on it would compare strings, and the
        // queries here sort by the order column instead.
        stmt.bindString(6, value.getTimestamp());
        // The int order value is widened to long for binding. The readers get it back with getInt,
        // so values stay in int range.
        stmt.bindLong(7, value.getOrder());
        stmt.bindString(8, value.getMnemonicId());
        stmt.bindLong(9, value.getAddressIndex());
        stmt.bindString(10, value.getAaSalt());
        stmt.bindString(11, value.getEmail());
        final int _tmp_1;
        // Uses the same 1/0 encoding as is_watch and is read back with the same nonzero test.
        _tmp_1 = value.getEffective() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getAddressType());
        stmt.bindString(14, value.getPath());
        stmt.bindLong(15, value.getPathType());
      }
    };
    this.__deletionAdapterOfWallet = new EntityDeletionOrUpdateAdapter<Wallet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only placeholder is the address, so deleting removes every row stored under that
        // address, whatever the other fields hold.
        return "DELETE FROM `WalletEntry` WHERE `address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Wallet value) {
        // Position 1 is the WHERE address and the only value this statement needs.
        stmt.bindString(1, value.getAddress());
      }
    };
    this.__updateAdapterOfWallet = new EntityDeletionOrUpdateAdapter<Wallet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo its
        // changes. Every column is rewritten from the object, the address included, and the
        // sixteenth placeholder picks the row to change.
        return "UPDATE OR ABORT `WalletEntry` SET `address` = ?,`alias` = ?,`password` = ?,`file` = ?,`is_watch` = ?,`timestamp` = ?,`order` = ?,`mnemonic_id` = ?,`address_index` = ?,`aa_salt` = ?,`email` = ?,`effective` = ?,`address_type` = ?,`path` = ?,`path_type` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Wallet value) {
        // Positions 1 to 15 mirror the insert binding, so both statements store each field in the
        // same column with the same encoding.
        stmt.bindString(1, value.getAddress());
        stmt.bindString(2, value.getAlias());
        stmt.bindString(3, value.getPassword());
        stmt.bindString(4, value.getFile());
        final int _tmp;
        _tmp = value.isWatch() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getTimestamp());
        stmt.bindLong(7, value.getOrder());
        stmt.bindString(8, value.getMnemonicId());
        stmt.bindLong(9, value.getAddressIndex());
        stmt.bindString(10, value.getAaSalt());
        stmt.bindString(11, value.getEmail());
        final int _tmp_1;
        _tmp_1 = value.getEffective() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getAddressType());
        stmt.bindString(14, value.getPath());
        stmt.bindLong(15, value.getPathType());
        // The WHERE address comes from the same getter as the SET address, so the row is found by
        // the object's current address. If a Wallet's address is changed before this update, the
        // old row is not moved. Instead the update hits a row that already has the new address, or
        // no row at all.
        stmt.bindString(16, value.getAddress());
      }
    };
  }

  @Override
  public int deleteWallet(final Wallet entry) {
    // Room's check before blocking database work. It throws if this call is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction. If handle throws, setTransactionSuccessful is
    // skipped and the finally block rolls the change back.
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfWallet.handle(entry);
      // Marked successful before returning so that endTransaction in the finally block commits
      // instead of rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise. Without it the transaction would stay open on the connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insertIfNotExists(final Wallet... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same prepared statement once per entry, rebinding it each time. If
      // one entry fails in a way OR IGNORE does not absorb, the exception skips
      // setTransactionSuccessful and none of the batch is kept.
      __insertionAdapterOfWallet.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from WalletEntry";
    // The second argument is the number of placeholders, here none. The pooled query object is
    // handed back in the finally block once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in the write methods. Every read below makes this check before opening its
    // cursor.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the results into memory first, and null means no cancellation
    // signal. The cursor therefore reads straight from the database and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single count value of the only row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool. Both steps happen even
      // when reading or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Wallet first() {
    final String _sql = "select * from WalletEntry limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of reading the wrong index; select * returns all fifteen columns as
      // long as the table has them.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      final Wallet _result;
      // moveToFirst is false when the query returned no row, and the method then returns null
      // instead of a Wallet.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        // Any nonzero value reads as true: a stored 1 or 5 gives true, and 0 gives false.
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        // The arguments must stay in the Wallet constructor's parameter order. The nine string and
        // four int values would swap silently if two of the same type were reordered.
        _result = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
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
  public Wallet queryFirstWallet() {
    final String _sql = "select * from WalletEntry limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      final Wallet _result;
      // limit 1 means at most one row comes back, so a single moveToFirst is all the reading
      // needed.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _result = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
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
  public Wallet queryLatestWallet() {
    // order is an SQL keyword, so the column name is quoted with backticks to keep it apart from
    // the ORDER BY clause itself.
    final String _sql = "select * from WalletEntry order by `order` desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      final Wallet _result;
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        // The order column is the value this method sorts on. It is read back as an int, the same
        // type it was bound from.
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _result = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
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
  public List<Wallet> queryAllByMnemonic(final String mnemonic) {
    final String _sql = "select * from WalletEntry where mnemonic_id = ? order by `order` desc";
    // Sets up one placeholder. Binding positions on the query start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passed as a bound parameter rather than spliced into the SQL text, so quotes or other
    // characters in the value are compared literally.
    _statement.bindString(_argIndex, mnemonic);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // Sized from the cursor's row count so adding rows never has to grow the list. The cursor
      // starts before the first row, and moveToNext visits each row once until it returns false.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wallet> queryByMnemonic(final String mnemonic) {
    final String _sql = "select * from WalletEntry where mnemonic_id = ? order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, mnemonic);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // An empty result gives an empty list, never null, because the list is created before the
      // loop.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wallet> queryAAWallets() {
    // not null is SQLite's postfix null test, and the second test drops empty strings. A row whose
    // salt is null or empty is excluded, and any other salt includes it.
    final String _sql = "select * from WalletEntry where (aa_salt not null and aa_salt != \'\') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // Each matching row is mapped with the same fifteen-column conversion as every other read,
      // so the returned wallets differ only in which rows were selected.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wallet> queryAllWallets() {
    final String _sql = "select * from WalletEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // Holds one Wallet per stored row. For a large table the whole table is read into memory
      // before returning.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wallet> queryPrivateKeyWallets() {
    // Null and empty are tested separately because comparing NULL with '' is not true in SQL.
    // Without the is null tests, rows whose value was never set would be dropped.
    final String _sql = "select * from WalletEntry where (mnemonic_id is null or mnemonic_id = \'\') and (aa_salt is null or aa_salt = \'\') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // Rows that have a mnemonic_id or an aa_salt are left out here, so an empty table and a
      // table holding only such rows both give an empty list.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Wallet> searchPrivateKeyAndAAWallets(final String keyword) {
    // '%'||?||'%' wraps the keyword in wildcards using SQLite string concatenation, so "ab"
    // becomes "%ab%" and matches an alias "Tab1". By default LIKE ignores ASCII letter case, and a
    // % or _ typed inside the keyword also acts as a wildcard. An empty keyword gives "%%", which
    // matches any non-null alias or address.
    final String _sql = "select * from WalletEntry where (mnemonic_id is null or mnemonic_id = \'\') and (alias like \'%\'||?||\'%\' or address like \'%\'||?||\'%\') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The keyword appears twice in the SQL, so it is bound to both placeholders: position 1 for
    // the alias test and position 2 for the address test.
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // A row matching on both alias and address still appears once, because the two tests are
      // joined by or inside a single WHERE.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Wallet queryWalletByAddress(final String walletAddress) {
    final String _sql = "select * from WalletEntry where address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, walletAddress);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      final Wallet _result;
      // Only the first returned row is mapped. If several rows shared the address, the others
      // would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _result = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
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
  public Wallet queryWalletByAlias(final String walletAlias) {
    final String _sql = "select * from WalletEntry where alias = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, walletAlias);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      final Wallet _result;
      // Nothing in the SQL forces aliases to differ. If two wallets share an alias, only the first
      // row SQLite returns is mapped, and which one that is is not fixed because there is no ORDER
      // BY.
      if (_cursor.moveToFirst()) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _result = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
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
  public List<Wallet> queryWalletsLikeAlias(final String aliasPattern) {
    final String _sql = "select * from WalletEntry where alias like \'%\'||?||\'%\'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, aliasPattern);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfMnemonicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic_id");
      final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "address_index");
      final int _cursorIndexOfAaSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "aa_salt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "effective");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
      // Unlike the other search, this one has no mnemonic_id condition, so it can return wallets
      // of any kind.
      final List<Wallet> _result = new ArrayList<Wallet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wallet _item;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpMnemonicId;
        _tmpMnemonicId = _cursor.getString(_cursorIndexOfMnemonicId);
        final int _tmpAddressIndex;
        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
        final String _tmpAaSalt;
        _tmpAaSalt = _cursor.getString(_cursorIndexOfAaSalt);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final boolean _tmpEffective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEffective);
        _tmpEffective = _tmp_1 != 0;
        final int _tmpAddressType;
        _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpPathType;
        _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
        _item = new Wallet(_tmpAddress,_tmpAlias,_tmpPassword,_tmpFile,_tmpIsWatch,_tmpTimestamp,_tmpOrder,_tmpMnemonicId,_tmpAddressIndex,_tmpAaSalt,_tmpEmail,_tmpEffective,_tmpAddressType,_tmpPath,_tmpPathType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateWallet(final Wallet... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the update once per entry. If any statement aborts on a constraint, the
      // exception skips setTransactionSuccessful and the whole batch is rolled back, not just the
      // failing entry.
      __updateAdapterOfWallet.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise. It runs even when an entry
      // throws.
      __db.endTransaction();
    }
  }

  // Empty because every column maps to a String, int or boolean handled directly in the code
  // above, so Room needs no type converters for this interface.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
