package com.netflix.games

import android.content.Context
import com.netflix.mediaclient.Log

/**
 * Starts the SDK once per process: keeps the Application, then fills in [NetflixGames]. Later
 * calls return at once.
 */
object SdkBootstrap {
    private const val TAG = "nf_SdkBootstrap"

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        val games = NetflixGames.getInstanceInternal()
        if (games.isInitialized) {
            return
        }
        ApplicationHolder.initialize(context)
        Log.info(TAG, "initialize(${context.packageName})")
        games.setInitialized(true)
    }
}
