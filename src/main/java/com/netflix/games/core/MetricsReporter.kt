package com.netflix.games.core

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.mediaclient.Log

/**
 * A service that logs under its tag and reports each failed result or outcome to its [metrics]
 * sink under that tag; results are handed on unchanged.
 */
interface MetricsReporter {
    fun tag(): String

    fun metrics(): MetricsSink

    fun logInfo(message: String) = Log.info(tag(), message)

    fun <T> reportResult(result: NetflixResult<T>): NetflixResult<T> {
        result.error?.let { error -> metrics().putLazy(tag()) { error.toString() } }
        return result
    }

    fun <A, X : Any> Outcome<A, X>.reportOutcome(): Outcome<A, X> {
        if (this is Outcome.Failure) metrics().putLazy(tag()) { error.toString() }
        return this
    }
}
