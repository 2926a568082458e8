/*
 * Looks up string resources in the language chosen in one shared LanguageViewModel, building a
 * Context set to that locale on every lookup. On any exception it logs the error and returns the
 * resource id as text, for example "42" for id 42, so callers never get the exception.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import com.zalrelin.components.tools.UiUtils
import java.util.Locale
import strings.Logger2

object LocalizedStrings {
    /**
     * Created on first use of this object, which also starts its language initializer.
     */
    val languageModel = LanguageViewModel()

     fun createLocalizedContext(locale: Locale): Context {
        val base = UiUtils.getAppContext()
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        // createConfigurationContext returns a new context, and the app context's own
        // configuration is left unchanged.
        return base.createConfigurationContext(config)
    }

    fun getString(id: Int): String = getString2(id)

    fun getString(id: Int, vararg args: Any?): String = getFormattedString(id, *args)

    fun get(id: Int): String = getString2(id)

    @JvmStatic
    fun getString2(id: Int): String {
        return try {
            createLocalizedContext(languageModel.getLocale()).getString(id)
        } catch (e: Exception) {
            Logger2.log("i18n error: " + id + "  " + e)
            e.printStackTrace()
            id.toString()
        }
    }

    @JvmStatic
    fun getFormattedString(id: Int, vararg args: Any?): String {
        return try {
            createLocalizedContext(languageModel.getLocale()).getString(id, *args)
        } catch (e: Exception) {
            Logger2.log("i18n error: " + id + "  " + e)
            e.printStackTrace()
            id.toString()
        }
    }

}
