/*
 * Defines the app's single Room database and builds one shared instance of it. The annotation
 * lists the entity tables and the schema version. The abstract accessors hand out DAOs that Room
 * generates. getInstance builds the database lazily and registers every migration step. When a
 * stored database is older than version 65, Room chains the steps one version at a time, running
 * each step's raw SQL, and then checks the result against the entities. A fresh install runs none
 * of the steps, because Room creates its tables directly from the entity definitions. Room matches
 * steps by their start and end numbers, so their order in addMigrations has no effect.
 */
package io.selnorio.iopay.data.db

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.DeviceDao
import app.database.DeviceEntry
import app.database.RecordDao
import app.database.RecordEntry
import com.blankj.utilcode.util.LogUtils

/**
 * version must equal the end of the last migration in getInstance, 64 to 65. Raising it without
 * adding a Migration that reaches the new number makes Room throw when it opens an existing
 * database, because no destructive fallback is configured. After migrating, Room compares each
 * listed entity's table with that entity's definition and throws on any difference. So every
 * migration must leave exactly the columns, types, nullability and keys the entities declare. With
 * exportSchema = false no schema JSON is written, and the SQL in the migrations below is the only
 * record of earlier schemas.
 */
@Database(entities = [Wallet::class, DAppRecord::class, Notification::class, TrustDapp::class, SignApp::class, TokenAddressInfo::class, DApps::class, RPCNetwork::class, ERC20Entry::class, ActionRecordEntry::class, SignatureEntry::class, AddressBookEntry::class, NFTTokens::class, DiscoverDApps::class, RPCNetworkNode::class, DappPromote::class, NetworkChain::class, RecordEntry::class, DeviceEntry::class, CertifiedContractEntry::class, NftTokenEntry::class, ContractErrorMsgEntry::class, Mnemonic::class, WalletCache::class, NetworkAAConfig::class, BitcoinWallet::class, WalletConnectSessionEntry::class, TokenEntry::class, TokenCacheEntry::class, NoticeEntry::class, NewsMediaEntry::class, StakeBucketEntry::class, EarnDAppEntry::class, StakeRewardEntry::class, ApproveCheckTokenEntry::class, WatchTokenEntry::class, SolanaWallet::class, PointTaskEntry::class], version = 65, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract accessor. Callers can reach a DAO only through the
     * object that getInstance returns, so every DAO in the process works on the same open database
     * file.
     */
    abstract fun walletDao(): WalletDao
    abstract fun notificationDao(): NotificationDao
    abstract fun signAppDao(): SignAppDao
    abstract fun trustDapp(): TrustDappDao
    abstract fun dAppSort(): DAppsDao
    abstract fun dAppRecordDao(): DAppRecordDao
    abstract fun tokenAddressInfoDao(): TokenAddressInfoDao
    abstract fun rpcNetworkDao(): RPCNetworkDao
    abstract fun rpcNetworkNode(): RPCNetworkNodeDao
    abstract fun actionRecordDao(): ActionRecordDao
    abstract fun signatureDao(): SignatureDao
    abstract fun addressBookDao(): AddressBookDao
    abstract fun discoverDapps(): DiscoverDAppsDao
    abstract fun dappPromoteDao(): DappPromoteDao
    abstract fun networkChainDao(): NetworkChainDao
    abstract fun recordDao(): RecordDao
    abstract fun deviceDao(): DeviceDao
    abstract fun certifiedContractDao(): CertifiedContractDao
    abstract fun nftTokenDao(): NftTokenDao
    abstract fun contractErrorMsgDao(): ContractErrorMsgDao
    abstract fun mnemonicDao(): MnemonicDao
    abstract fun walletCacheDao(): WalletCacheDao
    abstract fun networkAAConfigDao(): NetworkAAConfigDao
    abstract fun bitcoinWalletDao(): BitcoinWalletDao
    abstract fun walletConnectSessionDao(): WalletConnectSessionDao
    abstract fun tokenCacheDao(): TokenCacheDao
    abstract fun tokenDao(): TokenDao
    abstract fun noticeDao(): NoticeDao
    abstract fun newsMediaDao(): NewsMediaDao
    abstract fun stakeBucketDao(): StakeBucketDao
    abstract fun earnDAppDao(): EarnDAppDao
    abstract fun stakeRewardDao(): StakeRewardDao
    abstract fun approveCheckTokenDao(): ApproveCheckTokenDao
    abstract fun watchTokenDao(): WatchTokenDao
    abstract fun solanaWalletDao(): SolanaWalletDao
    abstract fun pointTaskDao(): PointTaskDao

    /**
     * All the MIGRATION values below are initialized when the companion object is first loaded.
     * Any call to getInstance triggers that load first, so the list passed to addMigrations is
     * fully built, even though the values are declared after the method.
     */
    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so Tag holds that
         * class's simple name, Companion. Every migration below logs its SQLite errors under this
         * tag. Being internal, Tag is visible to the whole module.
         */
        internal val Tag = this::class.java.simpleName

        @Volatile private var instance: AppDatabase? = null
        /**
         * A double-checked lazy singleton. The first call builds the database, and every later
         * call returns the same object whatever context it passes, so only the first caller's
         * context ever reaches Room. build() does not open the file. Room opens it, and runs any
         * pending steps, on first use, so a failing migration surfaces at the first DAO call
         * rather than here.
         */
        fun getInstance(context: Context): AppDatabase {
            // On the fast path, a non-null instance is returned without locking. Otherwise threads
            // queue on the class lock. The second null check inside stops a thread that waited
            // from building a second database after the first thread has already stored one.
            return instance ?: synchronized(AppDatabase::class.java) {
                // also stores the built object before the lock is released, so that object is both
                // cached and returned. The file name iopay_db decides which database on disk is
                // used. Renaming it would make Room start a new database at version 65 and leave
                // the old file untouched.
                instance ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "iopay_db"
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                    MIGRATION_19_20,
                    MIGRATION_20_21,
                    MIGRATION_21_22,
                    MIGRATION_22_23,
                    MIGRATION_23_24,
                    MIGRATION_24_25,
                    MIGRATION_25_26,
                    MIGRATION_26_27,
                    MIGRATION_27_28,
                    MIGRATION_28_29,
                    MIGRATION_29_30,
                    MIGRATION_30_31,
                    MIGRATION_31_32,
                    MIGRATION_32_33,
                    MIGRATION_33_34,
                    MIGRATION_34_35,
                    MIGRATION_35_36,
                    MIGRATION_36_37,
                    MIGRATION_37_38,
                    MIGRATION_38_39,
                    MIGRATION_39_40,
                    MIGRATION_40_41,
                    MIGRATION_41_42,
                    MIGRATION_42_43,
                    MIGRATION_43_44,
                    MIGRATION_44_45,
                    MIGRATION_45_46,
                    MIGRATION_46_47,
                    MIGRATION_47_48,
                    MIGRATION_48_49,
                    MIGRATION_49_50,
                    MIGRATION_50_51,
                    MIGRATION_51_52,
                    MIGRATION_52_53,
                    MIGRATION_53_54,
                    MIGRATION_54_55,
                    MIGRATION_55_56,
                    MIGRATION_56_57,
                    MIGRATION_57_58,
                    MIGRATION_58_59,
                    MIGRATION_59_60,
                    MIGRATION_60_61,
                    MIGRATION_61_62,
                    MIGRATION_62_63,
                    MIGRATION_63_64,
                    MIGRATION_64_65

                ).build().also { instance = it }
            }
        }

        /**
         * Room runs each migrate inside one transaction. Because SQLiteException is caught here
         * and in most steps below, a failing statement does not roll the step back. Steps 38-39
         * and 44-45 log and rethrow it, so those roll back instead. Elsewhere, statements
         * before it stay applied, statements after it in the same try are skipped, and the version
         * still advances to the step's end. A schema left different from an entity then shows up
         * as Room's validation error when the database opens.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Adds a nullable thumbnail column, so existing wallet rows read NULL. If the column
            // is already there, SQLite raises a duplicate column error. That error is printed and
            // logged here, and the other steps only log theirs.
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE wallet ADD COLUMN thumbnail INTEGER")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                    LogUtils.eTag(Tag, "MIGRATION_1_2 migrate ${e.message}")
                }
            }
        }

        /**
         * Creates DAppRecord keyed by url, so each url has at most one row. IF NOT EXISTS makes
         * the statement do nothing on a database that already has the table. Later steps add
         * loadUrl and logo (21-22) and chains (37-38).
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS DAppRecord (url TEXT  NOT NULL, time INTEGER NOT NULL," +
                            "PRIMARY KEY(url))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_2_3 migrate ${e.message}")
                }
            }
        }

        /**
         * Unlike most creates in this file, this one has no IF NOT EXISTS, so a database that
         * already has a notification table raises an error here. That error is logged, and the
         * existing table stays as it is. AUTOINCREMENT gives each row a rising id that SQLite does
         * not hand out again after a delete.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE notification (id INTEGER primary key autoincrement NOT NULL," +
                            "msg_id INTEGER NOT NULL,address TEXT NOT NULL,title TEXT NOT NULL," +
                            "activity TEXT,customContent TEXT," +
                            "notification_action_type INTEGER NOT NULL,read INTEGER NOT NULL," +
                            "content TEXT NOT NULL,update_time INTEGER NOT NULL" +
                            ")")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_3_4 migrate ${e.message}")
                }
            }
        }

        /**
         * Creates SignApp with an autoincrement id, so the table itself does not stop several rows
         * from having the same walletId and source.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS SignApp (id INTEGER primary key autoincrement NOT NULL, walletId INTEGER NOT NULL, token TEXT  NOT NULL, source TEXT  NOT NULL, nonce TEXT  NOT NULL, createAt INTEGER  NOT NULL, expireAt INTEGER NOT NULL)")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_4_5 migrate ${e.message}")
                }
            }
        }

        /**
         * The composite key makes a row unique per (wallet_address, address, network). The same
         * token address can therefore be stored once for each wallet and network pair. Steps 10-11
         * and 17-18 add columns to this table.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS xrc20 (wallet_address TEXT  NOT NULL, network TEXT  NOT NULL, name TEXT  NOT NULL, address TEXT  NOT NULL, PRIMARY KEY (wallet_address, address, network))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_5_6 migrate ${e.message}")
                }
            }
        }

        /**
         * TokenAddressMetadata exists only between versions 7 and 14. Step 13-14 drops it without
         * copying, so none of the rows stored here survive past that step.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS TokenAddressMetadata (id INTEGER primary key autoincrement NOT NULL, address TEXT  NOT NULL, name TEXT  NOT NULL, logo TEXT  NOT NULL, type TEXT  NOT NULL, image_urls TEXT)")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_6_7 migrate ${e.message}")
                }
            }
        }

        /**
         * Adds balance as a nullable TEXT column with no default, so existing wallet rows hold
         * NULL until they are written again.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE wallet ADD COLUMN balance TEXT")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                    LogUtils.eTag(Tag, "MIGRATION_7_8 migrate ${e.message}")
                }
            }
        }

        /**
         * CustomToken is keyed by address alone here. Steps 9-10 and 19-20 widen it, and step
         * 44-45 drops it along with its rows.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("CREATE TABLE IF NOT EXISTS CustomToken (address TEXT  NOT NULL, name TEXT NOT NULL,PRIMARY KEY(address))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_8_9 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // SQLite accepts NOT NULL on ADD COLUMN only together with a non-null default,
                    // and DEFAULT 0 supplies one. Because the declared type TEXT gives the column
                    // text affinity, existing rows store the text '0' rather than an integer.
                    database.execSQL("ALTER TABLE CustomToken ADD COLUMN network TEXT NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_9_10 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // As in step 9-10, the default 0 satisfies NOT NULL, and text affinity turns
                    // it into the string '0' in every existing xrc20 row.
                    database.execSQL("ALTER TABLE xrc20 ADD COLUMN logo TEXT NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_10_11 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Keyed by (wallet_address, dapp), so each wallet has at most one row per
                    // dapp. Inserting that pair a second time violates the key unless the DAO
                    // resolves the conflict.
                    database.execSQL("CREATE TABLE IF NOT EXISTS TrustDapp (wallet_address TEXT  NOT NULL, dapp TEXT  NOT NULL, truest_time INTEGER  NOT NULL, PRIMARY KEY (wallet_address, dapp))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_11_12 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Both ALTERs share one try block. If the first raises, for example because
                    // dappName already exists, the second is skipped and logo is not added in this
                    // step.
                    database.execSQL("ALTER TABLE TrustDapp ADD COLUMN  dappName TEXT NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE TrustDapp ADD COLUMN  logo TEXT NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_12_13 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The drop runs first and nothing is copied across, so TokenAddressInfo starts
                    // empty. Unlike the table it replaces, it is keyed by address instead of an
                    // autoincrement id, so each address appears at most once.
                    database.execSQL("DROP TABLE IF EXISTS TokenAddressMetadata")
                    database.execSQL("CREATE TABLE IF NOT EXISTS TokenAddressInfo (address TEXT NOT NULL, name TEXT  NOT NULL, logo TEXT NOT NULL, type TEXT NOT NULL, image_urls TEXT, PRIMARY KEY(address))")
                    // Creates DApps keyed by url. Its weightValue column is REAL while count and
                    // intervalDay are INTEGER. Step 15-16 widens this table and then empties it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS DApps (url TEXT  NOT NULL, title TEXT  NOT NULL,logo TEXT  NOT NULL,lastTime INTEGER  NOT NULL,intervalDay INTEGER  NOT NULL,count INTEGER  NOT NULL,weightValue REAL  NOT NULL,PRIMARY KEY (url))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_13_14 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // CustomNode is keyed by address, and its symbol column is nullable. Step
                    // 44-45 drops the table without copying it anywhere.
                    database.execSQL("CREATE TABLE IF NOT EXISTS CustomNode (address TEXT  NOT NULL, name TEXT  NOT NULL,type INTEGER  NOT NULL,symbol TEXT,PRIMARY KEY (address))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_14_15 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The four new columns carry defaults only so that ADD COLUMN with NOT NULL is
                    // accepted. The DELETE at the end then empties DApps, so no existing row keeps
                    // those defaults. Because the DELETE comes last, any failing ALTER skips it
                    // and the old rows remain.
                    database.execSQL("ALTER TABLE DApps ADD COLUMN  named INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE DApps ADD COLUMN  category TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE DApps ADD COLUMN  content TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE DApps ADD COLUMN  contentCN TEXT NOT NULL DEFAULT ''")
                    database.execSQL("DELETE FROM DApps")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_15_16 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing TokenAddressInfo rows get an empty remark, which keeps the column
                    // NOT NULL without touching any stored value.
                    database.execSQL("ALTER TABLE TokenAddressInfo ADD COLUMN  remark TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_16_17 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // sortValue defaults to the quoted text '0', while isTag defaults to the
                    // integer 0. So existing xrc20 rows start with an empty balance, a sort value
                    // of '0' and isTag 0.
                    database.execSQL("ALTER TABLE xrc20 ADD COLUMN  balance TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE xrc20 ADD COLUMN  sortValue TEXT NOT NULL DEFAULT '0'")
                    database.execSQL("ALTER TABLE xrc20 ADD COLUMN  isTag INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_17_18 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Every existing wallet row gets isWatch 0. Step 44-45 later copies this
                    // column into WalletEntry under the name is_watch.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN isWatch INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_18_19 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing CustomToken rows get an empty symbol and 0 decimals. If the symbol
                    // ALTER raises, the decimals column is not added in this step.
                    database.execSQL("ALTER TABLE CustomToken ADD COLUMN symbol TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE CustomToken ADD COLUMN decimals INTEGER NOT NULL DEFAULT 0")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_18_19 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Adds an integer weight to DApps. This is a different column from the
                    // weightValue REAL column that step 13-14 created.
                    database.execSQL("ALTER TABLE DApps ADD COLUMN weight INTEGER NOT NULL DEFAULT 0")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_20_21 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing DAppRecord rows get an empty loadUrl and logo. Both ALTERs share
                    // one try, so a failure on the first also skips the second.
                    database.execSQL("ALTER TABLE DAppRecord ADD COLUMN loadUrl TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE DAppRecord ADD COLUMN logo TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_21_22 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The first of seven statements in one try. The five creates come first and
                    // use IF NOT EXISTS, so they pass over tables that already exist. A failure in
                    // any statement skips all of the later ones. The erc20 table is keyed by
                    // (wallet_address, chain_id, address), one row per token per wallet per chain.
                    database.execSQL("CREATE TABLE IF NOT EXISTS erc20 (wallet_address TEXT  NOT NULL, chain_id INTEGER  NOT NULL, address TEXT  NOT NULL,  id TEXT  NOT NULL, name TEXT  NOT NULL,symbol TEXT  NOT NULL,decimals INTEGER NOT NULL,logo TEXT  NOT NULL,balance TEXT  NOT NULL,price TEXT  NOT NULL,is_tag INTEGER  NOT NULL,status INTEGER  NOT NULL,timestamp TEXT  NOT NULL,PRIMARY KEY (wallet_address, chain_id,address))")
                    // ActionRecord is keyed by hash, so each hash is stored once. Step 44-45
                    // copies part of each row into ActionRecordEntry.
                    database.execSQL("CREATE TABLE IF NOT EXISTS ActionRecord (hash TEXT NOT NULL, wallet_address TEXT NOT NULL, chain_id INTEGER NOT NULL, from_address TEXT NOT NULL, to_address TEXT NOT NULL, dapp TEXT NOT NULL, method TEXT NOT NULL, amount TEXT NOT NULL, fee TEXT NOT NULL, contract_address TEXT NOT NULL, nonce TEXT NOT NULL, status INTEGER NOT NULL, type INTEGER NOT NULL, timestamp TEXT NOT NULL, PRIMARY KEY (hash))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS signature (id TEXT NOT NULL, signature TEXT NOT NULL, PRIMARY KEY (id))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS AddressBook (chain_id INTEGER NOT NULL, address TEXT NOT NULL, name TEXT NOT NULL, describe TEXT NOT NULL, PRIMARY KEY (chain_id, address))")
                    // At this version RPCNetwork is keyed by the text id. Step 38-39 rebuilds the
                    // table so that chain_id becomes the key.
                    database.execSQL("CREATE TABLE IF NOT EXISTS RPCNetwork (id TEXT NOT NULL, chain_id INTEGER  NOT NULL, name TEXT  NOT NULL,short_name TEXT  NOT NULL,platform TEXT NOT NULL,rpc TEXT  NOT NULL,explorer TEXT  NOT NULL,logo TEXT  NOT NULL,currency_symbol TEXT  NOT NULL,currency_name TEXT  NOT NULL,currency_logo TEXT  NOT NULL,currency_decimals INTEGER  NOT NULL,currency_price TEXT  NOT NULL,token_alias TEXT NOT NULL,multicall_address TEXT NOT NULL,swap_url TEXT NOT NULL,dev_mode INTEGER NOT NULL, theme_bg TEXT NOT NULL, theme_bg2 TEXT NOT NULL, networkName TEXT NOT NULL, networkOrder INTEGER NOT NULL, PRIMARY KEY (id))")
                    database.execSQL("ALTER TABLE DApps ADD COLUMN  chains TEXT NOT NULL DEFAULT ''")
                    // ADD COLUMN cannot compute a value for each row, so every existing wallet
                    // gets the same chain_id, 4689, taken from the default.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN chain_id INTEGER NOT NULL DEFAULT 4689")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_22_23 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Unlike erc20, erc20_source has no wallet_address column and is keyed by
                    // (chain_id, address), one row per token per chain.
                    database.execSQL("CREATE TABLE IF NOT EXISTS erc20_source (chain_id INTEGER  NOT NULL, address TEXT  NOT NULL,  id TEXT  NOT NULL, name TEXT  NOT NULL,symbol TEXT  NOT NULL,decimals INTEGER NOT NULL,logo TEXT  NOT NULL,price TEXT  NOT NULL, timestamp TEXT  NOT NULL, PRIMARY KEY (chain_id,address))")
                    // Existing wallets get an empty timestamp. Step 44-45 copies this column into
                    // WalletEntry as it stands.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN timestamp TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_23_24 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Creates DiscoverDApps keyed by url. Steps 35-36 and 59-60 each add a column
                    // to it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS DiscoverDApps (url TEXT NOT NULL, img_url TEXT NOT NULL, content_cn TEXT NOT NULL, content TEXT NOT NULL, chains TEXT NOT NULL, id TEXT NOT NULL, tags TEXT NOT NULL, title TEXT NOT NULL, weight INTEGER NOT NULL, PRIMARY KEY(url))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_24_25 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // NFTTokens is keyed by address alone. A second row with the same address but
                    // a different chainId would therefore violate the key.
                    database.execSQL("CREATE TABLE IF NOT EXISTS NFTTokens (address TEXT NOT NULL, chainId INTEGER NOT NULL, decimals INTEGER NOT NULL, id TEXT NOT NULL, logo TEXT NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL, PRIMARY KEY(address))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_25_26 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Keyed by the single column walletAddressChain rather than by walletAddress
                    // together with address. Uniqueness therefore rests entirely on the value the
                    // writer stores in that column.
                    database.execSQL("CREATE TABLE IF NOT EXISTS NFTTokensDisPlay (walletAddressChain TEXT NOT NULL,address TEXT NOT NULL, chainId INTEGER NOT NULL, decimals INTEGER NOT NULL, id TEXT NOT NULL, logo TEXT NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL,balance INTEGER NOT NULL,walletAddress TEXT NOT NULL, PRIMARY KEY(walletAddressChain))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_26_27 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Three background columns are added to RPCNetwork with empty defaults. Step
                    // 38-39 later carries them into the rebuilt table.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN bg_image TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN bg_color_start TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN bg_color_end TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_27_28 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing wallets get an empty avatar. Step 44-45 does not copy this column
                    // into WalletEntry.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN avatar TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_28_29 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN immutable INTEGER NOT NULL DEFAULT 0")
                    // Keyed by (chain_id, rpc_url), so each chain can list many RPC URLs but each
                    // URL only once. An insert that leaves out rpc_status stores 2, and one that
                    // leaves out active stores 0.
                    database.execSQL("CREATE TABLE IF NOT EXISTS RPCNetworkNode (chain_id INTEGER NOT NULL, rpc_url TEXT NOT NULL, rpc_status INTEGER NOT NULL DEFAULT 2, immutable INTEGER NOT NULL DEFAULT 0, active INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(chain_id, rpc_url))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_29_30 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // DappPromote is keyed by its text id. Step 31-32 later adds a token column.
                    database.execSQL("CREATE TABLE IF NOT EXISTS DappPromote (id TEXT NOT NULL, title TEXT NOT NULL, logo TEXT NOT NULL, chain TEXT NOT NULL, url TEXT NOT NULL, promote_content TEXT NOT NULL, promote_content_cn TEXT NOT NULL, promote INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_30_31 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Nine statements share this try, so a failure partway through leaves the
                    // earlier ones applied and the later ones unapplied. NetworkChain is keyed by
                    // name, and its chain_id column here is TEXT.
                    database.execSQL("CREATE TABLE IF NOT EXISTS NetworkChain (name TEXT NOT NULL, icon TEXT NOT NULL, chain TEXT NOT NULL, chain_id TEXT NOT NULL, rpc TEXT NOT NULL, info_url TEXT NOT NULL, symbol TEXT NOT NULL, PRIMARY KEY(name))")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN is_top INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("CREATE TABLE IF NOT EXISTS RecordEntry (id TEXT NOT NULL, imei TEXT NOT NULL, lng TEXT NOT NULL, lat TEXT NOT NULL, timestamp TEXT NOT NULL, success TEXT NOT NULL, PRIMARY KEY(id))")
                    // DeviceEntry is keyed by imei. Only power has a default, so inserts must
                    // supply registered and activated.
                    database.execSQL("CREATE TABLE IF NOT EXISTS DeviceEntry (imei TEXT NOT NULL, sn TEXT NOT NULL, pub_key TEXT NOT NULL, owner TEXT NOT NULL, power INTEGER NOT NULL DEFAULT 0, registered INTEGER NOT NULL,  activated INTEGER NOT NULL, PRIMARY KEY(imei))")
                    // Every existing NFTTokensDisPlay row gets type 721. Rows inserted later that
                    // leave out type get the same value.
                    database.execSQL("ALTER TABLE NFTTokensDisPlay ADD COLUMN type INTEGER NOT NULL DEFAULT 721")
                    database.execSQL("ALTER TABLE NFTTokensDisPlay ADD COLUMN tokenId TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE NFTTokensDisPlay ADD COLUMN amount TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE ActionRecord ADD COLUMN description TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE DappPromote ADD COLUMN token TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_31_32 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // NftToken here stores token_id and amount as INTEGER, keyed by (contract,
                    // token_id). The next step replaces this table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS NftToken (contract TEXT NOT NULL, token_id INTEGER NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL, wallet_address TEXT NOT NULL, chain_id INTEGER NOT NULL, token_url TEXT NOT NULL, type TEXT NOT NULL, amount INTEGER NOT NULL, PRIMARY KEY(contract, token_id))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_32_33 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Changes token_id and amount to TEXT. SQLite cannot change a column's type in
                    // place, so the table is dropped and created again. All stored NftToken rows
                    // are lost, and nothing is copied. This DROP has no IF EXISTS, so if the table
                    // is missing it raises and the CREATE is skipped.
                    database.execSQL("DROP TABLE NftToken")
                    database.execSQL("CREATE TABLE IF NOT EXISTS NftToken (contract TEXT NOT NULL, token_id TEXT NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL, wallet_address TEXT NOT NULL, chain_id INTEGER NOT NULL, token_url TEXT NOT NULL, type TEXT NOT NULL, amount TEXT NOT NULL, PRIMARY KEY(contract, token_id))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_33_34 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing erc20 rows get an empty risk_status, and existing RPCNetwork rows
                    // get an empty token_approval_checker. Step 38-39 carries that second column
                    // into the rebuilt RPCNetwork.
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN risk_status TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN token_approval_checker TEXT NOT NULL DEFAULT ''")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_34_35 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_35_36 = object : Migration (35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Four ALTERs on four different tables. Because they share one try, a failure
                    // on DiscoverDApps also stops the NftToken, erc20 and erc20_source columns
                    // from being added.
                    database.execSQL("ALTER TABLE DiscoverDApps ADD COLUMN popularity TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE NftToken ADD COLUMN sbt INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN weight INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN weight INTEGER NOT NULL DEFAULT 0")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_32_33 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_36_37 = object : Migration (36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("DROP TABLE NftToken")
                    // This is the second drop of NftToken, and again nothing is copied. The key
                    // now also includes wallet_address, so the same contract and token_id can be
                    // stored once for each wallet. sbt is declared again here because the drop
                    // discarded the column step 35-36 added.
                    database.execSQL("CREATE TABLE IF NOT EXISTS NftToken (contract TEXT NOT NULL, token_id TEXT NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL, wallet_address TEXT NOT NULL, chain_id INTEGER NOT NULL, token_url TEXT NOT NULL, type TEXT NOT NULL, amount TEXT NOT NULL, sbt INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(contract, token_id, wallet_address))")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_36_37 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_37_38 = object : Migration (37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Nine statements in one try. The website columns come first, so if either of
                    // them raises, the wallet, mnemonic, DAppRecord and ContractErrorMsgEntry
                    // changes after it are skipped as well.
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN website TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN website TEXT NOT NULL DEFAULT ''")
                    database.execSQL("CREATE TABLE IF NOT EXISTS CertifiedContractEntry (contract TEXT NOT NULL DEFAULT '',name TEXT NOT NULL DEFAULT '',nike_name TEXT NOT NULL DEFAULT '',option TEXT NOT NULL DEFAULT '', PRIMARY KEY(contract))")
                    // address_index has no NOT NULL, so existing wallets hold NULL. Step 44-45
                    // relies on OR REPLACE to turn that NULL into 0.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN address_index INTEGER")
                    database.execSQL("ALTER TABLE wallet ADD COLUMN mnemonic_id TEXT NOT NULL DEFAULT ''")
                    // order is an SQL keyword, so the column name has to be quoted with backticks
                    // here and in every later statement that names it.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("CREATE TABLE IF NOT EXISTS mnemonic (id TEXT NOT NULL, encrypted_mnemonic TEXT NOT NULL, coin_type INTEGER NOT NULL, name TEXT NOT NULL, avatar TEXT NOT NULL, PRIMARY KEY(id))")
                    database.execSQL("ALTER TABLE DAppRecord ADD COLUMN chains TEXT NOT NULL DEFAULT ''")
                    // ContractErrorMsgEntry is keyed by an integer id that defaults to 0. msg and
                    // msg_cn are the only nullable columns it has.
                    database.execSQL("CREATE TABLE IF NOT EXISTS ContractErrorMsgEntry (id INTEGER NOT NULL DEFAULT 0,error TEXT NOT NULL DEFAULT '',msg TEXT DEFAULT '',msg_cn TEXT DEFAULT '', PRIMARY KEY(id))")
                }  catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_37_38 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_38_39 = object : Migration (38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // SQLite cannot change a table's primary key, so RPCNetwork is rebuilt. A new
                    // table keyed by chain_id is created and filled, the old one is dropped, and
                    // the new one is renamed. Every column in the new table has a default, so
                    // later ALTERs on RPCNetwork can add NOT NULL columns.
                    database.execSQL("CREATE TABLE IF NOT EXISTS RPCNetworkTemp (chain_id INTEGER NOT NULL DEFAULT 0, id TEXT NOT NULL DEFAULT '', name TEXT NOT NULL DEFAULT '', short_name TEXT NOT NULL DEFAULT '', platform TEXT NOT NULL DEFAULT '', rpc TEXT NOT NULL DEFAULT '', explorer TEXT NOT NULL DEFAULT '', logo TEXT NOT NULL DEFAULT '', currency_symbol TEXT NOT NULL DEFAULT '', currency_name TEXT NOT NULL DEFAULT '', currency_logo TEXT NOT NULL DEFAULT '', currency_decimals INTEGER NOT NULL DEFAULT 0, currency_price TEXT NOT NULL DEFAULT '',token_alias TEXT NOT NULL DEFAULT '',multicall_address TEXT NOT NULL DEFAULT '',swap_url TEXT NOT NULL DEFAULT '', dev_mode INTEGER NOT NULL DEFAULT 0,theme_bg TEXT NOT NULL DEFAULT '',theme_bg2 TEXT NOT NULL DEFAULT '',networkName TEXT NOT NULL DEFAULT '',networkOrder INTEGER NOT NULL DEFAULT 0,bg_image TEXT NOT NULL DEFAULT '',bg_color_start TEXT NOT NULL DEFAULT '',bg_color_end TEXT NOT NULL DEFAULT '',immutable INTEGER NOT NULL DEFAULT 0,token_approval_checker TEXT NOT NULL DEFAULT '',PRIMARY KEY(chain_id))")

                    // The two column lists are matched by position, so the column order in the
                    // CREATE above has no effect on the copy. OR IGNORE keeps only the first row
                    // copied for each chain_id. For example, two rows with ids x and y that both
                    // have chain_id 1 leave one row, and which one depends on the order SQLite
                    // returns them.
                    database.execSQL("INSERT OR IGNORE INTO RPCNetworkTemp (id,chain_id,name,short_name,platform,rpc,explorer,logo,currency_symbol,currency_name,currency_logo,currency_decimals,currency_price,token_alias,multicall_address,swap_url,dev_mode,theme_bg,theme_bg2,networkName,networkOrder,bg_image,bg_color_start,bg_color_end,immutable,token_approval_checker) " +
                            "select  id,chain_id,name,short_name,platform,rpc,explorer,logo,currency_symbol,currency_name,currency_logo,currency_decimals,currency_price,token_alias,multicall_address,swap_url,dev_mode,theme_bg,theme_bg2,networkName,networkOrder,bg_image,bg_color_start,bg_color_end,immutable,token_approval_checker " +
                            " from RPCNetwork")

                    // The old table has to be dropped before the rename, because RENAME fails
                    // while the name RPCNetwork is still taken.
                    database.execSQL("DROP TABLE RPCNetwork")
                    database.execSQL("ALTER TABLE RPCNetworkTemp RENAME TO RPCNetwork")
                }  catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_38_39 migrate ${e.message}")
                    // Rethrowing hands the error to Room, so the whole step is rolled back,
                    // RPCNetworkTemp included, and the stored version stays at 38. Room then fails
                    // the open, and the next open starts again from 38.
                    throw e
                }
            }
        }

        private val MIGRATION_39_40 = object : Migration (39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // These are the first columns added to the rebuilt RPCNetwork. Existing rows
                    // get empty icon and gas station values.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN chain_icon TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN chain_icon_selected TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN gas_station TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_39_40 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_40_41 = object : Migration (40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // aa_salt is nullable in wallet. WalletEntry in step 44-45 declares it NOT
                    // NULL with an empty default, and OR REPLACE turns a NULL into ''.
                    database.execSQL("ALTER TABLE wallet ADD COLUMN aa_salt TEXT")
                    database.execSQL("ALTER TABLE wallet ADD COLUMN email TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE wallet ADD COLUMN effective INTEGER NOT NULL DEFAULT 0")
                    // network_aa_config is keyed by chain_id. A row inserted without a chain_id
                    // gets 4690, so at most one such row can exist.
                    database.execSQL("CREATE TABLE IF NOT EXISTS network_aa_config (chain_id INTEGER NOT NULL DEFAULT 4690, entry_point TEXT NOT NULL DEFAULT '', factory TEXT NOT NULL DEFAULT '', bound_email TEXT NOT NULL DEFAULT '', email_service TEXT NOT NULL DEFAULT '', bundler_service TEXT NOT NULL DEFAULT '', paymaster_service TEXT NOT NULL DEFAULT '', subgraph TEXT NOT NULL DEFAULT '',PRIMARY KEY(chain_id))")
                }  catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_40_41 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_41_42 = object : Migration (41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // erc20_source gets is_depin_token and tags, while erc20 gets only
                    // is_depin_token. Both tables then get update_time.
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN is_depin_token INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN tags TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN is_depin_token INTEGER NOT NULL DEFAULT 0")

                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN update_time TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN update_time TEXT NOT NULL DEFAULT ''")

                    // WalletCache is keyed by (address, chain_id), one cached balance row per
                    // address per chain.
                    database.execSQL("CREATE TABLE IF NOT EXISTS WalletCache (chain_id INTEGER NOT NULL DEFAULT 0, address TEXT NOT NULL DEFAULT '',fee_gas TEXT NOT NULL DEFAULT '',balance TEXT NOT NULL DEFAULT '',stake TEXT NOT NULL DEFAULT '', PRIMARY KEY(address,chain_id))")

                }  catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_41_42 migrate ${e.message}")
                }
            }
        }


        private val MIGRATION_42_43 = object : Migration (42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The same is_official flag, with default 0, is added to both token tables, so
                    // their existing rows read it as 0.
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN is_official INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN is_official INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_42_43 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_43_44 = object : Migration (43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing network_aa_config rows get force_use_paymaster 0.
                    database.execSQL("ALTER TABLE network_aa_config ADD COLUMN force_use_paymaster INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_43_44 migrate ${e.message}")
                }
            }
        }

        /**
         * This step moves wallets into WalletEntry, drops the CustomToken and CustomNode tables,
         * and copies action records into ActionRecordEntry. The old wallet and ActionRecord tables
         * are left in place. Any SQLiteException is rethrown, so the whole step either applies in
         * full or rolls back.
         */
        private val MIGRATION_44_45 = object : Migration (44, 45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    //wallet
                    database.execSQL("CREATE TABLE IF NOT EXISTS " +
                            "WalletEntry (address TEXT NOT NULL DEFAULT '', alias TEXT NOT NULL DEFAULT '', password TEXT NOT NULL DEFAULT '', file TEXT NOT NULL DEFAULT '', is_watch INTEGER NOT NULL DEFAULT 0, timestamp TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL DEFAULT 0, mnemonic_id TEXT NOT NULL DEFAULT '', address_index INTEGER NOT NULL DEFAULT 0, aa_salt TEXT NOT NULL DEFAULT '', email TEXT NOT NULL DEFAULT '', effective INTEGER NOT NULL DEFAULT 0," +
                            "PRIMARY KEY(address))")
                    // Copies every wallet row into WalletEntry, and the positional lists turn
                    // isWatch into is_watch. With OR REPLACE, two rows with the same address end
                    // as one, and the later insert wins. OR REPLACE also turns a NULL in a NOT
                    // NULL column into that column's default: NULL address_index arrives as 0 and
                    // NULL aa_salt as ''. thumbnail, balance, chain_id and avatar are not copied.
                    database.execSQL("INSERT OR REPLACE INTO WalletEntry (address,alias,password,file,is_watch,timestamp,`order`,mnemonic_id,address_index,aa_salt,email,effective) " +
                            "select address,alias,password,file,isWatch,timestamp,`order`,mnemonic_id,address_index,aa_salt,email,effective from wallet")

                    // Both drops use IF EXISTS, so a database where either table is already
                    // missing passes on to the ActionRecordEntry statements instead of raising.
                    database.execSQL("DROP TABLE IF EXISTS CustomToken")
                    database.execSQL("DROP TABLE IF EXISTS CustomNode")

                    //ActionRecordEntry
                    database.execSQL("CREATE TABLE IF NOT EXISTS ActionRecordEntry (timestamp TEXT NOT NULL DEFAULT '', chain_id INTEGER NOT NULL DEFAULT 0, hash TEXT NOT NULL DEFAULT '', `from` TEXT NOT NULL DEFAULT '', `to` TEXT NOT NULL DEFAULT '', value TEXT NOT NULL DEFAULT '', data TEXT NOT NULL DEFAULT '', gas_price TEXT NOT NULL DEFAULT '', gas_limit TEXT NOT NULL DEFAULT '', max_priority_fee TEXT NOT NULL DEFAULT '', max_fee_per_gas TEXT NOT NULL DEFAULT '', contract TEXT NOT NULL DEFAULT '', status INTEGER NOT NULL DEFAULT -1, type INTEGER NOT NULL DEFAULT 0,name TEXT NOT NULL DEFAULT '',symbol TEXT NOT NULL DEFAULT '', origin TEXT NOT NULL DEFAULT '', nonce TEXT NOT NULL DEFAULT '', method TEXT NOT NULL DEFAULT '', nft_token_id TEXT NOT NULL DEFAULT '', decimals TEXT NOT NULL DEFAULT '',nftTokenType TEXT NOT NULL DEFAULT '',cancel INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(timestamp))")

                    // ActionRecordEntry is keyed by timestamp, so OR IGNORE keeps only the first
                    // copied row for each timestamp. wallet_address goes into from, to_address
                    // into to, amount into value and contract_address into contract. from_address,
                    // fee, nonce, method and description are not copied, and every column left out
                    // of the list gets its default.
                    database.execSQL("INSERT OR IGNORE INTO ActionRecordEntry (timestamp, chain_id, hash, `from`, `to`, value, contract, status, type) " +
                            "select timestamp,chain_id,hash,wallet_address,to_address,amount,contract_address,status,type from ActionRecord")
                }catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_44_45 migrate ${e.message}")
                    // As in step 38-39, rethrowing rolls back everything this step did, including
                    // the WalletEntry copy, and leaves the database at version 44.
                    throw e
                }
            }
        }

        private val MIGRATION_45_46 = object : Migration (45, 46) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Nine ALTERs in one try: three on erc20_source, three on erc20 and three on
                    // RPCNetwork. A failure stops every later ALTER in the list.
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN price_change_24h TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN sparkline_in_7d TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN rank_point TEXT NOT NULL DEFAULT ''")

                    database.execSQL("ALTER TABLE erc20 ADD COLUMN price_change_24h TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN sparkline_in_7d TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN rank_point TEXT NOT NULL DEFAULT ''")

                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN theme_color TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN price_change_24h TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN sparkline_in_7d TEXT NOT NULL DEFAULT ''")

                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_42_43 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_46_47 = object : Migration(46, 47){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing WalletEntry rows get address_type 1 and an empty path.
                    database.execSQL("ALTER TABLE WalletEntry ADD COLUMN address_type INTEGER NOT NULL DEFAULT 1")
                    database.execSQL("ALTER TABLE WalletEntry ADD COLUMN path TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE WalletEntry ADD COLUMN path_type INTEGER NOT NULL DEFAULT ''")

                    // available_balance defaults to the quoted text '0', so existing cache rows
                    // start at '0' rather than empty.
                    database.execSQL("ALTER TABLE WalletCache ADD COLUMN available_balance TEXT NOT NULL DEFAULT '0'")

                    // BitcoinWallet is keyed by (bitcoin_address, evm_address). chain_id is NOT
                    // NULL without a default, so every insert must supply it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS BitcoinWallet (bitcoin_address TEXT NOT NULL DEFAULT '', chain_id INTEGER NOT NULL, evm_address TEXT NOT NULL DEFAULT '', address_type INTEGER NOT NULL DEFAULT 1, type_name TEXT NOT NULL DEFAULT '', path TEXT NOT NULL DEFAULT '', PRIMARY KEY(bitcoin_address, evm_address))")

                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_46_47 migrate ${e.message}")
                }
            }

        }

        private val MIGRATION_47_48 = object : Migration(47,48){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // SolanaWallet is keyed by address_evm, so each EVM address maps to at most
                    // one public_key_base58.
                    database.execSQL("CREATE TABLE IF NOT EXISTS SolanaWallet (address_evm TEXT NOT NULL DEFAULT '', public_key_base58 TEXT NOT NULL DEFAULT '', PRIMARY KEY(address_evm))")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN pubkey TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_46_47 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_48_49 = object : Migration(48,49){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing RPCNetwork rows get an empty chain_icon_light.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN chain_icon_light TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_48_49 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_49_50 = object : Migration(49,50){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Creates PointTaskEntry keyed by id. An insert that leaves out released
                    // stores 1. Step 60-61 empties this table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS PointTaskEntry (id INTEGER NOT NULL DEFAULT 0, action_type TEXT NOT NULL DEFAULT '', transaction_type TEXT NOT NULL DEFAULT '', point TEXT NOT NULL DEFAULT '', released INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(id))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_49_50 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_50_51 = object : Migration(50,51){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The same is_meme flag, with default 0, is added to erc20 and then to
                    // erc20_source. If the first ALTER raises, the second is skipped.
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN is_meme INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN is_meme INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_49_50 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_51_52 = object : Migration(51,52){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // WalletConnectSessionEntry is keyed by (url, topic), so the same topic may
                    // appear under different urls. Both robot_pump ALTERs run only if this CREATE
                    // succeeds.
                    database.execSQL("CREATE TABLE IF NOT EXISTS WalletConnectSessionEntry (topic TEXT NOT NULL DEFAULT '', logo TEXT NOT NULL DEFAULT '',name TEXT NOT NULL DEFAULT '',url TEXT NOT NULL DEFAULT '',address TEXT NOT NULL DEFAULT '',chains TEXT NOT NULL DEFAULT '', PRIMARY KEY(url,topic))")
                    database.execSQL("ALTER TABLE erc20 ADD COLUMN robot_pump INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE erc20_source ADD COLUMN robot_pump INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_49_50 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_52_53 = object : Migration(52,53){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // TokenEntry starts empty, and nothing is copied from erc20 or erc20_source.
                    // It is keyed by (chain_id, address), and decimals defaults to 18 for inserts
                    // that leave it out.
                    database.execSQL("CREATE TABLE IF NOT EXISTS TokenEntry (id TEXT NOT NULL DEFAULT '', chain_id INTEGER NOT NULL DEFAULT 0, address TEXT NOT NULL DEFAULT '', name TEXT NOT NULL DEFAULT '',symbol TEXT NOT NULL DEFAULT '', decimals INTEGER NOT NULL DEFAULT 18, logo TEXT NOT NULL DEFAULT '',price TEXT NOT NULL DEFAULT '',is_top INTEGER NOT NULL DEFAULT 0,risk_status TEXT NOT NULL DEFAULT '',is_custom_token INTEGER NOT NULL DEFAULT 0,weight INTEGER NOT NULL DEFAULT 0,website TEXT NOT NULL DEFAULT '',is_depin_token INTEGER NOT NULL DEFAULT 0,is_official INTEGER NOT NULL DEFAULT 0,update_time TEXT NOT NULL DEFAULT '',price_change_24h TEXT NOT NULL DEFAULT '',sparkline_in_7d TEXT NOT NULL DEFAULT '',rank_point TEXT NOT NULL DEFAULT '',tags TEXT NOT NULL DEFAULT '',is_meme INTEGER NOT NULL DEFAULT 0,robot_pump INTEGER NOT NULL DEFAULT 0,PRIMARY KEY(chain_id,address))")
                    // TokenCacheEntry holds per-wallet data, balance, likeStatus and pubkey, keyed
                    // by (wallet_address, chain_id, address). It also starts empty.
                    database.execSQL("CREATE TABLE IF NOT EXISTS TokenCacheEntry (wallet_address TEXT NOT NULL DEFAULT '', chain_id INTEGER NOT NULL DEFAULT 0, address TEXT NOT NULL DEFAULT '', balance TEXT NOT NULL DEFAULT '',likeStatus INTEGER NOT NULL DEFAULT 0, pubkey TEXT NOT NULL DEFAULT '',PRIMARY KEY(wallet_address,chain_id,address))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_52_53 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_53_54 = object : Migration(53,54){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing RPCNetwork rows get an empty currency_id.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN currency_id TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_53_54 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_54_55 = object : Migration(54,55){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing RPCNetwork rows get dapp_chain 0.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN dapp_chain INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_54_55 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_55_56 = object : Migration(55,56){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing TokenEntry rows get mimo_disabled 0.
                    database.execSQL("ALTER TABLE TokenEntry ADD COLUMN mimo_disabled INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_54_55 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_56_57 = object : Migration(56,57){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // SQLite reads type names without regard to case, so Text gives the same text
                    // affinity as TEXT. Both tables get an empty category for their existing rows.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN token_category Text NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE TokenEntry ADD COLUMN category Text NOT NULL DEFAULT ''")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_56_57 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_57_58 = object : Migration(57,58){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Every existing RPCNetwork row gets frequency 5, the default.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN frequency INTEGER NOT NULL DEFAULT 5")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_57_58 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_58_59 = object : Migration(58,59){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Keyed by (address, time). type is not part of the key, so two rows that
                    // differ only in type collide. Step 63-64 empties this table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS TokenLineEntry (type INTEGER NOT NULL DEFAULT 0, address TEXT NOT NULL DEFAULT '', time INTEGER NOT NULL DEFAULT 0, price REAL NOT NULL DEFAULT 0," +
                            "PRIMARY KEY(address,time))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_58_59 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_59_60 = object : Migration(59,60){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // action_hash is the key and has no default, so every insert must supply it.
                    // The DiscoverDApps ALTER after it runs only if this CREATE succeeds.
                    database.execSQL("CREATE TABLE IF NOT EXISTS ApproveCheckTokenEntry (    action_hash TEXT NOT NULL,    chain_id INTEGER NOT NULL DEFAULT 0,    wallet_address TEXT NOT NULL DEFAULT '',    timestamp TEXT NOT NULL DEFAULT '',    amount TEXT NOT NULL DEFAULT '',    contract_address TEXT NOT NULL DEFAULT '',    contract_name TEXT NOT NULL DEFAULT '',    contract_decimals INTEGER NOT NULL DEFAULT 0,    contract_symbol TEXT NOT NULL DEFAULT '',    spender TEXT NOT NULL DEFAULT '',    spender_name TEXT NOT NULL DEFAULT '',    owner TEXT NOT NULL DEFAULT '',    PRIMARY KEY (action_hash))")
                    database.execSQL("ALTER TABLE DiscoverDApps ADD COLUMN hot INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_59_60 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_60_61 = object : Migration(60,61){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Six statements in one try. Existing WalletCache rows get an empty
                    // compound_index. The five creates that follow use IF NOT EXISTS.
                    database.execSQL("ALTER TABLE WalletCache ADD COLUMN compound_index TEXT NOT NULL DEFAULT ''")
                    database.execSQL("CREATE TABLE IF NOT EXISTS NoticeEntry (id INTEGER NOT NULL DEFAULT 0, author TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '', share_content TEXT NOT NULL DEFAULT '', created_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, read INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS NewsMediaEntry (id TEXT NOT NULL DEFAULT '', date INTEGER NOT NULL DEFAULT 0, description TEXT NOT NULL DEFAULT '', img_url TEXT NOT NULL DEFAULT '', link TEXT NOT NULL DEFAULT '', source TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', author TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS StakeBucketEntry (    id INTEGER NOT NULL DEFAULT 0,    chain_id INTEGER NOT NULL DEFAULT '',    wallet_address TEXT NOT NULL DEFAULT '',    stake_index TEXT NOT NULL DEFAULT '',    candidate_address TEXT NOT NULL DEFAULT '',    staked_amount TEXT NOT NULL DEFAULT '',    staked_duration INTEGER NOT NULL DEFAULT '',    create_time TEXT NOT NULL DEFAULT '',    stake_start_time TEXT NOT NULL DEFAULT '',    un_stake_start_time TEXT NOT NULL DEFAULT '',    auto_stake INTEGER NOT NULL DEFAULT 0,    owner TEXT NOT NULL DEFAULT '',    contract_address TEXT NOT NULL DEFAULT '',    staked_duration_block_number TEXT NOT NULL DEFAULT '',    create_block_height TEXT NOT NULL DEFAULT '',    stake_start_block_height TEXT NOT NULL DEFAULT '',    un_stake_start_block_height TEXT NOT NULL DEFAULT '',    endorsement_expire_block_height TEXT NOT NULL DEFAULT '',    PRIMARY KEY (id))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS EarnDAppEntry (    id INTEGER NOT NULL DEFAULT 0,    apy_end REAL NOT NULL DEFAULT '',    apy_start REAL NOT NULL DEFAULT '',    main_token TEXT NOT NULL DEFAULT '',    project_icon TEXT NOT NULL DEFAULT '',    project_name TEXT NOT NULL DEFAULT '',    term_end INTEGER NOT NULL DEFAULT '',    term_start INTEGER NOT NULL DEFAULT '',    type INTEGER NOT NULL DEFAULT 0,    project_link TEXT NOT NULL DEFAULT '',    native_link TEXT NOT NULL DEFAULT '',    dapp_order INTEGER NOT NULL DEFAULT 0,    PRIMARY KEY (id))")
                    // StakeRewardEntry is keyed by date alone. A second row for the same date,
                    // even for another wallet_address or chain_id, therefore violates the key.
                    database.execSQL("CREATE TABLE IF NOT EXISTS StakeRewardEntry (    apy TEXT NOT NULL DEFAULT '',    burndrop_reward_delta TEXT NOT NULL DEFAULT '',    hermes_reward_delta TEXT NOT NULL DEFAULT '',    total_reward_delta TEXT NOT NULL DEFAULT '',    date INTEGER NOT NULL,    chain_id INTEGER NOT NULL DEFAULT 0,    wallet_address TEXT NOT NULL DEFAULT '',    PRIMARY KEY (date))")
                    // Runs last in the try, so PointTaskEntry is emptied only when every statement
                    // before it in this step succeeded.
                    database.execSQL("DELETE FROM PointTaskEntry")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_60_61 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_61_62 = object : Migration(61,62){
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // WatchTokenEntry is keyed by its text id. chain_id is TEXT here, unlike the
                    // INTEGER chain_id in most other tables.
                    database.execSQL("CREATE TABLE IF NOT EXISTS WatchTokenEntry (    id TEXT NOT NULL DEFAULT '',    image TEXT NOT NULL DEFAULT '',    symbol TEXT NOT NULL DEFAULT '',    decimals INTEGER NOT NULL DEFAULT 0,    name TEXT NOT NULL DEFAULT '',    current_price TEXT NOT NULL DEFAULT '',    price_change_24h TEXT NOT NULL DEFAULT '',    price_change_percentage_24h TEXT NOT NULL DEFAULT '',    total_volume TEXT NOT NULL DEFAULT '',    market_cap TEXT NOT NULL DEFAULT '',    chain_id TEXT NOT NULL DEFAULT '',    chain_name TEXT NOT NULL DEFAULT '',    chain_logo TEXT NOT NULL DEFAULT '',    contract TEXT NOT NULL DEFAULT '',    PRIMARY KEY (id))")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_61_62 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_62_63 = object : Migration(62,63) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Existing RPCNetwork rows get market_order 0.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN market_order INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_62_63 migrate ${e.message}")
                }
            }
        }

        private val MIGRATION_63_64 = object : Migration(63,64) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The two ALTERs run before the DELETE. If either raises, TokenLineEntry keeps
                    // its rows.
                    database.execSQL("ALTER TABLE RPCNetwork ADD COLUMN price_change_percentage_24h TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE TokenEntry ADD COLUMN price_change_percentage_24h TEXT NOT NULL DEFAULT ''")
                    database.execSQL("DELETE FROM TokenLineEntry")
                } catch (e: SQLiteException) {
                    LogUtils.eTag(Tag, "MIGRATION_63_64 migrate ${e.message}")
                }
            }
        }

        // Adds the point task table that GiftRepo fills.
        private val MIGRATION_64_65 = object : Migration(64, 65) {
            // This step has no try, so an SQLiteException goes straight to Room, which rolls the
            // step back, keeps version 64 and fails the open. IF NOT EXISTS makes the statement do
            // nothing when PointTaskEntry is already present, as it is after step 49-50. In that
            // case the existing table, with its DEFAULT clauses, stays as it is.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `PointTaskEntry` (`id` INTEGER NOT NULL, `action_type` TEXT NOT NULL, `transaction_type` TEXT NOT NULL, `point` TEXT NOT NULL, `released` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }
    }
}
