package com.netflix.mediaclient.util

/** The separator put between joined pieces of text (a message and its error code, legal lines). */
object TextSeparators {
    const val SEPARATOR = " "
}

/** [TextSeparators] under the names other callers use. */
object TextConstants {
    const val SEPARATOR = TextSeparators.SEPARATOR
}

const val TEXT_SEPARATOR = TextSeparators.SEPARATOR
