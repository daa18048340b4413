package com.netflix.mediaclient.util

import java.util.IllegalFormatException
import java.util.Locale

object FormatUtils {
    /**
     * Fills a printf-style message with its arguments. With no arguments the message is returned
     * as it is (so a literal '%' survives); a message that does not fit its arguments is returned
     * with the arguments appended instead of throwing.
     */
    @JvmStatic
    fun format(message: String?, vararg formatArgs: Any?): String {
        val text = message ?: "null"
        if (formatArgs.isEmpty()) return text
        return try {
            String.format(Locale.US, text, *formatArgs)
        } catch (e: IllegalFormatException) {
            text + " " + formatArgs.contentToString()
        }
    }
}
