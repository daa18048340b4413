package com.netflix.mediaclient.util.text

import android.content.Context
import androidx.annotation.StringRes

/**
 * Fills a string resource's named placeholders (`{name}`) with the given values, e.g. the
 * spoken description of a profile on the profiles gate. A null value leaves an empty gap.
 */
object ProfileDescriptions {
    @JvmStatic
    fun format(@StringRes resId: Int, context: Context, vararg values: Pair<String, String?>): String =
        values.fold(context.getString(resId)) { text, (name, value) -> text.replace("{$name}", value.orEmpty()) }
}
