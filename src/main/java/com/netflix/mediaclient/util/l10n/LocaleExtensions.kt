package com.netflix.mediaclient.util.l10n

import android.content.Context
import java.util.Locale

/** The locale SDK text is shown in; see [LocalizedContext]. */
fun Context.getLocale(): Locale = localeFor()
