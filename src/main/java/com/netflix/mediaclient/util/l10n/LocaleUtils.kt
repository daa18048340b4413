/*
 * Extensions that wrap a context with LocalizedContext and pick its first configured locale,
 * asking Arabic locales for Latin digits.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import java.util.Locale

fun Context.appContext(): Context {
    return LocalizedContext.wrap(this)
}

fun Context.localeFor(): Locale {
    val locale by lazy { LocalizedContext.wrap(this).resources.configuration.locales[0] }

    return locale.let {
        if (it.language.startsWith("ar", true)) {
            // ar-EG becomes ar-EG-u-nu-latn.
            Locale.forLanguageTag("${it.toLanguageTag()}-u-nu-latn")
        } else {
            it
        }
    }
}
