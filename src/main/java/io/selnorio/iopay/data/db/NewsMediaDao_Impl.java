/*
 * Caches news entries in Room. An insertion adapter writes entries in one transaction, queryAll
 * reads them back newest first, and deleteAll clears the table through one shared prepared
 * statement. Each call blocks on the calling thread and must not run inside a suspending
 * transaction.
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

/**
 * Data access for NewsMediaEntry, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsMediaDao_Impl implements NewsMediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsMediaEntry> __insertionAdapterOfNewsMediaEntry;

  // A DELETE statement prepared once and lent out on each call; every acquire must be paired with
  // a release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsMediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsMediaEntry = new EntityInsertionAdapter<NewsMediaEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row with an existing id is replaced, so saving a fetched entry again updates it rather
        // than adding a second copy.
        return "INSERT OR REPLACE INTO `NewsMediaEntry` (`id`,`date`,`description`,`img_url`,`link`,`source`,`title`,`author`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NewsMediaEntry value) {
        stmt.bindString(1, value.getId());
        // date is bound as an integer, so the order by date desc in queryAll sorts by number.
        stmt.bindLong(2, value.getDate());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getImgUrl());
        stmt.bindString(5, value.getLink());
        stmt.bindString(6, value.getSource());
        stmt.bindString(7, value.getTitle());
        stmt.bindString(8, value.getAuthor());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from NewsMediaEntry";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final NewsMediaEntry... noticeEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries go into one transaction, so a failure on any of them rolls every row back.
      __insertionAdapterOfNewsMediaEntry.insert(noticeEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewsMediaEntry> queryAll() {
    // No rows gives an empty list, not null.
    final String _sql = "select * from NewsMediaEntry order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NewsMediaEntry> _result = new ArrayList<NewsMediaEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ioSelnorioIopayDataDbNewsMediaEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads by column name, so a missing column throws. date comes back through getLong to match how
  // it was bound.
  private NewsMediaEntry __entityCursorConverter_ioSelnorioIopayDataDbNewsMediaEntry(@NonNull final Cursor cursor) {
    return new NewsMediaEntry(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "img_url")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "link")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "source")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "author")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
