package com.netflix.mediaclient.ui

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

/**
 * Flows start an SDK activity under a session key and suspend until the activity carrying that key
 * finishes and reports its result.
 */
object NetflixActivityResultHolder {
    private val pending = ConcurrentHashMap<String, CompletableDeferred<NetflixActivityResult>>()

    suspend fun waitForNetflixActivityResult(
        sessionKey: String,
        start: (sessionKey: String) -> Unit,
    ): NetflixActivityResult {
        val result = pending.getOrPut(sessionKey) { CompletableDeferred() }
        try {
            start(sessionKey)
            return result.await()
        } finally {
            pending.remove(sessionKey, result)
        }
    }

    /** The first result reported under a key ends the wait; later ones are dropped. */
    fun setNetflixActivityResult(sessionKey: String, result: NetflixActivityResult) {
        pending[sessionKey]?.complete(result)
    }
}
