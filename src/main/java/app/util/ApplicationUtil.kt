package app.util

import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.db.AppDatabase

object ApplicationUtil {
    // The chains whose bundled token lists are loaded: the preset main networks.
    fun getConfigurationChains(): List<Int> =
        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryMainNetworkImmutable().map { it.chainId }
}
