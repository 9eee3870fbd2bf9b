/*
 * Wallet and network utilities, kept in one object. It creates wallets from a mnemonic, a private
 * key or a random account, writes their keystores into the app's files directory, and adds the
 * Bitcoin and Solana companion rows derived from the same secret. It resolves the current wallet
 * and network from the ids in UserStore and the app database, and it keeps decrypted accounts in a
 * synchronized cache keyed by address. Network and wallet switches run on IO coroutines: they
 * persist the choice, backfill companion wallets and then post EventBus events so screens reload.
 * Helpers convert addresses between bech32 and hex, sort chain ids into Bitcoin, Solana and other
 * groups, and decide whether a wallet type fits a chain. Many one-line members at the end forward
 * to these under other names.
 */
package app.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncryptUtils
import com.github.elnelin.antenna.account.Account
import com.github.elnelin.antenna.account.SelnorioAccount
import com.github.elnelin.antenna.crypto.Bech32
import com.github.elnelin.antenna.crypto.SecureRandomUtils
import com.github.elnelin.antenna.keystore.CipherException
import com.github.elnelin.antenna.keystore.KeystoreFile
import com.github.elnelin.antenna.keystore.KeystoreUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavotra.lockscreen.LockScreenLauncher
import com.ixririo.core.DerivationPath
import com.ixririo.core.HotAccount
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.SwitchAllNetworkEvent
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.data.AppStore
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.SolanaWallet
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.wallet.aawallet.dialog.WalletExpiredDialog
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.wallet.list.SwitchWalletActivity
import io.selnorio.iopay.xapp.WebActivity
import io.selnorio.iopay.xapp.XAppsActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Base58
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.WalletUtils
import org.web3j.utils.Numeric
import app.popup.ErrorPopup
import app.utils.ConversionUtils
import app.utils.hexToBytes as hexToByteArray
import app.utils.iotexBech32Address
import app.utils.toast
import wallet.web3.Web3Types

/**
 * A Kotlin object, so there is one instance per process. Its only own state is accountCache. The
 * current wallet is mirrored into GlobalState, and the selected wallet, chain and RPC url live in
 * UserStore and SPUtils preferences.
 */
object WalletHelper {

    /**
     * Maps a wallet address to its decrypted account. Only getAccount adds entries, under a lock
     * on this map, and nothing in this object removes them, so an entry lasts for the whole
     * process.
     */
    private val accountCache = mutableMapOf<String, Account>()

    /**
     * Reads UserStore on every call without caching, so a chain saved by switchNetwork is seen at
     * once by the many helpers whose default argument is this value.
     */
    fun getCurrentChainId(): Int {
        return UserStore.getChainId()
    }

    /**
     * The "sp_wallet_avatar" preference picks the provider: 1 gives the eth style, 2 gives
     * jazzicon, and any other value, including the unset default 0, gives the default style. Every
     * branch passes the hex form of the address, so bech32 and hex inputs for the same account
     * yield the same URL; size only reaches the jazzicon URL.
     */
    fun getAvatarUrl(address: String, size: Int = 100): String {
        return when (SPUtils.getInstance().getInt("sp_wallet_avatar", 0)) {
            1 -> {
                getEthAvatarUrl(toHexAddress(address))
            }

            2 -> {
                getJazziconUrl(toHexAddress(address), size)
            }

            else -> {
                getDefaultAvatarUrl(toHexAddress(address))
            }
        }
    }

    /**
     * 16 random bytes are 128 bits of entropy. MnemonicUtils adds a 4-bit checksum, and 132 bits
     * split into 11-bit word indexes give a 12-word phrase.
     */
    fun generateMnemonic2(): String {
        val bytes = ByteArray(16)
        SecureRandomUtils.secureRandom().nextBytes(bytes)
        return MnemonicUtils.generateMnemonic(bytes)
    }

    /**
     * The checks run in order and the first match wins. Blank input fails at once, then come the
     * BitcoinHelper.parseAddress test, the 32-byte base58 test and the hex or bech32 test. Any
     * exception from those helpers counts as invalid instead of reaching the caller.
     */
    fun isValidAddress(address: String): Boolean {
        return try {
            when {
                address.isBlank() -> false
                isValidEvmAddress(address) -> true
                isSolanaAddress(address) -> true
                isValidEvmAddressCheck(address) -> true
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each branch ties one address format to a chain group. Bitcoin chains accept only what
     * isValidEvmAddress accepts, which is whatever BitcoinHelper parses; Solana chains accept only
     * 32-byte base58; every other chain needs isValidEvmAddressCheck. So a Solana address on chain
     * 999 returns false unless BitcoinHelper also parses it.
     */
    fun isValidAddressForNetwork(address: String) = when {
        isBitcoinChain(getCurrentChainId()) && isValidEvmAddress(address) -> true
        isSolanaChain(getCurrentChainId()) && isSolanaAddress(address) -> true
        !isBitcoinChain(getCurrentChainId()) && !isSolanaChain(getCurrentChainId()) && isValidEvmAddressCheck(
            address
        ) -> true

        else -> false
    }

    /**
     * Accepts a key in any of three formats: a hex key valid for web3j, a WIF string valid for
     * BitcoinHelper, or a base58 string that decodes to a 64-byte Solana secret.
     */
    fun isValidKey(key: String) = when {
        isValidPrivateKey(key) -> true
        BitcoinHelper.isWifValid(key) -> true
        isSolanaPrivateKey(key) -> true
        else -> false
    }

    /**
     * This backfill can run again without harm. It returns early for a null wallet, a non-mnemonic
     * wallet, a wallet that already has a Solana row, or a missing mnemonic record. Otherwise it
     * decrypts the stored phrase with RsaCipher and derives the row. All database work is
     * synchronous; the shown callers run it inside saveWallet or an IO coroutine.
     */
    fun ensureSolanaWallet(wallet: Wallet?) {
        if (wallet == null || !wallet.isMnemonicWallet) return
        val db = AppDatabase.getInstance(Utils.getApp())
        val evm = wallet.address
        if (db.solanaWalletDao().queryByAddressEvm(evm) != null) return
        val mnemonicRecord = db.mnemonicDao().queryByMnemonicId(wallet.mnemonicId) ?: return
        saveSolanaWallet(RsaCipher.decrypt(mnemonicRecord.encryptedMnemonic), wallet)
    }


    /**
     * Splits the phrase on single spaces and derives with an empty passphrase. The wallet's
     * addressIndex is the account index under the fixed Solana path constant, so EVM account N
     * pairs with Solana account N. The stored row links the EVM-side address to the base58 public
     * key, and insertorReplace overwrites any earlier row.
     */
    private fun saveSolanaWallet(decryptedMnemonic: String, wallet: Wallet) {
        val chainMnemonic = decryptedMnemonic.split(" ")
        val keyPair = HotAccount.fromMnemonic(
            chainMnemonic,
            "",
            DerivationPath.BIP44_M_44H_501H_0H_OH,
            wallet.addressIndex
        )
        val wallet = SolanaWallet(wallet.address, keyPair.publicKey.toBase58())
        AppDatabase.getInstance(Utils.getApp()).solanaWalletDao().insertorReplace(wallet)
    }

    /**
     * Tries "<recovery_phrase> 1", "<recovery_phrase> 2" and so on, and returns the first name not
     * in use, so gaps are filled. With names 1 and 2 taken it returns 3; with only 2 taken it
     * returns 1.
     */
    fun nextMnemonicName(): String {
        val existingNames =
            AppDatabase.getInstance(Utils.getApp()).mnemonicDao().queryAll().map { it.name }

        var index = 1
        var name = "${Utils.getApp().getString(R.string.recovery_phrase)} $index"
        while (name in existingNames) {
            index++
            name = "${Utils.getApp().getString(R.string.recovery_phrase)} $index"
        }
        return name
    }

    /**
     * Needs a path that passes isValidPath and a password of at least 8 characters; these two
     * checks throw to the caller. After that, any Throwable shows its message as a toast and the
     * method returns null. The returned Wallet is not inserted here, and the caller still needs
     * saveWallet. The keystore file and the Solana row are written before that, so a failure later
     * on can leave them behind.
     */
    fun createWalletFromMnemonic(
        mnemonic: String,
        path: String,
        pathType: Int,
        password: String,
        walletName: String
    ): Wallet? {
        if (!isValidPath(path))
            throw IllegalArgumentException("$path is invalid")
        if (password.length < 8) throw java.lang.IllegalArgumentException(password + " is too short")
        return try {
            // MD5 of the whole phrase becomes the mnemonicId. Every wallet made from the same
            // phrase therefore shares an id, and nextDerivationPath, ensureSolanaWallet and
            // getPrivateKeyAsync use that id to group wallets or find the stored phrase.
            val label = EncryptUtils.encryptMD5ToString(mnemonic)

            // The seed uses a null passphrase, as derivePrivateKey does, so both methods derive
            // the same key for the same phrase and path.
            val masterKeypair =
                Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
            // The last parsed index becomes addressIndex. For a hardened final segment it keeps
            // the top bit set, for example 0' gives Int.MIN_VALUE, and that value is also what
            // saveSolanaWallet uses as the Solana account index.
            val derivationPath = parseDerivationPath(path)
            val bip44Keypair =
                Bip32ECKeyPair.deriveKeyPair(masterKeypair, derivationPath)

            // The web3j light wallet file is built only to read its address, which gets a hex
            // prefix here and becomes bech32 through iotexBech32Address below.
            val address = Numeric.prependHexPrefix(
                org.web3j.crypto.Wallet.createLight(
                    password,
                    bip44Keypair
                ).address
            )
            // The keystore is encrypted with the plain password, while the Wallet row keeps only
            // the RsaCipher-encrypted copy; loadPrivateKey later decrypts that copy before it
            // opens the keystore.
            val file =
                KeystoreUtils.createWalletFileByKey(
                    password,
                    com.github.elnelin.antenna.utils.Numeric.toBigInt(bip44Keypair.privateKey.toString(16))
                )
            val encryptedWalleryPwd = RsaCipher.encrypt(password)
            // A null keystore fails the !! and an existing file with the same id fails
            // saveKeystoreFile; both land in the catch below and give null.
            saveKeystoreFile(Utils.getApp(), file!!)

            val wallet = Wallet(
                address = address!!.iotexBech32Address,
                alias = walletName,
                password = encryptedWalleryPwd,
                file = file.id ?: "",
                isWatch = false,
                timestamp = TimeUtils.getNowMills().toString(),
                mnemonicId = label!!,
                addressIndex = derivationPath.last(),
                addressType = 2,
                path = path, pathType = pathType
            )
            // The four Bitcoin variants get the EVM derivation path, or an empty path when
            // pathType is 3, together with the plain phrase.
            val bitcoinWallets = mutableListOf<BitcoinWallet>()
            val bitcoinWallet =
                BitcoinHelper.createLegacyWallet(
                    wallet,
                    BitcoinHelper.getNetworkParams(),
                    if (pathType != 3) path else "",
                    mnemonic
                )
            val bitcoinWallet2 = BitcoinHelper.createSegwitWallet(
                wallet,
                BitcoinHelper.getNetworkParams(),
                if (pathType != 3) path else "",
                mnemonic
            )
            val bitcoinWallet3 = BitcoinHelper.createNestedSegwitWallet(
                wallet,
                BitcoinHelper.getNetworkParams(),
                if (pathType != 3) path else "",
                mnemonic
            )
            val bitcoinWallet4 = BitcoinHelper.createTaprootWallet(
                wallet,
                BitcoinHelper.getNetworkParams(),
                if (pathType != 3) path else "",
                mnemonic
            )
            // The list holds legacy, segwit, nested segwit and taproot rows in that order;
            // addMissingBitcoinWallets treats exactly four rows per network as complete.
            bitcoinWallets.add(bitcoinWallet)
            bitcoinWallets.add(bitcoinWallet2)
            bitcoinWallets.add(bitcoinWallet3)
            bitcoinWallets.add(bitcoinWallet4)
            wallet.bitcoinWallets = bitcoinWallets
            // The Solana row is inserted first and then read back, so wallet.solanaWallet holds
            // the stored row rather than a detached object.
            saveSolanaWallet(mnemonic, wallet)
            wallet.solanaWallet =
                AppDatabase.getInstance(Utils.getApp()).solanaWalletDao()
                    .queryByAddressEvm(wallet.address)
            wallet
        } catch (e: Throwable) {
            e.message?.toast()
            null
        }
    }

    /**
     * Walks indexes upward from 1, skipping any auto_wallet_name already used as an alias (after
     * trimming) or already picked in this call. With names for 1 and 3 taken and count 2, it
     * returns the names for 2 and 4. A count of 0 or less returns an empty list.
     */
    fun generateWalletNames(count: Int = 1): List<String> {
        val deferredNames = mutableListOf<String>()
        val existingNames =
            AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
                .map { it.alias.trim() }
        var index = 1
        while (deferredNames.size < count) {
            val name = Utils.getApp().getString(R.string.auto_wallet_name, index.toString())
            if (!existingNames.contains(name) && !deferredNames.contains(name)) {
                deferredNames.add(name)
            }
            index++
        }
        return deferredNames
    }

    /**
     * Expects the plain password; getPrivateKeyHex is its only caller here.
     */
    private fun loadAccountFromKeystore(keystore: String, password: String): Account {
        return SelnorioAccount.create(
            KeystoreUtils.loadKeyFromWalletFile(
                password,
                keystore
            )
        )
    }

    /**
     * The whole lookup runs under the cache lock, keystore decryption included, so calls for
     * different wallets wait on each other. On a miss it reads the keystore named by wallet.file
     * and decrypts it with the RSA-encrypted password through loadPrivateKey. A failure is sent to
     * Crashlytics and returns null, and nothing is cached, so the next call tries again. Because
     * the key is the address, a later change to the wallet's file or password is not seen while an
     * entry exists.
     */
    fun getAccount(wallet: Wallet): Account? {
        synchronized(accountCache) {
            var account: Account? = null
            try {
                if (accountCache.containsKey(wallet.address)) {
                    account = accountCache[wallet.address]
                    if (account != null) return account
                }
                account = SelnorioAccount.create(
                    loadPrivateKey(
                        readKeystoreFile(Utils.getApp(), wallet.file),
                        wallet.password
                    )
                )
                if (account != null) {
                    accountCache[wallet.address] = account
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return account
        }
    }

    /**
     * Splits on "/" and drops the first segment, the root marker, so at least two segments must
     * remain. A segment ending in an apostrophe is ORed with 0x80000000. For m/44'/60'/0'/0/5 the
     * result is [-2147483604, -2147483588, -2147483648, 0, 5]. A segment that is not a number
     * throws NumberFormatException.
     */
    fun parseDerivationPath(path: String): IntArray {
        if (!path.startsWith("") && !path.startsWith("")) {
            throw IllegalArgumentException("The parameter $path is invalid")
        }
        val indices = path.split("/").toMutableList()
        indices.removeAt(0)
        if (indices.size <= 1) {
            throw java.lang.IllegalArgumentException("The parameter $path is invalid")
        }
        val result = indices.map { index ->
            if (index.endsWith("'")) {
                // hardened index
                (index.substring(0, index.length - 1).toInt() or 0x80000000.toInt())
            } else {
                index.toInt()
            }
        }
        return result.toIntArray()
    }

    /**
     * Every branch resumes the continuation once with a String, and failures resume with the
     * error_get_account text instead of a key. On a Bitcoin chain, when the stored phrase and a
     * Bitcoin path exist, it returns the hex key derived from them. Otherwise, on a non-Solana
     * chain with a non-Solana-private wallet, it returns the hex key from getAccount. The rest is
     * Solana: a mnemonic wallet gets a base58 secret derived as in saveSolanaWallet, and any other
     * wallet gets wallet.file, which createWalletFromPrivateKey fills with the raw key for Solana
     * imports.
     */
    private suspend fun getPrivateKeyAsync(wallet: Wallet, continuation: Continuation<String>) {
        withContext(Dispatchers.IO) {
            // A Bitcoin wallet without a stored phrase, such as one imported from a key, skips
            // this block and falls through to the account branch.
            if (isBitcoinChain()) {
                val db = AppDatabase.getInstance(Utils.getApp())
                val mnemonic =
                    db.mnemonicDao().queryByMnemonicId(wallet.mnemonicId)
                val path = wallet.getBitcoinWallet()?.path
                if (mnemonic != null && !path.isNullOrBlank()) {
                    val decrypted =
                        RsaCipher.decrypt(mnemonic.encryptedMnemonic)
                    continuation.resume(derivePrivateKey(decrypted, path))
                    return@withContext
                }
            }
            if (!isSolanaChain() && !wallet.isSolanaPrivateWallet) {
                val account = getAccount(wallet)
                if (account != null) {
                    val privateKey = account.privateKey()
                    continuation.resume(
                        ConversionUtils.toHex(
                            privateKey
                        )
                    )
                } else {
                    Utils.getApp().getString(R.string.error_get_account).toast()
                    continuation.resume(Utils.getApp().getString(R.string.error_get_account))
                }
                return@withContext
            }
            if (wallet.isMnemonicWallet) {
                val db = AppDatabase.getInstance(Utils.getApp())
                val mnemonic =
                    db.mnemonicDao().queryByMnemonicId(wallet.mnemonicId)
                if (mnemonic != null) {
                    val decrypted =
                        RsaCipher.decrypt(mnemonic.encryptedMnemonic)
                    val group = decrypted.split(" ")
                    val keyPair = HotAccount.fromMnemonic(
                        group,
                        "",
                        DerivationPath.BIP44_M_44H_501H_0H_OH,
                        wallet.addressIndex
                    )
                    continuation.resume(Base58.encode(keyPair.secretKey))
                } else {
                    continuation.resume(Utils.getApp().getString(R.string.error_get_account))
                }
            } else {
                continuation.resume(wallet.file)
            }
        }
    }

    /**
     * Returns lowercase hex with no prefix, made by BigInteger.toString(16), so leading zero
     * nibbles are dropped and a key can be shorter than 64 characters.
     */
    fun derivePrivateKey(mnemonic: String, path: String): String {
        val masterKeypair =
            Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
        val bip44Keypair =
            Bip32ECKeyPair.deriveKeyPair(
                masterKeypair, parseDerivationPath(
                    path
                )
            )
        return bip44Keypair.privateKey.toString(16)
    }

    /**
     * Turns the hex key into bytes and returns the account's address, not passed through
     * iotexBech32Address as the import methods do.
     */
    fun addressFromPrivateKey(privateKey: String): String {
        return SelnorioAccount.create(
            com.github.elnelin.antenna.utils.Numeric.hexStringToByteArray(
                privateKey
            )
        ).address()
    }

    /**
     * Does nothing when a wallet with this address already exists. Otherwise the order is one more
     * than the order of the wallet queryLatestWallet returns (latest order 4 gives 5, no wallets
     * give 0), and addressType is copied from that wallet or defaults to 2. These values are also
     * written back into the wallet passed in. The inserted copy does not carry the Bitcoin or
     * Solana lists; the two calls at the end rebuild them from the database.
     */
    fun saveWallet(wallet: Wallet) {
        val db = AppDatabase.getInstance(Utils.getApp())
        val existWallet =
            db.walletDao().queryWalletByAddress(wallet.address)
        if (existWallet != null) {
            return
        }

        val latest =
            AppDatabase.getInstance(Utils.getApp()).walletDao().queryLatestWallet()
        var order = 0
        if (latest != null) {
            order = latest.order + 1
        }
        wallet.timestamp = TimeUtils.getNowMills().toString()
        wallet.order = order
        wallet.addressType = latest?.addressType ?: 2
        AppDatabase.getInstance(Utils.getApp()).walletDao()
            .insertIfNotExists(
                Wallet(
                    address = wallet.address,
                    alias = wallet.alias,
                    password = wallet.password,
                    file = wallet.file,
                    isWatch = wallet.isWatch,
                    timestamp = TimeUtils.getNowMills().toString(),
                    order = order,
                    mnemonicId = wallet.mnemonicId,
                    addressIndex = wallet.addressIndex,
                    aaSalt = wallet.aaSalt,
                    email = wallet.email,
                    effective = wallet.effective,
                    addressType = wallet.addressType,
                    path = wallet.path,
                    pathType = wallet.pathType
                )
            )

        addMissingBitcoinWallets(wallet)
        ensureSolanaWallet(wallet)
    }

    /**
     * The file name is the keystore id inside filesDir, and an existing file is never overwritten
     * but raises an exception. Write errors are rethrown as RuntimeException, and the stream is
     * closed in finally, where errors from close are ignored.
     */
    fun saveKeystoreFile(
        context: Context,
        keystoretFile: KeystoreFile
    ) {
        val walletFile = File(context.filesDir, keystoretFile.id)
        if (walletFile.exists()) {
            throw RuntimeException("wallet file exists")
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(walletFile)
            val content = keystoretFile.toJsonString()
            fos.write(content.toByteArray(Charsets.UTF_8))
        } catch (e: IOException) {
            throw RuntimeException("write wallet file error", e)
        } finally {
            try {
                fos?.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Falls back to the row for chain 4689 when the stored chain id has no network row, and
     * returns null only when neither row exists.
     */
    fun getCurrentNetwork(): RPCNetwork? {
        val db = AppDatabase.getInstance(Utils.getApp())
        val chainId = getCurrentChainId()
        var network =
            db.rpcNetworkDao().queryRPCNetworkByChainId(chainId)
        if (network == null) {
            network = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(4689)
        }
        return network
    }

    fun showCurrentEmail(activity: Activity) {
        val wallet = GlobalState.wallet
        val email = wallet?.email ?: ""
        ErrorPopup(
            activity,
            activity.getString(R.string.tips),
            activity.getString(R.string.the_currently_linked_email_is, email)
        ) {
        }.show()
    }

    /**
     * switchNetwork writes this same preference key from the activated node; the default applies
     * until then.
     */
    fun getRpcUrl(): String {
        return SPUtils.getInstance()
            .getString("sp_rpc_network_url", "https://rpc.mainnet.example")
    }

    /**
     * Each read queries the database and has side effects. When the stored address has no wallet,
     * it picks queryFirstWallet and saves that address back, or the empty default when there are
     * no wallets. It attaches the Bitcoin rows for chain 999 when that is the current chain and
     * for 1999 otherwise, attaches the Solana row for mnemonic wallets, and publishes the result
     * to GlobalState.
     */
    val currentWallet: Wallet?
        get() {
            val walletAddress = UserStore.getWalletAddress()
            val db = AppDatabase.getInstance(Utils.getApp())
            var wallet =
                db.walletDao().queryWalletByAddress(walletAddress)
            if (wallet == null) {
                wallet = AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryFirstWallet()
                UserStore.setWalletAddress(wallet?.address ?: "")
            }
            if (wallet != null) {
                wallet.bitcoinWallets =
                    AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                        .queryByEvmAddress(
                            wallet.address,
                            if (getCurrentChainId() != 999) 1999 else 999
                        )
            }
            if (wallet?.isMnemonicWallet == true) {
                wallet.solanaWallet =
                    AppDatabase.getInstance(Utils.getApp()).solanaWalletDao()
                        .queryByAddressEvm(wallet.address)
            }
            GlobalState.wallet = wallet
            return wallet
        }

    fun showWatchWalletWarning(activity: Activity) {
        ErrorPopup(
            activity,
            activity.getString(R.string.tips),
            activity.getString(R.string.watch_wallet_warning)
        ) {
        }.show()
    }

    /**
     * The network row comes from the chainId argument, while the format branch is chosen by the
     * current chain id. It returns an empty string when chainId has no row. With current chain
     * 4689 and Web3Types.IO the URL ends in ?format=io; with current chain 19999 it ends in
     * ?cluster=devnet.
     */
    fun buildExplorerHashUrl(hash: String, chainId: Int = getCurrentChainId()): String {
        val db = AppDatabase.getInstance(Utils.getApp())
        val rpcNetwork =
            db.rpcNetworkDao().queryRPCNetworkByChainId(chainId) ?: return ""
        return when {
            getCurrentChainId() == 4689 -> {
                if (UserStore.getWeb3Type() == Web3Types.IO.int)
                    rpcNetwork.explorer + "" + hash + "?format=io"
                else rpcNetwork.explorer + "" + hash + "?format=0x"
            }

            isSolanaChain() -> if (getCurrentChainId() == 19999) rpcNetwork.explorer + "" + hash + "?cluster=devnet" else rpcNetwork.explorer + "" + hash

            else -> {
                rpcNetwork.explorer + "" + hash
            }
        }
    }

    /**
     * Chain id 0 stands for all networks and is handed to enableAllNetworks. For any other chain
     * the all-network flag is cleared at once and the rest runs later on IO, so the method returns
     * before the switch is done. The old network is read before saveNetwork, so listeners of
     * NetworkPair get both ends. If there is no current network row, the new network is not saved
     * either.
     */
    fun switchNetwork(network: RPCNetwork) {
        if (network.chainId == 0) {
            enableAllNetworks()
        } else {
            UserStore.setAllNetwork(false)
            CoroutineScope(Dispatchers.IO).launch {
                val oldRpcNetwork = getCurrentNetwork() ?: return@launch
                val db = AppDatabase.getInstance(Utils.getApp())
                val node =
                    db.rpcNetworkNode().queryRPCNodeActivated(network.chainId)
                if (node != null) {
                    SPUtils.getInstance().put("sp_rpc_network_url", node.rpcUrl)
                }
                UserStore.saveNetwork(network)
                if (isBitcoinChain(network.chainId)) {
                    addMissingBitcoinWallets(currentWallet)
                } else if (isSolanaChain()) {
                    ensureSolanaWallet(currentWallet)
                }
                EventBus.getDefault().post(NetworkPair(oldRpcNetwork, network))
            }
        }
    }

    /**
     * Picks the next account index for a phrase. The used indexes are sorted, and the last segment
     * of skipPath is an index to avoid (-1 when it is missing or not a number). The smallest index
     * below the wallet count that is neither used nor skipped wins, otherwise the highest plus
     * one. Indexes [0, 1, 3] give 2. Indexes [0, 2] with skip 1 give 3. With no wallets the index
     * is 0.
     */
    fun nextDerivationPath(mnemonicId: String, skipPath: String?): String {
        val db = AppDatabase.getInstance(Utils.getApp())
        val wallets = db.walletDao().queryByMnemonic(mnemonicId)
        val orderIndex =
            wallets.map { wallet ->
                wallet.addressIndex
            }.sortedBy { it }
        val addressIndex = skipPath?.split("/")?.last()?.toIntOrNull() ?: -1
        var newOrder = 0
        if (orderIndex.isNotEmpty()) {
            // first unused index that is not skipped, else one past the highest
            newOrder = orderIndex.indices.firstOrNull { index ->
                !orderIndex.contains(index) && index != addressIndex
            } ?: (orderIndex.last() + 1)
        }
        var path = wallets.firstOrNull()?.path ?: ""
        if (path.isBlank()) {
            path = ""
        }
        // Only the final character of the first wallet's path is replaced by newOrder, so a path
        // ending in /0 with newOrder 2 becomes one ending in /2.
        val deriPath = StringBuilder(path).replace(
            path.length - 1, path.length, "$newOrder"
        ).toString()
        return deriPath
    }

    /**
     * Runs on IO. Unless the current chain is 4689 or 4690, it first switches to the 4689 network.
     * That switch clears the all-network flag synchronously, and the setAllNetwork(true) that
     * follows sets it again, so the flag ends up true.
     */
    fun enableAllNetworks() {
        CoroutineScope(Dispatchers.IO).launch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val defaultNetwork =
                db.rpcNetworkDao().queryRPCNetworkByChainId(4689)
            if (defaultNetwork != null) {
                if (!isTestnetChain(getCurrentChainId())) {
                    switchNetwork(defaultNetwork)
                }
            }
            UserStore.setAllNetwork(true)
            EventBus.getDefault().post(SwitchAllNetworkEvent())
        }
    }

    /**
     * The stored password is RSA-decrypted first. If the keystore then fails with CipherException,
     * the stored value is tried as the password itself. A null or empty keystore yields a zero key
     * instead of an exception, while other errors reach the caller.
     */
    fun loadPrivateKey(keystore: String?, ePassword: String?): BigInteger {
        val password = if (ePassword != null) RsaCipher.decrypt(ePassword) else null
        return try {
            KeystoreUtils.loadKeyFromWalletFile(password, keystore)
            (if (!keystore.isNullOrEmpty()) KeystoreUtils.loadKeyFromWalletFile(password, keystore)
            else BigInteger("0"))!!
        } catch (e: CipherException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            KeystoreUtils.loadKeyFromWalletFile(ePassword, keystore)
            (if (!keystore.isNullOrEmpty()) KeystoreUtils.loadKeyFromWalletFile(ePassword, keystore)
            else BigInteger("0"))!!
        }
    }

    /**
     * The kind of key picks the branch. A 64-byte base58 key makes a Solana wallet with no
     * keystore, whose file field keeps the raw key. Any other key is written to a new keystore,
     * with a bech32 address. Nothing is inserted into the database, and exceptions, a failed
     * keystore write among them, reach the caller.
     */
    fun createWalletFromPrivateKey(
        context: Context,
        alias: String,
        privateKey: String,
        encodedPassword: String,
        password: String
    ): Wallet {
        val isSolanaPrivateKey = isSolanaPrivateKey(privateKey)
        var file: KeystoreFile? = null
        val address: String = if (isSolanaPrivateKey) {
            val keyPair = HotAccount(Base58.decode(privateKey)!!)
            keyPair.publicKey.toBase58()
        } else {
            file = KeystoreUtils.createWalletFileByKey(
                password,
                com.github.elnelin.antenna.utils.Numeric.toBigInt(privateKey)
            )
            saveKeystoreFile(context, file!!)
            SelnorioAccount.create(privateKey.hexToByteArray()).address().iotexBech32Address
        }

        return Wallet(
            address = address,
            alias = alias,
            password = encodedPassword,
            file = file?.id ?: privateKey,
            isWatch = false,
            timestamp = TimeUtils.getNowMills().toString()
        )
    }

    /**
     * Walks the networks in reverse query order and takes the first that fits the wallet kind. AA,
     * EVM watch and EVM private wallets need 4689, Bitcoin watch wallets 1999, and Solana wallets
     * 19998. Any other wallet takes the first network in the reversed list. When nothing fits, no
     * switch happens.
     */
    private fun switchToWalletNetwork(it: Wallet) {
        CoroutineScope(Dispatchers.IO).launch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val rpcList =
                db.rpcNetworkDao().queryAllRPCNetwork().reversed()
            var targetRPCNetwork: RPCNetwork? = null
            for (rpcNetwork in rpcList) {
                var match = false
                if (it.isAAWallet || it.isEvmWatchWallet || it.isEvmPrivateWallet) {
                    if (rpcNetwork.chainId == 4689) {
                        match = true
                    }
                } else if (it.isBitcoinWatchWallet) {
                    if (rpcNetwork.chainId == 1999) {
                        match = true
                    }
                } else if (it.isSolanaPrivateWallet || it.isSolanaWatchWallet) {
                    if (rpcNetwork.chainId == 19998) {
                        match = true
                    }
                } else {
                    match = true
                }
                if (match) {
                    targetRPCNetwork = rpcNetwork
                    break
                }
            }
            if (targetRPCNetwork != null) {
                switchNetwork(targetRPCNetwork)
            }
        }
    }

    /**
     * Asynchronous: the caller returns before GlobalState and UserStore change. The Bitcoin rows
     * are queried with the current chain id as it is, unlike currentWallet, which maps every
     * non-999 chain to 1999.
     */
    fun persistWalletChange(wallet: Wallet) {
        CoroutineScope(Dispatchers.IO).launch {
            wallet.bitcoinWallets =
                AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                    .queryByEvmAddress(wallet.address, getCurrentChainId())
            GlobalState.wallet = wallet
            UserStore.setWalletAddress(wallet.address)
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    /**
     * With Web3Types.WEB3 stored it returns hex, otherwise bech32. A conversion error returns the
     * input unchanged.
     */
    private fun toDisplayAddress(address: String): String {
        if (address.isBlank()) return ""
        return try {
            if (UserStore.getWeb3Type() == Web3Types.WEB3.int)
                toHexAddress(address)
            else toBech32Address(address)
        } catch (e: Throwable) {
            address
        }
    }

    /**
     * Checks only that there are at least two segments after the first. Segments are not parsed,
     * so a path such as m/a/b passes here but makes parseDerivationPath throw
     * NumberFormatException.
     */
    fun isValidPath(path: String): Boolean {
        if (!path.startsWith("") && !path.startsWith("")) {
            return false
        }
        val indices = path.split("/").toMutableList()
        indices.removeAt(0)
        if (indices.size <= 1) {
            return false
        }
        return true
    }

    fun getEthAvatarUrl(web3Address: String): String {
        return "https://avatar.example/eth/${web3Address}?size=30.jpg"
    }

    /**
     * Tests only that each lowercased word is in the bundled word list. Word count, duplicates and
     * checksum are not checked, so MnemonicUtils can still reject a phrase that passes here.
     */
    fun isValidMnemonic(mnemonic: String): Boolean {
        val wordList = ResourceUtils.readAssets2List("mnemonic.txt")
        val mnemonicList = mnemonic.split(" ").map { it.lowercase() }
        return wordList.containsAll(mnemonicList)
    }

    /**
     * Unlike the other two avatar URLs, this one carries the requested size in its path.
     */
    fun getJazziconUrl(web3Address: String, size: Int = 100): String {
        return "https://avatar.example/jazzicon/${web3Address}/${size}/1"
    }

    fun getDefaultAvatarUrl(web3Address: String): String {
        return "https://avatar.example/$web3Address/s_30x30/set_set3.jpg"
    }

    @Throws(FileNotFoundException::class)
    fun readKeystoreFile(context: Context, fileId: String): String? {
        val file = File(context.filesDir, fileId)
        if (fileId == "") {
            return null
        }
        if (!file.exists()) {
            return null
        }
        val bytes = ByteArray(file.length().toInt())
        val fis = FileInputStream(file)
        return try {
            fis.read(bytes)
            fis.close()
            String(bytes, Charsets.UTF_8)
        } catch (exp: IOException) {
            exp.printStackTrace()
            null
        } finally {
            try {
                fis.close()
            } catch (exp: IOException) {
                exp.printStackTrace()
            }
        }
    }

    /**
     * Suspends until one outcome arrives. With no wallet, from the argument or currentWallet, or
     * with no top activity, it shows a toast and resumes with the error text. A cancelled lock
     * screen also resumes with the error text. On success, getPrivateKeyAsync moves to IO and
     * resumes with the key. Every outcome ends in a String, so callers must compare it with
     * error_get_account to detect failure.
     */
    suspend fun requestPasswordThenGetKey(wallet: Wallet?): String =
        suspendCoroutine { cont ->
            val wallet = wallet ?: currentWallet
            val activity = ActivityUtils.getTopActivity()
            if (wallet == null || activity == null) {
                Utils.getApp().getString(R.string.error_get_account).toast()
                cont.resume(Utils.getApp().getString(R.string.error_get_account))
                return@suspendCoroutine
            }
            LockScreenLauncher.launchIfTransferRequested(
                activity, onCancel = {
                    cont.resume(Utils.getApp().getString(R.string.error_get_account))
                },
                onSuccess = {
                    MainScope().launch {
                        getPrivateKeyAsync(wallet, cont)
                    }
                }
            )
        }

    /**
     * Takes the plain password and a keystore JSON string, unlike loadPrivateKey, which takes an
     * RSA-encrypted password.
     */
    fun getPrivateKeyHex(keystoreString: String, password: String): String {
        val account = loadAccountFromKeystore(keystoreString, password)
        return com.github.elnelin.antenna.utils.Numeric.toHexString(account.privateKey())
    }

    /**
     * Reads GlobalState only, not the database, so it shows "" until currentWallet or
     * persistWalletChange has filled it. On Bitcoin chains it shows the address of the chosen
     * Bitcoin row; elsewhere it shows hex.
     */
    val currentAddressForDisplay: String
        get() {
            val wallet = GlobalState.wallet ?: return ""
            return if (isBitcoinChain(getCurrentChainId())) {
                wallet.getBitcoinWallet()?.bitcoinAddress ?: ""
            } else {
                toHexAddress(wallet.address)
            }
        }

    /**
     * The URL is built on a background thread because it queries the database, and the activity
     * starts on the UI thread. An unknown chain still opens the browser, with an empty URL.
     */
    fun openHashInExplorer(hash: String, chainId: Int = getCurrentChainId()) {
        doAsync {
            val url = buildExplorerHashUrl(hash, chainId)
            uiThread {
                ActivityUtils.getTopActivity()
                    ?.startActivity<XAppsActivity>(
                        "BROWSER_URL" to url
                    )
            }
        }
    }

    /**
     * Returns without doing anything when chainId has no network row. An empty contract opens the
     * explorer root. Chain 4689 opens a token page with the format parameter. A current Solana
     * chain opens an address page, with devnet decided by chainId. Any other chain opens a token
     * page.
     */
    fun openAddressInExplorer(contract: String, chainId: Int = getCurrentChainId()) {
        doAsync {
            val db = AppDatabase.getInstance(Utils.getApp())
            val rpcNetwork =
                db.rpcNetworkDao().queryRPCNetworkByChainId(chainId) ?: return@doAsync
            uiThread {
                val url = when {
                    contract.isEmpty() -> rpcNetwork.explorer
                    chainId == 4689 -> if (UserStore.getWeb3Type() == Web3Types.IO.int) "${rpcNetwork.explorer}token/$contract?format=io" else "${rpcNetwork.explorer}token/$contract?format=0x"
                    isSolanaChain(getCurrentChainId()) -> if (chainId == 19999) "${rpcNetwork.explorer}address/$contract?cluster=devnet" else "${rpcNetwork.explorer}address/$contract"
                    else -> "${rpcNetwork.explorer}token/$contract"
                }
                ActivityUtils.getTopActivity()?.let { WebActivity.startActivity(it, url) }
            }
        }
    }

    /**
     * Creates a fresh account and stores it in a new keystore. The address goes through
     * toHexAddress, whereas createWalletFromPrivateKey stores bech32. The wallet is not inserted
     * into the database.
     */
    fun createRandomWallet(
        context: Context,
        alias: String,
        encodedPassword: String,
        password: String
    ): Wallet {
        var account: Account?
        try {
            account = SelnorioAccount.create()
        } catch (e: Exception) {
            e.printStackTrace()
            account = null
        }
        val file =
            KeystoreUtils.createWalletFileByAcount(password, account)
        saveKeystoreFile(context, file!!)
        val address = account?.address() ?: ""
        return Wallet(
            address = toHexAddress(address),
            alias = alias,
            password = encodedPassword,
            file = file.id ?: "",
            isWatch = false,
            timestamp = TimeUtils.getNowMills().toString()
        )
    }

    fun isEvmOnly(): Boolean {
        return !isSolanaChain(getCurrentChainId()) && !isBitcoinChain(getCurrentChainId())
    }


    /**
     * Chains 4689 and 4690 follow the stored web3 type preference; every other chain gets hex. A
     * conversion error returns the input as given.
     */
    fun toAddressForNetwork(input: String): String {
        return try {
            if (getCurrentChainId() == 4689
                || getCurrentChainId() == 4690
            ) {
                toDisplayAddress(input)
            } else toHexAddress(input)
        } catch (e: Throwable) {
            input
        }
    }

    /**
     * Watch and AA wallets count as valid without a key. Any other wallet must give an account
     * whose key converts to hex and passes the web3j key check. No wallet, a null at any step, or
     * any Throwable gives false.
     */
    suspend fun checkValidAccount(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val wallet = currentWallet ?: return@withContext false
                if (wallet.isWatch) {
                    return@withContext true
                }
                if (wallet.isAAWallet) {
                    return@withContext true
                }
                val account = getAccount(wallet) ?: return@withContext false
                val privateKey = account.privateKey() ?: return@withContext false
                val privateKeyHex = ConversionUtils.toHexOrNull(privateKey) ?: return@withContext false
                WalletUtils.isValidPrivateKey(privateKeyHex)
            } catch (ex: Throwable) {
                false
            }
        }
    }

    /**
     * A null network lets the caller go on at once. On a mismatch, back is not called; the
     * dialog's confirm opens SwitchWalletActivity instead.
     */
    fun checkNetworkSwitch(network: RPCNetwork?, back: () -> Unit) {
        if (network == null) {
            back.invoke()
            return
        }

        if (isNetworkMismatch(GlobalState.wallet, network.chainId)) {
            val dialog = NoteDialog()
            dialog.setTitle(Utils.getApp().getString(R.string.tips))
            dialog.setContent(
                Utils.getApp().getString(
                    R.string.please_switch_wallets_or_create_a_new_wallet,
                    network.shortName,
                    network.shortName
                )
            )
            dialog.setConfirmListener {
                val activity = ActivityUtils.getTopActivity()
                SwitchWalletActivity.start(activity!!)
            }
            dialog.show()
        } else {
            back.invoke()
        }
    }

    fun isBitcoinChain(chainId: Int = getCurrentChainId()): Boolean {
        return chainId == 999 || chainId == 1999
    }

    /**
     * On a mismatch, back runs only from the popup's action; otherwise it runs at once.
     */
    fun showUnsupportedNetworkNotice(wallet: Wallet, back: () -> Unit) {
        if (isNetworkMismatch(wallet, getCurrentChainId())) {
            NoticePopupWindow(
                Utils.getApp().getString(R.string.tips),
                Utils.getApp().getString(R.string.wallet_not_support_current_network),
                R.drawable.icon_tips_notice,
                {
                    back.invoke()
                },
                null,
                Utils.getApp().getString(R.string.switch_now),
            ).show()
        } else {
            back.invoke()
        }
    }

    /**
     * Converts to hex, strips the prefix, rejects the all-zero value and requires 40 hex
     * characters, which are 20 bytes. A bech32 address decodes to 20 bytes and passes. Non-hex
     * text makes toBigIntNoPrefix throw, which is caught as false.
     */
    fun isValidEvmAddressCheck(address: String): Boolean {
        return try {
            if (address.isBlank()) return false
            val hexAddress = toHexAddress(address)
            if (hexAddress.isBlank() || !hexAddress.startsWith("")) return false
            val cleanAddress = Numeric.cleanHexPrefix(hexAddress)
            if (Numeric.toBigIntNoPrefix(cleanAddress) == BigInteger.ZERO) return false
            return cleanAddress.length == 40
        } catch (ex: Exception) {
            false
        }
    }

    fun isValidPrivateKey(key: String): Boolean {
        return WalletUtils.isValidPrivateKey(key)
    }

    /**
     * Acts only for AA wallets. Without force, an effective wallet returns false. Otherwise it
     * returns true and shows WalletExpiredDialog on the UI thread, but only when the top activity
     * is an AppCompatActivity; it still returns true when no dialog can be shown.
     */
    fun checkAAWalletExpired(force: Boolean = false): Boolean {
        val wallet = GlobalState.wallet
        if (wallet?.isAAWallet == true) {
            if (!force && GlobalState.wallet?.effective == true) {
                return false
            }
            ActivityUtils.getTopActivity()?.let { activity ->
                activity.runOnUiThread {
                    if (activity is AppCompatActivity) {
                        WalletExpiredDialog()
                            .show(activity.supportFragmentManager, WalletExpiredDialog::class.java.name)
                    }
                }
            }
            return true
        }
        return false
    }

    fun isEthereumLink(link: String): Boolean {
        return link.startsWith("ethereum:")
    }

    fun isTransferLink(link: String): Boolean {
        return isEthereumLink(link) && link.contains("transfer")
    }


    /**
     * True only for 4689 and 4690, the same pair toAddressForNetwork singles out.
     * enableAllNetworks skips its switch when the current chain is one of them.
     */
    fun isTestnetChain(chainId: Int = getCurrentChainId()) = chainId in arrayOf(4689, 4690)

    /**
     * A null wallet always mismatches, and all-network mode with chain 0 never does. AA wallets
     * need a chain isAAChain accepts. EVM private and watch wallets mismatch only on Solana
     * chains, so Bitcoin chains are allowed. Bitcoin watch wallets need a Bitcoin chain, and
     * Solana wallets a Solana chain. A wallet matching none of these flags is never a mismatch.
     */
    fun isNetworkMismatch(wallet: Wallet?, chainId: Int = UserStore.getChainId()): Boolean {
        if (wallet == null) {
            return true
        }
        if (chainId == 0 && UserStore.getAllNetwork()) {
            return false
        }
        if (wallet.isAAWallet) {
            if (!isAAChain(chainId)) return true
        } else if (wallet.isEvmPrivateWallet || wallet.isEvmWatchWallet) {
            if (isSolanaChain(chainId)) {
                return true
            }
        } else if (wallet.isBitcoinWatchWallet) {
            if (!isBitcoinChain(chainId)) return true
        } else if (wallet.isSolanaPrivateWallet || wallet.isSolanaWatchWallet) {
            if (!isSolanaChain(chainId)) return true
        }
        return false
    }

    /**
     * Any base58 text that decodes to exactly 32 bytes passes, whatever it encodes. A decode error
     * counts as false.
     */
    fun isSolanaAddress(address: String): Boolean {
        return try {
            Base58.decode(address).size == 32
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * Shows a toast as a side effect, so each alias below that calls it warns the user while it
     * checks.
     */
    fun warnIfWatchWallet(): Boolean {
        if (GlobalState.wallet?.isWatch == true) {
            ToastUtils.showShort(R.string.watch_wallet_warning)
            return true
        }
        return false
    }


    fun isSolanaChain(chainId: Int = getCurrentChainId()): Boolean {
        return chainId == 19999 || chainId == 19998
    }

    /**
     * Drops the first two characters, turns the bytes into 5-bit groups with padding, and encodes
     * them as bech32. A 20-byte address is 160 bits, which makes 32 groups.
     */
    fun toBech32Address(address: String): String {
        if (address.startsWith("")) {
            val addr = address.substring(2, address.length)
            val data =
                com.github.elnelin.antenna.utils.Numeric.hexStringToByteArray(addr)
            val to5bits = Bech32.convertBits(data, 0, data.size, 8, 5, true)
            return Bech32.encode("", to5bits)
        }
        return address
    }

    /**
     * The other direction turns bech32 5-bit groups back into bytes without padding, so 32 groups
     * give 20 bytes, which are hex-encoded. If bech32 decoding fails, the input is returned
     * unchanged.
     */
    fun toHexAddress(address: String): String {
        return if (address.startsWith("")) {
            address.lowercase()
        } else {
            try {
                val bech32 = Bech32.decode(address)
                "" + com.github.elnelin.antenna.utils.Numeric.toHexString(
                    Bech32.convertBits(
                        bech32.data,
                        0,
                        bech32.data.size,
                        5,
                        8,
                        false
                    )
                )
            } catch (ex: Throwable) {
                address
            }
        }
    }

    /**
     * A 64-byte secret is 128 hex characters once decoded, so that is the required length; any
     * decode error counts as false.
     */
    fun isSolanaPrivateKey(key: String): Boolean {
        return try {
            val data = ConversionUtils.toHex(Base58.decode(key))
            data.length == 128 && Regex("").matches(data)
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * Chain 4689 is always accepted; other chains need an entry in AppStore.supportAAConfig, and a
     * null config means only 4689 is accepted.
     */
    fun isAAChain(chainId: Int): Boolean {
        return 4689 == chainId || AppStore.supportAAConfig
            ?.find { it.chainId == chainId } != null
    }

    /**
     * Whatever the name says, this passes only what BitcoinHelper.parseAddress returns non-null
     * for; a null or an exception gives false.
     */
    fun isValidEvmAddress(address: String): Boolean {
        return try {
            requireNotNull(BitcoinHelper.parseAddress(address))
            true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Skips AA, Solana-private and watch wallets. For each Bitcoin network, a row count other than
     * exactly 4 triggers insertIfNotExists for all four variants, so two stored rows lead to four
     * insert attempts. These calls pass no phrase or path, unlike the ones in
     * createWalletFromMnemonic.
     */
    fun addMissingBitcoinWallets(wallet: Wallet?) {
        if (wallet == null) return
        if (wallet.isAAWallet || wallet.isSolanaPrivateWallet || wallet.isWatch) return
        val db = AppDatabase.getInstance(Utils.getApp())
        val networks = db.rpcNetworkDao().queryBitcoinNetwork()
        for (network in networks) {
            val list = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                .queryByEvmAddress(wallet.address, network.chainId)
            val params = BitcoinHelper.getNetworkParams(network)
            if (list.size != 4) {
                AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao().insertIfNotExists(
                    *arrayOf(
                        BitcoinHelper.createLegacyWallet(
                            wallet, params
                        )
                    )
                )
                AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao().insertIfNotExists(
                    BitcoinHelper.createSegwitWallet(
                        wallet, params
                    )
                )
                AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao().insertIfNotExists(
                    BitcoinHelper.createNestedSegwitWallet(
                        wallet, params
                    )
                )
                AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao().insertIfNotExists(
                    BitcoinHelper.createTaprootWallet(
                        wallet,
                        params
                    )
                )
            }
        }
    }

    /**
     * The network switch and the wallet update are separate IO coroutines, so nothing orders one
     * before the other.
     */
    fun activateWallet(wallet: Wallet) {
        if (isNetworkMismatch(wallet)) {
            switchToWalletNetwork(wallet)
        }
        persistWalletChange(wallet)
    }

    // The names callers use for the members above.
    @get:JvmName("currentChainIdValue")
    val currentChainId: Int get() = getCurrentChainId()
    fun currentChainId(): Int = getCurrentChainId()
    fun defaultChainId(): Int = getCurrentChainId()
    fun getChainId(): Int = getCurrentChainId()
    fun getCurChainId(): Int = getCurrentChainId()
    @get:JvmName("currentNetworkValue")
    val currentNetwork: RPCNetwork? get() = getCurrentNetwork()
    fun currentNetwork(): RPCNetwork? = getCurrentNetwork()
    fun getCurNetwork(): RPCNetwork? = getCurrentNetwork()
    @get:JvmName("rpcUrlValue")
    val rpcUrl: String get() = getRpcUrl()
    // Session work needs a current wallet.
    fun currentSessionKey(): String? = currentWallet?.address
    /**
     * The JVM name keeps this getter from clashing with the getter generated for the currentWallet
     * property.
     */
    @JvmName("currentWalletOrNull")
    fun getCurrentWallet(): Wallet? = currentWallet
    fun getWallet(): Wallet? = currentWallet
    fun hasWallet(): Boolean = currentWallet != null
    /**
     * Reads the stored address directly, without the fallback and repair that currentWallet
     * applies.
     */
    fun getWalletAddress(): String = UserStore.walletAddress
    @JvmName("currentAddressText")
    fun getCurrentAddressForDisplay(): String = currentAddressForDisplay
    fun isAllNetwork(): Boolean = UserStore.allNetwork

    /**
     * These three aliases all return the avatar URL, not an address or a seed.
     */
    fun getAvatar(address: String): String = getAvatarUrl(address)
    fun avatarSeed(address: String): String = getAvatarUrl(address)
    fun toAvatarAddress(address: String): String = getAvatarUrl(address)
    fun toIoAddress(address: String): String = toBech32Address(address)
    fun toEvmAddress(address: String): String = toHexAddress(address)
    fun toNetworkAddress(address: String): String = toAddressForNetwork(address)
    fun formatAddress(address: String): String = toAddressForNetwork(address)
    fun convertAddress(address: String): String = toAddressForNetwork(address)
    fun isPrivateKey(key: String): Boolean = isValidPrivateKey(key)
    fun isPayLink(link: String): Boolean = isTransferLink(link)

    fun gotoExplorer(address: String) = openAddressInExplorer(address)
    fun openExplorer(address: String) = openAddressInExplorer(address)
    fun openInExplorer(address: String) = openAddressInExplorer(address)
    fun openTransactionDetail(hash: String) = openHashInExplorer(hash)

    // Keeps the hash of a transfer whose recipient is told by push
    fun recordTransaction(hash: String) {
        val sp = SPUtils.getInstance()
        // A set, so repeating a hash changes nothing, and nothing in this object ever removes a
        // hash, so the stored set only grows.
        sp.put("sp_pushed_hashes", sp.getStringSet("sp_pushed_hashes", emptySet()) + hash)
    }
    fun viewTransaction(hash: String) = openHashInExplorer(hash)
    fun showWatchTip(activity: Activity) = showWatchWalletWarning(activity)

    // Chain kinds of the current network.
    fun isBitcoin(): Boolean = isBitcoinChain()
    fun isBitcoinMode(): Boolean = isBitcoinChain()
    fun isBitcoinNetwork(): Boolean = isBitcoinChain()
    fun isBitcoinSelected(): Boolean = isBitcoinChain()
    fun isCurrentBitcoinChain(): Boolean = isBitcoinChain()
    fun isBitcoinWallet(): Boolean = isBitcoinChain()
    fun isBitcoinDefault(): Boolean = isBitcoinChain()
    fun isBitcoinEnabled(): Boolean = isBitcoinChain()
    fun isBrc20Chain(): Boolean = isBitcoinChain()
    fun isWifSupported(): Boolean = isBitcoinChain()
    // Bitcoin amounts are shown with 8 decimals.
    fun isHighPrecisionNetwork(): Boolean = isBitcoinChain()
    fun isSolana(): Boolean = isSolanaChain()
    fun isSolanaNetwork(): Boolean = isSolanaChain()
    fun isSolanaWallet(): Boolean = isSolanaChain()
    fun isSolanaEnabled(): Boolean = isSolanaChain()
    fun isSpecialChain(): Boolean = isSolanaChain()
    fun isNonSolanaNetwork(): Boolean = !isSolanaChain()
    fun isNonEvm(): Boolean = !isEvmOnly()
    // Gas levels are edited on EVM chains only.
    fun isEditGasHidden(): Boolean = !isEvmOnly()
    fun supportsApproval(): Boolean = isEvmOnly()
    fun supportsAAWallet(): Boolean = isAAChain(getCurrentChainId())
    // The chain with staking, name service and the native explorer links.
    fun isSelnoRio(): Boolean = isTestnetChain()
    fun isSelnorioNetwork(): Boolean = isTestnetChain()
    fun isStakingEnabled(): Boolean = isTestnetChain()
    fun isEnsSupported(): Boolean = isTestnetChain()
    // Token lists of all networks at once keep their plain order.
    fun isNetworkLocked(): Boolean = UserStore.allNetwork
    // Web3 dApps run on EVM chains only.
    fun isNetworkUnsupported(): Boolean = isBitcoinChain()
    fun isChainUnsupported(): Boolean = isSolanaChain()
    // A watch wallet or an expired AA wallet cannot sign; both warn the user.
    fun isWatchWallet(): Boolean = warnIfWatchWallet()
    /**
     * || stops early: once a watch wallet has warned, the AA expiry check and its dialog are
     * skipped.
     */
    fun isWalletUnsupported(): Boolean = warnIfWatchWallet() || checkAAWalletExpired()
    fun isSendBlocked(): Boolean = warnIfWatchWallet() || checkAAWalletExpired()
    fun shouldBlockTransfer(): Boolean = warnIfWatchWallet() || checkAAWalletExpired()
    fun isActionBlocked(): Boolean = warnIfWatchWallet() || checkAAWalletExpired()

    // An RPC url on this device is not pinged.
    fun isLocalRpc(): Boolean {
        // A URL without a host counts as not local; a host starting with 127. covers the whole
        // loopback range.
        val host = android.net.Uri.parse(getRpcUrl()).host ?: return false
        return host == "localhost" || host.startsWith("127.")
    }

    fun addWallet(wallet: Wallet) = saveWallet(wallet)
    fun selectWallet(wallet: Wallet) = activateWallet(wallet)

    fun switchWallet(wallet: Wallet) = activateWallet(wallet)
    fun getCurrentAccount(): Wallet? = currentWallet
    fun updateDefaultNetwork(network: RPCNetwork) = switchNetwork(network)
    /**
     * Finds the network on IO, but switchNetwork launches its own coroutine, so this returns
     * before the switch is done; an unknown chain id changes nothing.
     */
    suspend fun switchNetwork(chainId: Int) = withContext(Dispatchers.IO) { switchChain(chainId) }
    fun customRpcNode(): String = getRpcUrl()
    fun isWifMode(): Boolean = isBitcoinChain()
    // New wallets are named from the next free default names.
    fun generateAddresses(): List<String> = generateWalletNames()
    /**
     * Uses ChainRegistry.testChainIds, not the fixed pair in isTestnetChain, so the two can give
     * different answers for the same id.
     */
    fun isTestnet(chainId: Int): Boolean = chainId in ChainRegistry.testChainIds
    // A preset network that is not a test network.
    fun isMainnet(chainId: Int): Boolean = !isTestnet(chainId) &&
        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)?.immutable == true

    // The wallet's private key as hex, or "" when its account cannot be opened.
    fun exportHexKey(wallet: Wallet?): String =
        wallet?.let { getAccount(it) }?.privateKey()?.let { ConversionUtils.toHex(it) } ?: ""

    // Switches to the network of [chainId] when it is known.
    fun switchChain(chainId: Int) {
        // Does nothing when chainId has no network row.
        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)?.let { switchNetwork(it) }
    }
}
