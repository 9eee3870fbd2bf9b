/*
 * Stores and reads DApps rows in a Room database, with rows located by url, which both the delete
 * and the update statements match on. The constructor builds three statement adapters over one
 * RoomDatabase: an insert that skips conflicting rows, a delete by url, and an update that
 * rewrites every column of the row with the given url. Each write runs inside its own transaction.
 * Each of the four reads acquires a pooled query, binds any argument, walks the cursor and maps
 * every column into a new DApps through its thirteen-argument constructor, then closes the cursor
 * and releases the query. The named flag is stored as 1 or 0 and read back as nonzero.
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
 * All methods run their SQL synchronously on the calling thread and share the one database handle
 * passed to the constructor.
 */
public final class DAppsDao_Impl implements DAppsDao {
  /**
   * Every adapter and query below is built over this handle, and every method begins, marks and
   * ends its transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DApps> __insertionAdapterOfDApps;

  private final EntityDeletionOrUpdateAdapter<DApps> __deletionAdapterOfDApps;

  private final EntityDeletionOrUpdateAdapter<DApps> __updateAdapterOfDApps;

  public DAppsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDApps = new EntityInsertionAdapter<DApps>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE means a row that would break a constraint, such as a duplicate key, is skipped
        // without an error. The placeholders are bound in the column order listed here, 1 for url
        // through 13 for chains, so the bind method must keep that same order.
        return "INSERT OR IGNORE INTO `DApps` (`url`,`title`,`logo`,`named`,`category`,`content`,`contentCN`,`lastTime`,`intervalDay`,`count`,`weightValue`,`weight`,`chains`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DApps value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getLogo());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; every reader below
        // turns any nonzero value back into true.
        final int _tmp = value.getNamed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getCategory());
        stmt.bindString(6, value.getContent());
        stmt.bindString(7, value.getContentCN());
        stmt.bindLong(8, value.getLastTime());
        stmt.bindLong(9, value.getIntervalDay());
        stmt.bindLong(10, value.getCount());
        stmt.bindDouble(11, value.getWeightValue());
        stmt.bindLong(12, value.getWeight());
        stmt.bindString(13, value.getChains());
      }
    };
    this.__deletionAdapterOfDApps = new EntityDeletionOrUpdateAdapter<DApps>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only url is matched, so the other fields of the passed object don't affect which row
        // goes; a url with no row deletes nothing.
        return "DELETE FROM `DApps` WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DApps value) {
        stmt.bindString(1, value.getUrl());
      }
    };
    this.__updateAdapterOfDApps = new EntityDeletionOrUpdateAdapter<DApps>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, instead of skipping
        // it as the insert does. Because url appears in both SET and WHERE, the row is found by
        // url and keeps that same url.
        return "UPDATE OR ABORT `DApps` SET `url` = ?,`title` = ?,`logo` = ?,`named` = ?,`category` = ?,`content` = ?,`contentCN` = ?,`lastTime` = ?,`intervalDay` = ?,`count` = ?,`weightValue` = ?,`weight` = ?,`chains` = ? WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DApps value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getLogo());
        final int _tmp = value.getNamed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getCategory());
        stmt.bindString(6, value.getContent());
        stmt.bindString(7, value.getContentCN());
        stmt.bindLong(8, value.getLastTime());
        stmt.bindLong(9, value.getIntervalDay());
        stmt.bindLong(10, value.getCount());
        stmt.bindDouble(11, value.getWeightValue());
        stmt.bindLong(12, value.getWeight());
        stmt.bindString(13, value.getChains());
        // The fourteenth placeholder feeds the WHERE clause and is what selects the row;
        // placeholder 1 only writes the same url back into it.
        stmt.bindString(14, value.getUrl());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertIfNonExist(final DApps dApps) {
    // Room's guard that throws if this blocking call is made inside a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row ID, or -1 when OR IGNORE skipped the row, so a caller can tell a fresh
      // insert from one that already existed.
      final long _result = __insertionAdapterOfDApps.insertAndReturnId(dApps);
      // Marking success before endTransaction is what commits the change; if the insert throws,
      // this line is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDAppSort(final DApps dApps) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, so the result is 0 when no row has that
      // url.
      _total +=__deletionAdapterOfDApps.handle(dApps);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDAppSort(final DApps dApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so an update for a url with no row changes
      // nothing and the caller gets no signal.
      __updateAdapterOfDApps.handle(dApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DApps find(final String dAppsKey) {
    // Only the first row is read, via moveToFirst; when no row has that url the method returns
    // null rather than throwing.
    final String _sql = "select * from DApps where url = ?";
    // Takes a query object from Room's shared pool, sized for one argument; the finally block must
    // release it, and it can't be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dAppsKey);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before any row is read, so the column order of select
      // * doesn't matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfNamed = CursorUtil.getColumnIndexOrThrow(_cursor, "named");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCN");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDay");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weightValue");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final DApps _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final boolean _tmpNamed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNamed);
        // Any nonzero value reads as true, which matches the 1 or 0 that both writers store.
        _tmpNamed = _tmp != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContentCN;
        _tmpContentCN = _cursor.getString(_cursorIndexOfContentCN);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final int _tmpIntervalDay;
        _tmpIntervalDay = _cursor.getInt(_cursorIndexOfIntervalDay);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final double _tmpWeightValue;
        _tmpWeightValue = _cursor.getDouble(_cursorIndexOfWeightValue);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _result = new DApps(_tmpUrl,_tmpTitle,_tmpLogo,_tmpNamed,_tmpCategory,_tmpContent,_tmpContentCN,_tmpLastTime,_tmpIntervalDay,_tmpCount,_tmpWeightValue,_tmpWeight,_tmpChains);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DApps> queryAll() {
    // Rows come back highest weightValue first; an empty table yields an empty list, not null.
    final String _sql = "select * from DApps order by weightValue desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfNamed = CursorUtil.getColumnIndexOrThrow(_cursor, "named");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCN");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDay");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weightValue");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      // The list is pre-sized with the row count so it doesn't regrow while rows are added.
      final List<DApps> _result = new ArrayList<DApps>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row exactly once,
      // including the first.
      while (_cursor.moveToNext()) {
        final DApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final boolean _tmpNamed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNamed);
        _tmpNamed = _tmp != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContentCN;
        _tmpContentCN = _cursor.getString(_cursorIndexOfContentCN);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final int _tmpIntervalDay;
        _tmpIntervalDay = _cursor.getInt(_cursorIndexOfIntervalDay);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final double _tmpWeightValue;
        _tmpWeightValue = _cursor.getDouble(_cursorIndexOfWeightValue);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new DApps(_tmpUrl,_tmpTitle,_tmpLogo,_tmpNamed,_tmpCategory,_tmpContent,_tmpContentCN,_tmpLastTime,_tmpIntervalDay,_tmpCount,_tmpWeightValue,_tmpWeight,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DApps> searchDApps(final String name) {
    // || concatenates the bound name between two % wildcards, so it matches titles containing the
    // name anywhere: "ex" matches a title "Index". SQLite LIKE ignores ASCII case by default, and
    // a % or _ inside name still acts as a wildcard. An empty name matches every non-null title,
    // and the result has no defined order.
    final String _sql = "select * from DApps where  title like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound as a parameter, not spliced into the SQL text, so quotes inside it are
    // treated as ordinary characters.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfNamed = CursorUtil.getColumnIndexOrThrow(_cursor, "named");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCN");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDay");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weightValue");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final List<DApps> _result = new ArrayList<DApps>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final boolean _tmpNamed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNamed);
        _tmpNamed = _tmp != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContentCN;
        _tmpContentCN = _cursor.getString(_cursorIndexOfContentCN);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final int _tmpIntervalDay;
        _tmpIntervalDay = _cursor.getInt(_cursorIndexOfIntervalDay);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final double _tmpWeightValue;
        _tmpWeightValue = _cursor.getDouble(_cursorIndexOfWeightValue);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new DApps(_tmpUrl,_tmpTitle,_tmpLogo,_tmpNamed,_tmpCategory,_tmpContent,_tmpContentCN,_tmpLastTime,_tmpIntervalDay,_tmpCount,_tmpWeightValue,_tmpWeight,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DApps> queryDAppByLast() {
    // Returns at most four rows, newest lastTime first, and fewer when the table holds fewer.
    final String _sql = "select * from DApps order by lastTime desc limit 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfNamed = CursorUtil.getColumnIndexOrThrow(_cursor, "named");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentCN = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCN");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfIntervalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDay");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weightValue");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      // Without a match this is an empty list rather than null, as in the other list queries.
      final List<DApps> _result = new ArrayList<DApps>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final boolean _tmpNamed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNamed);
        _tmpNamed = _tmp != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContentCN;
        _tmpContentCN = _cursor.getString(_cursorIndexOfContentCN);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final int _tmpIntervalDay;
        _tmpIntervalDay = _cursor.getInt(_cursorIndexOfIntervalDay);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final double _tmpWeightValue;
        _tmpWeightValue = _cursor.getDouble(_cursorIndexOfWeightValue);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        _item = new DApps(_tmpUrl,_tmpTitle,_tmpLogo,_tmpNamed,_tmpCategory,_tmpContent,_tmpContentCN,_tmpLastTime,_tmpIntervalDay,_tmpCount,_tmpWeightValue,_tmpWeight,_tmpChains);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
