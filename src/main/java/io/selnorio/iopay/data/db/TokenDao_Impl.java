/*
 * Stores and reads TokenEntry rows in one SQLite table through Room. Writes go through two
 * adapters built once in the constructor: one binds all 25 columns into an INSERT OR REPLACE, and
 * one binds only chain_id and address into a DELETE. Each write runs in its own transaction on the
 * shared RoomDatabase, so a batch insert commits all rows or none. The six read methods each take
 * a pooled RoomSQLiteQuery, bind their arguments by position, look up every column index by name
 * once, and then turn each cursor row into a new TokenEntry, converting the 0/1 integer columns
 * back to booleans. Every read closes its cursor and releases its statement in a finally block.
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
 * Implements TokenDao against a single RoomDatabase. Besides that database handle, the instance
 * holds only the two write adapters, and every read method builds and releases its own statement
 * per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  // Database that every query and transaction here runs against. Both adapters below are
  // constructed with this same instance, so a write and its transaction bracket target one
  // database.
  private final RoomDatabase __db;

  // Writes whole rows. insertOrReplace reuses it for every element of a batch, binding each entry
  // through the bind method defined in the constructor.
  private final EntityInsertionAdapter<TokenEntry> __insertionAdapterOfTokenEntry;

  // Deletes by the (chain_id, address) pair alone, so the other fields of the TokenEntry handed to
  // delete play no part in choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter<TokenEntry> __deletionAdapterOfTokenEntry;

  // Only wires both adapters to the given database. Nothing is queried or written here, so the
  // table need not hold any rows yet.
  public TokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenEntry = new EntityInsertionAdapter<TokenEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a write collides with an existing row on a unique key, INSERT OR REPLACE deletes that
        // row and inserts the new one. An upsert therefore overwrites all 25 columns rather than
        // merging old and new values. The order of the column list fixes the bind positions used
        // below.
        return "INSERT OR REPLACE INTO `TokenEntry` (`id`,`chain_id`,`address`,`name`,`symbol`,`decimals`,`logo`,`price`,`price_change_percentage_24h`,`is_top`,`risk_status`,`is_custom_token`,`weight`,`website`,`is_depin_token`,`is_official`,`update_time`,`price_change_24h`,`sparkline_in_7d`,`rank_point`,`tags`,`is_meme`,`robot_pump`,`mimo_disabled`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TokenEntry value) {
        // String getters are bound with bindString and no null branch is taken, so each of these
        // string fields is expected to be non-null when an entry is written.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getChainId());
        stmt.bindString(3, value.getAddress());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getSymbol());
        stmt.bindLong(6, value.getDecimals());
        stmt.bindString(7, value.getLogo());
        stmt.bindString(8, value.getPrice());
        stmt.bindString(9, value.getPrice_change_percentage_24h());
        // Booleans are stored as integers, true as 1 and false as 0. The readers test this with !=
        // 0, and querySwapToken compares mimo_disabled against the same 0.
        final int _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindString(11, value.getRiskStatus());
        final int _tmp_1 = value.isCustomToken() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // weight is an int widened to long for binding. Any int value fits, so no range is lost on
        // the way in, and getInt reads it back unchanged.
        stmt.bindLong(13, value.getWeight());
        stmt.bindString(14, value.getWebsite());
        final int _tmp_2 = value.isDepinToken() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isOfficial() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // update_time is written as text, so any SQL comparison on this column is a string
        // comparison rather than a numeric one.
        stmt.bindString(17, value.getUpdateTime());
        stmt.bindString(18, value.getPrice_change_24h());
        stmt.bindString(19, value.getSparkline_in_7d());
        stmt.bindString(20, value.getRank_point());
        stmt.bindString(21, value.getTags());
        final int _tmp_4 = value.isMeme() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5 = value.isRobotPump() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // mimo_disabled uses the same 0/1 encoding. querySwapToken keeps only rows where this
        // column is 0, so only entries written with getMimoDisabled() false show up there.
        final int _tmp_6 = value.getMimoDisabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        stmt.bindString(25, value.getCategory());
      }
    };
    this.__deletionAdapterOfTokenEntry = new EntityDeletionOrUpdateAdapter<TokenEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both key columns must match. A row with the same address on a different chain_id is left
        // alone, and when no row matches, the statement removes nothing and raises no error.
        return "DELETE FROM `TokenEntry` WHERE `chain_id` = ? AND `address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TokenEntry value) {
        // Positions 1 and 2 follow the order of the ? marks in createQuery: chain_id first, then
        // address.
        stmt.bindLong(1, value.getChainId());
        stmt.bindString(2, value.getAddress());
      }
    };
  }

  // Removes the row whose chain_id and address equal those of data. If handle throws,
  // endTransaction runs without setTransactionSuccessful having been called, so the delete is
  // rolled back.
  @Override
  public void delete(final TokenEntry data) {
    // Throws if the current thread is inside a suspending (coroutine) transaction, which this
    // blocking call must not join. It is checked before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTokenEntry.handle(data);
      // Success is marked only after handle returns. If this line were skipped or never reached,
      // endTransaction would roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Always reached. It commits the transaction if it was marked successful and rolls it back
      // otherwise, ending the transaction opened by beginTransaction.
      __db.endTransaction();
    }
  }

  // Writes every given entry inside one transaction. Passing 100 entries commits 100 rows
  // together, or none of them if any bind or insert throws. An empty array opens and commits a
  // transaction that changes nothing.
  @Override
  public void insertOrReplace(final TokenEntry... list) {
    // Same guard as delete: this blocking write refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert goes through the array in order, binding each element with the bind method above.
      // Two entries that share a key in one call leave only the later one in the table, because
      // each INSERT OR REPLACE overwrites the one before.
      __insertionAdapterOfTokenEntry.insert(list);
      // Reached only when every element was inserted without an exception, so a partial batch is
      // never committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one token by chain and address and returns null when nothing matches, so callers must
  // handle null. For example, chainId 1 with an address stored only under chain 2 returns null,
  // while a stored match yields a fresh TokenEntry built from its 25 columns.
  @Override
  public TokenEntry queryByAddress(final int chainId, final String address) {
    // limit 1 returns at most one row, so moveToFirst below sees either zero rows or one row.
    final String _sql = "select * from TokenEntry where chain_id = ? and address = ? limit 1";
    // acquire takes a statement from Room's shared pool, sized here for 2 arguments. It must be
    // handed back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite argument positions start at 1 and follow the ? marks in order: position 1 is
    // chain_id, position 2 is address.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query against __db with no cancellation signal. The cursor must be closed by
    // this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws if a column is missing, so a table without category, for
      // example, fails here instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final TokenEntry _result;
      // moveToFirst returns false on an empty result, and that is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // getString returns null when the stored value is NULL, so string fields read back may be
        // null even though writes bind them without a null branch.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        // Any nonzero integer counts as true: 1 reads as true, 0 as false, and a stray 2 would
        // also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // Arguments must follow the parameter order of the TokenEntry constructor. The six boolean
        // fields are passed already converted from their 0/1 columns.
        _result = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement released, even when mapping throws. The
      // returned entry holds plain values and no longer needs the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every token stored for one chain. The query has no order by, so rows come back in
  // whatever order SQLite produces them. An unknown chainId gives an empty list, never null.
  @Override
  public List<TokenEntry> queryByChain(final int chainId) {
    final String _sql = "select * from TokenEntry where chain_id = ?";
    // One argument slot for chainId. The pooled statement has to be released in the finally block
    // below, just like in queryByAddress.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    // Blocking reads share the suspending-transaction guard with the writes. Here it runs after
    // binding and before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name as in queryByAddress. They stay valid for every row, because
      // every row of one cursor has the same columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Sizing the list to getCount avoids regrowing it while adding. With no matching rows
      // getCount is 0, and the list is returned empty.
      final List<TokenEntry> _result = new ArrayList<TokenEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. With 3
      // matching rows the loop runs 3 times and the list ends with 3 entries.
      while(_cursor.moveToNext()) {
        final TokenEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        // Same 0/1 decoding as in queryByAddress: the column holds an integer, and only 0 reads as
        // false.
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // Builds one new entry per row, with the same constructor argument order as
        // queryByAddress, and appends it so the list keeps cursor order.
        _item = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released whether the loop finished or threw. Only the
      // already-built list leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Searches one chain for tokens whose symbol or name contains key. SQLite's LIKE ignores ASCII
  // case by default, so chainId 1 with key "eth" matches symbol "WETH" and name "Ethereum" on
  // chain 1, but nothing stored under chain 2.
  @Override
  public List<TokenEntry> queryByLike(final int chainId, final String key) {
    // '%'||?||'%' builds the pattern in SQL, so key is passed raw. A % or _ inside key still acts
    // as a wildcard. An empty key becomes '%%', which matches every row on the chain whose symbol
    // or name is non-null.
    final String _sql = "select * from TokenEntry where chain_id = ? and (symbol like '%'||?||'%' or name like '%'||?||'%')";
    // Three argument slots: chainId once, and key twice, once for each LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 2;
    // The same key goes into positions 2 and 3 because each ? is a separate parameter. Binding it
    // only once would leave the name test without a value.
    _statement.bindString(_argIndex, key);
    _argIndex = 3;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // The list is sized to the matches, which can range from 0 to every row of the chain when
      // key is very short.
      final List<TokenEntry> _result = new ArrayList<TokenEntry>(_cursor.getCount());
      // Rows are visited once each in cursor order. There is no order by, so relevance plays no
      // part in their position.
      while(_cursor.moveToNext()) {
        final TokenEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // A row whose symbol and name both match still appears once, because the OR is evaluated
        // per row and not per field.
        _item = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other readers. After it, the pooled statement may be reused by another
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches symbol exactly and across all chains, so the result may hold the same symbol under
  // several chain_id values. Unlike queryByLike, there is no substring match and no chain filter.
  @Override
  public List<TokenEntry> queryBySymbol(final String symbol) {
    // = compares whole values, so "ETH" does not match "WETH". The comparison sees only the symbol
    // column, never name.
    final String _sql = "select * from TokenEntry where symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    // Guard before the read, as in the other queries: a blocking call from inside a suspending
    // transaction throws here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // With symbols repeated across chains, this list holds one entry per matching (chain_id,
      // address) row, not one per symbol.
      final List<TokenEntry> _result = new ArrayList<TokenEntry>(_cursor.getCount());
      // Each matching row becomes an entry in cursor order. Nothing here groups or deduplicates
      // rows that share a symbol.
      while(_cursor.moveToNext()) {
        final TokenEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and releases the statement, even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds tokens on one chain whose category text contains the given string. Because this is a
  // substring test, category "de" matches stored values "defi" and "index" alike.
  @Override
  public List<TokenEntry> queryCategoryToken(final int chainId, final String category) {
    // Only the category column is searched, with the pattern built in SQL as in queryByLike. An
    // empty category becomes '%%' and matches every row on the chain whose category is non-null,
    // while rows with a NULL category never match.
    final String _sql = "select * from TokenEntry where chain_id = ? and category like '%'||?||'%'";
    // Two argument slots: chainId at position 1, and the raw category text at position 2, inside
    // the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    _argIndex = 2;
    _statement.bindString(_argIndex, category);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Like the other list readers, this returns an empty list rather than null when nothing on
      // the chain matches.
      final List<TokenEntry> _result = new ArrayList<TokenEntry>(_cursor.getCount());
      // One pass over the cursor. Rows keep the order SQLite returned them in.
      while(_cursor.moveToNext()) {
        final TokenEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        // The category read back is the full stored text, not the substring that matched.
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are released in the same order as in every other reader: cursor first, then
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the tokens on one chain whose mimo_disabled column is stored as 0, meaning entries
  // written with getMimoDisabled() false. A NULL in that column fails the = 0 test and is left
  // out.
  @Override
  public List<TokenEntry> querySwapToken(final int chainId) {
    // The literal 0 matches the encoding insertOrReplace uses for false, so the filter and the
    // writer must keep the same encoding.
    final String _sql = "select * from TokenEntry where chain_id = ? and mimo_disabled = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only chainId is bound. The flag condition is fixed in the SQL text, so the statement needs
    // just one argument slot.
    _statement.bindLong(_argIndex, chainId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfRiskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_status");
      final int _cursorIndexOfIsCustomToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom_token");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfIsDepinToken = CursorUtil.getColumnIndexOrThrow(_cursor, "is_depin_token");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
      final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
      final int _cursorIndexOfRankPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_point");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsMeme = CursorUtil.getColumnIndexOrThrow(_cursor, "is_meme");
      final int _cursorIndexOfRobotPump = CursorUtil.getColumnIndexOrThrow(_cursor, "robot_pump");
      final int _cursorIndexOfMimoDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mimo_disabled");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Sized to the rows that passed both conditions. A chain whose entries all have the flag set
      // yields an empty list.
      final List<TokenEntry> _result = new ArrayList<TokenEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TokenEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpChainId;
        _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpPrice_change_percentage_24h;
        _tmpPrice_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
        final boolean _tmpInTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpInTop = _tmp != 0;
        final String _tmpRiskStatus;
        _tmpRiskStatus = _cursor.getString(_cursorIndexOfRiskStatus);
        final boolean _tmpCustomToken;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomToken);
        _tmpCustomToken = _tmp_1 != 0;
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        final boolean _tmpDepinToken;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDepinToken);
        _tmpDepinToken = _tmp_2 != 0;
        final boolean _tmpOfficial;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOfficial);
        _tmpOfficial = _tmp_3 != 0;
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpPrice_change_24h;
        _tmpPrice_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
        final String _tmpSparkline_in_7d;
        _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
        final String _tmpRank_point;
        _tmpRank_point = _cursor.getString(_cursorIndexOfRankPoint);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final boolean _tmpMeme;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMeme);
        _tmpMeme = _tmp_4 != 0;
        final boolean _tmpRobotPump;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRobotPump);
        _tmpRobotPump = _tmp_5 != 0;
        final boolean _tmpMimoDisabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMimoDisabled);
        // The where clause guarantees 0 in this column for every row returned, so this always
        // reads false here.
        _tmpMimoDisabled = _tmp_6 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item = new TokenEntry(_tmpId,_tmpChainId,_tmpAddress,_tmpName,_tmpSymbol,_tmpDecimals,_tmpLogo,_tmpPrice,_tmpPrice_change_percentage_24h,_tmpInTop,_tmpRiskStatus,_tmpCustomToken,_tmpWeight,_tmpWebsite,_tmpDepinToken,_tmpOfficial,_tmpUpdateTime,_tmpPrice_change_24h,_tmpSparkline_in_7d,_tmpRank_point,_tmpTags,_tmpMeme,_tmpRobotPump,_tmpMimoDisabled,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled statement, as every reader in this class does before
      // returning.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, int or boolean, which Room stores without a
  // TypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
