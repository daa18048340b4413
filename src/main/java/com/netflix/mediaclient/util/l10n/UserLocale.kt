package com.netflix.mediaclient.util.l10n

import java.util.Locale

/** The locale the user runs the app in. */
data class UserLocale(val locale: Locale) {
    /** The ISO country code, e.g. "GB". */
    val country: String get() = locale.country
    val countryCode: String get() = locale.country
}
