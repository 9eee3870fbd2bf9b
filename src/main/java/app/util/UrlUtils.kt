package app.util

import android.util.Patterns

// Tells a web address from search text in the browser's address bar.
object UrlUtils {
    fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text.trim()).matches()
    fun isValidUrl(text: String) = isUrl(text)
    // A web address whose host is a domain name (or IP), with or without a port, path or query.
    fun isDomain(text: String): Boolean = Patterns.DOMAIN_NAME.matcher(text.trim().takeWhile { it !in "/?#:" }).matches()
    fun isDomainName(text: String) = isDomain(text)
}

object UrlNormalizer {
    // An http link in its https form; null when the text is not an http link.
    fun normalize(url: String): String? =
        if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else null
}

object UrlHelper {
    fun buildClaimUrl(address: String): String = ChainRegistry.buildClaimUrl(address)
}

// An RPC url as the node list stores it: with a scheme and without a trailing slash.
fun normalizeUrl(url: String): String {
    val trimmed = url.trim().trimEnd('/')
    return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "https://$trimmed"
}
