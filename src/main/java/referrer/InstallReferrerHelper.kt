package referrer

import com.blankj.utilcode.util.SPUtils

/**
 * The install referrer (the store's "referrer" query string) of this install. The store hands it
 * over once; it is kept under sp_install_referrer and, once handled, also as the install source.
 */
object InstallReferrerHelper {

    private const val SP_REFERRER = "sp_install_referrer"

    /** Calls back with the referrer the store gave, when it gave one. */
    fun fetchReferrer(callback: (String) -> Unit) {
        SPUtils.getInstance().getString(SP_REFERRER, "").takeIf { !it.isNullOrBlank() }?.let(callback)
    }

    /** Keeps the referrer as the install source, so it is not fetched again. */
    fun markHandled() {
        val referrer = SPUtils.getInstance().getString(SP_REFERRER, "")
        SPUtils.getInstance().put("sp_install_source", referrer.ifBlank { "handled" })
    }

    /** "a=1&utm_campaign=x" -> {a=1, utm_campaign=x} */
    fun parseParams(referrer: String): Map<String, String> =
        referrer.split('&').mapNotNull { part ->
            val i = part.indexOf('=')
            if (i <= 0) null else part.substring(0, i) to part.substring(i + 1)
        }.toMap()
}
