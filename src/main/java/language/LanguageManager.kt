package language

import android.content.Context
import android.content.res.Configuration
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

// The language the user chose (preference "sp_language", English by default) and its use on contexts.
object LanguageManager {
    // Read from the context itself (SPUtils' default file), as the application's base context is wrapped before
    // SPUtils can reach the application.
    fun getCurrentLanguage(context: Context): AppLanguage = AppLanguage.fromCode(
        context.getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString("sp_language", "en") ?: "en")
    fun getLanguage(context: Context) = getCurrentLanguage(context)
    fun getAppLanguage(context: Context) = getCurrentLanguage(context)
    fun currentLanguage(context: Context) = getCurrentLanguage(context)
    fun getLanguageName(context: Context): String = getCurrentLanguage(context).displayName

    // The LocaleHelper form: LocaleHelper.getInstance(context).currentLocale().
    fun getInstance(context: Context): LanguageManager = this
    fun currentLocale(): String = AppLanguage.fromCode(SPUtils.getInstance().getString("sp_language", "en")).code

    // A context whose resources use the chosen language.
    fun wrapContext(base: Context): Context {
        val locale = getCurrentLanguage(base).locale
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    // Switches the resources of [context] to the chosen language.
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context) {
        val locale = getCurrentLanguage(context).locale
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
