/*
 * Maps RPCNetwork objects to and from rows of the RPCNetwork SQLite table through Room, with one
 * insert-or-replace path, one delete path, one update path and nine read queries. Writes go
 * through three statement adapters built once in the constructor, and each write runs in its own
 * transaction that commits only if the adapter call returns normally. Reads take a pooled
 * RoomSQLiteQuery, bind any argument, and open a cursor. They then resolve all 39 column indexes
 * by name, turn each row into an RPCNetwork through its 39-argument constructor, and close the
 * cursor and release the query in finally. Each overriding method first calls
 * assertNotSuspendingTransaction, so all of them are blocking calls. The column order of the
 * insert and update statements, the bind indexes and the constructor argument order must stay in
 * lockstep, or values land in the wrong columns or constructor slots.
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
 * Implements RPCNetworkDao on top of one RoomDatabase. The three write adapters live in final
 * fields, while every read method builds, binds and frees its own query inside the call. Because
 * per-call state is kept in locals, repeated calls do not see leftovers from earlier ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RPCNetworkDao_Impl implements RPCNetworkDao {

    // The database every method runs against. Reads pass it to DBUtil.query, writes use it to
    // begin, mark and end the transaction around each adapter call, and all methods use it for the
    // suspending-transaction check.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and its binder for RPCNetwork. Only
    // insertRPCNetworkDao uses it, and it is reused for every insert made through this instance.
    private final EntityInsertionAdapter<RPCNetwork> __insertionAdapterOfRPCNetwork;

    // Holds the DELETE statement keyed on chain_id. Only delete uses it, and the only value it
    // reads from the passed object is the chain id.
    private final EntityDeletionOrUpdateAdapter<RPCNetwork> __deletionAdapterOfRPCNetwork;

    // Holds the UPDATE OR ABORT statement. It has the same adapter type as the deletion field, but
    // it rewrites all 39 columns of the row whose chain_id matches. Only update uses it.
    private final EntityDeletionOrUpdateAdapter<RPCNetwork> __updateAdapterOfRPCNetwork;

    // Stores the database and builds the three write adapters against it before any DAO call can
    // run. The adapters capture the same database, so a later write through them targets exactly
    // the instance passed here. The caller must pass the database that owns the RPCNetwork table,
    // otherwise the statements fail when first run.
    public RPCNetworkDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter pairs the SQL text below with a binder that copies one RPCNetwork
        // into the statement's 39 placeholders.
        this.__insertionAdapterOfRPCNetwork = new EntityInsertionAdapter<RPCNetwork>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Lists 39 columns and 39 placeholders in one fixed order that the binder follows
                // index by index. Under OR REPLACE, a new row that breaks a PRIMARY KEY or UNIQUE
                // constraint first deletes the conflicting row and is then written. Inserting a
                // network that collides with a stored one therefore overwrites every column
                // instead of throwing.
                return "INSERT OR REPLACE INTO `RPCNetwork` (`id`,`chain_id`,`name`,`short_name`,`platform`,`rpc`,`explorer`,`logo`,`currency_symbol`,`currency_name`,`currency_logo`,`currency_decimals`,`currency_price`,`price_change_percentage_24h`,`token_alias`,`multicall_address`,`swap_url`,`dev_mode`,`theme_bg`,`theme_bg2`,`networkName`,`networkOrder`,`bg_image`,`bg_color_start`,`bg_color_end`,`immutable`,`token_approval_checker`,`chain_icon`,`chain_icon_selected`,`gas_station`,`theme_color`,`price_change_24h`,`sparkline_in_7d`,`chain_icon_light`,`currency_id`,`dapp_chain`,`token_category`,`frequency`,`market_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 39 in column-list order, so placeholder n must receive the
            // value for the n-th column name above. For example, placeholder 12 is
            // currency_decimals and takes getCurrencyDecimals. Adding a column means adding it to
            // the SQL list, one more placeholder and a bind call at the matching index.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RPCNetwork value) {
                // The String id goes into the first column. It is a plain text column here, and
                // the long returned by insertRPCNetworkDao is not taken from it.
                stmt.bindString(1, value.getId());
                // The int chain id is widened to long by bindLong. delete and update later use
                // this same column to find the row.
                stmt.bindLong(2, value.getChainId());
                stmt.bindString(3, value.getName());
                stmt.bindString(4, value.getShortName());
                stmt.bindString(5, value.getPlatform());
                stmt.bindString(6, value.getRpc());
                stmt.bindString(7, value.getExplorer());
                stmt.bindString(8, value.getLogo());
                stmt.bindString(9, value.getCurrencySymbol());
                stmt.bindString(10, value.getCurrencyName());
                stmt.bindString(11, value.getCurrencyLogo());
                // Decimals are stored as an integer column and read back with getInt, so the value
                // must fit in an int to round-trip unchanged.
                stmt.bindLong(12, value.getCurrencyDecimals());
                // The price is bound as text, not as a floating-point number, so a value such as
                // "0.000012" is stored and read back with exactly the same characters.
                stmt.bindString(13, value.getCurrencyPrice());
                // The percentage change is also kept as text, so any formatting in the string,
                // such as a leading sign, survives the round trip untouched.
                stmt.bindString(14, value.getPrice_change_percentage_24h());
                stmt.bindString(15, value.getTokensAlias());
                stmt.bindString(16, value.getMulticallAddr());
                stmt.bindString(17, value.getSwapUrl());
                // dev_mode is stored as a plain integer. queryMainNetwork and
                // queryMainNetworkImmutable select only rows where it equals 0, so any other
                // value, for example 1 or 2, keeps the row out of those results.
                stmt.bindLong(18, value.getDevMode());
                stmt.bindString(19, value.getThemeBg());
                stmt.bindString(20, value.getThemeBg2());
                stmt.bindString(21, value.getNetworkName());
                // networkOrder is the sort key that four list queries use with "order by
                // networkOrder asc". Smaller values come first, so 1 sorts before 5.
                stmt.bindLong(22, value.getNetworkOrder());
                stmt.bindString(23, value.getBg_image());
                stmt.bindString(24, value.getBg_color_start());
                stmt.bindString(25, value.getBg_color_end());
                // SQLite has no boolean type, so immutable is written as 1 for true and 0 for
                // false. queryMainNetworkImmutable tests immutable = 1 and relies on true always
                // being stored as exactly 1.
                final int _tmp = value.getImmutable() ? 1 : 0;
                stmt.bindLong(26, _tmp);
                stmt.bindString(27, value.getTokenApprovalChecker());
                stmt.bindString(28, value.getChainIcon());
                stmt.bindString(29, value.getChainIconSelected());
                stmt.bindString(30, value.getGasStation());
                stmt.bindString(31, value.getThemeColor());
                stmt.bindString(32, value.getPrice_change_24h());
                stmt.bindString(33, value.getSparkline_in_7d());
                stmt.bindString(34, value.getChainIconLight());
                stmt.bindString(35, value.getCurrencyId());
                // dapp_chain gets the same 1-or-0 encoding. queryByDAppChain tests dapp_chain = 1,
                // so a network saved with true is found and one saved with false is not.
                final int _tmp_1 = value.getDapp_chain() ? 1 : 0;
                stmt.bindLong(36, _tmp_1);
                stmt.bindString(37, value.getToken_category());
                stmt.bindLong(38, value.getFrequency());
                // market_order is the last of the 39 values. Its index must stay equal to the
                // number of columns in the INSERT list, here 39, or the statement ends up with an
                // unbound or out-of-range placeholder.
                stmt.bindLong(39, value.getMarket_order());
            }
        };
        // The deletion adapter pairs a single-placeholder DELETE with a binder that reads nothing
        // but the chain id.
        this.__deletionAdapterOfRPCNetwork = new EntityDeletionOrUpdateAdapter<RPCNetwork>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches rows on chain_id alone, so every other field of the passed object is
                // ignored. For example, an object with chainId 10 and an outdated name still
                // deletes the stored row whose chain_id is 10.
                return "DELETE FROM `RPCNetwork` WHERE `chain_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RPCNetwork value) {
                // Binds the only placeholder. A chain id with no stored row makes the statement
                // affect zero rows without raising an error.
                stmt.bindLong(1, value.getChainId());
            }
        };
        // The update adapter pairs an UPDATE that sets all 39 columns with a binder that also
        // supplies the chain id for the WHERE clause.
        this.__updateAdapterOfRPCNetwork = new EntityDeletionOrUpdateAdapter<RPCNetwork>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets the same 39 columns, in the same order, as the INSERT statement and finds
                // the row by chain_id. Under OR ABORT, a constraint violation makes the statement
                // throw, and the exception passes back through update() before its transaction is
                // marked successful. If no row has the given chain_id, nothing changes and no
                // error is raised.
                return "UPDATE OR ABORT `RPCNetwork` SET `id` = ?,`chain_id` = ?,`name` = ?,`short_name` = ?,`platform` = ?,`rpc` = ?,`explorer` = ?,`logo` = ?,`currency_symbol` = ?,`currency_name` = ?,`currency_logo` = ?,`currency_decimals` = ?,`currency_price` = ?,`price_change_percentage_24h` = ?,`token_alias` = ?,`multicall_address` = ?,`swap_url` = ?,`dev_mode` = ?,`theme_bg` = ?,`theme_bg2` = ?,`networkName` = ?,`networkOrder` = ?,`bg_image` = ?,`bg_color_start` = ?,`bg_color_end` = ?,`immutable` = ?,`token_approval_checker` = ?,`chain_icon` = ?,`chain_icon_selected` = ?,`gas_station` = ?,`theme_color` = ?,`price_change_24h` = ?,`sparkline_in_7d` = ?,`chain_icon_light` = ?,`currency_id` = ?,`dapp_chain` = ?,`token_category` = ?,`frequency` = ?,`market_order` = ? WHERE `chain_id` = ?";
            }

            // Binds placeholders 1 to 39 exactly as the insertion binder does, then binds one more
            // for the WHERE clause. The two binders must be kept identical for indexes 1 to 39
            // whenever a column is added or moved.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final RPCNetwork value) {
                stmt.bindString(1, value.getId());
                stmt.bindLong(2, value.getChainId());
                stmt.bindString(3, value.getName());
                stmt.bindString(4, value.getShortName());
                stmt.bindString(5, value.getPlatform());
                stmt.bindString(6, value.getRpc());
                stmt.bindString(7, value.getExplorer());
                stmt.bindString(8, value.getLogo());
                stmt.bindString(9, value.getCurrencySymbol());
                stmt.bindString(10, value.getCurrencyName());
                stmt.bindString(11, value.getCurrencyLogo());
                stmt.bindLong(12, value.getCurrencyDecimals());
                stmt.bindString(13, value.getCurrencyPrice());
                stmt.bindString(14, value.getPrice_change_percentage_24h());
                stmt.bindString(15, value.getTokensAlias());
                stmt.bindString(16, value.getMulticallAddr());
                stmt.bindString(17, value.getSwapUrl());
                stmt.bindLong(18, value.getDevMode());
                stmt.bindString(19, value.getThemeBg());
                stmt.bindString(20, value.getThemeBg2());
                stmt.bindString(21, value.getNetworkName());
                stmt.bindLong(22, value.getNetworkOrder());
                stmt.bindString(23, value.getBg_image());
                stmt.bindString(24, value.getBg_color_start());
                stmt.bindString(25, value.getBg_color_end());
                // Same boolean encoding as on insert: true becomes 1 and false becomes 0, so rows
                // rewritten here still match the "= 1" filters in the queries.
                final int _tmp = value.getImmutable() ? 1 : 0;
                stmt.bindLong(26, _tmp);
                stmt.bindString(27, value.getTokenApprovalChecker());
                stmt.bindString(28, value.getChainIcon());
                stmt.bindString(29, value.getChainIconSelected());
                stmt.bindString(30, value.getGasStation());
                stmt.bindString(31, value.getThemeColor());
                stmt.bindString(32, value.getPrice_change_24h());
                stmt.bindString(33, value.getSparkline_in_7d());
                stmt.bindString(34, value.getChainIconLight());
                stmt.bindString(35, value.getCurrencyId());
                final int _tmp_1 = value.getDapp_chain() ? 1 : 0;
                stmt.bindLong(36, _tmp_1);
                stmt.bindString(37, value.getToken_category());
                stmt.bindLong(38, value.getFrequency());
                stmt.bindLong(39, value.getMarket_order());
                // The 40th placeholder is the WHERE value, and it comes from the same getChainId
                // that fills the SET value at index 2. For a network with chainId 56, both index 2
                // and index 40 get 56, so update rewrites the row keyed 56 and leaves its chain_id
                // at 56. A stored row's chain id therefore cannot be changed through update.
                stmt.bindLong(40, value.getChainId());
            }
        };
    }

    // Deletes the row whose chain_id matches the given network, inside a transaction of its own.
    // The method returns nothing, so callers cannot tell whether a row was actually removed.
    @Override
    public void delete(final RPCNetwork network) {
        // Throws if the calling thread is inside a suspending transaction. This blocking write
        // then never mixes with one.
        __db.assertNotSuspendingTransaction();
        // Opens the transaction before the statement runs, so the delete either commits as a whole
        // or is rolled back.
        __db.beginTransaction();
        try {
            // Runs the DELETE through the adapter. The number of rows it affected is not kept.
            __deletionAdapterOfRPCNetwork.handle(network);
            // Runs only if handle returned normally. If handle throws, this line is skipped and
            // the finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in every case. It commits if setTransactionSuccessful was
            // reached and rolls back otherwise, and being in finally it still runs when handle
            // throws.
            __db.endTransaction();
        }
    }

    // Writes the network with insert-or-replace semantics and returns the row id SQLite reports.
    // The write and its commit finish before the value reaches the caller.
    @Override
    public long insertRPCNetworkDao(final RPCNetwork network) {
        // Same suspending-transaction check as the other writes, done before any transaction is
        // opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId binds the object, executes the INSERT OR REPLACE and returns the
            // rowid of the written row. That long is not the String id or chain id field of the
            // network.
            final long _result = __insertionAdapterOfRPCNetwork.insertAndReturnId(network);
            // Marks the transaction for commit only after the insert has produced its result. An
            // exception from the insert leaves it unmarked.
            __db.setTransactionSuccessful();
            // Returning from inside try still runs the finally block first, so the transaction is
            // committed before the caller receives the row id.
            return _result;
        } finally {
            // Commits or rolls back the insert. If the insert threw, the exception still
            // propagates after rollback and no id is returned.
            __db.endTransaction();
        }
    }

    // Returns every stored network sorted by networkOrder, smallest first. The query does not
    // decide the relative order of rows with equal networkOrder. An empty table gives an empty
    // list, never null.
    @Override
    public List<RPCNetwork> queryAllRPCNetwork() {
        // Selects all columns with "*". Values are then read by column name, not by position in
        // the table.
        final String _sql = "select * from RPCNetwork order by networkOrder asc";
        // Takes a reusable query object from Room's pool, sized for zero bound arguments because
        // the SQL has no placeholders. It must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked before the cursor is opened, so a call from inside a suspending transaction
        // throws before touching the database.
        __db.assertNotSuspendingTransaction();
        // Runs the query with copying turned off and no cancellation signal. The caller gets the
        // database cursor directly and cannot cancel it midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once, by column name, before any row is read.
            // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks any of
            // the 39 columns fails here before any RPCNetwork is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Sizes the list from the cursor's row count, so filling it never needs to grow the
            // backing array.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // The cursor starts before the first row, so each call to moveToNext visits the next
            // row once. With zero rows, the loop body never runs.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                // The "name" column goes into a local called _tmpNetworkName, while the
                // "networkName" column goes into _tmpNetworkName1 further down. The constructor
                // takes them by position, third and twenty-first, so these local names do not
                // decide which field receives which column.
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                // Reads the stored integer first and converts it on the next line. Any nonzero
                // value becomes true, so 1 gives true, 0 gives false, and a stray 2 would also
                // give true.
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                // Same integer-to-boolean step for dapp_chain. The encoding written by the
                // binders, 1 or 0, reads back as true or false.
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // The 39 arguments follow the same order as bind indexes 1 to 39. If a column is
                // inserted into the entity, the read order, the constructor call and both binders
                // must all move together.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // The list is returned before the finally block closes the cursor. The built objects
            // hold plain values, so they stay usable after the cursor is gone.
            return _result;
        } finally {
            // Closes the cursor even when mapping a row throws, so no database cursor is left
            // open.
            _cursor.close();
            // Hands the query object back to the pool. Nothing may use _statement after this,
            // because a later acquire may give the same object to another caller.
            _statement.release();
        }
    }

    // Returns the rows whose chain_id equals one of two fixed values written into the SQL. There
    // is no ORDER BY, so the query does not define the order of the list, and it is empty when
    // neither id is stored.
    @Override
    public List<RPCNetwork> queryBitcoinNetwork() {
        // Both ids are literals inside the SQL text. No value is bound, and changing which chains
        // are returned means editing this string.
        final String _sql = "select * from RPCNetwork where chain_id = 999 or chain_id= 1999";
        // Zero arguments, matching the absence of placeholders in the literal-only SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same uncopied cursor with no cancellation signal as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolves every column by name, so the 39 lookups succeed no matter where a column
            // sits in the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Presized from the row count. With two matching rows, for example, the backing array
            // starts with room for two.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // Visits each matching row once. A table with neither chain id stored gives a cursor
            // with no rows and an empty list.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                // Converts the stored immutable integer to a boolean with "!= 0".
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds the object with the same positional order as every other reader, so each
                // getter returns what was bound at its index on insert.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // Returns the list while the cursor is still open. The finally block then closes it
            // before control reaches the caller.
            return _result;
        } finally {
            // Closing here frees the cursor whether the loop finished or a column read threw.
            _cursor.close();
            // Returns the query object to the pool after the cursor is closed.
            _statement.release();
        }
    }

    // Returns the networks stored with dapp_chain set to true, sorted by networkOrder ascending.
    // If none are flagged, the list is empty.
    @Override
    public List<RPCNetwork> queryByDAppChain() {
        // Filters on the exact value 1. The binders write 1 for true and 0 for false, so this
        // selects exactly the rows saved with dapp_chain true, and "order by networkOrder asc"
        // sorts them.
        final String _sql = "select * from RPCNetwork where dapp_chain = 1 order by networkOrder asc";
        // No placeholders in this SQL, so the query object is taken for zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor holds only rows that passed the dapp_chain filter, already sorted by the
        // database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            // The dapp_chain index is resolved even though every returned row has the value 1,
            // because the constructor still needs the field.
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Presizes the result to the number of flagged rows.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // Walks the sorted rows in the order SQLite returned them, so the list keeps that
            // order.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                // Every row reaching this line passed "dapp_chain = 1", so this conversion gives
                // true for each returned network.
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Same positional construction as the other readers: the name column third and the
                // networkName column twenty-first.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // Returns the flagged networks in ascending networkOrder.
            return _result;
        } finally {
            // Runs on success and on failure, so the cursor of this filtered query is always
            // closed.
            _cursor.close();
            // Releases the pooled query after the cursor is closed.
            _statement.release();
        }
    }

    // Looks up one network by its platform value, or returns null if none matches. If several rows
    // share the platform, LIMIT 1 keeps one, and the query does not decide which one.
    @Override
    public RPCNetwork queryByPlatform(final String platform) {
        // Uses "=", not LIKE, so only the whole platform string matches and a substring does not.
        // "limit 1" caps the cursor at a single row.
        final String _sql = "select * from RPCNetwork where platform = ? limit 1";
        // Sized for one argument, matching the single "?" in the SQL. The count given to acquire
        // must equal the number of placeholders bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Placeholder indexes in SQLite start at 1, not 0.
        int _argIndex = 1;
        // Binds the platform text to the only placeholder. The value is passed as a parameter, not
        // pasted into the SQL, so quotes in it cannot change the statement.
        _statement.bindString(_argIndex, platform);
        // Same blocking-call check as the other reads, made after binding and before the query
        // runs.
        __db.assertNotSuspendingTransaction();
        // Opens the cursor for the bound query. It holds at most one row because of LIMIT 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column lookups are done even when no row matches, so a missing column throws
            // here regardless of the data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Declared final and assigned in exactly one of the two branches below, either a built
            // network or null.
            final RPCNetwork _result;
            // moveToFirst returns false for an empty cursor, which sends control to the null
            // branch. Otherwise only this first row is read.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                // Decodes immutable for the single matched row in the same way as the list
                // readers.
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds the single result with the same positional argument order used everywhere
                // else.
                _result = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
            } else {
                // No matching platform gives null, not an exception, so callers must check for
                // null before use.
                _result = null;
            }
            // Returns either the one network or null, after which finally closes the cursor.
            return _result;
        } finally {
            // Closes the cursor in both the found and not-found cases.
            _cursor.close();
            // Releases the one-argument query object back to the pool.
            _statement.release();
        }
    }

    // Returns the networks whose dev_mode is 0, sorted by networkOrder ascending. Rows with any
    // other dev_mode value are left out.
    @Override
    public List<RPCNetwork> queryMainNetwork() {
        // dev_mode is an integer column, and only the exact value 0 passes. With rows stored as 0,
        // 1 and 0, the two rows stored as 0 come back, ordered by networkOrder.
        final String _sql = "select * from RPCNetwork where dev_mode = 0 order by networkOrder asc";
        // Acquired for zero arguments, since the filter value 0 is written into the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The database applies the filter and the sort before the cursor is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Presized to the number of rows that passed the dev_mode filter.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // Maps each returned row in database order, which keeps the ascending networkOrder
            // sort.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                // dev_mode is read back as an int. For rows in this result it is always 0 because
                // of the WHERE clause.
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds each network with the standard 39-argument positional order.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // The returned list holds only dev_mode 0 networks, sorted by networkOrder.
            return _result;
        } finally {
            // Closes the filtered cursor whether or not the mapping finished.
            _cursor.close();
            // Returns the query object to the pool.
            _statement.release();
        }
    }

    // Narrows queryMainNetwork's result further: only rows with dev_mode 0 and immutable stored as
    // true, sorted by networkOrder ascending.
    @Override
    public List<RPCNetwork> queryMainNetworkImmutable() {
        // Both conditions must hold. A row with dev_mode 0 and immutable 1 is returned, one with
        // dev_mode 0 and immutable 0 is not, and any row with dev_mode other than 0 is excluded
        // whatever its immutable value.
        final String _sql = "select * from RPCNetwork where dev_mode = 0 and immutable = 1 order by networkOrder asc";
        // Both filter values are literals in the SQL, so nothing is bound and the argument count
        // is zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor already holds the rows that pass both filters, in networkOrder order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Presized to the count of rows that passed both conditions.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // Maps each row in the order the cursor returns it.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                // Every returned row has immutable stored as 1, so this yields true for each
                // network in this list.
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds each network with the usual argument order.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // The result is a subset of what queryMainNetwork returns for the same table, in the
            // same relative order.
            return _result;
        } finally {
            // Closes the cursor on every exit path.
            _cursor.close();
            // Releases the pooled query.
            _statement.release();
        }
    }

    // Finds a network by exact name, or returns null if none matches. Without a LIMIT, several
    // rows may share the name, and only the first one the cursor yields is returned; the query
    // does not define which that is.
    @Override
    public RPCNetwork queryRPCNetwork(final String name) {
        // Compares with "=" against the name column, not the networkName column, so a value that
        // matches only networkName finds nothing.
        final String _sql = "select * from RPCNetwork where name = ? ";
        // One argument for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the name as a parameter at index 1.
        _statement.bindString(_argIndex, name);
        __db.assertNotSuspendingTransaction();
        // Opens a cursor that may hold zero, one or several rows with this name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            final RPCNetwork _result;
            // Reads only the first row, if there is one. Other rows with the same name stay unread
            // and are discarded when the cursor closes.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpName;
                // In this method the name column goes into _tmpName and the networkName column
                // into _tmpNetworkName, a different local naming from the list readers. The
                // constructor positions, third and twenty-first, are unchanged.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                // Same nonzero-means-true decoding of immutable.
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmpPriceChange24h;
                _tmpPriceChange24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparklineIn7d;
                _tmpSparklineIn7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDappChain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                // dapp_chain decoded into _tmpDappChain. Only the local name differs from the list
                // readers; the conversion is the same.
                _tmpDappChain = _tmp_1 != 0;
                final String _tmpTokenCategory;
                _tmpTokenCategory = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarketOrder;
                _tmpMarketOrder = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds the result with the same 39-position order as the other readers, whatever
                // the local variable names.
                _result = new RPCNetwork(_tmpId,_tmpChainId,_tmpName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmpPriceChange24h,_tmpSparklineIn7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDappChain,_tmpTokenCategory,_tmpFrequency,_tmpMarketOrder);
            } else {
                // An unknown name yields null, so callers must handle a missing network.
                _result = null;
            }
            // Returns the first match or null. The finally block runs afterwards.
            return _result;
        } finally {
            // Closes the cursor, including any rows left unread past the first.
            _cursor.close();
            // Returns the query object to the pool.
            _statement.release();
        }
    }

    // Loads a network by chain_id, the column delete and update use to find rows. Returns null if
    // no row has that id.
    @Override
    public RPCNetwork queryRPCNetworkByChainId(final int chainId) {
        // No LIMIT here either, so if several rows shared the chain id, only the first one the
        // cursor yields would be returned.
        final String _sql = "select * from RPCNetwork where chain_id = ? ";
        // Acquired for one argument, the chain id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int chain id is widened to long for binding, in the same way the binders store it.
        // For example, 137 binds as 137L and matches a row stored with 137.
        _statement.bindLong(_argIndex, chainId);
        __db.assertNotSuspendingTransaction();
        // Opens the cursor for the single-parameter lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            final RPCNetwork _result;
            // Takes the first row if present. An empty cursor leads to the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName;
                _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                // Decodes immutable for the found row with the usual "!= 0" rule.
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmpPriceChange24h;
                _tmpPriceChange24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparklineIn7d;
                _tmpSparklineIn7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDappChain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDappChain = _tmp_1 != 0;
                final String _tmpTokenCategory;
                _tmpTokenCategory = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarketOrder;
                _tmpMarketOrder = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds the found network with the standard argument order. Its chain id equals
                // the requested one because of the WHERE clause.
                _result = new RPCNetwork(_tmpId,_tmpChainId,_tmpName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmpPriceChange24h,_tmpSparklineIn7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDappChain,_tmpTokenCategory,_tmpFrequency,_tmpMarketOrder);
            } else {
                // No stored network has this chain id, so the caller gets null.
                _result = null;
            }
            // Returns after the value is settled, and the finally block then frees resources.
            return _result;
        } finally {
            // Always closes the cursor.
            _cursor.close();
            // Always releases the pooled query.
            _statement.release();
        }
    }

    // Returns the networks whose name contains the search text, sorted by networkOrder ascending.
    // If nothing matches, the list is empty.
    @Override
    public List<RPCNetwork> queryRPCNetworkBySearch(final String search) {
        // Builds the LIKE pattern inside SQL by joining '%' on both sides of the bound text.
        // Searching "net" gives '%net%', which matches names such as "Mainnet" or "Testnet A".
        // SQLite's LIKE ignores case for ASCII letters by default, so "NET" matches too. A % or _
        // inside the search text acts as a wildcard. An empty search gives '%%', which matches
        // every non-null name.
        final String _sql = "select * from RPCNetwork where name like '%'||?||'%' order by networkOrder asc";
        // One argument, the raw search text. The wildcards come from the SQL, not from the bound
        // value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the user's text unchanged at index 1. The concatenation then happens inside the
        // database.
        _statement.bindString(_argIndex, search);
        __db.assertNotSuspendingTransaction();
        // Opens a cursor over every matching row, already sorted by networkOrder.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfRpc = CursorUtil.getColumnIndexOrThrow(_cursor, "rpc");
            final int _cursorIndexOfExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "explorer");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
            final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
            final int _cursorIndexOfCurrencyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_logo");
            final int _cursorIndexOfCurrencyDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_decimals");
            final int _cursorIndexOfCurrencyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_price");
            final int _cursorIndexOfPriceChangePercentage24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_percentage_24h");
            final int _cursorIndexOfTokensAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "token_alias");
            final int _cursorIndexOfMulticallAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "multicall_address");
            final int _cursorIndexOfSwapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_url");
            final int _cursorIndexOfDevMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_mode");
            final int _cursorIndexOfThemeBg = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg");
            final int _cursorIndexOfThemeBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_bg2");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
            final int _cursorIndexOfNetworkOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOrder");
            final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
            final int _cursorIndexOfBgColorStart = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_start");
            final int _cursorIndexOfBgColorEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_end");
            final int _cursorIndexOfImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "immutable");
            final int _cursorIndexOfTokenApprovalChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "token_approval_checker");
            final int _cursorIndexOfChainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon");
            final int _cursorIndexOfChainIconSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_selected");
            final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_station");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
            final int _cursorIndexOfPriceChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "price_change_24h");
            final int _cursorIndexOfSparklineIn7d = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkline_in_7d");
            final int _cursorIndexOfChainIconLight = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_icon_light");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfDappChain = CursorUtil.getColumnIndexOrThrow(_cursor, "dapp_chain");
            final int _cursorIndexOfTokenCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "token_category");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMarketOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_order");
            // Presizes to the number of matches, which can be the whole table when the search is
            // empty.
            final List<RPCNetwork> _result = new ArrayList<RPCNetwork>(_cursor.getCount());
            // Maps each match in the sorted order SQLite returned.
            while (_cursor.moveToNext()) {
                final RPCNetwork _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpChainId;
                _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                final String _tmpNetworkName;
                // As in the other list readers, the name column goes into _tmpNetworkName and the
                // networkName column into _tmpNetworkName1 below. Only the constructor's argument
                // positions decide which field gets which.
                _tmpNetworkName = _cursor.getString(_cursorIndexOfName);
                final String _tmpShortName;
                _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                final String _tmpRpc;
                _tmpRpc = _cursor.getString(_cursorIndexOfRpc);
                final String _tmpExplorer;
                _tmpExplorer = _cursor.getString(_cursorIndexOfExplorer);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                final String _tmpCurrencyName;
                _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
                final String _tmpCurrencyLogo;
                _tmpCurrencyLogo = _cursor.getString(_cursorIndexOfCurrencyLogo);
                final int _tmpCurrencyDecimals;
                _tmpCurrencyDecimals = _cursor.getInt(_cursorIndexOfCurrencyDecimals);
                final String _tmpCurrencyPrice;
                _tmpCurrencyPrice = _cursor.getString(_cursorIndexOfCurrencyPrice);
                final String _tmp_price_change_percentage_24h;
                _tmp_price_change_percentage_24h = _cursor.getString(_cursorIndexOfPriceChangePercentage24h);
                final String _tmpTokensAlias;
                _tmpTokensAlias = _cursor.getString(_cursorIndexOfTokensAlias);
                final String _tmpMulticallAddr;
                _tmpMulticallAddr = _cursor.getString(_cursorIndexOfMulticallAddr);
                final String _tmpSwapUrl;
                _tmpSwapUrl = _cursor.getString(_cursorIndexOfSwapUrl);
                final int _tmpDevMode;
                _tmpDevMode = _cursor.getInt(_cursorIndexOfDevMode);
                final String _tmpThemeBg;
                _tmpThemeBg = _cursor.getString(_cursorIndexOfThemeBg);
                final String _tmpThemeBg2;
                _tmpThemeBg2 = _cursor.getString(_cursorIndexOfThemeBg2);
                final String _tmpNetworkName1;
                _tmpNetworkName1 = _cursor.getString(_cursorIndexOfNetworkName);
                final int _tmpNetworkOrder;
                _tmpNetworkOrder = _cursor.getInt(_cursorIndexOfNetworkOrder);
                final String _tmpBg_image;
                _tmpBg_image = _cursor.getString(_cursorIndexOfBgImage);
                final String _tmpBg_color_start;
                _tmpBg_color_start = _cursor.getString(_cursorIndexOfBgColorStart);
                final String _tmpBg_color_end;
                _tmpBg_color_end = _cursor.getString(_cursorIndexOfBgColorEnd);
                final boolean _tmpImmutable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfImmutable);
                _tmpImmutable = _tmp != 0;
                final String _tmpTokenApprovalChecker;
                _tmpTokenApprovalChecker = _cursor.getString(_cursorIndexOfTokenApprovalChecker);
                final String _tmpChainIcon;
                _tmpChainIcon = _cursor.getString(_cursorIndexOfChainIcon);
                final String _tmpChainIconSelected;
                _tmpChainIconSelected = _cursor.getString(_cursorIndexOfChainIconSelected);
                final String _tmpGasStation;
                _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
                final String _tmpThemeColor;
                _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
                final String _tmp_price_change_24h;
                _tmp_price_change_24h = _cursor.getString(_cursorIndexOfPriceChange24h);
                final String _tmpSparkline_in_7d;
                _tmpSparkline_in_7d = _cursor.getString(_cursorIndexOfSparklineIn7d);
                final String _tmpChainIconLight;
                _tmpChainIconLight = _cursor.getString(_cursorIndexOfChainIconLight);
                final String _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
                final boolean _tmpDapp_chain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDappChain);
                _tmpDapp_chain = _tmp_1 != 0;
                final String _tmpToken_category;
                _tmpToken_category = _cursor.getString(_cursorIndexOfTokenCategory);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final int _tmpMarket_order;
                _tmpMarket_order = _cursor.getInt(_cursorIndexOfMarketOrder);
                // Builds each matching network with the standard argument order.
                _item = new RPCNetwork(_tmpId,_tmpChainId,_tmpNetworkName,_tmpShortName,_tmpPlatform,_tmpRpc,_tmpExplorer,_tmpLogo,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyLogo,_tmpCurrencyDecimals,_tmpCurrencyPrice,_tmp_price_change_percentage_24h,_tmpTokensAlias,_tmpMulticallAddr,_tmpSwapUrl,_tmpDevMode,_tmpThemeBg,_tmpThemeBg2,_tmpNetworkName1,_tmpNetworkOrder,_tmpBg_image,_tmpBg_color_start,_tmpBg_color_end,_tmpImmutable,_tmpTokenApprovalChecker,_tmpChainIcon,_tmpChainIconSelected,_tmpGasStation,_tmpThemeColor,_tmp_price_change_24h,_tmpSparkline_in_7d,_tmpChainIconLight,_tmpCurrencyId,_tmpDapp_chain,_tmpToken_category,_tmpFrequency,_tmpMarket_order);
                _result.add(_item);
            }
            // Returns the matches in ascending networkOrder.
            return _result;
        } finally {
            // Closes the cursor even if a row fails to map.
            _cursor.close();
            // Returns the query object to the pool.
            _statement.release();
        }
    }

    // Rewrites every column of the stored row whose chain_id matches the given network, inside its
    // own transaction. A network whose chain id is not stored is not inserted, and no error is
    // raised.
    @Override
    public void update(final RPCNetwork network) {
        // Same suspending-transaction guard as delete and insert, checked before the transaction
        // opens.
        __db.assertNotSuspendingTransaction();
        // Opens the transaction so the update commits as a unit or is rolled back.
        __db.beginTransaction();
        try {
            // Runs the UPDATE OR ABORT through the adapter. The affected-row count is not
            // returned, so a call that matched nothing looks the same to the caller as a
            // successful update.
            __updateAdapterOfRPCNetwork.handle(network);
            // Reached only when the update did not throw. An aborted update skips this line and is
            // rolled back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in every case: it commits if marked and rolls back if an
            // exception skipped the mark.
            __db.endTransaction();
        }
    }

    // Returns an empty list because no TypeConverter class is needed. Every column is read and
    // written here as a String, an int or a boolean encoded inline as 1 or 0. The list from
    // Collections.emptyList cannot be modified, so callers cannot add to it.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
