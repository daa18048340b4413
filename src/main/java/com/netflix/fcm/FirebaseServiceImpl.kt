/*
 * Sets up a named secondary Firebase app from supplied credentials, fetches the messaging
 * registration token from it, and checks the manifest for conflicting messaging services.
 * initialize must succeed before getToken does any work, because it sets the shared initialized
 * flag, and getToken looks the app up again by the same fixed name. getToken turns Firebase's
 * callback-based task into a suspend call by handing its continuation to TokenCompleteListener,
 * which resumes it. Failures come back as SdkResult values with notification status codes.
 */
package com.netflix.fcm

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class FirebaseServiceImpl : FirebaseService {

    companion object {
        private const val LOG_TAG = "nf_FirebaseServiceImpl"
        /**
         * Fixed name under which the secondary app is registered and later fetched, so initialize
         * and getToken must agree on it.
         */
        private const val APP_NAME = "NetflixGamesFirebase"
    }

    /**
     * Set only after initializeApp returns without throwing and never reset here, so a failed
     * second initialize leaves an earlier success in place.
     */
    private var initialized = false

    override val isInitialized: Boolean
        get() = initialized

    override fun initialize(context: Context, credentials: FirebaseCredentials?): SdkResult<Unit> {
        // Missing credentials fail at once with the credentials-not-found code, before anything is
        // logged or built.
        if (credentials == null) {
            return SdkResult.error(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND)
        }

        Log.i(LOG_TAG, "Starting Firebase initialization...")
        return try {
            val secondaryOptions = FirebaseOptions.Builder()
                .setApiKey(credentials.apiKey)
                .setApplicationId(credentials.applicationId)
                .setProjectId(credentials.projectId)
                .setGcmSenderId(credentials.gcmSenderId)
                .build()

            // Naming the app lets it exist beside any default app the host already has.
            // initializeApp throws IllegalStateException if an app with this name already exists,
            // which lands in the catch below.
            FirebaseApp.initializeApp(context, secondaryOptions, APP_NAME)
            initialized = true
            Log.i(LOG_TAG, "Firebase initialized")
            SdkResult.success(Unit)
        } catch (e: IllegalStateException) {
            SdkResult.failure(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED, null, e)
        }
    }

    override suspend fun getToken(): SdkResult<String> {
        // Without a prior successful initialize, no token is requested and the
        // initialization-failed code is returned.
        if (!initialized) {
            Log.i(LOG_TAG, "Token refresh disabled.")
            return SdkResult.error(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED)
        }

        // Suspends until TokenCompleteListener resumes with the task outcome, or until the catch
        // below resumes with a failure.
        return suspendCancellableCoroutine { continuation ->
            try {
                // getInstance throws IllegalStateException when no app with this name is
                // registered.
                FirebaseApp.getInstance(APP_NAME)
                    .get(FirebaseMessaging::class.java)
                    .token
                    .addOnCompleteListener(TokenCompleteListener(continuation))
            } catch (e: IllegalStateException) {
                Log.w(LOG_TAG, e, "Error fetching FCM token")
                continuation.resume(SdkResult.failure(StatusCode.NOTIFICATION_FIREBASE_GET_TOKEN_ERROR, null, e))
            }
        }
    }

    override fun verifySetup(context: Context): SdkResult<Unit> {
        return try {
            // GET_SERVICES fills info.services from the manifest's service entries. Class.forName
            // runs on every declared service, not only messaging ones.
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)

            // Declared services that extend FirebaseMessagingService
            val allFcmClasses = info?.services
                ?.map { Class.forName(it.name) }
                ?.filter { it.name != FirebaseMessagingService::class.java.name }
                ?.filter { FirebaseMessagingService::class.java.isAssignableFrom(it) }
                ?: emptyList()

            val onlyNetflixFcmClasses: List<Class<*>> = allFcmClasses
                .filter { NgpMessagingService::class.java.isAssignableFrom(it) }

            // Passes only when exactly one declared subclass exists and it is an
            // NgpMessagingService. For example, one NgpMessagingService plus one other subclass
            // gives sizes 1 and 2 and fails.
            if (onlyNetflixFcmClasses.size == 1 && allFcmClasses.size == 1) {
                Log.i(LOG_TAG, "NGP Messaging service properly configured.")
            } else {
                // Lists only the non-NgpMessagingService classes, so with zero subclasses this
                // string is empty.
                val nonNgpDuplicates = allFcmClasses
                    .filterNot { NgpMessagingService::class.java.isAssignableFrom(it) }
                    .joinToString(",") { it.name }

                return SdkResult.error(
                    StatusCode.NOTIFICATION_DUPLICATE_FIREBASE_MESSAGING_SERVICE,
                    "Conflicting FirebaseMessagingService setup(s) detected ($nonNgpDuplicates). " +
                        "Remove the conflicts to allow proper messaging onboarding."
                )
            }

            SdkResult.success(Unit)
        } catch (e: Exception) {
            // Any exception, such as ClassNotFoundException from Class.forName, is logged and the
            // setup is treated as valid.
            Log.i(
                LOG_TAG,
                e,
                "Exception thrown while verifying Firebase setup. " +
                    "Assuming setup is correct."
            )
            SdkResult.success(Unit)
        }
    }
}
