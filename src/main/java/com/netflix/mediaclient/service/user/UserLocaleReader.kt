/*
 * Reads the locale of the context's current resource configuration, taking its first entry and
 * falling back to the JVM default locale when the list is empty.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.l10n.UserLocale
import java.util.Locale

/** Reads the locale the app's resources run in. */
class UserLocaleReader private constructor(private val context: Context) {
    fun getUserLocale(): UserLocale {
        val locales = context.resources.configuration.locales
        return UserLocale(if (locales.isEmpty) Locale.getDefault() else locales[0])
    }

    companion object {
        @JvmStatic
        fun get(context: Context): UserLocaleReader = UserLocaleReader(context)
    }
}
