package com.netflix.mediaclient.service.user

import android.content.Context
import java.util.Locale

/** The user's settings as the screens read them: the locale the app is shown in. */
class UserComponent internal constructor(private val context: Context) {
    fun localeProvider(): LocaleProvider = LocaleProvider(UserLocaleReader.get(context))
}

/** The user's locale, as dates and names are formatted in. */
class LocaleProvider internal constructor(private val reader: UserLocaleReader) {
    fun locale(): Locale = reader.getUserLocale().locale
}

fun userComponent(context: Context): UserComponent = UserComponent(context)
