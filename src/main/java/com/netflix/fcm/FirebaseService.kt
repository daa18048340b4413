package com.netflix.fcm

import android.content.Context
import com.netflix.games.internal.SdkResult

/**
 * The SDK's own Firebase app: set up from the credentials the server hands out, it gives the
 * device's push token.
 */
internal interface FirebaseService {
    val isInitialized: Boolean

    fun initialize(context: Context, credentials: FirebaseCredentials?): SdkResult<Unit>

    suspend fun getToken(): SdkResult<String>

    /** Fails when the app's manifest does not declare the SDK's messaging service as the only one. */
    fun verifySetup(context: Context): SdkResult<Unit>
}
