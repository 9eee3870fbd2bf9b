/*
 * Stores and reads DeviceEntry rows through Room. Two adapters built in the constructor bind an
 * entry into INSERT and UPDATE statements, and a cursor converter turns a row back into an entry.
 * Each write runs in its own transaction, which commits only if the statement did not throw. Reads
 * close their cursor and release their statement even on failure. walletAddress lives in the owner
 * column, and the two flags are stored as 1 or 0.
 */
package app.database;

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
 * Data access for DeviceEntry, keyed by imei.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDaoImpl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceEntry> __insertionAdapterOfDeviceEntry;

  private final EntityDeletionOrUpdateAdapter<DeviceEntry> __updateAdapterOfDeviceEntry;

  public DeviceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntry = new EntityInsertionAdapter<DeviceEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: inserting an imei that is already present raises a constraint error.
        // insertDevice then never marks success, so its transaction rolls back.
        return "INSERT OR ABORT INTO `DeviceEntry` (`imei`,`sn`,`pub_key`,`owner`,`power`,`registered`,`activated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DeviceEntry value) {
        stmt.bindString(1, value.getImei());
        stmt.bindString(2, value.getSn());
        stmt.bindString(3, value.getPubKey());
        stmt.bindString(4, value.getWalletAddress());
        stmt.bindLong(5, value.getPower());
        stmt.bindLong(6, value.getRegistered() ? 1 : 0);
        stmt.bindLong(7, value.getActivated() ? 1 : 0);
      }
    };
    this.__updateAdapterOfDeviceEntry = new EntityDeletionOrUpdateAdapter<DeviceEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // imei is both the new value and the WHERE key, so an update can never change a row's
        // imei. An entry whose imei is not stored matches no row and changes nothing.
        return "UPDATE OR ABORT `DeviceEntry` SET `imei` = ?,`sn` = ?,`pub_key` = ?,`owner` = ?,`power` = ?,`registered` = ?,`activated` = ? WHERE `imei` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DeviceEntry value) {
        stmt.bindString(1, value.getImei());
        stmt.bindString(2, value.getSn());
        stmt.bindString(3, value.getPubKey());
        stmt.bindString(4, value.getWalletAddress());
        stmt.bindLong(5, value.getPower());
        stmt.bindLong(6, value.getRegistered() ? 1 : 0);
        stmt.bindLong(7, value.getActivated() ? 1 : 0);
        stmt.bindString(8, value.getImei());
      }
    };
  }

  @Override
  public void insertDevice(final DeviceEntry device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntry.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DeviceEntry device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceEntry.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceEntry queryDevice() {
    // There is no ORDER BY, so with more than one row stored, SQLite decides which row comes back;
    // an empty table gives null.
    final String _sql = "select * from DeviceEntry limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_appDatabaseDeviceEntry(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so their order in the table does not matter, and a missing
  // column throws. Flags read back as true for any non-zero value, matching the 1/0 written by
  // bind.
  private DeviceEntry __entityCursorConverter_appDatabaseDeviceEntry(@NonNull final Cursor cursor) {
    return new DeviceEntry(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imei")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sn")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pub_key")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "owner")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "power")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "registered")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "activated")) != 0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every field maps to a plain string, integer or boolean
    // column.
    return Collections.emptyList();
  }
}
