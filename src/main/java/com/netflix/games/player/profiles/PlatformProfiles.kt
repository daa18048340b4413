package com.netflix.games.player.profiles

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPreferences

/**
 * [DefaultProfileValidator] for the user agent's current profile, over the platform's GraphQL client. Its event hub
 * is the one the [PlayerProfileController] tells: the user agent's handle changes reach the game's profile event
 * handlers as the current profile's update. A language request the network cut off waits in the
 * [OfflineLanguageRequestProcessor], which sends it again when a network becomes available.
 */
internal fun DefaultProfileValidator(
    platform: NetflixPlatform,
    userAgent: UserAgent,
    profileStore: com.netflix.mediaclient.service.ServiceContext,
    clLogger: ClLogger,
    telemetry: SdkLogger,
): DefaultProfileValidator {
    val events = ProfileEventHub()
    lateinit var languages: OfflineLanguageRequestProcessor
    val validator = DefaultProfileValidator(
        { if (platform.awaitInitialization().isError()) null else userAgent.currentProfileGuid },
        userAgent.graphQLRepository,
        events,
        { language, profile -> languages.enqueue(language, profile) },
    )
    val context = userAgent.clientContext.context()
    languages = OfflineLanguageRequestProcessor(StringPreferences(context), userAgent,
        { validator.resetPreferredLanguage().sent() }, { validator.setPreferredLanguage(it).sent() })
    context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = languages.processQueuedRequests()
    })
    val controller = PlayerProfileController(UserAgentProfiles(userAgent, validator), PendingProfileTasks(), events)
    userAgent.addListener(controller.ProfileUpdateListener())
    return validator
}

/** A language request's end for the processor: sent, cut off by the network (-7: kept for later), or failed. */
private fun NetflixResult<String>.sent() = when (error?.code) {
    null -> OfflineLanguageRequestProcessor.SendResult.SUCCESS
    -7 -> OfflineLanguageRequestProcessor.SendResult.INTERRUPT
    else -> OfflineLanguageRequestProcessor.SendResult.FAILURE
}
