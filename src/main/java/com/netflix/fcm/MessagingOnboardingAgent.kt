/*
 * Gates push messaging on a Firebase flag. During init it enables or disables the messaging
 * service and the dismiss receiver. It then initializes the messaging library and, on an IO
 * coroutine, fetches backend credentials and initializes Firebase, logging a
 * PushServiceInitialized event for the outcome. fetchToken wraps the initializer's token call with
 * PushTokenRequested logging. startTokenListening runs at most once per process and only after
 * successful init; it merges token, permission and login state into one debounced partner
 * callback, refreshed by foreground and consent flows.
 */
package com.netflix.fcm

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.discrete.PushTokenRequested
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.push.PermissionSource
import com.netflix.games.messaging.push.TokenChangeListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.loginStateFlow
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/**
 * The IO dispatcher, SupervisorJob and name are handed to ServiceAgent as this agent's coroutine
 * context, so every launch below runs on IO. With SupervisorJob, one failing child coroutine does
 * not cancel its siblings.
 */
class MessagingOnboardingAgent internal constructor(
    context: PlatformClientContext,
    createOWnerTypes: List<String>,
    logger: ClLogger,
    private val initializer: Initializer = DefaultMessagingInitializer(),
) : ServiceAgent(
    context,
    createOWnerTypes,
    logger,
    Dispatchers.IO + SupervisorJob() + CoroutineName("NgpMessagingInitializer"),
), CoroutineScope, FcmAgent {

    /**
     * Assigned only inside the coroutine launched by doInit, and only when Firebase is enabled and
     * library init succeeded. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ngpInitializer: NgpMessagingInitializer

    companion object {
        private const val TAG = "nf_MessagingOnboardingAgent"
        /**
         * Lives in the companion object, so this once-only guard is shared by every agent instance
         * in the process, not kept per agent.
         */
        private val tokenListeningStarted = AtomicBoolean(false)
    }

    /**
     * Evaluated once per instance on first use, so doInit and startTokenListening both see the
     * same gate value.
     */
    private val firebaseEnabled by lazy { FirebaseGate.isEnabled() }
    private val appContext: Context = context.context

    /**
     * Logs a failed PushServiceInitialized event whose ErrorDetails carries the status code's name
     * and its numeric value as a string.
     */
    private fun reportInitFailure(statusCode: StatusCode, cause: Throwable? = null) {
        Log.e(TAG, "Push service initialization failed $statusCode")
        clLogger.logEvent(
            PushServiceInitialized(
                false,
                ErrorDetails(
                    statusCode.name,
                    statusCode.value.toString(),
                    false,
                    null,
                    null,
                ),
            ),
        )
    }

    override fun doInit() {
        Log.d(TAG, "Firebase onboarding enabled? = $firebaseEnabled")
        // Enable or disable NgpMessagingService based on the gate
        val componentName = ComponentName(appContext, NgpMessagingService::class.java)
        val pm: PackageManager = appContext.packageManager
        // The component state follows the gate on every init, so turning the gate off disables a
        // service enabled on an earlier run. DONT_KILL_APP keeps the running process alive through
        // the change.
        pm.setComponentEnabledSetting(
            componentName,
            if (firebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP,
        )
        pm.setComponentEnabledSetting(
            ComponentName(appContext, NotificationDismissActionReceiver::class.java),
            if (firebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP,
        )

        if (firebaseEnabled) {
            // Initialize the messaging library before fetching credentials
            val initResult = initializer.initialize(appContext)
            // A library init error stops here, so credentials are never fetched and ngpInitializer
            // stays unassigned.
            if (initResult.status.isError) {
                val statusCode: StatusCode = initResult.status.statusCode
                reportInitFailure(statusCode, null)
                // Debug builds surface the failure as an exception. Other builds still report OK
                // so the agent counts as initialized and startup continues without push.
                if (DebugUtils.isDebugBuild()) {
                    // Throw if the flag is set
                    throw IllegalStateException(initResult.status.message)
                }
                initCompleted(StatusConstants.OK)
                return
            }
            // Credential fetch and Firebase init run asynchronously, so doInit returns before
            // initCompleted is called. initCompleted follows the logged result, whether that
            // result is success or failure.
            launch {
                // Fetch credentials from the backend
                ngpInitializer = NgpMessagingInitializer(
                    context = appContext,
                    graphQLRepository = graphQLRepository,
                    clLogger = clLogger,
                )
                // A null result is passed to initializeFirebase unchanged. The log records only
                // whether credentials arrived, never their value.
                val firebaseCredentials = ngpInitializer.fetchCredentials()
                Log.d(TAG, "Got FirebaseCredentials ${firebaseCredentials != null}")

                val firebaseInitResult = initializer.initializeFirebase(appContext, firebaseCredentials)
                if (firebaseInitResult.status.isSuccess) {
                    clLogger.logEvent(
                        PushServiceInitialized(
                            true,
                            null,
                        ),
                    )
                } else {
                    val statusCode: StatusCode = firebaseInitResult.status.statusCode
                    reportInitFailure(statusCode)
                }
                initCompleted(StatusConstants.OK)
            }
        } else {
            initCompleted(StatusConstants.OK)
        }
    }

    override val agentName: String = "MessagingOnboardingAgent"

    /**
     * Get the current FCM token, or null if the token cannot be retrieved.
     */
    suspend fun fetchToken(): String? {
        // An error status logs a failed PushTokenRequested with the cause's stack trace and
        // returns null. Any other status logs success and returns the result's value, which is
        // passed through as is.
        val tokenResult = initializer.getToken()
        return if (tokenResult.status.isError) {
            val statusCode: StatusCode = tokenResult.status.statusCode
            val cause = tokenResult.status.cause
            Log.e(TAG, "Push token request failed $statusCode")
            clLogger.logEvent(
                PushTokenRequested(
                    false,
                    ErrorDetails(
                        statusCode.name,
                        statusCode.value.toString(),
                        false,
                        cause?.stackTraceToString(),
                        null,
                    ),
                ),
            )
            null
        } else {
            clLogger.logEvent(
                PushTokenRequested(
                    true,
                    null,
                ),
            )
            tokenResult.value
        }
    }

    /**
     * Starts listening for token changes, if supported and not already started.
     *
     * @param getPartnerCallback Callback notified of token changes.
     * @param getPlayerSource Permission store to query for push notification permission.
     * @param onForegroundFlow Flow of foreground states.
     * @param onNotificationConsentFlow Flow of notification consent changes.
     */
    override fun startTokenListening(
        userAgent: UserAgent,
        getPartnerCallback: TokenChangeListener,
        getPlayerSource: PermissionSource,
        onForegroundFlow: Flow<Boolean>,
        onNotificationConsentFlow: Flow<Boolean>,
    ) {
        Log.d(TAG, "Listen for messaging token changes?")
        if (!firebaseEnabled) {
            Log.d(TAG, "... no. Firebase auto-onboarding disabled.")
            return
        }
        if (!initializer.isInitialized()) {
            Log.d(TAG, "... no. Firebase did not successfully initialize.")
            return
        }
        // getAndSet returns the previous value: the first caller sees false and proceeds, and
        // later callers see true and return. The flag is set only after both earlier checks pass,
        // so a call that returned early can succeed on a later attempt.
        if (tokenListeningStarted.getAndSet(true)) {
            Log.d(TAG, "... no. Token listening already started.")
            return
        }
        Log.d(TAG, "... yes. Start listening to messaging token changes.")

        // The initial null is dropped by filterNotNull, so the combined flow waits for a real
        // token.
        val tokenFlow = MutableStateFlow<String?>(null)
        // Seeded with the current grant so combine has a permission value immediately.
        val permissionFlow = MutableStateFlow<Boolean>(getPlayerSource.isGranted())
        // Combine the following:
        // - token
        // - push notification permission state
        // - authentication state
        // Do not push a callback unless all are ready and one of them has changed.
        launch {
            // combineTransform emits only after all three inputs have produced a value. The token
            // is seeded by fetchToken() and login state by isUserLoggedIn(). If that first fetch
            // returns null, no callback happens until a foreground refresh yields a non-null
            // token.
            combineTransform(
                tokenFlow
                    .onStart { emit(fetchToken()) }
                    .filterNotNull(),
                permissionFlow,
                userAgent.loginStateFlow().onStart { emit(userAgent.isUserLoggedIn()) },
            ) { token, isPlayerPermitted, isLoggedIn ->
                // Gather all inputs into a single data class for easier consumption down-stream.
                emit(Triple(token, isPlayerPermitted, isLoggedIn))
            }
                .distinctUntilChanged()
                .debounce(2000L)
                .collect { (token, isPlayerPermitted, userAuthorizationState) ->
                    Log.d(
                        TAG,
                        "Token=$token, permission=$isPlayerPermitted, isLoggedIn=$userAuthorizationState",
                    )
                    // distinctUntilChanged drops repeated identical triples. debounce(2000)
                    // delivers only the last triple after two quiet seconds. For example, a token
                    // change followed 500 ms later by a permission change produces one callback
                    // carrying both new values.
                    getPartnerCallback.getPartnerCallback(token, isPlayerPermitted, userAuthorizationState)
                }
        }

        // Update token and permission when the app comes back to foreground.
        launch {
            // filter { it } lets only foreground transitions trigger a refresh. MutableStateFlow
            // ignores values equal to its current one, so an unchanged token or permission sends
            // nothing downstream.
            onForegroundFlow.filter { it }.collect { onForeground ->
                Log.d(TAG, "applicationVisibility changed onForeground=$onForeground")
                // Fetch the current token.
                tokenFlow.emit(fetchToken())
                // Query the current permission state.
                permissionFlow.emit(getPlayerSource.isGranted())
            }
        }

        // Update permission when the notification consent has changed.
        launch {
            // Consent values overwrite the permission taken from getPlayerSource until the next
            // foreground refresh queries it again.
            onNotificationConsentFlow.collect { consent ->
                Log.d(TAG, "Notification consent changed: consent=$consent")
                permissionFlow.emit(consent)
            }
        }
    }
}
