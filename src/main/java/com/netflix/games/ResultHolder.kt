/*
 * Pairs a NetflixResult with an optional trace ID, which may be null.
 */
package com.netflix.games

data class ResultHolder<T>(val result: NetflixResult<T>,
                           val traceId: String?)
