package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context whose resources use the SDK's display language: the one set with [setLanguage],
 * or the device default when none is set.
 */
object LocalizedContext {
    @Volatile
    private var language: Locale? = null

    /** Sets (or with null clears) the language SDK screens are shown in. */
    @JvmStatic
    fun setLanguage(locale: Locale?) {
        language = locale
    }

    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = language ?: Locale.getDefault()
        val current = context.resources.configuration
        if (current.locales.size() > 0 && current.locales[0] == locale) return context
        val configuration = Configuration(current)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}

/** The localized context under the names other callers use. */
object LocaleUtils {
    @JvmStatic
    fun getLocalizedContext(context: Context): Context = LocalizedContext.wrap(context)
}

object LocalizationUtils {
    @JvmStatic
    fun getLocalizedContext(context: Context): Context = LocalizedContext.wrap(context)
}
