package com.netflix.games.player.profiles

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPreferences
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles queuing and processing offline language updates for user profiles.
 */
class OfflineLanguageRequestProcessor(
    private val preferenceHandler: StringPreferences,
    private val userAgent: UserAgent,
    private val sender: RequestSender,
    private val updater: ProfileUpdater,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxRetries: Int = 5,
    private val retryDelayMs: Long = 30_000L * 1,
) : CoroutineScope {

    // A pending language mutation for a profile
    data class QueuedRequest(
        val languageSetTo: String,
        val profileGuid: String,
    )

    // Atomic reference for thread safety
    private val pending = AtomicReference(
        userAgent.getCurrentProfileGuid()?.let { guid ->
            preferenceHandler.get(KEY_LANGUAGE_PREFIX + guid)?.let { languageSetTo ->
                QueuedRequest(languageSetTo, guid)
            }
        }
    )

    private val mutex = Mutex()

    /**
     * Only one request is held, and the latest one replaces any earlier request, even one for
     * another profile.
     */
    fun enqueue(languageSetTo: String, profileGuid: String) {
        val request = QueuedRequest(languageSetTo, profileGuid)
        pending.set(request)
        persist(mutation = request)
    }

    fun processQueuedRequests() {
        launch {
            // Only one processing run happens at a time. A waiting run reads pending afresh once
            // it gets the lock.
            mutex.withLock {
                Log.d("ProfileServiceImpl", "Starting to process queued language requests.")
                val mutation = pending.get()
                // The empty-string branch must stay above `is String`, because an empty string
                // also matches `is String` and would otherwise be sent as an update.
                when (mutation?.languageSetTo) {
                    // the mutation was an attempt to reset the language
                    "" -> processMutation(mutation = mutation) { sender.send() }

                    // the mutation was an attempt to update to the chosen language
                    is String -> processMutation(mutation = mutation) {
                        updater.update(it.languageSetTo)
                    }

                    null -> {
                        // Nothing to do
                        Log.d(TAG, "No queued mutation to process")
                    }
                }
            }
        }
    }

    private suspend fun processMutation(
        mutation: QueuedRequest?,
        action: suspend (QueuedRequest) -> SendResult
    ) {
        if (mutation == null) {
            Log.d(TAG, "No mutation to process")
            return
        }
        // Each failed attempt waits retryDelayMs × (attempt + 1). With the defaults this is 30s,
        // 60s, 90s, 120s and 150s over five attempts, including a wait after the last failure.
        repeat(times = maxRetries) { attempt ->
            if (mutation != pending.get()) {
                Log.d(TAG, "Mutation has changed, aborting retries")
                return
            }

            // The request is dropped and its stored entry is removed when another profile is
            // active.
            if (mutation.profileGuid != userAgent.getCurrentProfileGuid()) {
                // The active profile has changed, so the queued request is no longer valid
                Log.d(TAG, "Profile has changed, clearing queued mutation")
                clear(profileGuid = mutation.profileGuid)
                return
            }

            when (action(mutation)) {
                // When the mutation was processed successfully there is no need to retry
                SendResult.SUCCESS -> {
                    Log.d(TAG, "Mutation was successful, finishing retries")
                    if (pending.compareAndSet(mutation, null)) clear(profileGuid = mutation.profileGuid)
                    return
                }
                // Something interrupted processing.
                SendResult.INTERRUPT -> {
                    // The request stays pending and stored, so a later processQueuedRequests call
                    // can retry it.
                    Log.d(TAG, "Mutation was interrupted. The queue will be processed at a later time.")
                    return
                }
                // Something else happened so we have to retry
                else -> delay(retryDelayMs * (attempt + 1))
            }
        }
        // Once retries run out, the request is discarded and not kept for a later run.
        if (pending.compareAndSet(mutation, null)) clear(profileGuid = mutation.profileGuid)
        Log.d(TAG, "Failed to execute mutation after $maxRetries attempts")
    }

    private fun persist(mutation: QueuedRequest) {
        preferenceHandler.put(KEY_LANGUAGE_PREFIX + mutation.profileGuid, mutation.languageSetTo)
        preferenceHandler.commit()
    }

    fun clear(profileGuid: String) {
        // This clears pending whatever profile it belongs to.
        pending.set(null)
        preferenceHandler.remove(KEY_LANGUAGE_PREFIX + profileGuid)
        preferenceHandler.commit()
    }

    fun resetLanguage(profileGuid: String) {
        // An empty language marks a reset request.
        val mutation = QueuedRequest(languageSetTo = "", profileGuid = profileGuid)
        pending.set(QueuedRequest(languageSetTo = "", profileGuid = profileGuid))
        persist(mutation = mutation)
    }

    enum class SendResult {
        /**
         * The execution was interrupted
         */
        INTERRUPT,

        /**
         * The execution was successful
         */
        SUCCESS,

        /**
         * there was a failure to execute
         */
        FAILURE;
    }

    /**
     * Sends the request to reset the language
     */
    fun interface RequestSender {
        suspend fun send(): SendResult
    }

    /**
     * Sends the request to update the language to the given one
     */
    fun interface ProfileUpdater {
        suspend fun update(language: String): SendResult
    }

    companion object {
        private const val TAG = "OfflineLanguageRequestProcessor"
        private const val KEY_LANGUAGE_PREFIX = "languageSetTo_"
    }
}
