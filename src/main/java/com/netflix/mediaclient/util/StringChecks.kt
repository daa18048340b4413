package com.netflix.mediaclient.util

object StringChecks {
    /** True when the text has at least one non-blank character. */
    @JvmStatic
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()
}
