/*
 * Sets up and checks a SQLite schema of 38 tables, and hands out one data-access object per DAO
 * type, each built on first use. createOpenHelper wraps the schema callbacks (create, drop,
 * validate, open) in a RoomOpenHelper and asks the configured factory for the helper that Room
 * later opens. On open, onOpen stores the connection and starts the invalidation tracker. The
 * tracker's table list comes from createInvalidationTracker and has to name the same tables that
 * createAllTables builds. The 36 DAO accessors share one lock on this object and cache their
 * instances in volatile fields. clearAllTables empties the tables in one transaction, then
 * checkpoints and compacts the file, and the last three methods give Room the per-DAO converter
 * lists and an empty automatic-migration setup when the database is built.
 */
package io.selnorio.iopay.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DeviceDao;
import app.database.DeviceDaoImpl;
import app.database.RecordDao;
import app.database.RecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database class, filling in AppDatabase's overridden members: schema setup through
 * createOpenHelper, change tracking, bulk clearing, DAO accessors and build-time metadata. The
 * annotation suppresses unchecked and deprecation warnings for the whole class, so code added here
 * will not report those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the WalletDao built on the first walletDao() call and stays null until then. The field
  // is volatile so that the unlocked read in that accessor sees an object another thread has
  // finished building, not a half-built one.
  private volatile WalletDao _walletDao;

  // Holds the DAppRecordDao_Impl that dAppRecordDao() creates. It is null until that first call,
  // so other code should get the DAO through the accessor rather than read this field.
  private volatile DAppRecordDao _dAppRecordDao;

  // Set once by notificationDao() and not reassigned afterwards, so every caller shares one
  // NotificationDao for the life of this database object.
  private volatile NotificationDao _notificationDao;

  // Filled by trustDapp(). That accessor's name drops the Dao suffix the type and field carry, so
  // search for trustDapp when tracing uses.
  private volatile TrustDappDao _trustDappDao;

  // Cache for signAppDao(). It is written only inside the synchronized block of that accessor,
  // after a second null check.
  private volatile SignAppDao _signAppDao;

  // Cache for tokenAddressInfoDao(). It is typed as the interface, so callers depend on
  // TokenAddressInfoDao and not on its implementation class.
  private volatile TokenAddressInfoDao _tokenAddressInfoDao;

  // Filled by dAppSort(), not by an accessor named after DAppsDao. Keep that pairing in mind when
  // following uses of the DApps table's DAO.
  private volatile DAppsDao _dAppsDao;

  // Cache for rpcNetworkDao(). It is null until the first call, and after that it is the same
  // instance for every caller.
  private volatile RPCNetworkDao _rPCNetworkDao;

  // Holds the ActionRecordDao_Impl made by actionRecordDao(), typed by its interface.
  private volatile ActionRecordDao _actionRecordDao;

  // Cache for signatureDao(). It is volatile for the same unlocked-read reason as the other DAO
  // fields.
  private volatile SignatureDao _signatureDao;

  // Cache for addressBookDao(). It is written once under the lock on this database object.
  private volatile AddressBookDao _addressBookDao;

  // Filled by discoverDapps(), whose name differs in casing and suffix from the DiscoverDAppsDao
  // type it returns.
  private volatile DiscoverDAppsDao _discoverDAppsDao;

  // Filled by rpcNetworkNode(). That accessor also omits the Dao suffix of the RPCNetworkNodeDao
  // type.
  private volatile RPCNetworkNodeDao _rPCNetworkNodeDao;

  // Cache for dappPromoteDao(). It stays null until that accessor runs for the first time.
  private volatile DappPromoteDao _dappPromoteDao;

  // Cache for networkChainDao(). It is set inside the synchronized block, after a second null
  // check.
  private volatile NetworkChainDao _networkChainDao;

  // Typed by the RecordDao interface imported from app.database. recordDao() fills it with
  // RecordDaoImpl from that same package, whose name, unlike the other implementations, has no
  // underscore.
  private volatile RecordDao _recordDao;

  // Typed by DeviceDao from app.database. deviceDao() fills it with DeviceDaoImpl from that
  // package, the second of the two DAOs whose implementation lives outside this package.
  private volatile DeviceDao _deviceDao;

  // Cache for nftTokenDao(). It is null until that first call.
  private volatile NftTokenDao _nftTokenDao;

  // Cache for certifiedContractDao(). It is written once, under the lock on this object.
  private volatile CertifiedContractDao _certifiedContractDao;

  // Cache for mnemonicDao(). Callers share one instance once it exists.
  private volatile MnemonicDao _mnemonicDao;

  // Cache for contractErrorMsgDao(). It is volatile so the unlocked first read sees a completed
  // object.
  private volatile ContractErrorMsgDao _contractErrorMsgDao;

  // Cache for networkAAConfigDao(). It is filled on first use.
  private volatile NetworkAAConfigDao _networkAAConfigDao;

  // Cache for walletCacheDao(). It is filled on first use.
  private volatile WalletCacheDao _walletCacheDao;

  // Cache for bitcoinWalletDao(). It is null until that accessor runs.
  private volatile BitcoinWalletDao _bitcoinWalletDao;

  // Cache for solanaWalletDao(). It is null until that accessor runs.
  private volatile SolanaWalletDao _solanaWalletDao;

  // Cache for walletConnectSessionDao(). It is written once under the shared lock.
  private volatile WalletConnectSessionDao _walletConnectSessionDao;

  // Cache for tokenDao(). Callers share one instance after the first call.
  private volatile TokenDao _tokenDao;

  // Cache for tokenCacheDao(). It is filled on first use.
  private volatile TokenCacheDao _tokenCacheDao;

  // Cache for approveCheckTokenDao(). It is filled on first use.
  private volatile ApproveCheckTokenDao _approveCheckTokenDao;

  // Cache for noticeDao(). It is written once inside the synchronized block.
  private volatile NoticeDao _noticeDao;

  // Cache for newsMediaDao(). It is null until that accessor runs.
  private volatile NewsMediaDao _newsMediaDao;

  // Cache for stakeBucketDao(). It is filled on first use.
  private volatile StakeBucketDao _stakeBucketDao;

  // Cache for earnDAppDao(). It is filled on first use.
  private volatile EarnDAppDao _earnDAppDao;

  // Cache for stakeRewardDao(). It is filled on first use.
  private volatile StakeRewardDao _stakeRewardDao;

  // Cache for watchTokenDao(). It is filled on first use.
  private volatile WatchTokenDao _watchTokenDao;

  // Cache for pointTaskDao(), the last of the 36 DAO fields. Each of the 36 has one matching
  // accessor and one entry in getRequiredTypeConverters.
  private volatile PointTaskDao _pointTaskDao;

  // Builds the open helper behind every connection Room makes to this database. It wraps the
  // schema callbacks below in a RoomOpenHelper, places that callback in a SupportSQLiteOpenHelper
  // configuration along with the builder's context and database name, and lets the builder's
  // factory create the helper. Room calls this while the database object is being initialised, and
  // the file itself is not opened here, only when a connection is first requested.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The number handed to the delegate, 65, is the schema version. RoomOpenHelper compares it
    // with the version stored in the file to choose between creating the tables, running
    // migrations and rebuilding destructively, so any change to the DDL below needs a new version
    // and a new identity hash. The first string after the delegate must be character-for-character
    // the hash that createAllTables writes into room_master_table. When the file is opened, the
    // helper checks the stored hash against it and also accepts the second string as a match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(65) {
      // Runs on a file that has no schema yet, and again right after dropAllTables during a
      // destructive rebuild. Every statement uses IF NOT EXISTS, so a table that is already
      // present keeps its old columns. The column lists here therefore have to agree exactly with
      // onValidateSchema (name, type, NOT NULL and primary-key order), or the next validation
      // rejects the file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // WalletEntry is keyed by address alone, so the table cannot hold two rows with the same
        // address. `order` must stay in backticks because ORDER is an SQL keyword. All 15 columns
        // are NOT NULL, which onValidateSchema mirrors by passing true for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntry` (`address` TEXT NOT NULL, `alias` TEXT NOT NULL, `password` TEXT NOT NULL, `file` TEXT NOT NULL, `is_watch` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `order` INTEGER NOT NULL, `mnemonic_id` TEXT NOT NULL, `address_index` INTEGER NOT NULL, `aa_salt` TEXT NOT NULL, `email` TEXT NOT NULL, `effective` INTEGER NOT NULL, `address_type` INTEGER NOT NULL, `path` TEXT NOT NULL, `path_type` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        // DAppRecord is keyed by url. loadUrl is a separate NOT NULL column, so two records may
        // share a loadUrl but never a url. All five columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DAppRecord` (`url` TEXT NOT NULL, `loadUrl` TEXT NOT NULL, `time` INTEGER NOT NULL, `logo` TEXT NOT NULL, `chains` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // id is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the rowid and
        // stops SQLite from reusing ids. With ids 1 to 5 present and row 5 deleted, the next
        // insert gets 6, not 5. customContent and activity lack NOT NULL, so they are the only
        // columns in this table that accept null, matching notNull false in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`title` TEXT NOT NULL, `content` TEXT NOT NULL, `customContent` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `activity` TEXT, `notification_action_type` INTEGER NOT NULL, `read` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
        // The key is the pair (wallet_address, dapp), so one dapp can be stored once per wallet.
        // Rows (A, x) and (B, x) coexist, while a second (A, x) conflicts. The column names here,
        // truest_time included, must stay identical to those in the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrustDapp` (`wallet_address` TEXT NOT NULL, `dapp` TEXT NOT NULL, `truest_time` INTEGER NOT NULL, `dappName` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`wallet_address`, `dapp`))");
        // id comes last in the column list but is still the key, an AUTOINCREMENT rowid like the
        // one in notification. The order of columns in this statement does not matter to
        // validation, which matches columns by name. What must agree is the key position 1 that
        // onValidateSchema gives to id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SignApp` (`walletId` INTEGER NOT NULL, `token` TEXT NOT NULL, `source` TEXT NOT NULL, `nonce` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `expireAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // TokenAddressInfo is keyed by address. image_urls is its only nullable column, and
        // onValidateSchema reflects that with notNull false on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenAddressInfo` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL, `image_urls` TEXT, `remark` TEXT NOT NULL, PRIMARY KEY(`address`))");
        // DApps has 13 columns keyed by url. weightValue is REAL, so it holds floating-point
        // values, while weight beside it is INTEGER. Only this table and EarnDAppEntry declare
        // REAL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DApps` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, `named` INTEGER NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL, `contentCN` TEXT NOT NULL, `lastTime` INTEGER NOT NULL, `intervalDay` INTEGER NOT NULL, `count` INTEGER NOT NULL, `weightValue` REAL NOT NULL, `weight` INTEGER NOT NULL, `chains` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // RPCNetwork has 39 columns and is keyed by the INTEGER chain_id. The TEXT id column is
        // NOT NULL but not part of the key, so two networks may share an id but not a chain_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RPCNetwork` (`id` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `platform` TEXT NOT NULL, `rpc` TEXT NOT NULL, `explorer` TEXT NOT NULL, `logo` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `currency_name` TEXT NOT NULL, `currency_logo` TEXT NOT NULL, `currency_decimals` INTEGER NOT NULL, `currency_price` TEXT NOT NULL, `price_change_percentage_24h` TEXT NOT NULL, `token_alias` TEXT NOT NULL, `multicall_address` TEXT NOT NULL, `swap_url` TEXT NOT NULL, `dev_mode` INTEGER NOT NULL, `theme_bg` TEXT NOT NULL, `theme_bg2` TEXT NOT NULL, `networkName` TEXT NOT NULL, `networkOrder` INTEGER NOT NULL, `bg_image` TEXT NOT NULL, `bg_color_start` TEXT NOT NULL, `bg_color_end` TEXT NOT NULL, `immutable` INTEGER NOT NULL, `token_approval_checker` TEXT NOT NULL, `chain_icon` TEXT NOT NULL, `chain_icon_selected` TEXT NOT NULL, `gas_station` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `price_change_24h` TEXT NOT NULL, `sparkline_in_7d` TEXT NOT NULL, `chain_icon_light` TEXT NOT NULL, `currency_id` TEXT NOT NULL, `dapp_chain` INTEGER NOT NULL, `token_category` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `market_order` INTEGER NOT NULL, PRIMARY KEY(`chain_id`))");
        // The table is named erc20 in lower case, and SQL against it must use that name. Its key
        // is (wallet_address, chain_id, address), so one token contract is stored once per wallet
        // per chain. For example, one token held by two wallets on one chain takes two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `erc20` (`wallet_address` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `logo` TEXT NOT NULL, `balance` TEXT NOT NULL, `price` TEXT NOT NULL, `is_tag` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `risk_status` TEXT NOT NULL, `status` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `weight` INTEGER NOT NULL, `website` TEXT NOT NULL, `is_depin_token` INTEGER NOT NULL, `is_official` INTEGER NOT NULL, `update_time` TEXT NOT NULL, `price_change_24h` TEXT NOT NULL, `sparkline_in_7d` TEXT NOT NULL, `rank_point` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `is_meme` INTEGER NOT NULL, `robot_pump` INTEGER NOT NULL, PRIMARY KEY(`wallet_address`, `chain_id`, `address`))");
        // The key is the TEXT timestamp alone, so two actions recorded with the same timestamp
        // string collide. `from` and `to` must keep their backticks because both are SQL keywords.
        // decimals is TEXT in this table, unlike the INTEGER decimals elsewhere, and
        // onValidateSchema expects TEXT for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionRecordEntry` (`timestamp` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `value` TEXT NOT NULL, `data` TEXT NOT NULL, `gas_price` TEXT NOT NULL, `gas_limit` TEXT NOT NULL, `max_priority_fee` TEXT NOT NULL, `max_fee_per_gas` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `contract` TEXT NOT NULL, `method` TEXT NOT NULL, `name` TEXT NOT NULL, `nft_token_id` TEXT NOT NULL, `nftTokenType` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` TEXT NOT NULL, `origin` TEXT NOT NULL, `cancel` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // A two-column table keyed by id. The table and one of its columns are both named
        // signature, which SQLite allows because table and column names are resolved separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signature` (`id` TEXT NOT NULL, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (chain_id, address), so the same address saved under two chain ids makes two
        // separate address-book entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressBook` (`chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `describe` TEXT NOT NULL, PRIMARY KEY(`chain_id`, `address`))");
        // NFTTokens is keyed by address alone. chainId is not in the key, so one address cannot be
        // stored for two chains at once. This table spells the column chainId in camel case,
        // unlike chain_id in other tables, and queries must use it as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NFTTokens` (`address` TEXT NOT NULL, `chainId` INTEGER NOT NULL, `decimals` INTEGER NOT NULL, `id` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`address`))");
        // DiscoverDApps is keyed by url, and its TEXT id column is not unique. popularity is
        // stored as TEXT, while weight and hot are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscoverDApps` (`url` TEXT NOT NULL, `img_url` TEXT NOT NULL, `content_cn` TEXT NOT NULL, `content` TEXT NOT NULL, `chains` TEXT NOT NULL, `id` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `popularity` TEXT NOT NULL, `weight` INTEGER NOT NULL, `hot` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // The key is (chain_id, rpc_url), so a chain can have several RPC rows, one per distinct
        // url. Repeating a pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RPCNetworkNode` (`chain_id` INTEGER NOT NULL, `rpc_url` TEXT NOT NULL, `rpc_status` INTEGER NOT NULL, `immutable` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`chain_id`, `rpc_url`))");
        // DappPromote is keyed by the TEXT id. All nine columns are NOT NULL, including both
        // promote_content columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DappPromote` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, `chain` TEXT NOT NULL, `url` TEXT NOT NULL, `promote_content` TEXT NOT NULL, `promote_content_cn` TEXT NOT NULL, `promote` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // NetworkChain is keyed by name. chain_id is TEXT here, though most other tables declare
        // it INTEGER, and validation also expects TEXT for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkChain` (`name` TEXT NOT NULL, `icon` TEXT NOT NULL, `chain` TEXT NOT NULL, `chain_id` TEXT NOT NULL, `rpc` TEXT NOT NULL, `info_url` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // RecordEntry is keyed by id, and every column is TEXT, lng, lat, timestamp and success
        // included. Values in these columns therefore compare as strings: '10' sorts before '9' in
        // an ORDER BY.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordEntry` (`id` TEXT NOT NULL, `imei` TEXT NOT NULL, `lng` TEXT NOT NULL, `lat` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `success` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DeviceEntry is keyed by imei. power, registered and activated are INTEGER, and the rest
        // are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntry` (`imei` TEXT NOT NULL, `sn` TEXT NOT NULL, `pub_key` TEXT NOT NULL, `owner` TEXT NOT NULL, `power` INTEGER NOT NULL, `registered` INTEGER NOT NULL, `activated` INTEGER NOT NULL, PRIMARY KEY(`imei`))");
        // CertifiedContractEntry is keyed by contract. Its four columns, nike_name and option
        // among them, are all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CertifiedContractEntry` (`contract` TEXT NOT NULL, `name` TEXT NOT NULL, `nike_name` TEXT NOT NULL, `option` TEXT NOT NULL, PRIMARY KEY(`contract`))");
        // The key is (contract, token_id, wallet_address), and chain_id is not part of it. This is
        // a different table from NFTTokens above: the names differ by the trailing s, and the two
        // have different columns and keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NftToken` (`contract` TEXT NOT NULL, `token_id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `wallet_address` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `token_url` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` TEXT NOT NULL, `sbt` INTEGER NOT NULL, PRIMARY KEY(`contract`, `token_id`, `wallet_address`))");
        // id is an INTEGER key declared in the table-level PRIMARY KEY clause, which still makes
        // it the rowid in SQLite. Without AUTOINCREMENT, an id freed by deleting the highest row
        // can be handed out again. msg and msg_cn accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContractErrorMsgEntry` (`id` INTEGER NOT NULL, `error` TEXT NOT NULL, `msg` TEXT, `msg_cn` TEXT, PRIMARY KEY(`id`))");
        // mnemonic is keyed by the TEXT id. coin_type is INTEGER, and all five columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mnemonic` (`id` TEXT NOT NULL, `encrypted_mnemonic` TEXT NOT NULL, `coin_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key lists address before chain_id, the reverse of their order in the column list.
        // That is why onValidateSchema gives address position 1 and chain_id position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletCache` (`chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `stake` TEXT NOT NULL, `fee_gas` TEXT NOT NULL, `compound_index` TEXT NOT NULL, PRIMARY KEY(`address`, `chain_id`))");
        // network_aa_config is keyed by chain_id, so it holds at most one configuration row per
        // chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `network_aa_config` (`chain_id` INTEGER NOT NULL, `entry_point` TEXT NOT NULL, `factory` TEXT NOT NULL, `bound_email` TEXT NOT NULL, `email_service` TEXT NOT NULL, `bundler_service` TEXT NOT NULL, `paymaster_service` TEXT NOT NULL, `subgraph` TEXT NOT NULL, `force_use_paymaster` INTEGER NOT NULL, PRIMARY KEY(`chain_id`))");
        // The key is (bitcoin_address, evm_address). chain_id is not part of it, so the same
        // address pair on a second chain conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BitcoinWallet` (`bitcoin_address` TEXT NOT NULL, `evm_address` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `address_type` INTEGER NOT NULL, `type_name` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`bitcoin_address`, `evm_address`))");
        // The key is (url, topic), in that order, matching positions 1 and 2 in the validation
        // map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletConnectSessionEntry` (`topic` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `address` TEXT NOT NULL, `chains` TEXT NOT NULL, PRIMARY KEY(`url`, `topic`))");
        // TokenEntry has 25 columns keyed by (chain_id, address), and its TEXT id is not unique.
        // Unlike erc20, it has no wallet_address, so a token has one row per chain no matter how
        // many wallets hold it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenEntry` (`id` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `logo` TEXT NOT NULL, `price` TEXT NOT NULL, `price_change_percentage_24h` TEXT NOT NULL, `is_top` INTEGER NOT NULL, `risk_status` TEXT NOT NULL, `is_custom_token` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `website` TEXT NOT NULL, `is_depin_token` INTEGER NOT NULL, `is_official` INTEGER NOT NULL, `update_time` TEXT NOT NULL, `price_change_24h` TEXT NOT NULL, `sparkline_in_7d` TEXT NOT NULL, `rank_point` TEXT NOT NULL, `tags` TEXT NOT NULL, `is_meme` INTEGER NOT NULL, `robot_pump` INTEGER NOT NULL, `mimo_disabled` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`chain_id`, `address`))");
        // The key is the same triple as erc20, (wallet_address, chain_id, address), with one row
        // per token per wallet per chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenCacheEntry` (`wallet_address` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `balance` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `pubkey` TEXT NOT NULL, PRIMARY KEY(`wallet_address`, `chain_id`, `address`))");
        // NoticeEntry is keyed by the INTEGER id, without AUTOINCREMENT. deleted and read are
        // INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeEntry` (`id` INTEGER NOT NULL, `author` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `share_content` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // NewsMediaEntry is keyed by a TEXT id. date is the only INTEGER column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsMediaEntry` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT NOT NULL, `img_url` TEXT NOT NULL, `link` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This 18-column table is keyed by the INTEGER id alone. chain_id and wallet_address are
        // not part of the key, so two rows with the same id conflict even for different wallets.
        // Block heights and times are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StakeBucketEntry` (`id` INTEGER NOT NULL, `chain_id` INTEGER NOT NULL, `wallet_address` TEXT NOT NULL, `stake_index` TEXT NOT NULL, `candidate_address` TEXT NOT NULL, `staked_amount` TEXT NOT NULL, `staked_duration` INTEGER NOT NULL, `create_time` TEXT NOT NULL, `stake_start_time` TEXT NOT NULL, `un_stake_start_time` TEXT NOT NULL, `auto_stake` INTEGER NOT NULL, `owner` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `staked_duration_block_number` TEXT NOT NULL, `create_block_height` TEXT NOT NULL, `stake_start_block_height` TEXT NOT NULL, `un_stake_start_block_height` TEXT NOT NULL, `endorsement_expire_block_height` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // EarnDAppEntry is keyed by id. apy_end and apy_start are REAL, while term_end, term_start
        // and dapp_order are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EarnDAppEntry` (`id` INTEGER NOT NULL, `apy_end` REAL NOT NULL, `apy_start` REAL NOT NULL, `main_token` TEXT NOT NULL, `project_icon` TEXT NOT NULL, `project_name` TEXT NOT NULL, `term_end` INTEGER NOT NULL, `term_start` INTEGER NOT NULL, `type` INTEGER NOT NULL, `project_link` TEXT NOT NULL, `native_link` TEXT NOT NULL, `dapp_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is date alone. chain_id and wallet_address are not in it, so the table holds one
        // row per date value across all wallets and chains, and a second wallet's row for the same
        // date conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StakeRewardEntry` (`apy` TEXT NOT NULL, `burndrop_reward_delta` TEXT NOT NULL, `hermes_reward_delta` TEXT NOT NULL, `total_reward_delta` TEXT NOT NULL, `date` INTEGER NOT NULL, `chain_id` INTEGER NOT NULL, `wallet_address` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // ApproveCheckTokenEntry is keyed by action_hash. contract_decimals is its only INTEGER
        // column besides chain_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApproveCheckTokenEntry` (`action_hash` TEXT NOT NULL, `chain_id` INTEGER NOT NULL, `wallet_address` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `amount` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `contract_name` TEXT NOT NULL, `contract_decimals` INTEGER NOT NULL, `contract_symbol` TEXT NOT NULL, `spender` TEXT NOT NULL, `spender_name` TEXT NOT NULL, `owner` TEXT NOT NULL, PRIMARY KEY(`action_hash`))");
        // WatchTokenEntry is keyed by a TEXT id. chain_id is TEXT here, as it is in NetworkChain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTokenEntry` (`id` TEXT NOT NULL, `image` TEXT NOT NULL, `symbol` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `current_price` TEXT NOT NULL, `price_change_24h` TEXT NOT NULL, `price_change_percentage_24h` TEXT NOT NULL, `total_volume` TEXT NOT NULL, `market_cap` TEXT NOT NULL, `chain_id` TEXT NOT NULL, `chain_name` TEXT NOT NULL, `chain_logo` TEXT NOT NULL, `contract` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SolanaWallet is keyed by address_evm, so each EVM address can map to at most one base58
        // public key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolanaWallet` (`address_evm` TEXT NOT NULL, `public_key_base58` TEXT NOT NULL, PRIMARY KEY(`address_evm`))");
        // PointTaskEntry is keyed by the INTEGER id. point is stored as TEXT, and released as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointTaskEntry` (`id` INTEGER NOT NULL, `action_type` TEXT NOT NULL, `transaction_type` TEXT NOT NULL, `point` TEXT NOT NULL, `released` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created after the entity tables, without backticks. It is left out
        // of dropAllTables, createInvalidationTracker and clearAllTables, so a destructive rebuild
        // keeps the table, and IF NOT EXISTS lets this statement run again without error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed key 42 keeps exactly one row in this table. Running
        // createAllTables a second time overwrites that row instead of adding a new one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '357b4cd225ce8bc162454fb97735f3db')");
      }

      // RoomOpenHelper calls this when no migration path leads to the current schema and
      // destructive fallback is allowed. It removes the 38 entity tables, and the helper then
      // calls createAllTables to rebuild them empty, so all rows are lost. IF EXISTS lets it run
      // on a file missing some tables, and since no table declares a foreign key, the drop order
      // does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The list must name the same tables as createAllTables. A table created there but not
        // dropped here would survive the rebuild with its old columns, because CREATE TABLE IF NOT
        // EXISTS would then skip it, and onValidateSchema would reject the file.
        _db.execSQL("DROP TABLE IF EXISTS `WalletEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DAppRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `TrustDapp`");
        _db.execSQL("DROP TABLE IF EXISTS `SignApp`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenAddressInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `DApps`");
        _db.execSQL("DROP TABLE IF EXISTS `RPCNetwork`");
        _db.execSQL("DROP TABLE IF EXISTS `erc20`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionRecordEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `signature`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressBook`");
        _db.execSQL("DROP TABLE IF EXISTS `NFTTokens`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscoverDApps`");
        _db.execSQL("DROP TABLE IF EXISTS `RPCNetworkNode`");
        _db.execSQL("DROP TABLE IF EXISTS `DappPromote`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkChain`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CertifiedContractEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `NftToken`");
        _db.execSQL("DROP TABLE IF EXISTS `ContractErrorMsgEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `mnemonic`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletCache`");
        _db.execSQL("DROP TABLE IF EXISTS `network_aa_config`");
        _db.execSQL("DROP TABLE IF EXISTS `BitcoinWallet`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletConnectSessionEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenCacheEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `NoticeEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsMediaEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `StakeBucketEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EarnDAppEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `StakeRewardEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ApproveCheckTokenEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchTokenEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `SolanaWallet`");
        _db.execSQL("DROP TABLE IF EXISTS `PointTaskEntry`");
        // The callbacks are told only after every table is gone. mCallbacks is the inherited list
        // of callbacks from the builder, and it may be null when none were registered, which this
        // check covers.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the list is walked by index, in the order
          // the builder received the callbacks.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onDestructiveMigration tells each callback that existing data has been discarded.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the builder's
      // callbacks, so any rows a callback inserts go into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The inherited field is set first, so that code asking this object for its database
        // during the rest of onOpen gets the connection being opened.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before the user callbacks, so the tracker is ready by
        // the time they touch the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers so that migrations can rewrite tables without those triggers firing. No table in
      // this schema is a full-text table, as the empty shadow-table map in
      // createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because, with no full-text tables in this schema, there is nothing to restore after
      // migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table the DAOs rely on against what is actually in the file, one at a time in
      // the same order as createAllTables. It returns at the first mismatch, so the report names
      // only the first bad table even when several differ. RoomOpenHelper calls it after creating
      // or migrating the schema; a false result makes the open fail with an exception carrying the
      // message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of WalletEntry, keyed by column name. Each TableInfo.Column gives the
        // name, declared type, NOT NULL flag, position in the primary key (0 when the column is
        // not part of it), default value and where the description came from. The default is null
        // throughout this method because no table here declares a DEFAULT. The 15 passed to
        // HashMap is the column count, used as a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsWalletEntry = new HashMap<String, TableInfo.Column>(15);
        // address gets primary-key position 1, matching PRIMARY KEY(`address`) in the DDL. It is
        // the only column in this table with a non-zero position.
        _columnsWalletEntry.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("file", new TableInfo.Column("file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("is_watch", new TableInfo.Column("is_watch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("mnemonic_id", new TableInfo.Column("mnemonic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("address_index", new TableInfo.Column("address_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("aa_salt", new TableInfo.Column("aa_salt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("effective", new TableInfo.Column("effective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("address_type", new TableInfo.Column("address_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntry.put("path_type", new TableInfo.Column("path_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // WalletEntry has no foreign keys and no indices, so both sets are empty. An index present
        // on the table in the file but absent here would show up as a difference and fail the
        // check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletEntry = new TableInfo("WalletEntry", _columnsWalletEntry, _foreignKeysWalletEntry, _indicesWalletEntry);
        final TableInfo _existingWalletEntry = TableInfo.read(_db, "WalletEntry");
        // equals compares the table name, the columns (matched by name, then compared on type
        // affinity, nullability and key position), the foreign keys and the indices. The order of
        // columns in the file plays no part.
        if (!_infoWalletEntry.equals(_existingWalletEntry)) {
          // The message names the table followed by the entity class it belongs to. Here the table
          // is WalletEntry and the class is io.selnorio.iopay.data.db.Wallet.
          return new RoomOpenHelper.ValidationResult(false, "WalletEntry(io.selnorio.iopay.data.db.Wallet).\n"
                  + " Expected:\n" + _infoWalletEntry + "\n"
                  + " Found:\n" + _existingWalletEntry);
        }
        // DAppRecord expects five columns, with url as the single key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsDAppRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsDAppRecord.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppRecord.put("loadUrl", new TableInfo.Column("loadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppRecord.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppRecord.put("chains", new TableInfo.Column("chains", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDAppRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDAppRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDAppRecord = new TableInfo("DAppRecord", _columnsDAppRecord, _foreignKeysDAppRecord, _indicesDAppRecord);
        final TableInfo _existingDAppRecord = TableInfo.read(_db, "DAppRecord");
        if (!_infoDAppRecord.equals(_existingDAppRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DAppRecord(io.selnorio.iopay.data.db.DAppRecord).\n"
                  + " Expected:\n" + _infoDAppRecord + "\n"
                  + " Found:\n" + _existingDAppRecord);
        }
        // notification expects ten columns. id is fourth in the map but takes key position 1, and
        // customContent and activity are the two entries with notNull false.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the missing NOT NULL on customContent in createAllTables. Changing
        // one without the other makes validation fail.
        _columnsNotification.put("customContent", new TableInfo.Column("customContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only the key position is recorded for id. AUTOINCREMENT is not something TableInfo
        // compares, so it has no counterpart in this map.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notification_action_type", new TableInfo.Column("notification_action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(io.selnorio.iopay.data.db.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // TrustDapp's two-column key is encoded as wallet_address at position 1 and dapp at
        // position 2, in the order of PRIMARY KEY(wallet_address, dapp). Swapping the numbers
        // would describe a different key and fail the match.
        final HashMap<String, TableInfo.Column> _columnsTrustDapp = new HashMap<String, TableInfo.Column>(5);
        _columnsTrustDapp.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustDapp.put("dapp", new TableInfo.Column("dapp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustDapp.put("truest_time", new TableInfo.Column("truest_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustDapp.put("dappName", new TableInfo.Column("dappName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustDapp.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrustDapp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrustDapp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrustDapp = new TableInfo("TrustDapp", _columnsTrustDapp, _foreignKeysTrustDapp, _indicesTrustDapp);
        final TableInfo _existingTrustDapp = TableInfo.read(_db, "TrustDapp");
        if (!_infoTrustDapp.equals(_existingTrustDapp)) {
          return new RoomOpenHelper.ValidationResult(false, "TrustDapp(io.selnorio.iopay.data.db.TrustDapp).\n"
                  + " Expected:\n" + _infoTrustDapp + "\n"
                  + " Found:\n" + _existingTrustDapp);
        }
        // SignApp expects seven columns. id is listed last, yet it is the only one with key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsSignApp = new HashMap<String, TableInfo.Column>(7);
        _columnsSignApp.put("walletId", new TableInfo.Column("walletId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("nonce", new TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("expireAt", new TableInfo.Column("expireAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignApp = new TableInfo("SignApp", _columnsSignApp, _foreignKeysSignApp, _indicesSignApp);
        final TableInfo _existingSignApp = TableInfo.read(_db, "SignApp");
        if (!_infoSignApp.equals(_existingSignApp)) {
          return new RoomOpenHelper.ValidationResult(false, "SignApp(io.selnorio.iopay.data.db.SignApp).\n"
                  + " Expected:\n" + _infoSignApp + "\n"
                  + " Found:\n" + _existingSignApp);
        }
        // TokenAddressInfo expects six columns. image_urls is the only one marked notNull false,
        // mirroring its declaration in the DDL.
        final HashMap<String, TableInfo.Column> _columnsTokenAddressInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsTokenAddressInfo.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenAddressInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenAddressInfo.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenAddressInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenAddressInfo.put("image_urls", new TableInfo.Column("image_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenAddressInfo.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenAddressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenAddressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenAddressInfo = new TableInfo("TokenAddressInfo", _columnsTokenAddressInfo, _foreignKeysTokenAddressInfo, _indicesTokenAddressInfo);
        final TableInfo _existingTokenAddressInfo = TableInfo.read(_db, "TokenAddressInfo");
        if (!_infoTokenAddressInfo.equals(_existingTokenAddressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenAddressInfo(io.selnorio.iopay.data.db.TokenAddressInfo).\n"
                  + " Expected:\n" + _infoTokenAddressInfo + "\n"
                  + " Found:\n" + _existingTokenAddressInfo);
        }
        // DApps expects 13 columns. weightValue must read back with REAL affinity, since a change
        // of type shows up as a difference.
        final HashMap<String, TableInfo.Column> _columnsDApps = new HashMap<String, TableInfo.Column>(13);
        _columnsDApps.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("named", new TableInfo.Column("named", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("contentCN", new TableInfo.Column("contentCN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("intervalDay", new TableInfo.Column("intervalDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("weightValue", new TableInfo.Column("weightValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDApps.put("chains", new TableInfo.Column("chains", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDApps = new TableInfo("DApps", _columnsDApps, _foreignKeysDApps, _indicesDApps);
        final TableInfo _existingDApps = TableInfo.read(_db, "DApps");
        if (!_infoDApps.equals(_existingDApps)) {
          return new RoomOpenHelper.ValidationResult(false, "DApps(io.selnorio.iopay.data.db.DApps).\n"
                  + " Expected:\n" + _infoDApps + "\n"
                  + " Found:\n" + _existingDApps);
        }
        // RPCNetwork expects 39 columns. chain_id carries key position 1, while id carries 0
        // because it is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsRPCNetwork = new HashMap<String, TableInfo.Column>(39);
        _columnsRPCNetwork.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("rpc", new TableInfo.Column("rpc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("explorer", new TableInfo.Column("explorer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_name", new TableInfo.Column("currency_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_logo", new TableInfo.Column("currency_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_decimals", new TableInfo.Column("currency_decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_price", new TableInfo.Column("currency_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("price_change_percentage_24h", new TableInfo.Column("price_change_percentage_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("token_alias", new TableInfo.Column("token_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("multicall_address", new TableInfo.Column("multicall_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("swap_url", new TableInfo.Column("swap_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("dev_mode", new TableInfo.Column("dev_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("theme_bg", new TableInfo.Column("theme_bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("theme_bg2", new TableInfo.Column("theme_bg2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("networkName", new TableInfo.Column("networkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("networkOrder", new TableInfo.Column("networkOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("bg_image", new TableInfo.Column("bg_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("bg_color_start", new TableInfo.Column("bg_color_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("bg_color_end", new TableInfo.Column("bg_color_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("immutable", new TableInfo.Column("immutable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("token_approval_checker", new TableInfo.Column("token_approval_checker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("chain_icon", new TableInfo.Column("chain_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("chain_icon_selected", new TableInfo.Column("chain_icon_selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("gas_station", new TableInfo.Column("gas_station", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("theme_color", new TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("price_change_24h", new TableInfo.Column("price_change_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("sparkline_in_7d", new TableInfo.Column("sparkline_in_7d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("chain_icon_light", new TableInfo.Column("chain_icon_light", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("currency_id", new TableInfo.Column("currency_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("dapp_chain", new TableInfo.Column("dapp_chain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("token_category", new TableInfo.Column("token_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetwork.put("market_order", new TableInfo.Column("market_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRPCNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRPCNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRPCNetwork = new TableInfo("RPCNetwork", _columnsRPCNetwork, _foreignKeysRPCNetwork, _indicesRPCNetwork);
        final TableInfo _existingRPCNetwork = TableInfo.read(_db, "RPCNetwork");
        if (!_infoRPCNetwork.equals(_existingRPCNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "RPCNetwork(io.selnorio.iopay.data.db.RPCNetwork).\n"
                  + " Expected:\n" + _infoRPCNetwork + "\n"
                  + " Found:\n" + _existingRPCNetwork);
        }
        // These local names say ERC20Entry, but the table name passed to TableInfo and read below
        // is erc20, and that string decides which table is checked. Key positions 1, 2 and 3 go to
        // wallet_address, chain_id and address.
        final HashMap<String, TableInfo.Column> _columnsERC20Entry = new HashMap<String, TableInfo.Column>(26);
        _columnsERC20Entry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("is_tag", new TableInfo.Column("is_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("risk_status", new TableInfo.Column("risk_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("is_depin_token", new TableInfo.Column("is_depin_token", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("update_time", new TableInfo.Column("update_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("price_change_24h", new TableInfo.Column("price_change_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("sparkline_in_7d", new TableInfo.Column("sparkline_in_7d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("rank_point", new TableInfo.Column("rank_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("is_meme", new TableInfo.Column("is_meme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsERC20Entry.put("robot_pump", new TableInfo.Column("robot_pump", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysERC20Entry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesERC20Entry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoERC20Entry = new TableInfo("erc20", _columnsERC20Entry, _foreignKeysERC20Entry, _indicesERC20Entry);
        final TableInfo _existingERC20Entry = TableInfo.read(_db, "erc20");
        if (!_infoERC20Entry.equals(_existingERC20Entry)) {
          return new RoomOpenHelper.ValidationResult(false, "erc20(io.selnorio.iopay.data.db.ERC20Entry).\n"
                  + " Expected:\n" + _infoERC20Entry + "\n"
                  + " Found:\n" + _existingERC20Entry);
        }
        // ActionRecordEntry expects 23 columns, with timestamp as the single key column.
        final HashMap<String, TableInfo.Column> _columnsActionRecordEntry = new HashMap<String, TableInfo.Column>(23);
        _columnsActionRecordEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("nonce", new TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("gas_price", new TableInfo.Column("gas_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("gas_limit", new TableInfo.Column("gas_limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("max_priority_fee", new TableInfo.Column("max_priority_fee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("max_fee_per_gas", new TableInfo.Column("max_fee_per_gas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("nft_token_id", new TableInfo.Column("nft_token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("nftTokenType", new TableInfo.Column("nftTokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // decimals is expected as TEXT in this table. Declaring it INTEGER in the DDL would change
        // its affinity and fail this check.
        _columnsActionRecordEntry.put("decimals", new TableInfo.Column("decimals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRecordEntry.put("cancel", new TableInfo.Column("cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionRecordEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionRecordEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionRecordEntry = new TableInfo("ActionRecordEntry", _columnsActionRecordEntry, _foreignKeysActionRecordEntry, _indicesActionRecordEntry);
        final TableInfo _existingActionRecordEntry = TableInfo.read(_db, "ActionRecordEntry");
        if (!_infoActionRecordEntry.equals(_existingActionRecordEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionRecordEntry(io.selnorio.iopay.data.db.ActionRecordEntry).\n"
                  + " Expected:\n" + _infoActionRecordEntry + "\n"
                  + " Found:\n" + _existingActionRecordEntry);
        }
        // signature expects two columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsSignatureEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsSignatureEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatureEntry.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignatureEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignatureEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignatureEntry = new TableInfo("signature", _columnsSignatureEntry, _foreignKeysSignatureEntry, _indicesSignatureEntry);
        final TableInfo _existingSignatureEntry = TableInfo.read(_db, "signature");
        if (!_infoSignatureEntry.equals(_existingSignatureEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "signature(io.selnorio.iopay.data.db.SignatureEntry).\n"
                  + " Expected:\n" + _infoSignatureEntry + "\n"
                  + " Found:\n" + _existingSignatureEntry);
        }
        // AddressBook's key is chain_id at position 1 and address at position 2.
        final HashMap<String, TableInfo.Column> _columnsAddressBookEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsAddressBookEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookEntry.put("address", new TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookEntry.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBookEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBookEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBookEntry = new TableInfo("AddressBook", _columnsAddressBookEntry, _foreignKeysAddressBookEntry, _indicesAddressBookEntry);
        final TableInfo _existingAddressBookEntry = TableInfo.read(_db, "AddressBook");
        if (!_infoAddressBookEntry.equals(_existingAddressBookEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressBook(io.selnorio.iopay.data.db.AddressBookEntry).\n"
                  + " Expected:\n" + _infoAddressBookEntry + "\n"
                  + " Found:\n" + _existingAddressBookEntry);
        }
        // NFTTokens has address at key position 1. chainId stays at 0, consistent with the
        // single-column key in the DDL.
        final HashMap<String, TableInfo.Column> _columnsNFTTokens = new HashMap<String, TableInfo.Column>(7);
        _columnsNFTTokens.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNFTTokens.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNFTTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNFTTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNFTTokens = new TableInfo("NFTTokens", _columnsNFTTokens, _foreignKeysNFTTokens, _indicesNFTTokens);
        final TableInfo _existingNFTTokens = TableInfo.read(_db, "NFTTokens");
        if (!_infoNFTTokens.equals(_existingNFTTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "NFTTokens(io.selnorio.iopay.data.db.NFTTokens).\n"
                  + " Expected:\n" + _infoNFTTokens + "\n"
                  + " Found:\n" + _existingNFTTokens);
        }
        // DiscoverDApps expects 11 columns, with url as key position 1 and the TEXT id at 0.
        final HashMap<String, TableInfo.Column> _columnsDiscoverDApps = new HashMap<String, TableInfo.Column>(11);
        _columnsDiscoverDApps.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("content_cn", new TableInfo.Column("content_cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("chains", new TableInfo.Column("chains", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("popularity", new TableInfo.Column("popularity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoverDApps.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoverDApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscoverDApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscoverDApps = new TableInfo("DiscoverDApps", _columnsDiscoverDApps, _foreignKeysDiscoverDApps, _indicesDiscoverDApps);
        final TableInfo _existingDiscoverDApps = TableInfo.read(_db, "DiscoverDApps");
        if (!_infoDiscoverDApps.equals(_existingDiscoverDApps)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscoverDApps(io.selnorio.iopay.data.db.DiscoverDApps).\n"
                  + " Expected:\n" + _infoDiscoverDApps + "\n"
                  + " Found:\n" + _existingDiscoverDApps);
        }
        // RPCNetworkNode's key is chain_id at position 1 and rpc_url at position 2.
        final HashMap<String, TableInfo.Column> _columnsRPCNetworkNode = new HashMap<String, TableInfo.Column>(5);
        _columnsRPCNetworkNode.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetworkNode.put("rpc_url", new TableInfo.Column("rpc_url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetworkNode.put("rpc_status", new TableInfo.Column("rpc_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetworkNode.put("immutable", new TableInfo.Column("immutable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRPCNetworkNode.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRPCNetworkNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRPCNetworkNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRPCNetworkNode = new TableInfo("RPCNetworkNode", _columnsRPCNetworkNode, _foreignKeysRPCNetworkNode, _indicesRPCNetworkNode);
        final TableInfo _existingRPCNetworkNode = TableInfo.read(_db, "RPCNetworkNode");
        if (!_infoRPCNetworkNode.equals(_existingRPCNetworkNode)) {
          return new RoomOpenHelper.ValidationResult(false, "RPCNetworkNode(io.selnorio.iopay.data.db.RPCNetworkNode).\n"
                  + " Expected:\n" + _infoRPCNetworkNode + "\n"
                  + " Found:\n" + _existingRPCNetworkNode);
        }
        // DappPromote expects nine columns, with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsDappPromote = new HashMap<String, TableInfo.Column>(9);
        _columnsDappPromote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("chain", new TableInfo.Column("chain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("promote_content", new TableInfo.Column("promote_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("promote_content_cn", new TableInfo.Column("promote_content_cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("promote", new TableInfo.Column("promote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappPromote.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDappPromote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDappPromote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDappPromote = new TableInfo("DappPromote", _columnsDappPromote, _foreignKeysDappPromote, _indicesDappPromote);
        final TableInfo _existingDappPromote = TableInfo.read(_db, "DappPromote");
        if (!_infoDappPromote.equals(_existingDappPromote)) {
          return new RoomOpenHelper.ValidationResult(false, "DappPromote(io.selnorio.iopay.data.db.DappPromote).\n"
                  + " Expected:\n" + _infoDappPromote + "\n"
                  + " Found:\n" + _existingDappPromote);
        }
        // NetworkChain has name at key position 1, and chain_id is expected as TEXT, as declared
        // in the DDL.
        final HashMap<String, TableInfo.Column> _columnsNetworkChain = new HashMap<String, TableInfo.Column>(7);
        _columnsNetworkChain.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("chain", new TableInfo.Column("chain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("rpc", new TableInfo.Column("rpc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("info_url", new TableInfo.Column("info_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkChain.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkChain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkChain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkChain = new TableInfo("NetworkChain", _columnsNetworkChain, _foreignKeysNetworkChain, _indicesNetworkChain);
        final TableInfo _existingNetworkChain = TableInfo.read(_db, "NetworkChain");
        if (!_infoNetworkChain.equals(_existingNetworkChain)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkChain(io.selnorio.iopay.data.db.NetworkChain).\n"
                  + " Expected:\n" + _infoNetworkChain + "\n"
                  + " Found:\n" + _existingNetworkChain);
        }
        // RecordEntry expects six columns, all TEXT, with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsRecordEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsRecordEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntry.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntry.put("lng", new TableInfo.Column("lng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntry.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntry.put("success", new TableInfo.Column("success", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordEntry = new TableInfo("RecordEntry", _columnsRecordEntry, _foreignKeysRecordEntry, _indicesRecordEntry);
        final TableInfo _existingRecordEntry = TableInfo.read(_db, "RecordEntry");
        if (!_infoRecordEntry.equals(_existingRecordEntry)) {
          // This entity class is in io.selnorio.iopay.meta.bean, and its DAO is in app.database.
          return new RoomOpenHelper.ValidationResult(false, "RecordEntry(io.selnorio.iopay.meta.bean.RecordEntry).\n"
                  + " Expected:\n" + _infoRecordEntry + "\n"
                  + " Found:\n" + _existingRecordEntry);
        }
        // DeviceEntry expects seven columns, with imei as key position 1.
        final HashMap<String, TableInfo.Column> _columnsDeviceEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceEntry.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("pub_key", new TableInfo.Column("pub_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("registered", new TableInfo.Column("registered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceEntry.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceEntry = new TableInfo("DeviceEntry", _columnsDeviceEntry, _foreignKeysDeviceEntry, _indicesDeviceEntry);
        final TableInfo _existingDeviceEntry = TableInfo.read(_db, "DeviceEntry");
        if (!_infoDeviceEntry.equals(_existingDeviceEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceEntry(io.selnorio.iopay.meta.bean.DeviceEntry).\n"
                  + " Expected:\n" + _infoDeviceEntry + "\n"
                  + " Found:\n" + _existingDeviceEntry);
        }
        // CertifiedContractEntry expects four columns, with contract as key position 1.
        final HashMap<String, TableInfo.Column> _columnsCertifiedContractEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsCertifiedContractEntry.put("contract", new TableInfo.Column("contract", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifiedContractEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifiedContractEntry.put("nike_name", new TableInfo.Column("nike_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifiedContractEntry.put("option", new TableInfo.Column("option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertifiedContractEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertifiedContractEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertifiedContractEntry = new TableInfo("CertifiedContractEntry", _columnsCertifiedContractEntry, _foreignKeysCertifiedContractEntry, _indicesCertifiedContractEntry);
        final TableInfo _existingCertifiedContractEntry = TableInfo.read(_db, "CertifiedContractEntry");
        if (!_infoCertifiedContractEntry.equals(_existingCertifiedContractEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CertifiedContractEntry(io.selnorio.iopay.data.db.CertifiedContractEntry).\n"
                  + " Expected:\n" + _infoCertifiedContractEntry + "\n"
                  + " Found:\n" + _existingCertifiedContractEntry);
        }
        // NftToken's key positions are contract 1, token_id 2 and wallet_address 3. wallet_address
        // sits fifth in the map but third in the key, because position follows the PRIMARY KEY
        // clause and not the column list.
        final HashMap<String, TableInfo.Column> _columnsNftTokenEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsNftTokenEntry.put("contract", new TableInfo.Column("contract", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("token_id", new TableInfo.Column("token_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("token_url", new TableInfo.Column("token_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTokenEntry.put("sbt", new TableInfo.Column("sbt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftTokenEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftTokenEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNftTokenEntry = new TableInfo("NftToken", _columnsNftTokenEntry, _foreignKeysNftTokenEntry, _indicesNftTokenEntry);
        final TableInfo _existingNftTokenEntry = TableInfo.read(_db, "NftToken");
        if (!_infoNftTokenEntry.equals(_existingNftTokenEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NftToken(io.selnorio.iopay.data.db.NftTokenEntry).\n"
                  + " Expected:\n" + _infoNftTokenEntry + "\n"
                  + " Found:\n" + _existingNftTokenEntry);
        }
        // ContractErrorMsgEntry has id at key position 1. msg and msg_cn are the two entries with
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsContractErrorMsgEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsContractErrorMsgEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractErrorMsgEntry.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractErrorMsgEntry.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractErrorMsgEntry.put("msg_cn", new TableInfo.Column("msg_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractErrorMsgEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractErrorMsgEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractErrorMsgEntry = new TableInfo("ContractErrorMsgEntry", _columnsContractErrorMsgEntry, _foreignKeysContractErrorMsgEntry, _indicesContractErrorMsgEntry);
        final TableInfo _existingContractErrorMsgEntry = TableInfo.read(_db, "ContractErrorMsgEntry");
        if (!_infoContractErrorMsgEntry.equals(_existingContractErrorMsgEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractErrorMsgEntry(io.selnorio.iopay.data.db.ContractErrorMsgEntry).\n"
                  + " Expected:\n" + _infoContractErrorMsgEntry + "\n"
                  + " Found:\n" + _existingContractErrorMsgEntry);
        }
        // mnemonic expects five columns, with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsMnemonic = new HashMap<String, TableInfo.Column>(5);
        _columnsMnemonic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonic.put("encrypted_mnemonic", new TableInfo.Column("encrypted_mnemonic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonic.put("coin_type", new TableInfo.Column("coin_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonic.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMnemonic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMnemonic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMnemonic = new TableInfo("mnemonic", _columnsMnemonic, _foreignKeysMnemonic, _indicesMnemonic);
        final TableInfo _existingMnemonic = TableInfo.read(_db, "mnemonic");
        if (!_infoMnemonic.equals(_existingMnemonic)) {
          return new RoomOpenHelper.ValidationResult(false, "mnemonic(io.selnorio.iopay.data.db.Mnemonic).\n"
                  + " Expected:\n" + _infoMnemonic + "\n"
                  + " Found:\n" + _existingMnemonic);
        }
        // Worked example of key order: chain_id is put first here but gets position 2, and address
        // gets 1, because the DDL says PRIMARY KEY(`address`, `chain_id`).
        final HashMap<String, TableInfo.Column> _columnsWalletCache = new HashMap<String, TableInfo.Column>(7);
        _columnsWalletCache.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("available_balance", new TableInfo.Column("available_balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("stake", new TableInfo.Column("stake", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("fee_gas", new TableInfo.Column("fee_gas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletCache.put("compound_index", new TableInfo.Column("compound_index", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletCache = new TableInfo("WalletCache", _columnsWalletCache, _foreignKeysWalletCache, _indicesWalletCache);
        final TableInfo _existingWalletCache = TableInfo.read(_db, "WalletCache");
        if (!_infoWalletCache.equals(_existingWalletCache)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletCache(io.selnorio.iopay.data.db.WalletCache).\n"
                  + " Expected:\n" + _infoWalletCache + "\n"
                  + " Found:\n" + _existingWalletCache);
        }
        // network_aa_config expects nine columns, with chain_id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsNetworkAAConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsNetworkAAConfig.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("entry_point", new TableInfo.Column("entry_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("factory", new TableInfo.Column("factory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("bound_email", new TableInfo.Column("bound_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("email_service", new TableInfo.Column("email_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("bundler_service", new TableInfo.Column("bundler_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("paymaster_service", new TableInfo.Column("paymaster_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("subgraph", new TableInfo.Column("subgraph", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkAAConfig.put("force_use_paymaster", new TableInfo.Column("force_use_paymaster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkAAConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkAAConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkAAConfig = new TableInfo("network_aa_config", _columnsNetworkAAConfig, _foreignKeysNetworkAAConfig, _indicesNetworkAAConfig);
        final TableInfo _existingNetworkAAConfig = TableInfo.read(_db, "network_aa_config");
        if (!_infoNetworkAAConfig.equals(_existingNetworkAAConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "network_aa_config(io.selnorio.iopay.data.db.NetworkAAConfig).\n"
                  + " Expected:\n" + _infoNetworkAAConfig + "\n"
                  + " Found:\n" + _existingNetworkAAConfig);
        }
        // BitcoinWallet's key is bitcoin_address at position 1 and evm_address at position 2.
        // chain_id has position 0.
        final HashMap<String, TableInfo.Column> _columnsBitcoinWallet = new HashMap<String, TableInfo.Column>(6);
        _columnsBitcoinWallet.put("bitcoin_address", new TableInfo.Column("bitcoin_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoinWallet.put("evm_address", new TableInfo.Column("evm_address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoinWallet.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoinWallet.put("address_type", new TableInfo.Column("address_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoinWallet.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBitcoinWallet.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBitcoinWallet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBitcoinWallet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBitcoinWallet = new TableInfo("BitcoinWallet", _columnsBitcoinWallet, _foreignKeysBitcoinWallet, _indicesBitcoinWallet);
        final TableInfo _existingBitcoinWallet = TableInfo.read(_db, "BitcoinWallet");
        if (!_infoBitcoinWallet.equals(_existingBitcoinWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "BitcoinWallet(io.selnorio.iopay.data.db.BitcoinWallet).\n"
                  + " Expected:\n" + _infoBitcoinWallet + "\n"
                  + " Found:\n" + _existingBitcoinWallet);
        }
        // topic is put first but gets key position 2, and url gets 1, following PRIMARY KEY(`url`,
        // `topic`).
        final HashMap<String, TableInfo.Column> _columnsWalletConnectSessionEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsWalletConnectSessionEntry.put("topic", new TableInfo.Column("topic", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletConnectSessionEntry.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletConnectSessionEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletConnectSessionEntry.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletConnectSessionEntry.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletConnectSessionEntry.put("chains", new TableInfo.Column("chains", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletConnectSessionEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletConnectSessionEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletConnectSessionEntry = new TableInfo("WalletConnectSessionEntry", _columnsWalletConnectSessionEntry, _foreignKeysWalletConnectSessionEntry, _indicesWalletConnectSessionEntry);
        final TableInfo _existingWalletConnectSessionEntry = TableInfo.read(_db, "WalletConnectSessionEntry");
        if (!_infoWalletConnectSessionEntry.equals(_existingWalletConnectSessionEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletConnectSessionEntry(io.selnorio.iopay.data.db.WalletConnectSessionEntry).\n"
                  + " Expected:\n" + _infoWalletConnectSessionEntry + "\n"
                  + " Found:\n" + _existingWalletConnectSessionEntry);
        }
        // TokenEntry expects 25 columns. chain_id takes key position 1, address takes 2, and id
        // takes 0.
        final HashMap<String, TableInfo.Column> _columnsTokenEntry = new HashMap<String, TableInfo.Column>(25);
        _columnsTokenEntry.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("address", new TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("price_change_percentage_24h", new TableInfo.Column("price_change_percentage_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("risk_status", new TableInfo.Column("risk_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("is_custom_token", new TableInfo.Column("is_custom_token", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("is_depin_token", new TableInfo.Column("is_depin_token", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("update_time", new TableInfo.Column("update_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("price_change_24h", new TableInfo.Column("price_change_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("sparkline_in_7d", new TableInfo.Column("sparkline_in_7d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("rank_point", new TableInfo.Column("rank_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("is_meme", new TableInfo.Column("is_meme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("robot_pump", new TableInfo.Column("robot_pump", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("mimo_disabled", new TableInfo.Column("mimo_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenEntry.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenEntry = new TableInfo("TokenEntry", _columnsTokenEntry, _foreignKeysTokenEntry, _indicesTokenEntry);
        final TableInfo _existingTokenEntry = TableInfo.read(_db, "TokenEntry");
        if (!_infoTokenEntry.equals(_existingTokenEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenEntry(io.selnorio.iopay.data.db.TokenEntry).\n"
                  + " Expected:\n" + _infoTokenEntry + "\n"
                  + " Found:\n" + _existingTokenEntry);
        }
        // TokenCacheEntry uses the same three key positions as erc20: wallet_address 1, chain_id
        // 2, address 3.
        final HashMap<String, TableInfo.Column> _columnsTokenCacheEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsTokenCacheEntry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenCacheEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenCacheEntry.put("address", new TableInfo.Column("address", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenCacheEntry.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenCacheEntry.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenCacheEntry.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenCacheEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenCacheEntry = new TableInfo("TokenCacheEntry", _columnsTokenCacheEntry, _foreignKeysTokenCacheEntry, _indicesTokenCacheEntry);
        final TableInfo _existingTokenCacheEntry = TableInfo.read(_db, "TokenCacheEntry");
        if (!_infoTokenCacheEntry.equals(_existingTokenCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenCacheEntry(io.selnorio.iopay.data.db.TokenCacheEntry).\n"
                  + " Expected:\n" + _infoTokenCacheEntry + "\n"
                  + " Found:\n" + _existingTokenCacheEntry);
        }
        // NoticeEntry expects eight columns, with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsNoticeEntry = new HashMap<String, TableInfo.Column>(8);
        _columnsNoticeEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("share_content", new TableInfo.Column("share_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeEntry.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeEntry = new TableInfo("NoticeEntry", _columnsNoticeEntry, _foreignKeysNoticeEntry, _indicesNoticeEntry);
        final TableInfo _existingNoticeEntry = TableInfo.read(_db, "NoticeEntry");
        if (!_infoNoticeEntry.equals(_existingNoticeEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NoticeEntry(io.selnorio.iopay.data.db.NoticeEntry).\n"
                  + " Expected:\n" + _infoNoticeEntry + "\n"
                  + " Found:\n" + _existingNoticeEntry);
        }
        // NewsMediaEntry expects eight columns, with the TEXT id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsNewsMediaEntry = new HashMap<String, TableInfo.Column>(8);
        _columnsNewsMediaEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsMediaEntry.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsMediaEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsMediaEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsMediaEntry = new TableInfo("NewsMediaEntry", _columnsNewsMediaEntry, _foreignKeysNewsMediaEntry, _indicesNewsMediaEntry);
        final TableInfo _existingNewsMediaEntry = TableInfo.read(_db, "NewsMediaEntry");
        if (!_infoNewsMediaEntry.equals(_existingNewsMediaEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsMediaEntry(io.selnorio.iopay.data.db.NewsMediaEntry).\n"
                  + " Expected:\n" + _infoNewsMediaEntry + "\n"
                  + " Found:\n" + _existingNewsMediaEntry);
        }
        // StakeBucketEntry expects 18 columns, with only id carrying a non-zero key position.
        final HashMap<String, TableInfo.Column> _columnsStakeBucketEntry = new HashMap<String, TableInfo.Column>(18);
        _columnsStakeBucketEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("stake_index", new TableInfo.Column("stake_index", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("candidate_address", new TableInfo.Column("candidate_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("staked_amount", new TableInfo.Column("staked_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("staked_duration", new TableInfo.Column("staked_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("stake_start_time", new TableInfo.Column("stake_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("un_stake_start_time", new TableInfo.Column("un_stake_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("auto_stake", new TableInfo.Column("auto_stake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("staked_duration_block_number", new TableInfo.Column("staked_duration_block_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("create_block_height", new TableInfo.Column("create_block_height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("stake_start_block_height", new TableInfo.Column("stake_start_block_height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("un_stake_start_block_height", new TableInfo.Column("un_stake_start_block_height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeBucketEntry.put("endorsement_expire_block_height", new TableInfo.Column("endorsement_expire_block_height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStakeBucketEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStakeBucketEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStakeBucketEntry = new TableInfo("StakeBucketEntry", _columnsStakeBucketEntry, _foreignKeysStakeBucketEntry, _indicesStakeBucketEntry);
        final TableInfo _existingStakeBucketEntry = TableInfo.read(_db, "StakeBucketEntry");
        if (!_infoStakeBucketEntry.equals(_existingStakeBucketEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "StakeBucketEntry(io.selnorio.iopay.data.db.StakeBucketEntry).\n"
                  + " Expected:\n" + _infoStakeBucketEntry + "\n"
                  + " Found:\n" + _existingStakeBucketEntry);
        }
        // EarnDAppEntry expects 12 columns. apy_end and apy_start must read back as REAL.
        final HashMap<String, TableInfo.Column> _columnsEarnDAppEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsEarnDAppEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("apy_end", new TableInfo.Column("apy_end", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("apy_start", new TableInfo.Column("apy_start", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("main_token", new TableInfo.Column("main_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("project_icon", new TableInfo.Column("project_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("project_name", new TableInfo.Column("project_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("term_end", new TableInfo.Column("term_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("term_start", new TableInfo.Column("term_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("project_link", new TableInfo.Column("project_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("native_link", new TableInfo.Column("native_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarnDAppEntry.put("dapp_order", new TableInfo.Column("dapp_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarnDAppEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarnDAppEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarnDAppEntry = new TableInfo("EarnDAppEntry", _columnsEarnDAppEntry, _foreignKeysEarnDAppEntry, _indicesEarnDAppEntry);
        final TableInfo _existingEarnDAppEntry = TableInfo.read(_db, "EarnDAppEntry");
        if (!_infoEarnDAppEntry.equals(_existingEarnDAppEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EarnDAppEntry(io.selnorio.iopay.data.db.EarnDAppEntry).\n"
                  + " Expected:\n" + _infoEarnDAppEntry + "\n"
                  + " Found:\n" + _existingEarnDAppEntry);
        }
        // StakeRewardEntry has date at key position 1 even though it is the fifth column. chain_id
        // and wallet_address stay at 0.
        final HashMap<String, TableInfo.Column> _columnsStakeRewardEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsStakeRewardEntry.put("apy", new TableInfo.Column("apy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("burndrop_reward_delta", new TableInfo.Column("burndrop_reward_delta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("hermes_reward_delta", new TableInfo.Column("hermes_reward_delta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("total_reward_delta", new TableInfo.Column("total_reward_delta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeRewardEntry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStakeRewardEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStakeRewardEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStakeRewardEntry = new TableInfo("StakeRewardEntry", _columnsStakeRewardEntry, _foreignKeysStakeRewardEntry, _indicesStakeRewardEntry);
        final TableInfo _existingStakeRewardEntry = TableInfo.read(_db, "StakeRewardEntry");
        if (!_infoStakeRewardEntry.equals(_existingStakeRewardEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "StakeRewardEntry(io.selnorio.iopay.data.db.StakeRewardEntry).\n"
                  + " Expected:\n" + _infoStakeRewardEntry + "\n"
                  + " Found:\n" + _existingStakeRewardEntry);
        }
        // ApproveCheckTokenEntry expects 12 columns, with action_hash as key position 1.
        final HashMap<String, TableInfo.Column> _columnsApproveCheckTokenEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsApproveCheckTokenEntry.put("action_hash", new TableInfo.Column("action_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("contract_name", new TableInfo.Column("contract_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("contract_decimals", new TableInfo.Column("contract_decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("contract_symbol", new TableInfo.Column("contract_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("spender", new TableInfo.Column("spender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("spender_name", new TableInfo.Column("spender_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApproveCheckTokenEntry.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApproveCheckTokenEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApproveCheckTokenEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApproveCheckTokenEntry = new TableInfo("ApproveCheckTokenEntry", _columnsApproveCheckTokenEntry, _foreignKeysApproveCheckTokenEntry, _indicesApproveCheckTokenEntry);
        final TableInfo _existingApproveCheckTokenEntry = TableInfo.read(_db, "ApproveCheckTokenEntry");
        if (!_infoApproveCheckTokenEntry.equals(_existingApproveCheckTokenEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ApproveCheckTokenEntry(io.selnorio.iopay.data.db.ApproveCheckTokenEntry).\n"
                  + " Expected:\n" + _infoApproveCheckTokenEntry + "\n"
                  + " Found:\n" + _existingApproveCheckTokenEntry);
        }
        // WatchTokenEntry expects 14 columns, with the TEXT id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsWatchTokenEntry = new HashMap<String, TableInfo.Column>(14);
        _columnsWatchTokenEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("current_price", new TableInfo.Column("current_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("price_change_24h", new TableInfo.Column("price_change_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("price_change_percentage_24h", new TableInfo.Column("price_change_percentage_24h", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("total_volume", new TableInfo.Column("total_volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("market_cap", new TableInfo.Column("market_cap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("chain_id", new TableInfo.Column("chain_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("chain_logo", new TableInfo.Column("chain_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTokenEntry.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchTokenEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchTokenEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchTokenEntry = new TableInfo("WatchTokenEntry", _columnsWatchTokenEntry, _foreignKeysWatchTokenEntry, _indicesWatchTokenEntry);
        final TableInfo _existingWatchTokenEntry = TableInfo.read(_db, "WatchTokenEntry");
        if (!_infoWatchTokenEntry.equals(_existingWatchTokenEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "WatchTokenEntry(io.selnorio.iopay.data.db.WatchTokenEntry).\n"
                  + " Expected:\n" + _infoWatchTokenEntry + "\n"
                  + " Found:\n" + _existingWatchTokenEntry);
        }
        // SolanaWallet expects two columns, with address_evm as key position 1.
        final HashMap<String, TableInfo.Column> _columnsSolanaWallet = new HashMap<String, TableInfo.Column>(2);
        _columnsSolanaWallet.put("address_evm", new TableInfo.Column("address_evm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolanaWallet.put("public_key_base58", new TableInfo.Column("public_key_base58", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolanaWallet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolanaWallet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolanaWallet = new TableInfo("SolanaWallet", _columnsSolanaWallet, _foreignKeysSolanaWallet, _indicesSolanaWallet);
        final TableInfo _existingSolanaWallet = TableInfo.read(_db, "SolanaWallet");
        if (!_infoSolanaWallet.equals(_existingSolanaWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "SolanaWallet(io.selnorio.iopay.data.db.SolanaWallet).\n"
                  + " Expected:\n" + _infoSolanaWallet + "\n"
                  + " Found:\n" + _existingSolanaWallet);
        }
        // PointTaskEntry expects five columns, with id as key position 1. It is the last table
        // checked, matching its place at the end of createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPointTaskEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsPointTaskEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTaskEntry.put("action_type", new TableInfo.Column("action_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTaskEntry.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTaskEntry.put("point", new TableInfo.Column("point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTaskEntry.put("released", new TableInfo.Column("released", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointTaskEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointTaskEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointTaskEntry = new TableInfo("PointTaskEntry", _columnsPointTaskEntry, _foreignKeysPointTaskEntry, _indicesPointTaskEntry);
        final TableInfo _existingPointTaskEntry = TableInfo.read(_db, "PointTaskEntry");
        if (!_infoPointTaskEntry.equals(_existingPointTaskEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "PointTaskEntry(io.selnorio.iopay.data.db.PointTaskEntry).\n"
                  + " Expected:\n" + _infoPointTaskEntry + "\n"
                  + " Found:\n" + _existingPointTaskEntry);
        }
        // This is reached only when all 38 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "357b4cd225ce8bc162454fb97735f3db", "4084ef2b2726884f29b2a360a056a2c1");
    // The helper configuration takes the builder's context and database name. A null name gives an
    // in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the concrete SQLite helper is chosen outside this
    // class; the callback placed in the configuration is what ties that helper to this schema.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed. A table left out of the name
  // list cannot be observed, so the list has to cover the same 38 tables that createAllTables
  // creates.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no full-text tables, so no table maps to a shadow content
    // table.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view has to be linked to its underlying
    // tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the real table names, such as erc20 and notification, not class names, and
    // observers must register with them exactly as written here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WalletEntry","DAppRecord","notification","TrustDapp","SignApp","TokenAddressInfo","DApps","RPCNetwork","erc20","ActionRecordEntry","signature","AddressBook","NFTTokens","DiscoverDApps","RPCNetworkNode","DappPromote","NetworkChain","RecordEntry","DeviceEntry","CertifiedContractEntry","NftToken","ContractErrorMsgEntry","mnemonic","WalletCache","network_aa_config","BitcoinWallet","WalletConnectSessionEntry","TokenEntry","TokenCacheEntry","NoticeEntry","NewsMediaEntry","StakeBucketEntry","EarnDAppEntry","StakeRewardEntry","ApproveCheckTokenEntry","WatchTokenEntry","SolanaWallet","PointTaskEntry");
  }

  // Deletes every row from the 38 entity tables but keeps the tables and room_master_table, so the
  // schema and its stored hash survive and the next open needs no rebuild.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection from the helper that createOpenHelper returned, opening the
    // file first if no connection exists yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's own beginTransaction is used rather than the connection's, so that the invalidation
      // tracker is brought up to date first and refreshed when the outermost transaction ends.
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so every table keeps its rows.
      _db.execSQL("DELETE FROM `WalletEntry`");
      _db.execSQL("DELETE FROM `DAppRecord`");
      // DELETE without a WHERE clause does not reset the AUTOINCREMENT counter. If notification
      // had reached id 120, the first row inserted after clearing still gets 121.
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `TrustDapp`");
      // SignApp also uses AUTOINCREMENT, so its id counter carries on past a clear in the same
      // way.
      _db.execSQL("DELETE FROM `SignApp`");
      _db.execSQL("DELETE FROM `TokenAddressInfo`");
      _db.execSQL("DELETE FROM `DApps`");
      _db.execSQL("DELETE FROM `RPCNetwork`");
      _db.execSQL("DELETE FROM `erc20`");
      _db.execSQL("DELETE FROM `ActionRecordEntry`");
      _db.execSQL("DELETE FROM `signature`");
      _db.execSQL("DELETE FROM `AddressBook`");
      _db.execSQL("DELETE FROM `NFTTokens`");
      _db.execSQL("DELETE FROM `DiscoverDApps`");
      _db.execSQL("DELETE FROM `RPCNetworkNode`");
      _db.execSQL("DELETE FROM `DappPromote`");
      _db.execSQL("DELETE FROM `NetworkChain`");
      // RecordEntry and DeviceEntry, served by the DAO implementations from app.database, are
      // cleared here in the same transaction as the rest.
      _db.execSQL("DELETE FROM `RecordEntry`");
      _db.execSQL("DELETE FROM `DeviceEntry`");
      _db.execSQL("DELETE FROM `CertifiedContractEntry`");
      _db.execSQL("DELETE FROM `NftToken`");
      _db.execSQL("DELETE FROM `ContractErrorMsgEntry`");
      _db.execSQL("DELETE FROM `mnemonic`");
      _db.execSQL("DELETE FROM `WalletCache`");
      _db.execSQL("DELETE FROM `network_aa_config`");
      _db.execSQL("DELETE FROM `BitcoinWallet`");
      _db.execSQL("DELETE FROM `WalletConnectSessionEntry`");
      _db.execSQL("DELETE FROM `TokenEntry`");
      _db.execSQL("DELETE FROM `TokenCacheEntry`");
      _db.execSQL("DELETE FROM `NoticeEntry`");
      _db.execSQL("DELETE FROM `NewsMediaEntry`");
      _db.execSQL("DELETE FROM `StakeBucketEntry`");
      _db.execSQL("DELETE FROM `EarnDAppEntry`");
      _db.execSQL("DELETE FROM `StakeRewardEntry`");
      _db.execSQL("DELETE FROM `ApproveCheckTokenEntry`");
      _db.execSQL("DELETE FROM `WatchTokenEntry`");
      _db.execSQL("DELETE FROM `SolanaWallet`");
      _db.execSQL("DELETE FROM `PointTaskEntry`");
      // Marks the transaction for commit, which is reached only after all 38 deletes have
      // succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed whether or not a DELETE threw. When this
      // method runs inside a caller's transaction, only the nested level ends here, and the
      // deletes commit with the outer transaction.
      super.endTransaction();
      // Asks SQLite to copy the write-ahead log into the main file and wait for readers to finish
      // with it. The result cursor is not needed, so it is closed at once. This step and the
      // VACUUM below also run after a failed DELETE, before the exception propagates.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, and in that case the file keeps the space freed by the deletes.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are released and the file
        // shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single WalletDao for this database, creating it on first use. The first null check
  // runs without the lock, so later calls cost only a volatile read. The second check, inside
  // synchronized(this), stops two threads that both saw null from building two instances. The lock
  // is this database object, shared by all 36 accessors, so a first call here may wait briefly on
  // another accessor's first call.
  @Override
  public WalletDao walletDao() {
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }

  // Same two-check pattern as walletDao(). DAppRecordDao_Impl is handed this database object, so
  // it works against this instance and no other.
  @Override
  public DAppRecordDao dAppRecordDao() {
    if (_dAppRecordDao != null) {
      return _dAppRecordDao;
    } else {
      synchronized(this) {
        if(_dAppRecordDao == null) {
          _dAppRecordDao = new DAppRecordDao_Impl(this);
        }
        return _dAppRecordDao;
      }
    }
  }

  // If the NotificationDao_Impl constructor throws, the field stays null and the exception reaches
  // the caller, so the next call tries to build it again.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // The accessor's name differs from its type: trustDapp() returns the TrustDappDao held in
  // _trustDappDao, created in the same lazy, lock-guarded way.
  @Override
  public TrustDappDao trustDapp() {
    if (_trustDappDao != null) {
      return _trustDappDao;
    } else {
      synchronized(this) {
        if(_trustDappDao == null) {
          _trustDappDao = new TrustDappDao_Impl(this);
        }
        return _trustDappDao;
      }
    }
  }

  // Returns the shared SignAppDao. Threads that arrive while another is creating it block on this
  // object's lock and then receive that same instance.
  @Override
  public SignAppDao signAppDao() {
    if (_signAppDao != null) {
      return _signAppDao;
    } else {
      synchronized(this) {
        if(_signAppDao == null) {
          _signAppDao = new SignAppDao_Impl(this);
        }
        return _signAppDao;
      }
    }
  }

  // Creates TokenAddressInfoDao_Impl at most once per database object. Once the field is set,
  // callers never take the lock again.
  @Override
  public TokenAddressInfoDao tokenAddressInfoDao() {
    if (_tokenAddressInfoDao != null) {
      return _tokenAddressInfoDao;
    } else {
      synchronized(this) {
        if(_tokenAddressInfoDao == null) {
          _tokenAddressInfoDao = new TokenAddressInfoDao_Impl(this);
        }
        return _tokenAddressInfoDao;
      }
    }
  }

  // Despite its name, dAppSort() returns the DAppsDao. The cached instance lives in _dAppsDao.
  @Override
  public DAppsDao dAppSort() {
    if (_dAppsDao != null) {
      return _dAppsDao;
    } else {
      synchronized(this) {
        if(_dAppsDao == null) {
          _dAppsDao = new DAppsDao_Impl(this);
        }
        return _dAppsDao;
      }
    }
  }

  // Returns the RPCNetworkDao, building RPCNetworkDao_Impl under the shared lock the first time.
  @Override
  public RPCNetworkDao rpcNetworkDao() {
    if (_rPCNetworkDao != null) {
      return _rPCNetworkDao;
    } else {
      synchronized(this) {
        if(_rPCNetworkDao == null) {
          _rPCNetworkDao = new RPCNetworkDao_Impl(this);
        }
        return _rPCNetworkDao;
      }
    }
  }

  // The ActionRecordDao_Impl constructor runs while this object's lock is held, so a slow
  // constructor delays first calls to every other accessor.
  @Override
  public ActionRecordDao actionRecordDao() {
    if (_actionRecordDao != null) {
      return _actionRecordDao;
    } else {
      synchronized(this) {
        if(_actionRecordDao == null) {
          _actionRecordDao = new ActionRecordDao_Impl(this);
        }
        return _actionRecordDao;
      }
    }
  }

  // Returns the SignatureDao, created lazily and cached in _signatureDao.
  @Override
  public SignatureDao signatureDao() {
    if (_signatureDao != null) {
      return _signatureDao;
    } else {
      synchronized(this) {
        if(_signatureDao == null) {
          _signatureDao = new SignatureDao_Impl(this);
        }
        return _signatureDao;
      }
    }
  }

  // Returns the AddressBookDao. After the first call, this method is a single volatile read.
  @Override
  public AddressBookDao addressBookDao() {
    if (_addressBookDao != null) {
      return _addressBookDao;
    } else {
      synchronized(this) {
        if(_addressBookDao == null) {
          _addressBookDao = new AddressBookDao_Impl(this);
        }
        return _addressBookDao;
      }
    }
  }

  // The method is named discoverDapps() but returns DiscoverDAppsDao, created lazily under the
  // lock.
  @Override
  public DiscoverDAppsDao discoverDapps() {
    if (_discoverDAppsDao != null) {
      return _discoverDAppsDao;
    } else {
      synchronized(this) {
        if(_discoverDAppsDao == null) {
          _discoverDAppsDao = new DiscoverDAppsDao_Impl(this);
        }
        return _discoverDAppsDao;
      }
    }
  }

  // The method is named rpcNetworkNode() and returns RPCNetworkNodeDao, cached in
  // _rPCNetworkNodeDao.
  @Override
  public RPCNetworkNodeDao rpcNetworkNode() {
    if (_rPCNetworkNodeDao != null) {
      return _rPCNetworkNodeDao;
    } else {
      synchronized(this) {
        if(_rPCNetworkNodeDao == null) {
          _rPCNetworkNodeDao = new RPCNetworkNodeDao_Impl(this);
        }
        return _rPCNetworkNodeDao;
      }
    }
  }

  // Returns the DappPromoteDao. The re-check inside the lock keeps a second instance from being
  // built.
  @Override
  public DappPromoteDao dappPromoteDao() {
    if (_dappPromoteDao != null) {
      return _dappPromoteDao;
    } else {
      synchronized(this) {
        if(_dappPromoteDao == null) {
          _dappPromoteDao = new DappPromoteDao_Impl(this);
        }
        return _dappPromoteDao;
      }
    }
  }

  // Returns the NetworkChainDao, created on first use.
  @Override
  public NetworkChainDao networkChainDao() {
    if (_networkChainDao != null) {
      return _networkChainDao;
    } else {
      synchronized(this) {
        if(_networkChainDao == null) {
          _networkChainDao = new NetworkChainDao_Impl(this);
        }
        return _networkChainDao;
      }
    }
  }

  // Builds RecordDaoImpl from app.database rather than a same-package _Impl class. The caching and
  // locking are the same as in the other accessors.
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  // Builds DeviceDaoImpl from app.database, cached in _deviceDao with the same double check.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Returns the NftTokenDao, created lazily under the lock on this object.
  @Override
  public NftTokenDao nftTokenDao() {
    if (_nftTokenDao != null) {
      return _nftTokenDao;
    } else {
      synchronized(this) {
        if(_nftTokenDao == null) {
          _nftTokenDao = new NftTokenDao_Impl(this);
        }
        return _nftTokenDao;
      }
    }
  }

  // Returns the CertifiedContractDao, created lazily and then reused.
  @Override
  public CertifiedContractDao certifiedContractDao() {
    if (_certifiedContractDao != null) {
      return _certifiedContractDao;
    } else {
      synchronized(this) {
        if(_certifiedContractDao == null) {
          _certifiedContractDao = new CertifiedContractDao_Impl(this);
        }
        return _certifiedContractDao;
      }
    }
  }

  // Returns the MnemonicDao. Once created, the same object is returned to every caller.
  @Override
  public MnemonicDao mnemonicDao() {
    if (_mnemonicDao != null) {
      return _mnemonicDao;
    } else {
      synchronized(this) {
        if(_mnemonicDao == null) {
          _mnemonicDao = new MnemonicDao_Impl(this);
        }
        return _mnemonicDao;
      }
    }
  }

  // Returns the ContractErrorMsgDao, created on first use.
  @Override
  public ContractErrorMsgDao contractErrorMsgDao() {
    if (_contractErrorMsgDao != null) {
      return _contractErrorMsgDao;
    } else {
      synchronized(this) {
        if(_contractErrorMsgDao == null) {
          _contractErrorMsgDao = new ContractErrorMsgDao_Impl(this);
        }
        return _contractErrorMsgDao;
      }
    }
  }

  // Returns the NetworkAAConfigDao, created on first use under the shared lock.
  @Override
  public NetworkAAConfigDao networkAAConfigDao() {
    if (_networkAAConfigDao != null) {
      return _networkAAConfigDao;
    } else {
      synchronized(this) {
        if(_networkAAConfigDao == null) {
          _networkAAConfigDao = new NetworkAAConfigDao_Impl(this);
        }
        return _networkAAConfigDao;
      }
    }
  }

  // Returns the WalletCacheDao, created on first use.
  @Override
  public WalletCacheDao walletCacheDao() {
    if (_walletCacheDao != null) {
      return _walletCacheDao;
    } else {
      synchronized(this) {
        if(_walletCacheDao == null) {
          _walletCacheDao = new WalletCacheDao_Impl(this);
        }
        return _walletCacheDao;
      }
    }
  }

  // Returns the BitcoinWalletDao, created on first use.
  @Override
  public BitcoinWalletDao bitcoinWalletDao() {
    if (_bitcoinWalletDao != null) {
      return _bitcoinWalletDao;
    } else {
      synchronized(this) {
        if(_bitcoinWalletDao == null) {
          _bitcoinWalletDao = new BitcoinWalletDao_Impl(this);
        }
        return _bitcoinWalletDao;
      }
    }
  }

  // Returns the SolanaWalletDao, created on first use.
  @Override
  public SolanaWalletDao solanaWalletDao() {
    if (_solanaWalletDao != null) {
      return _solanaWalletDao;
    } else {
      synchronized(this) {
        if(_solanaWalletDao == null) {
          _solanaWalletDao = new SolanaWalletDao_Impl(this);
        }
        return _solanaWalletDao;
      }
    }
  }

  // Returns the WalletConnectSessionDao, created lazily and then reused.
  @Override
  public WalletConnectSessionDao walletConnectSessionDao() {
    if (_walletConnectSessionDao != null) {
      return _walletConnectSessionDao;
    } else {
      synchronized(this) {
        if(_walletConnectSessionDao == null) {
          _walletConnectSessionDao = new WalletConnectSessionDao_Impl(this);
        }
        return _walletConnectSessionDao;
      }
    }
  }

  // Returns the TokenDao, created on first use.
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // Returns the TokenCacheDao, created on first use.
  @Override
  public TokenCacheDao tokenCacheDao() {
    if (_tokenCacheDao != null) {
      return _tokenCacheDao;
    } else {
      synchronized(this) {
        if(_tokenCacheDao == null) {
          _tokenCacheDao = new TokenCacheDao_Impl(this);
        }
        return _tokenCacheDao;
      }
    }
  }

  // Returns the ApproveCheckTokenDao, created on first use.
  @Override
  public ApproveCheckTokenDao approveCheckTokenDao() {
    if (_approveCheckTokenDao != null) {
      return _approveCheckTokenDao;
    } else {
      synchronized(this) {
        if(_approveCheckTokenDao == null) {
          _approveCheckTokenDao = new ApproveCheckTokenDao_Impl(this);
        }
        return _approveCheckTokenDao;
      }
    }
  }

  // Returns the NoticeDao, created on first use.
  @Override
  public NoticeDao noticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  // Returns the NewsMediaDao, created on first use.
  @Override
  public NewsMediaDao newsMediaDao() {
    if (_newsMediaDao != null) {
      return _newsMediaDao;
    } else {
      synchronized(this) {
        if(_newsMediaDao == null) {
          _newsMediaDao = new NewsMediaDao_Impl(this);
        }
        return _newsMediaDao;
      }
    }
  }

  // Returns the StakeBucketDao, created on first use.
  @Override
  public StakeBucketDao stakeBucketDao() {
    if (_stakeBucketDao != null) {
      return _stakeBucketDao;
    } else {
      synchronized(this) {
        if(_stakeBucketDao == null) {
          _stakeBucketDao = new StakeBucketDao_Impl(this);
        }
        return _stakeBucketDao;
      }
    }
  }

  // Returns the EarnDAppDao, created on first use.
  @Override
  public EarnDAppDao earnDAppDao() {
    if (_earnDAppDao != null) {
      return _earnDAppDao;
    } else {
      synchronized(this) {
        if(_earnDAppDao == null) {
          _earnDAppDao = new EarnDAppDao_Impl(this);
        }
        return _earnDAppDao;
      }
    }
  }

  // Returns the StakeRewardDao, created on first use.
  @Override
  public StakeRewardDao stakeRewardDao() {
    if (_stakeRewardDao != null) {
      return _stakeRewardDao;
    } else {
      synchronized(this) {
        if(_stakeRewardDao == null) {
          _stakeRewardDao = new StakeRewardDao_Impl(this);
        }
        return _stakeRewardDao;
      }
    }
  }

  // Returns the WatchTokenDao, created on first use.
  @Override
  public WatchTokenDao watchTokenDao() {
    if (_watchTokenDao != null) {
      return _watchTokenDao;
    } else {
      synchronized(this) {
        if(_watchTokenDao == null) {
          _watchTokenDao = new WatchTokenDao_Impl(this);
        }
        return _watchTokenDao;
      }
    }
  }

  // Returns the PointTaskDao, the last of the 36 lazily created DAOs.
  @Override
  public PointTaskDao pointTaskDao() {
    if (_pointTaskDao != null) {
      return _pointTaskDao;
    } else {
      synchronized(this) {
        if(_pointTaskDao == null) {
          _pointTaskDao = new PointTaskDao_Impl(this);
        }
        return _pointTaskDao;
      }
    }
  }

  // This database declares no automatic migrations. Moving a file from an older schema version
  // therefore relies on migrations given to the builder, or on destructive fallback through
  // dropAllTables. The spec map passed in is not used for the same reason.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A new empty list is returned on each call.
    return new ArrayList<Migration>();
  }

  // Returns an empty set because no automatic migration needs a spec class, so any spec handed to
  // the builder has nothing here to attach to.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the 36 DAO interfaces to the converter classes its implementation reports through
  // its static getRequiredConverters(). Room reads the map while building the database, to match
  // the converters it was given with the DAOs that use them. Because it is a HashMap, the
  // insertion order, which differs from the field order around SignAppDao and TrustDappDao, has no
  // effect.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAppRecordDao.class, DAppRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignAppDao.class, SignAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenAddressInfoDao.class, TokenAddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrustDappDao.class, TrustDappDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAppsDao.class, DAppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RPCNetworkDao.class, RPCNetworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionRecordDao.class, ActionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignatureDao.class, SignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressBookDao.class, AddressBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscoverDAppsDao.class, DiscoverDAppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RPCNetworkNodeDao.class, RPCNetworkNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DappPromoteDao.class, DappPromoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkChainDao.class, NetworkChainDao_Impl.getRequiredConverters());
    // The RecordDao and DeviceDao entries use the implementations from app.database, the same
    // classes that recordDao() and deviceDao() build.
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NftTokenDao.class, NftTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertifiedContractDao.class, CertifiedContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MnemonicDao.class, MnemonicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractErrorMsgDao.class, ContractErrorMsgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkAAConfigDao.class, NetworkAAConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletCacheDao.class, WalletCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BitcoinWalletDao.class, BitcoinWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SolanaWalletDao.class, SolanaWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletConnectSessionDao.class, WalletConnectSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenCacheDao.class, TokenCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApproveCheckTokenDao.class, ApproveCheckTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoticeDao.class, NoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsMediaDao.class, NewsMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StakeBucketDao.class, StakeBucketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EarnDAppDao.class, EarnDAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StakeRewardDao.class, StakeRewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchTokenDao.class, WatchTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointTaskDao.class, PointTaskDao_Impl.getRequiredConverters());
    // A new mutable map is built and returned on each call.
    return _typeConvertersMap;
  }
}
