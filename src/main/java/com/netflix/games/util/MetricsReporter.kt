package com.netflix.games.util

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome

/** Reports values and failures under [tag] through [writer]. */
interface MetricsReporter {
    val writer: MetricsWriter
    val tag: String

    private fun <T> NetflixResult<T>.describeError(describer: (Error) -> String): String {
        // Only reached from the supplier that recordResult registers after checking error against
        // null.
        return describer(error!!)
    }

    /** Reports the error of a failed result; the result itself is returned unchanged. */
    fun <T> NetflixResult<T>.recordResult(
        describer: (Error) -> String = Any::toString
    ): NetflixResult<T> {
        if (error != null) {
            // The describer runs only if the writer evaluates the supplier, so formatting costs
            // nothing when it doesn't.
            writer.putLazy(tag) { describeError(describer) }
        }

        return this
    }

    private fun <X : Any> Outcome.Failure<X>.describeMetric(describer: (X) -> String): String {
        return describer(error)
    }

    /** Reports the error of a failed outcome; the outcome itself is returned unchanged. */
    fun <A, X : Any> Outcome<A, X>.recordMetric(
        describer: (X) -> String = Any::toString
    ): Outcome<A, X> {
        // A Success passes through without writing; only a Failure reaches the writer, under the
        // same tag.
        return when (this) {
            is Outcome.Success -> this
            is Outcome.Failure -> {
                writer.putLazy(tag) { describeMetric(describer) }
                this
            }
        }
    }

    fun putValue(value: String) {
        writer.put(tag, value)
    }

    fun addValue(value: String) {
        writer.add(tag, value)
    }

    fun updateValue(value: String) {
        writer.update(tag, value)
    }
}
