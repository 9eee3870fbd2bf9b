/*
 * Stores NoticeEntry rows in the NoticeEntry table of a RoomDatabase and reads them back. The
 * constructor builds an insert adapter and a reusable delete statement once, and the write methods
 * share them afterwards. deleteAll and insertOrUpdate each wrap their write in a transaction on
 * the shared db. queryAll runs a one-off query and maps each cursor row into a new NoticeEntry.
 * Boolean fields travel as 1 and 0 in both directions.
 */
package io.selnorio.iopay.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NoticeDao_Impl implements NoticeDao {
  /**
   * Shared database handle; every method here runs its SQL and its transactions through it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by insertOrUpdate for every entry it writes.
   */
  private final EntityInsertionAdapter<NoticeEntry> insertionAdapter;

  /**
   * One compiled DELETE statement that deleteAll borrows with acquire and must hand back with
   * release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public NoticeDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<NoticeEntry>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an entry whose key already exists overwrite the stored row, which is
        // how insertOrUpdate both inserts and updates; the eight placeholders match the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `NoticeEntry` (`id`,`author`,`title`,`content`,`share_content`,`created_at`,`deleted`,`read`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull NoticeEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getAuthor());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getContent());
        stmt.bindString(5, value.getShareContent());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so flags are written as 1 or 0, and queryAll reads any
        // non-zero value back as true.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from NoticeEntry";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to an int, long, String or boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room check that this blocking call is not made inside a suspending transaction on this
    // thread.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        // Removes every row; on an empty table it changes nothing.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when the delete or
      // the transaction throws.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(NoticeEntry... entry) {
    db.assertNotSuspendingTransaction();
    // All entries are written in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch; an empty array writes nothing.
    db.beginTransaction();
    try {
      insertionAdapter.insert(entry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<NoticeEntry> queryAll() {
    // Rows come back with the largest created_at first; an empty table yields an empty list, not
    // null.
    final String _sql = "select * from NoticeEntry order by created_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // getCount sizes the list up front so it need not grow while rows are added.
      final List<NoticeEntry> _result = new ArrayList<NoticeEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoticeEntry _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpShareContent;
        _tmpShareContent = _cursor.getString(_cursorIndexOfShareContent);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item = new NoticeEntry(_tmpId,_tmpAuthor,_tmpTitle,_tmpContent,_tmpShareContent,_tmpCreatedAt,_tmpDeleted,_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if a column lookup throws because
      // an expected column is absent.
      _cursor.close();
      _statement.release();
    }
  }
}
