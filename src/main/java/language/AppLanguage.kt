/*
 * Each offered language with its stored code, shown name and Locale. fromCode turns a stored code
 * back into an entry.
 */
package language

import java.util.Locale

// The languages the app offers; [code] is what the "sp_language" preference stores.
enum class AppLanguage(val code: String, val displayName: String, val locale: Locale) {
    ENGLISH("en", "English", Locale.ENGLISH),
    CHINESE("zh", "简体中文", Locale.SIMPLIFIED_CHINESE),
    FR("fr", "Français", Locale.FRENCH),
    SPANISH("es", "Español", Locale("es")),
    RUSSIA("ru", "Русский", Locale("ru")),
    DE("de", "Deutsch", Locale.GERMAN),
    KOREAN("ko", "한국어", Locale.KOREAN),
    TURKISH("tr", "Türkçe", Locale("tr"));

    fun code(): String = code
    /**
     * Gives the BCP 47 form of the locale; for example, SIMPLIFIED_CHINESE gives "zh-CN".
     */
    fun getLanguageTag(): String = locale.toLanguageTag()

    companion object {
        // Linear search over the entries; a null code or one no entry has, such as "ja", gives
        // ENGLISH.
        fun fromCode(code: String?): AppLanguage = values().firstOrNull { it.code == code } ?: ENGLISH
    }
}
