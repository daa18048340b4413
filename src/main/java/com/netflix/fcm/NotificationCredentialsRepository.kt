/*
 * Supplies Firebase credentials for push notifications by running a stored-copy lookup and a
 * server fetch side by side. getCredentials starts both at once, prefers the JSON kept in
 * preferences, and falls back to the server result. The server fetch writes any credentials it
 * gets back under the same preference key, so later calls can be answered locally. Which source
 * answered, or the error when neither did, is reported as a PushCredentialsRequested event through
 * the logger.
 */
package com.netflix.fcm

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushCredentialsRequestedStatus
import com.netflix.cl.model.event.discrete.PushCredentialsRequested
import com.netflix.fcm.remote.FirebaseNotificationCredentialsProvider
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.ApiResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class NotificationCredentialsRepository(
    private val context: Context,
    private val graphQLClient: GraphQLClient,
    private val clLogger: ClLogger
) {

    /**
     * Reads the credentials from local storage and the server in parallel; stored credentials
     * win, otherwise the server's result is used.
     */
    suspend fun getCredentials(): FirebaseCredentials? {
        var result: ApiResult<FirebaseCredentials> = ApiResult.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found"
        )

        // coroutineScope returns only after both children finish, so even when stored credentials
        // win, the call still waits for fetchAndSave. An exception thrown by either child cancels
        // the scope and reaches the caller.
        coroutineScope {
            val localDeferred: Deferred<ApiResult<FirebaseCredentials>> =
                async { getLocalCredentials() }
            // Started before the local result is known, so the server is contacted on every call,
            // even when storage already holds credentials.
            val serverDeferred: Deferred<ApiResult<FirebaseCredentials>> =
                async { fetchAndSave() }

            Log.debug(TAG, "Awaiting credentials from local storage.")
            result = localDeferred.await()
            if (result.value() != null) {
                Log.debug(TAG, "Using notification credentials from local storage.")
                clLogger.logEvent(
                    PushCredentialsRequested(
                        null,
                        PushCredentialsRequestedStatus.local
                    )
                )
                // This exits only the block; the unawaited server job keeps running and refreshes
                // storage.
                return@coroutineScope
            }

            Log.debug(TAG, "Awaiting credentials from server")
            // Reached only when storage had nothing usable; result now holds the server outcome,
            // success or failure.
            result = serverDeferred.await()
            if (result.value() != null) {
                Log.debug(TAG, "Using notification credentials from server.")
                clLogger.logEvent(
                    PushCredentialsRequested(
                        null,
                        PushCredentialsRequestedStatus.remote
                    )
                )
            }
        }

        val firebaseCredentials: FirebaseCredentials? = result.value()
        if (firebaseCredentials != null) {
            Log.debug(TAG, "Returning notification credentials")
        } else {
            // A null value whose error is not flagged produces no notFound event; only real errors
            // are reported.
            if (result.error().isError()) {
                val error = result.error()
                Log.error(TAG, "Get notification credentials error $error")
                clLogger.logEvent(
                    PushCredentialsRequested(
                        ErrorDetails(
                            error.message(),
                            error.statusCode().name,
                            false,
                            null,
                            null
                        ),
                        PushCredentialsRequestedStatus.notFound
                    )
                )
            }
        }

        return firebaseCredentials
    }

    /**
     * A missing key, empty JSON and unparsable JSON all end in the same not-found failure, because
     * any exception from reading or parsing is swallowed.
     */
    private fun getLocalCredentials(): ApiResult<FirebaseCredentials> {
        try {
            val json: String? =
                PreferenceUtils.getStringPref(context, "notifications_config_v2", null)
            if (json != null && json.isNotEmpty()) {
                val codec = JsonCodecProvider.gson()
                return ApiResult.success(codec.fromJson(json, FirebaseCredentials::class.java))
            }
        } catch (ignored: Exception) {
        }

        return ApiResult.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found in local storage"
        )
    }

    /** Fetches the credentials from the server and stores them locally when present. */
    private suspend fun fetchAndSave(): ApiResult<FirebaseCredentials> {
        // A new provider is built for each fetch. Only a non-null value is serialized and stored
        // under the key getLocalCredentials reads, and the fetched result, including any failure,
        // is returned as it came.
        return FirebaseNotificationCredentialsProvider(graphQLClient)
            .fetchCredentials()
            .also { metric ->
                metric.value()?.let {
                    val codec = JsonCodecProvider.gson()
                    val json: String = codec.toJson(it)
                    PreferenceUtils.putStringPref(context, "notifications_config_v2", json)
                    Log.debug(TAG, "Saved notification credentials to local storage")
                }
            }
    }

    companion object {
        private const val TAG: String = "nf_NotificationCredentialsRepo"
    }
}
