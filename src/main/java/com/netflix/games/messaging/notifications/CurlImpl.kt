package com.netflix.games.messaging.notifications

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.core.Curl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.mediaclient.util.JsonTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * The push server calls over the platform's GraphQL client, for the current profile: the token is
 * registered with the device's notification settings (NgpRegisterPushConsent) or revoked
 * (NgpRevokePushConsent); a call not answered in [TIMEOUT_MS] fails. Notification events are logged
 * as client-logging events.
 */
internal class CurlImpl(
    private val context: Context,
    private val logger: ClLogger,
    private val settings: LogSettings,
    private val currentTimeProvider: () -> Long,
) : Curl {
    private val notifications by lazy { NotificationManagerImpl.create(context, settings) }

    override suspend fun registerToken(token: String): NetflixResult<Unit> = send(
        RegisterPushConsentMutation(
            token,
            AppVersionUtils.getAppVersion(context).orEmpty(),
            SDK_VERSION,
            false,
            notifications.areNotificationsEnabled(),
            notifications.isBadgeEnabled,
            notifications.isSoundEnabled,
            notifications.isAudibleEnabled,
        )
    ) { data -> data.registerPushConsent.infos.orEmpty().any { it.success == true } }

    override suspend fun revokeToken(token: String): NetflixResult<Unit> =
        send(NgpRevokePushConsentMutation(token)) { data -> data.revokePushConsent.infos.orEmpty().any { it?.success == true } }

    override suspend fun handleEvent(notificationEvent: NotificationEvent, jsonData: String): NetflixResult<Unit> =
        try {
            val enabled = notifications.areNotificationsEnabled()
            val stream = currentTimeProvider()
            val json = JsonTrackingInfo(JSONObject(jsonData))
            logger.logEvent(
                when (notificationEvent) {
                    NotificationEvent.RECEIVED -> PushNotificationReceived(0L, enabled, stream, json)
                    NotificationEvent.PRESENTED -> PushNotificationPresented(enabled, stream, json)
                    NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(stream, enabled, json)
                    NotificationEvent.DISMISSED -> PushNotificationDismissed(stream, enabled, json)
                }
            )
            NetflixResult.withData(Unit)
        } catch (e: Exception) {
            NetflixResult.withError(-1, e.message)
        }

    /** Sends a mutation for the current profile; [accepted] reads whether the server took it. */
    private suspend fun <D : Mutation.Data> send(mutation: Mutation<D>, accepted: (D) -> Boolean): NetflixResult<Unit> {
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        val client = platform?.serviceLocator?.getService(NetworkAgent::class.java)?.graphQLRepository
            ?: return NetflixResult.withError(-2, "Platform is not initialized")
        val profile = platform.serviceLocator.getService(UserAgent::class.java)?.currentProfileGuid
        val response: ApolloResponse<D> = try {
            withTimeoutOrNull(TIMEOUT_MS) { client.mutate(mutation, profileGuid = profile) }
                ?: return NetflixResult.withError(-6, "Timed out")
        } catch (e: Exception) {
            return NetflixResult.withError(-7, e.message)
        }
        val data = response.data
        return when {
            data == null || response.hasErrors() -> NetflixResult.withError(-1, response.errors?.firstOrNull()?.message)
            accepted(data) -> NetflixResult.withData(Unit)
            else -> NetflixResult.withError(-1, "${mutation.name()} was not accepted")
        }
    }

    private companion object {
        const val TIMEOUT_MS = 30_000L
        const val SDK_VERSION = "1.10.2"
    }
}
