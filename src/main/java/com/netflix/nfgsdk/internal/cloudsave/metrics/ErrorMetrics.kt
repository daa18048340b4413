package com.netflix.nfgsdk.internal.cloudsave.metrics

import com.netflix.games.Error

/** The two error fields of a logged result: its error's code and message; both null on success. */
object ErrorMetrics {
    fun codeOf(error: Error?): Int? = error?.code

    fun errorCodeOf(error: Error?): String? = error?.message
}
