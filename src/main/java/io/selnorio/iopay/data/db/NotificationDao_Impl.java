/*
 * Reads and writes Notification rows in the notification table of a RoomDatabase. The constructor
 * builds insert and update adapters and two reusable delete statements once. insert, update,
 * delete and deleteAll each run inside a transaction on the shared db. count and find query
 * straight away on the calling thread. Both pagination overloads and unreadCount return LiveData
 * whose query the invalidation tracker re-runs when the notification table changes. Each row
 * becomes a Notification built from title, content and customContent, with the remaining columns
 * filled in through setters.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Shared database handle used by every query, transaction and LiveData in this class.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Notification> insertionAdapter;

  /**
   * Runs the UPDATE below for update(), matching the row by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Notification> updateAdapter;

  /**
   * Reusable DELETE statements; each caller acquires one, binds its arguments and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public NotificationDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Notification>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, while an id of 7 is stored as 7. OR ABORT makes
        // a constraint clash throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `notification` (`title`,`content`,`customContent`,`id`,`msg_id`,`address`,`activity`,`notification_action_type`,`read`,`update_time`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Notification value) {
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getContent());
        // customContent and activity are the only columns bound with bindNull when absent; the
        // other strings are bound directly.
        if (value.getCustomContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomContent());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getMsgId());
        stmt.bindString(6, value.getAddress());
        if (value.getActivity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivity());
        }
        stmt.bindLong(8, value.getNotificationActionType());
        final int _tmp;
        // read is stored as 1 or 0; the readers below turn any non-zero value back into true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getUpdateTime());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Notification>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears in the SET list and in WHERE, and both come from the same getter, so this
        // statement never changes a row's key.
        return "UPDATE OR ABORT `notification` SET `title` = ?,`content` = ?,`customContent` = ?,`id` = ?,`msg_id` = ?,`address` = ?,`activity` = ?,`notification_action_type` = ?,`read` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Notification value) {
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getContent());
        if (value.getCustomContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomContent());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getMsgId());
        stmt.bindString(6, value.getAddress());
        if (value.getActivity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivity());
        }
        stmt.bindLong(8, value.getNotificationActionType());
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getUpdateTime());
        // Placeholder 11 is the WHERE id that picks the row to update; if no row has that id,
        // nothing changes and no error is raised.
        stmt.bindLong(11, value.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from notification";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a primitive, boolean or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count() {
    // Runs immediately on the caller's thread, unlike the LiveData queries below.
    final String _sql = "select count(*) from notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 fallback only covers a cursor with no rows.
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
  public void delete(long id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // Binds the id to the single placeholder of the shared DELETE; an id with no matching row
    // deletes nothing.
    _stmt.bindLong(1, id);
    try {
      // setTransactionSuccessful is reached only if the delete succeeds; otherwise endTransaction
      // rolls it back, and the outer finally still releases the statement.
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Notification find(long id) {
    final String _sql = "select * from notification where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCustomContent = CursorUtil.getColumnIndexOrThrow(_cursor, "customContent");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfNotificationActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_action_type");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final Notification _result;
      // Only the first matching row is read; when none matches, find returns null, so callers must
      // handle a missing notification.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCustomContent;
        if (_cursor.isNull(_cursorIndexOfCustomContent)) {
          _tmpCustomContent = null;
        } else {
          _tmpCustomContent = _cursor.getString(_cursorIndexOfCustomContent);
        }
        // The constructor takes title, content and customContent; every other column is copied in
        // through its setter.
        _result = new Notification(_tmpTitle,_tmpContent,_tmpCustomContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpActivity = null;
        } else {
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _result.setActivity(_tmpActivity);
        final int _tmpNotificationActionType;
        _tmpNotificationActionType = _cursor.getInt(_cursorIndexOfNotificationActionType);
        _result.setNotificationActionType(_tmpNotificationActionType);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _result.setRead(_tmpRead);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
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
  public long insert(Notification notification) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId gives back the row id of the new row, which is returned after the
      // transaction commits; a constraint failure throws and the transaction rolls back.
      long _result = insertionAdapter.insertAndReturnId(notification);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> pagination(int offset, int rows) {
    // SQLite's LIMIT a,b form skips a rows and returns at most b: for offset 20 and rows 10 the
    // result is rows 21 to 30 in descending update_time order.
    final String _sql = "select * from notification order by update_time desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once here; every re-run of the LiveData reuses these same values.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rows);
    // The LiveData watches the notification table and re-runs call() on Room's query executor when
    // the table changes while observed; false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<Notification>>() {
      @Override
      @Nullable
      public List<Notification> call() throws Exception {
        // A fresh cursor per run; the statement itself is not released here because later re-runs
        // still need it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCustomContent = CursorUtil.getColumnIndexOrThrow(_cursor, "customContent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfNotificationActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_action_type");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          // Each run builds a new list, so observers receive a new list object on every change; no
          // rows gives an empty list.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCustomContent;
            if (_cursor.isNull(_cursorIndexOfCustomContent)) {
              _tmpCustomContent = null;
            } else {
              _tmpCustomContent = _cursor.getString(_cursorIndexOfCustomContent);
            }
            _item = new Notification(_tmpTitle,_tmpContent,_tmpCustomContent);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpActivity;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null;
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
            }
            _item.setActivity(_tmpActivity);
            final int _tmpNotificationActionType;
            _tmpNotificationActionType = _cursor.getInt(_cursorIndexOfNotificationActionType);
            _item.setNotificationActionType(_tmpNotificationActionType);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, since it
        // stays in use for as long as the LiveData may re-query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> unreadCount() {
    // Counts rows whose read flag is stored as 0, that is, notifications written with read false.
    final String _sql = "select count(*) from notification where read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // count(*) does not return NULL in SQLite, so the value is normally an Integer; null
            // is only the fallback for an absent row or value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(Notification notification) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity inside the transaction; a constraint failure
      // under OR ABORT throws and rolls it back.
      updateAdapter.handle(notification);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> pagination() {
    // Same as the two-argument pagination but without LIMIT, so every notification is loaded,
    // largest update_time first.
    final String _sql = "select * from notification order by update_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the notification table like the other LiveData queries, so inserts, updates and
    // deletes made through this class trigger a reload.
    return db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<Notification>>() {
      @Override
      @Nullable
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCustomContent = CursorUtil.getColumnIndexOrThrow(_cursor, "customContent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfNotificationActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_action_type");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpCustomContent;
            if (_cursor.isNull(_cursorIndexOfCustomContent)) {
              _tmpCustomContent = null;
            } else {
              _tmpCustomContent = _cursor.getString(_cursorIndexOfCustomContent);
            }
            _item = new Notification(_tmpTitle,_tmpContent,_tmpCustomContent);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpActivity;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null;
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
            }
            _item.setActivity(_tmpActivity);
            final int _tmpNotificationActionType;
            _tmpNotificationActionType = _cursor.getInt(_cursorIndexOfNotificationActionType);
            _item.setNotificationActionType(_tmpNotificationActionType);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
