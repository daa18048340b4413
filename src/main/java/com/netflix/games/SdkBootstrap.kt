package com.netflix.games

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Starts the SDK once per Application: keeps the Application, creates and starts the platform (its
 * agents initialize in dependency order), then fills in [NetflixGames].
 * Later calls for the same Application return at once.
 */
object SdkBootstrap {
    private const val TAG = "nf_SdkBootstrap"

    private var startedFor: Context? = null

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        val games = NetflixGames.getInstanceInternal()
        if (games.isInitialized && startedFor === context.applicationContext) {
            return
        }
        ApplicationHolder.initialize(context)
        startedFor = context.applicationContext
        com.netflix.mediaclient.service.logging.LoggerSetup.start(context.applicationContext) // client logging on from SDK start (sdkconfig)
        Log.info(TAG, "initialize(${context.packageName})")
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(context))
        platform.start()
        com.netflix.games.internal.HeadlessCommandsInitializer.start(context.applicationContext, platform)
        com.netflix.games.internal.PushOnboarding.start(context.applicationContext, platform)
        ServiceApis.install(
            games,
            ServiceApis.Inputs(context.applicationContext, platform, NetflixLogger(), PlatformGamesApiClient(platform)),
        )
        games.setInitialized(true)
    }
}
