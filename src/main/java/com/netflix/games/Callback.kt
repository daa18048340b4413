package com.netflix.games

/**
 * Receives the result of an asynchronous SDK call. It is a fun interface, so callers may pass a
 * lambda or a function reference.
 */
fun interface Callback<T> {
    fun onResult(result: NetflixResult<T>)
}
