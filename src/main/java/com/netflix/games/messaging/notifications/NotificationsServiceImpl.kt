/*
 * Registers and revokes push messaging tokens with the backend and reports notification lifecycle
 * events as tracking events. Token calls first get a GraphQL repository from a lazily cached
 * UserAgent. They then wrap a callback-based request in a cancellable coroutine and bound it by a
 * timeout. Each token call is bracketed by a logger session whose end event records the outcome,
 * permission status, login state, messaging capability and the enabled flag. Event reporting is
 * synchronous: it turns each event kind into a discrete tracking event and returns any thrown
 * error as a failure value instead of propagating it.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.cl.model.PushNotificationsRegistrationType
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.cl.model.event.session.RegisterForPushNotificationsEnded
import com.netflix.cl.model.event.session.action.RegisterForPushNotifications
import com.netflix.games.Outcome
import com.netflix.games.SdkDefaults
import com.netflix.games.cl.ClLogger
import com.netflix.games.common.Loggable
import com.netflix.games.common.SdkState
import com.netflix.games.messaging.api.MessagingClient
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.push.RegisterPushDeviceTokenRequest
import com.netflix.mediaclient.service.push.RevokePushConsentRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ServerTime
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import com.netflix.nfgsdk.internal.tracking.JsonTrackingInfo
import com.netflix.nfgsdk.internal.tracking.LocalNotificationPayload
import com.netflix.nfgsdk.internal.tracking.data
import com.netflix.nfgsdk.internal.tracking.scheduledTime
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * When not supplied, the messaging client is built from the context and sdkState, and the timeout
 * comes from SdkDefaults.requestTimeout. isEnabled is copied into every tracking and session
 * event.
 */
internal class NotificationsServiceImpl(
    private val context: Context,
    private val logger: ClLogger,
    sdkState: SdkState,
    override val tag: String = "NotificationsServiceImpl",
    private val isEnabled: Boolean,
    private val messaging: MessagingClient = DefaultMessagingClient(context, sdkState),
    private val timeout: Duration = SdkDefaults.requestTimeout,
) : Loggable, NotificationsService {

    /**
     * Stays null until awaitRepository gets an agent. The session-end events also read it, so
     * login state is reported as false whenever the repository lookup has not yet succeeded.
     */
    private var userAgent: UserAgent? = null

    /**
     * On a cache hit this returns immediately. Otherwise it suspends until the platform supplies
     * the agent and caches it. A null agent throws and leaves the field null, so the next call
     * waits again.
     */
    private suspend fun awaitRepository(): GraphQLRepository {
        userAgent?.let { return it.graphQLRepository }

        userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)

        return userAgent?.graphQLRepository ?: throw RuntimeException("UserAgent failed to initialize.")
    }

    /**
     * Repository errors come back as TokenError.Unexpected rather than being thrown. This lets the
     * public caller always end its logging session with a result.
     */
    private suspend fun registerToken(token: String): Outcome<Unit, NotificationsService.TokenError> {
        log("registerMessagingToken(notificationToken=$token)")
        val repository = try {
            awaitRepository()
        } catch (cause: Throwable) {
            return Outcome.Failure(NotificationsService.TokenError.Unexpected(cause))
        }
        // Suspends until the request invokes one of its callbacks. If neither fires, only the
        // timeout in registerMessagingToken ends the wait.
        return suspendCancellableCoroutine { continuation ->
            RegisterPushDeviceTokenRequest(token, context, repository, messaging, object : RegisterPushDeviceTokenRequest.Callback {
                override fun onRegisterPushDeviceTokenSuccessful() {
                    this@NotificationsServiceImpl.log("onRegisterPushDeviceTokenSuccessful")
                    continuation.resume(Outcome.Success(Unit))
                }

                override fun onRegisterPushDeviceTokenFailure(status: Status) {
                    this@NotificationsServiceImpl.log("onRegisterPushDeviceTokenFailure $status")
                    // The Status is reduced to its numeric code and message. For example, a
                    // failing status with some code and message becomes RequestFailed(code,
                    // message).
                    continuation.resume(
                        Outcome.Failure(
                            NotificationsService.TokenError.RequestFailed(
                                status.statusCode().value(),
                                status.message()
                            )
                        )
                    )
                }
            }).execute()
        }
    }

    private suspend fun revokeToken(token: String): Outcome<Unit, NotificationsService.TokenError> {
        log("revokeMessagingToken(notificationToken=$token)")
        val repository = try {
            awaitRepository()
        } catch (cause: Throwable) {
            return Outcome.Failure(NotificationsService.TokenError.Unexpected(cause))
        }
        // Follows the same pattern as registration, but this request is built from only the token,
        // the repository and the callback.
        return suspendCancellableCoroutine { continuation ->
            RevokePushConsentRequest(token, repository, object : RevokePushConsentRequest.Callback {
                override fun onRevokePushConsentFailure(status: Status) {
                    this@NotificationsServiceImpl.log("onRevokePushConsentFailure $status")
                    continuation.resume(
                        Outcome.Failure(
                            NotificationsService.TokenError.RequestFailed(
                                status.statusCode().value(),
                                status.message()
                            )
                        )
                    )
                }

                override fun onRevokePushConsentSuccessful() {
                    this@NotificationsServiceImpl.log("onRevokePushConsentSuccessful")
                    continuation.resume(Outcome.Success(Unit))
                }
            }).execute()
        }
    }

    /**
     * Opens a session, runs the revoke under the timeout, closes the session and returns the
     * result. withTimeoutOrNull yields null when the timeout elapses, and that null is mapped to
     * TokenError.Timeout.
     */
    override suspend fun revokeMessagingToken(token: String): Outcome<Unit, NotificationsService.TokenError> {
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(registrationEvent)

        val result = withTimeoutOrNull(timeout) {
            revokeToken(token)
        } ?: Outcome.Failure(NotificationsService.TokenError.Timeout)

        // This runs after every outcome, because revokeToken returns failures as values. The
        // result is passed through failureOf before it goes into the end event.
        logger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                token,
                permissionStatusOf(messaging),
                userAgent?.isUserLoggedIn() ?: false,
                PushNotificationsRegistrationType.revoke,
                messaging.isMessagingCapable(),
                isEnabled,
                failureOf(result),
            )
        )
        return result
    }

    /**
     * Takes one ServerTime timestamp and one JsonTrackingInfo, and shares them across whichever
     * event kind is built. Parsing and logging errors are caught and returned as
     * EventError.Unexpected, so this method does not throw.
     */
    override fun notifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ): Outcome<Unit, NotificationsService.EventError> {
        log("notifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        return try {
            val stream = ServerTime.currentTimestamp()
            val json = JsonTrackingInfo(jsonData)
            // The event constructors take stream, isEnabled and json in differing orders, so check
            // each constructor's signature when editing a branch.
            val payload: DiscreteEventTracked = when (notificationEvent) {
                NotificationEvent.RECEIVED -> PushNotificationReceived(
                    0L,
                    isEnabled,
                    stream,
                    json,
                )
                NotificationEvent.PRESENTED -> PushNotificationPresented(
                    isEnabled,
                    stream,
                    json,
                )
                NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(
                    stream,
                    isEnabled,
                    json,
                )
                NotificationEvent.DISMISSED -> PushNotificationDismissed(
                    stream,
                    isEnabled,
                    json,
                )
                // Ignored notifications are reported as dismissed.
                NotificationEvent.IGNORED -> PushNotificationDismissed(
                    stream,
                    isEnabled,
                    json,
                )
                // jsonData is parsed a second time as a LocalNotificationPayload to get the
                // scheduled time and data. The JsonTrackingInfo built from the same string is
                // still attached.
                NotificationEvent.SCHEDULED -> {
                    val metadata = LocalNotificationPayload(jsonData)
                    LocalNotificationScheduled(
                        metadata.scheduledTime(),
                        metadata.data(),
                        stream,
                        json,
                    )
                }
            }
            // Reached only if the payload was built without throwing, so a malformed jsonData
            // never produces a logged event.
            logger.logEvent(payload)
            Outcome.Success(Unit)
        } catch (e: Throwable) {
            Outcome.Failure(NotificationsService.EventError.Unexpected(e))
        }
    }

    /**
     * Mirrors revokeMessagingToken, except that it runs registerToken and tags the session end
     * with the register type.
     */
    override suspend fun registerMessagingToken(token: String): Outcome<Unit, NotificationsService.TokenError> {
        val registrationEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(registrationEvent)

        val result = withTimeoutOrNull(timeout) {
            registerToken(token)
        } ?: Outcome.Failure(NotificationsService.TokenError.Timeout)

        logger.endSession(
            RegisterForPushNotificationsEnded(
                registrationEvent,
                false,
                token,
                permissionStatusOf(messaging),
                userAgent?.isUserLoggedIn() ?: false,
                PushNotificationsRegistrationType.register,
                messaging.isMessagingCapable(),
                isEnabled,
                failureOf(result),
            )
        )
        return result
    }

    /**
     * The constructor argument is exposed here so that it overrides the sdkState property required
     * by the implemented interfaces.
     */
    override val sdkState: SdkState = sdkState
}
