package com.netflix.games

import android.content.Context
import com.netflix.mediaclient.Log

/**
 * Starts the SDK once per Application: keeps the Application, then fills in [NetflixGames]. Later
 * calls for the same Application return at once.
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
        games.setInitialized(true)
    }
}
