package com.netflix.games

/** A server call's result with the trace id of its response ([metadata]); null when no response came. */
data class TracedResult<T>(val result: NetflixResult<T>, val metadata: String?)
