package com.netflix.games.logging

/** Receives the errors a [Loggable] service logs, besides the log itself. */
fun interface ErrorHandler {
    fun onError(tag: String, message: String)
}
