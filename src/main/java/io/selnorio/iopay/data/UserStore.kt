/*
 * Persists user and network settings in the default SPUtils instance. Every property reads on each
 * get and writes on each set, so nothing is held in memory between calls. Most values use fixed
 * keys. Gas limit, gas price, token config and empty-token flags build per-chain or per-token keys
 * by joining an id with a constant. saveNetwork copies a selected RPC network into the
 * single-network keys together. The @JvmName functions offer call-style accessors over the same
 * properties.
 */
package io.selnorio.iopay.data

import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.data.db.RPCNetwork
import wallet.web3.Web3AddressType

object UserStore {

    // theme mode 2 is night mode, which is also the default
    val isDarkTheme: Boolean
        get() = SPUtils.getInstance().getInt(SP_DAY_NIGHT_MODE_THEME, 2) == 2

    /**
     * Stores the raw mode int, and isDarkTheme is true only for 2, so any other value, for example
     * 1, reads back as light.
     */
    fun setDarkTheme(theme: Int) {
        SPUtils.getInstance().put(SP_DAY_NIGHT_MODE_THEME, theme)
    }

    /**
     * The key is the chain id followed directly by the suffix, so chain 4689 reads
     * "4689sp_default_gas_limit_for_network". An empty result means no limit has been saved for
     * that chain.
     */
    fun getDefaultGasLimit(chainId: Int): String {
        return SPUtils.getInstance()
            .getString("${chainId}${SP_DEFAULT_GAS_LIMIT_FOR_NETWORK}", "")
    }

    fun setDefaultGasLimit(chainId: Int, limit: String) {
        SPUtils.getInstance()
            .put("${chainId}${SP_DEFAULT_GAS_LIMIT_FOR_NETWORK}", limit)
    }

    /**
     * Uses the same per-chain key scheme as the gas limit, with its own suffix, so the two values
     * never collide for one chain.
     */
    fun getDefaultGasPrice(chainId: Int): String {
        return SPUtils.getInstance()
            .getString("${chainId}${SP_DEFAULT_GAS_PRICE_FOR_NETWORK}", "")
    }

    fun setDefaultGasPrice(chainId: Int, price: String) {
        SPUtils.getInstance()
            .put("${chainId}${SP_DEFAULT_GAS_PRICE_FOR_NETWORK}", price)
    }

    /**
     * Empty until saveNetwork copies the network's currencyPrice here or a caller sets it
     * directly.
     */
    var netWorkPrice: String
        get() = SPUtils.getInstance().getString(SP_NETWORK_PRICE_SELECT, "")
        set(value) {
            SPUtils.getInstance().put(SP_NETWORK_PRICE_SELECT, value)
        }

    /**
     * Empty until saveNetwork copies the network's tokensAlias; it is stored as one opaque string.
     */
    var netWorkTokensAlias: String
        get() = SPUtils.getInstance().getString(SP_NETWORK_TOKENS_ALIAS, "")
        set(value) {
            SPUtils.getInstance().put(SP_NETWORK_TOKENS_ALIAS, value)
        }

    /**
     * Defaults to 4689 until saveNetwork or a direct set writes it. The name, symbol and decimals
     * below each fall back to their own defaults independently, so a partial write can leave them
     * out of step.
     */
    var chainId: Int
        get() = SPUtils.getInstance().getInt(SP_RPC_NETWORK_CHAIN_ID, 4689)
        set(value) {
            SPUtils.getInstance().put(SP_RPC_NETWORK_CHAIN_ID, value)
        }

    var netWorkName: String
        get() = SPUtils.getInstance().getString(SP_RPC_NETWORK_NAME, "SelnoRio")
        set(value) {
            SPUtils.getInstance().put(SP_RPC_NETWORK_NAME, value)
        }

    var networkSymbol: String
        get() = SPUtils.getInstance().getString(SP_RPC_NETWORK_NATIVE_CURRENCY, "IOTX")
        set(value) {
            SPUtils.getInstance().put(SP_RPC_NETWORK_NATIVE_CURRENCY, value)
        }

    var networkDecimals: Int
        get() = SPUtils.getInstance().getInt(SP_RPC_NETWORK_NATIVE_DECIMALS, 18)
        set(value) {
            SPUtils.getInstance().put(SP_RPC_NETWORK_NATIVE_DECIMALS, value)
        }

    var netWorkSwapUrl: String
        get() = SPUtils.getInstance().getString(SP_NETWORK_SWAP_URL, "")
        /**
         * The setter is private, so only code inside UserStore can change the swap URL, and here
         * that is saveNetwork. Outside callers can only read it, and it stays empty until a
         * network has been saved.
         */
        private set(value) {
            SPUtils.getInstance().put(SP_NETWORK_SWAP_URL, value)
        }

    /**
     * Empty by default; the value is stored and read back exactly as given.
     */
    var binoAiUrl: String
        get() = SPUtils.getInstance().getString(SP_SWITCH_BINO_AI_URL, "")
        set(value) {
            SPUtils.getInstance().put(SP_SWITCH_BINO_AI_URL, value)
        }

    var switchRNFakeDepin: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_SWITCH_RN_FAKE_DEPIN, false)
        set(value) {
            SPUtils.getInstance().put(SP_SWITCH_RN_FAKE_DEPIN, value)
        }

    var walletAddress: String
        get() {
            // Read without an explicit default. visitorModel treats an empty result as having no
            // wallet.
            return SPUtils.getInstance().getString(SP_WALLET_ADDRESS)
        }
        set(value) {
            SPUtils.getInstance().put(SP_WALLET_ADDRESS, value)
        }

    var updateApp: Boolean
        get() {
            return SPUtils.getInstance()
                .getBoolean(SP_UPDATE_APP, false)
        }
        set(value) {
            SPUtils.getInstance().put(SP_UPDATE_APP, value)
        }

    var updateAppURL: String
        get() {
            // Falls back to a fixed download URL when none has been stored.
            return SPUtils.getInstance().getString(
                SP_UPDATE_APP_URL,
                "https://downloads.example/app-release.apk"
            )
        }
        set(value) {
            SPUtils.getInstance().put(SP_UPDATE_APP_URL, value)
        }

    /**
     * Each search history is kept as one string with an empty default. Any list structure inside
     * it is built and parsed by callers.
     */
    var tokenSearchHistory: String
        get() = SPUtils.getInstance().getString(SP_TOKEN_SEARCH_HISTORY, "")
        set(value) {
            SPUtils.getInstance().put(SP_TOKEN_SEARCH_HISTORY, value)
        }

    var predictSearchHistory: String
        get() = SPUtils.getInstance().getString(SP_PREDICT_SEARCH_HISTORY, "")
        set(value) {
            SPUtils.getInstance().put(SP_PREDICT_SEARCH_HISTORY, value)
        }

    /**
     * Both JSON-loading flags read false on a fresh install until set.
     */
    var loadTokenFromJson: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_LOAD_TOKEN_FROM_JSON, false)
        set(value) {
            SPUtils.getInstance().put(SP_LOAD_TOKEN_FROM_JSON, value)
        }

    var loadSolanaTokenDecimalsFromJson: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_LOAD_SOLANA_TOKEN_DECIMALS_JSON, false)
        set(value) {
            SPUtils.getInstance().put(SP_LOAD_SOLANA_TOKEN_DECIMALS_JSON, value)
        }

    /**
     * This and the other Long timestamps in this object read 0 until first written, so any
     * elapsed-time check against them sees an unset value as the oldest possible time.
     */
    var certifiedContractTime: Long
        get() = SPUtils.getInstance().getLong(SP_FETCH_CERTIFIED_CONTRACT_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_FETCH_CERTIFIED_CONTRACT_TIME, value)
        }

    var recordEventTime: Long
        get() = SPUtils.getInstance().getLong(SP_RECORD_EVENT_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_RECORD_EVENT_TIME, value)
        }

    var dAppTime: Long
        get() = SPUtils.getInstance().getLong(SP_FETCH_DAPP_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_FETCH_DAPP_TIME, value)
        }
    var networkListTime: Long
        get() = SPUtils.getInstance().getLong(SP_FETCH_NETWORK_LIST_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_FETCH_NETWORK_LIST_TIME, value)
        }

    var contractErrorTime: Long
        get() = SPUtils.getInstance().getLong(SP_FETCH_CONTRACT_ERROR_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_FETCH_CONTRACT_ERROR_TIME, value)
        }

    /**
     * Defaults to 0. The setter writes an absolute value, so incrementing means reading, changing
     * and writing back.
     */
    var messageCount: Int
        get() = SPUtils.getInstance().getInt(SP_MESSAGE_COUNT, 0)
        set(value) {
            SPUtils.getInstance().put(SP_MESSAGE_COUNT, value)
        }

    /**
     * Defaults to 0 when no version has been stored.
     */
    var ignoreVersion: Int
        get() = SPUtils.getInstance().getInt(SP_IGNORE_THIS_VERSION, 0)
        set(value) {
            SPUtils.getInstance().put(SP_IGNORE_THIS_VERSION, value)
        }

    var hideAssetsCheck: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_HOME_HIDE_ASSETS_CHECK, false)
        set(value) {
            SPUtils.getInstance().put(SP_HOME_HIDE_ASSETS_CHECK, value)
        }

    var allNetwork: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_ALL_NETWORK_INFO, false)
        set(value) {
            SPUtils.getInstance().put(SP_ALL_NETWORK_INFO, value)
        }

    /**
     * Derived, not stored: it is true whenever walletAddress reads empty, so setting the address
     * to an empty string makes this true.
     */
    val visitorModel: Boolean
        get() = walletAddress.isEmpty()

    /**
     * Stores only the enum's int value. web3Type returns that int rather than the enum, and falls
     * back to WEB3's value when nothing is stored.
     */
    fun setWeb3Type(type: Web3AddressType) {
        SPUtils.getInstance().put(SP_WEB3_ADDRESS_TYPE, type.value)
    }

    val web3Type: Int
        get() = SPUtils.getInstance().getInt(SP_WEB3_ADDRESS_TYPE, Web3AddressType.WEB3.value)

    /**
     * Copies the network's price, name, symbol, decimals, tokens alias, chain id and swap URL into
     * the global keys. Gas settings are keyed per chain and are not touched, so switching networks
     * keeps each chain's saved gas values.
     */
    fun saveNetwork(network: RPCNetwork) {
        netWorkPrice = network.currencyPrice
        netWorkName = network.name
        networkSymbol = network.currencySymbol
        networkDecimals = network.currencyDecimals
        netWorkTokensAlias = network.tokensAlias
        chainId = network.chainId
        netWorkSwapUrl = network.swapUrl
    }

    /**
     * Unlike most flags here, this one defaults to true when never set.
     */
    var pushRegister: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_PUSH_REGISTER, true)
        set(value) {
            SPUtils.getInstance().put(SP_PUSH_REGISTER, value)
        }
    var checkSystemNotifyTime: Long
        get() = SPUtils.getInstance().getLong(SP_CHECK_SYSTEM_NOTIFY_SWITCH_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_CHECK_SYSTEM_NOTIFY_SWITCH_TIME, value)
        }

    /**
     * The key is the token id followed by the suffix, so token "abc" uses
     * "abcsp_token_detail_config". The JSON is stored as given, not parsed, and an empty result
     * means no config.
     */
    fun getTokenConfig(tokenId: String): String = SPUtils.getInstance()
        .getString("${tokenId}${SP_TOKEN_DETAIL_CONFIG}", "")

    fun setTokenConfig(tokenId: String, json: String) = SPUtils.getInstance()
        .put("${tokenId}${SP_TOKEN_DETAIL_CONFIG}", json)


    /**
     * Here the chain id comes after the prefix, the reverse of the gas keys, so chain 4689 uses
     * "sp_empty_token_chain4689". The flag defaults to false.
     */
    fun getTokenEmpty(chainId: Int) = SPUtils.getInstance().getBoolean("$SP_EMPTY_TOKEN_CHAIN${chainId}", false)

    fun setTokenEmpty(chainId: Int, empty: Boolean) =
        SPUtils.getInstance().put("$SP_EMPTY_TOKEN_CHAIN${chainId}", empty)

    var bucketDialog: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_SWITCH_BUCKET_DIALOG, false)
        set(value) {
            SPUtils.getInstance().put(SP_SWITCH_BUCKET_DIALOG, value)
        }

     /**
      * Falls back to a fixed dapp name when nothing is stored.
      */
     var swapDappName: String
        get() = SPUtils.getInstance()
            .getString(SP_SWAP_DAPP_NAME, "Perp")
        set(value) {
            SPUtils.getInstance().put(SP_SWAP_DAPP_NAME, value)
        }

     /**
      * Defaults to true when never set.
      */
     var swapDappHot: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_SWAP_DAPP_HOT, true)
        set(value) {
            SPUtils.getInstance().put(SP_SWAP_DAPP_HOT, value)
        }

    /**
     * Kept separately from googleReviewDone below: the two use different keys, and neither setter
     * changes the other.
     */
    var googleReviewTime: Long
        get() = SPUtils.getInstance().getLong(SP_REVIEW_GOOGLE_PLAY_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_REVIEW_GOOGLE_PLAY_TIME, value)
        }


    var googleReviewDone: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_REVIEW_GOOGLE_PLAY_DONE, false)
        set(value) {
            SPUtils.getInstance().put(SP_REVIEW_GOOGLE_PLAY_DONE, value)
        }

    var remainGoBackupTime: Long
        get() = SPUtils.getInstance().getLong(SP_REMAIN_GO_BACKUP_TIME, 0)
        set(value) {
            SPUtils.getInstance().put(SP_REMAIN_GO_BACKUP_TIME, value)
        }


    /**
     * The gift center switch and its URL default to off and empty. They are written independently,
     * so one can be set without the other.
     */
    var switchGiftCenter: Boolean
        get() = SPUtils.getInstance().getBoolean(SP_SWITCH_GIFT_CENTER, false)
        set(value) = SPUtils.getInstance().put(SP_SWITCH_GIFT_CENTER, value)

    var giftCenterUrl: String
        get() = SPUtils.getInstance().getString(SP_GIFT_CENTER_URL, "")
        set(value) = SPUtils.getInstance().put(SP_GIFT_CENTER_URL, value)

    // Getter/setter call forms some callers use; the JVM names keep clear of the property accessors.
    @JvmName("getAllNetworkFn") fun getAllNetwork() = allNetwork
    /**
     * Each function only delegates to its property, so reads and writes still go straight to
     * preferences. Without a distinct JvmName, getAllNetwork would compile to the same JVM
     * signature as the property getter and clash.
     */
    @JvmName("setAllNetworkFn") fun setAllNetwork(v: Boolean) { allNetwork = v }
    @JvmName("getBinoAiUrlFn") fun getBinoAiUrl() = binoAiUrl
    @JvmName("getChainIdFn") fun getChainId() = chainId
    @JvmName("getCheckSystemNotifyTimeFn") fun getCheckSystemNotifyTime() = checkSystemNotifyTime
    @JvmName("setCheckSystemNotifyTimeFn") fun setCheckSystemNotifyTime(v: Long) { checkSystemNotifyTime = v }
    @JvmName("getHideAssetsCheckFn") fun getHideAssetsCheck() = hideAssetsCheck
    @JvmName("getIgnoreVersionFn") fun getIgnoreVersion() = ignoreVersion
    @JvmName("setIgnoreVersionFn") fun setIgnoreVersion(v: Int) { ignoreVersion = v }
    @JvmName("getLoadTokenFromJsonFn") fun getLoadTokenFromJson() = loadTokenFromJson
    @JvmName("setLoadTokenFromJsonFn") fun setLoadTokenFromJson(v: Boolean) { loadTokenFromJson = v }
    @JvmName("getMessageCountFn") fun getMessageCount() = messageCount
    @JvmName("setMessageCountFn") fun setMessageCount(v: Int) { messageCount = v }
    @JvmName("getNetWorkNameFn") fun getNetWorkName() = netWorkName
    @JvmName("getNetWorkPriceFn") fun getNetWorkPrice() = netWorkPrice
    @JvmName("getNetworkDecimalsFn") fun getNetworkDecimals() = networkDecimals
    @JvmName("getNetworkSymbolFn") fun getNetworkSymbol() = networkSymbol
    @JvmName("getPushRegisterFn") fun getPushRegister() = pushRegister
    @JvmName("setPushRegisterFn") fun setPushRegister(v: Boolean) { pushRegister = v }
    @JvmName("getSwitchGiftCenterFn") fun getSwitchGiftCenter() = switchGiftCenter
    @JvmName("getUpdateAppFn") fun getUpdateApp() = updateApp
    @JvmName("setUpdateAppFn") fun setUpdateApp(v: Boolean) { updateApp = v }
    @JvmName("getUpdateAppURLFn") fun getUpdateAppURL() = updateAppURL
    @JvmName("setUpdateAppURLFn") fun setUpdateAppURL(v: String) { updateAppURL = v }
    @JvmName("getVisitorModelFn") fun getVisitorModel() = visitorModel
    @JvmName("getWalletAddressFn") fun getWalletAddress() = walletAddress
    @JvmName("setWalletAddressFn") fun setWalletAddress(v: String) { walletAddress = v }
    @JvmName("getWeb3TypeFn") fun getWeb3Type() = web3Type
    /**
     * The Boolean property isDarkTheme compiles to a JVM getter named isDarkTheme, so this
     * function also needs a renamed JVM name.
     */
    @JvmName("isDarkThemeFn") fun isDarkTheme() = isDarkTheme
    @JvmName("setGoogleReviewDoneFn") fun setGoogleReviewDone(v: Boolean) { googleReviewDone = v }


    /**
     * These strings are the persisted keys. Changing one leaves values saved under the old string
     * unreadable through these properties.
     */
    private const val SP_DAY_NIGHT_MODE_THEME = "sp_day_night_mode_theme"
    /**
     * Used as suffixes after a chain id, together with the next constant, rather than as whole
     * keys.
     */
    private const val SP_DEFAULT_GAS_LIMIT_FOR_NETWORK = "sp_default_gas_limit_for_network"
    private const val SP_DEFAULT_GAS_PRICE_FOR_NETWORK = "sp_default_gas_price_for_network"
    private const val SP_NETWORK_SWAP_URL = "sp_network_swap_url"
    private const val SP_NETWORK_PRICE_SELECT = "sp_network_price_select"
    private const val SP_NETWORK_TOKENS_ALIAS = "sp_network_tokens_alias"
    private const val SP_TOKEN_SEARCH_HISTORY = "sp_token_search_history"
    private const val SP_PREDICT_SEARCH_HISTORY = "sp_predict_search_history"
    private const val SP_RPC_NETWORK_CHAIN_ID = "sp_rpc_network_id"
    private const val SP_RPC_NETWORK_NAME = "sp_rpc_network_name"
    /**
     * This key is upper case, unlike the rest. Keys are case-sensitive, so it must stay exactly as
     * written to find stored addresses.
     */
    private const val SP_WALLET_ADDRESS = "SP_WALLET_ADDRESS"
    private const val SP_SWITCH_GIFT_CENTER = "sp_switch_gift_center"
    private const val SP_GIFT_CENTER_URL = "sp_gift_center_url"
    private const val SP_RPC_NETWORK_NATIVE_CURRENCY = "sp_rpc_network_native_currency"
    private const val SP_RPC_NETWORK_NATIVE_DECIMALS = "sp_rpc_network_native_decimals"
    private const val SP_SWITCH_BINO_AI_URL = "sp_switch_bino_ai_url"
    private const val SP_SWITCH_RN_FAKE_DEPIN = "sp_switch_rn_fake_depin"

    private const val SP_UPDATE_APP = "sp_update_app"
    private const val SP_UPDATE_APP_URL = "sp_update_app_url"
    /**
     * The key ends in _v2, so a value stored under the same name without that ending is not read
     * by loadTokenFromJson.
     */
    private const val SP_LOAD_TOKEN_FROM_JSON = "sp_load_token_from_json_v2"
    private const val SP_LOAD_SOLANA_TOKEN_DECIMALS_JSON = "sp_load_solana_token_decimals_json"
    /**
     * Appended after a token id to form the key.
     */
    private const val SP_TOKEN_DETAIL_CONFIG = "sp_token_detail_config"
    /**
     * Placed before a chain id to form the key.
     */
    private const val SP_EMPTY_TOKEN_CHAIN = "sp_empty_token_chain"
    private const val SP_FETCH_CERTIFIED_CONTRACT_TIME = "sp_fetch_certified_contract_time"
    private const val SP_FETCH_CONTRACT_ERROR_TIME = "sp_fetch_contract_error_time"
    private const val SP_FETCH_DAPP_TIME = "sp_fetch_dapp_time"
    private const val SP_FETCH_NETWORK_LIST_TIME = "sp_fetch_network_list_time"
    private const val SP_RECORD_EVENT_TIME = "sp_record_event_time"
    private const val SP_MESSAGE_COUNT = "sp_message_count"
    private const val SP_IGNORE_THIS_VERSION = "sp_ignore_this_version"
    private const val SP_HOME_HIDE_ASSETS_CHECK = "sp_home_hide_assets_check"
    private const val SP_ALL_NETWORK_INFO = "sp_all_network_info"
    private const val SP_WEB3_ADDRESS_TYPE = "sp_web3_address_type"
    private const val SP_PUSH_REGISTER = "sp_push_register"
    private const val SP_SWITCH_BUCKET_DIALOG = "sp_switch_bucket_dialog"

    private const val SP_SWAP_DAPP_NAME = "sp_swap_dapp_name"
    private const val SP_SWAP_DAPP_HOT = "sp_swap_dapp_hot"

    private const val SP_CHECK_SYSTEM_NOTIFY_SWITCH_TIME = "sp_check_system_notify_switch_time"
    private const val SP_REMAIN_GO_BACKUP_TIME = "sp_remain_go_backup_time"

    private const val SP_REVIEW_GOOGLE_PLAY_DONE = "sp_review_google_play_done"
    private const val SP_REVIEW_GOOGLE_PLAY_TIME = "sp_review_google_play_time"
}
