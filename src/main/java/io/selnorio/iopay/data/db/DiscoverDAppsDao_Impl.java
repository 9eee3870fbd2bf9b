/*
 * Stores, replaces, deletes and looks up DiscoverDApps rows in a Room (SQLite) database, mapping
 * each row to and from an eleven-field DiscoverDApps object. Writes run inside a transaction on
 * the shared RoomDatabase: inserts go through a reusable insertion adapter, and the delete-all
 * goes through a pooled shared statement. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil, resolves column indexes by name and converts every row into a
 * new object. The cursor is then closed and the query released in a finally block. Column order in
 * the INSERT and constructor argument order in the readers must stay in step with the entity.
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
 * Implements every DiscoverDApps query against one RoomDatabase. Each read copies the cursor's
 * current row into a new DiscoverDApps, passing the constructor its eleven values in the same
 * order as the INSERT column list.
 */
public final class DiscoverDAppsDao_Impl implements DiscoverDAppsDao {
  /**
   * Shared database handle used by all methods for transactions and queries; it is supplied once
   * by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds one DiscoverDApps to the INSERT OR REPLACE statement, so an insert whose key matches an
   * existing row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<DiscoverDApps> __insertionAdapterOfDiscoverDApps;

  /**
   * Pooled DELETE statement reused across deleteAllDApp calls; it must be acquired before use and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDApp;

  /**
   * Builds the insert adapter and the delete statement up front, so every later call reuses them
   * instead of rebuilding SQL text.
   */
  public DiscoverDAppsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoverDApps = new EntityInsertionAdapter<DiscoverDApps>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eleven placeholders are numbered 1 to 11 in this column order, and bind() must fill
        // them with the same numbering, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `DiscoverDApps` (`url`,`img_url`,`content_cn`,`content`,`chains`,`id`,`tags`,`title`,`popularity`,`weight`,`hot`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DiscoverDApps value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getImg_url());
        stmt.bindString(3, value.getContent_cn());
        stmt.bindString(4, value.getContent());
        stmt.bindString(5, value.getChains());
        stmt.bindString(6, value.getId());
        stmt.bindString(7, value.getTags());
        stmt.bindString(8, value.getTitle());
        stmt.bindString(9, value.getPopularity());
        // Weight is an int on the entity, widened to long for binding; the readers read it back
        // with getInt.
        stmt.bindLong(10, value.getWeight());
        final int _tmp;
        // Maps true to 1 and false to 0. The readers reverse this by treating any non-zero value
        // as true.
        _tmp = value.getHot() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllDApp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM DiscoverDApps";
        return _query;
      }
    };
  }

  @Override
  public long insertDApp(final DiscoverDApps record) {
    // Each method first calls this Room check against running inside a suspending (coroutine)
    // transaction before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE, a conflicting row is removed and the new row is written, so the
      // returned id belongs to the new row.
      final long _result = __insertionAdapterOfDiscoverDApps.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDApp() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is handed back in the outer finally block, so it returns to the pool
    // whether or not the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDApp.acquire();
    try {
      // The transaction is opened inside the outer try, so a failure while beginning it still
      // releases the statement.
      __db.beginTransaction();
      try {
        // Executes the DELETE; the affected-row count it returns is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDApp.release(_stmt);
    }
  }

  @Override
  public DiscoverDApps findDApp(final String url) {
    final String _sql = "select * from DiscoverDApps where url = ?";
    // Acquires a pooled query sized for one bind argument; it is released in the finally block
    // once the cursor is no longer needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor must be closed before the statement
    // is released, as the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, not position, so a select * with a different column order
      // still maps correctly. A missing column throws instead of reading the wrong data.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final DiscoverDApps _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        // Any non-zero stored value reads as true. For example, 1 gives true, 0 gives false, and
        // even 2 would give true.
        _tmpHot = _tmp != 0;
        // Constructor arguments follow the same order as the INSERT column list: url, img_url,
        // content_cn, content, chains, id, tags, title, popularity, weight, hot.
        _result = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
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
  public DiscoverDApps[] queryAllDApps() {
    final String _sql = "select * from DiscoverDApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      // The array is sized from the cursor's row count before iterating. For example, 3 rows give
      // a length-3 array filled at indexes 0, 1 and 2 by the loop.
      final DiscoverDApps[] _result = new DiscoverDApps[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row.
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
        // _index advances once per row, so it never exceeds the count used to size the array.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscoverDApps> queryByUrl(final String url) {
    // For example, two matching rows with weights 5 and 9 come back as 9, then 5. The SQL gives no
    // tie-break order for equal weights.
    final String _sql = "select * from DiscoverDApps where url =? order by weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      // Pre-sizes the list to the row count so it does not grow while rows are added.
      final List<DiscoverDApps> _result = new ArrayList<DiscoverDApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscoverDApps> queryByCategoryChains(final String category, final String chains) {
    // The pattern is built in SQL as '%' || arg || '%', so the bound value is wrapped without
    // string concatenation in Java. For example, category "defi" matches tags "nft,defi,game".
    // Matching is on substrings, so "eth" would also match a chains value holding any longer name
    // that contains "eth".
    final String _sql = "select * from DiscoverDApps where tags like '%'||?||'%' and chains like '%'||?||'%' order by weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes follow placeholder order: index 1 is the tags pattern and index 2 is the chains
    // pattern. Swapping them would filter the wrong columns.
    _statement.bindString(_argIndex, category);
    _argIndex = 2;
    _statement.bindString(_argIndex, chains);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final List<DiscoverDApps> _result = new ArrayList<DiscoverDApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscoverDApps> searchDApps(final String titleKeyword) {
    // The doubled space after where has no effect on the SQL. LIMIT 100 caps the result even when
    // more titles match.
    final String _sql = "select * from DiscoverDApps where  title like '%'||?||'%' limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, titleKeyword);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      // The list capacity comes from the cursor count, which the LIMIT keeps at 100 or fewer.
      final List<DiscoverDApps> _result = new ArrayList<DiscoverDApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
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
    final String _sql = "select count(*) from DiscoverDApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the fallback of 0 applies only if the cursor
      // unexpectedly has no row.
      if (_cursor.moveToFirst()) {
        // The single column is read by position 0, since count(*) has no named column to look up.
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
  public List<DiscoverDApps> queryByPopularity(final String popularity) {
    // Popularity is stored as text, so this is a substring match, not a numeric comparison. For
    // example, "1" matches both "1" and "10".
    final String _sql = "select * from DiscoverDApps where popularity like '%'||?||'%' order by weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, popularity);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final List<DiscoverDApps> _result = new ArrayList<DiscoverDApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscoverDApps> queryLikeHost(final String host) {
    // Unlike queryByUrl, this does not require an exact url match, so one host string can return
    // several records.
    final String _sql = "select * from DiscoverDApps where url like '%'||?||'%' order by weight desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, host);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfContentCn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_cn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChains = CursorUtil.getColumnIndexOrThrow(_cursor, "chains");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final List<DiscoverDApps> _result = new ArrayList<DiscoverDApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoverDApps _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpContent_cn;
        _tmpContent_cn = _cursor.getString(_cursorIndexOfContentCn);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpChains;
        _tmpChains = _cursor.getString(_cursorIndexOfChains);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHot);
        _tmpHot = _tmp != 0;
        _item = new DiscoverDApps(_tmpUrl,_tmpImg_url,_tmpContent_cn,_tmpContent,_tmpChains,_tmpId,_tmpTags,_tmpTitle,_tmpPopularity,_tmpWeight,_tmpHot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped column is read and written directly as a string,
   * int or boolean, so no type converter classes are required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
