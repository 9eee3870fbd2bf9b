/*
 * Stores location records for a device and pages through them by outcome, newest timestamp first.
 * The insertion adapter built in the constructor binds all six fields as text. Both page queries
 * share one cursor converter to rebuild entries. Success is the text '1' and failure '0' in the
 * success column, so a record with any other value is returned by neither query.
 */
package app.database;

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

/**
 * Data access for RecordEntry, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntry> __insertionAdapterOfRecordEntry;

  public RecordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntry = new EntityInsertionAdapter<RecordEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE: a record whose id is already stored is dropped without error, and insert
        // still commits.
        return "INSERT OR IGNORE INTO `RecordEntry` (`id`,`imei`,`lng`,`lat`,`timestamp`,`success`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RecordEntry value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImei());
        stmt.bindString(3, value.getLng());
        stmt.bindString(4, value.getLat());
        stmt.bindString(5, value.getTimestamp());
        stmt.bindString(6, value.getSuccess());
      }
    };
  }

  @Override
  public List<RecordEntry> findSuccessRecords(final String imei, final int page, final int size) {
    // Uses SQLite's LIMIT offset, count form with 1-based pages. For example, page 2 with size 20
    // gives offset (2 - 1) * 20 = 20 and returns rows 21 to 40; page 1 starts at offset 0.
    final String _sql = "select * from RecordEntry where (imei = ? AND success == '1') order by timestamp desc limit ((? - 1)*?), (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, imei);
    _statement.bindLong(2, page);
    _statement.bindLong(3, size);
    // size is bound twice: once for the offset product and once as the row count.
    _statement.bindLong(4, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the cursor's row count, which the LIMIT keeps at most size.
      final List<RecordEntry> _result = new ArrayList<RecordEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_appDatabaseRecordEntry(_cursor));
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordEntry> findFailedRecords(final String imei, final int page, final int size) {
    // Same paging as findSuccessRecords, but it selects the '0' rows instead.
    final String _sql = "select * from RecordEntry where (imei = ? AND success == '0') order by timestamp desc limit ((? - 1)*?), (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, imei);
    _statement.bindLong(2, page);
    _statement.bindLong(3, size);
    _statement.bindLong(4, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordEntry> _result = new ArrayList<RecordEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_appDatabaseRecordEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final RecordEntry record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntry.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every column as text, by name; a missing column throws.
  private RecordEntry __entityCursorConverter_appDatabaseRecordEntry(@NonNull final Cursor cursor) {
    return new RecordEntry(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imei")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lng")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lat")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "success")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every field is a String.
    return Collections.emptyList();
  }
}
