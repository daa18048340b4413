package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import com.netflix.games.internal.headless.HeadlessCommandHandler
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * A broadcast command whose handler is named onReceive and whose log tag is its command name.
 */
abstract class BrCommandSource(tag: String) : HeadlessCommandHandler(tag) {
    protected abstract suspend fun onReceive(context: Context, platform: NetflixPlatform, intent: Intent)

    final override suspend fun onIntentReceived(context: Context, platform: NetflixPlatform, intent: Intent) =
        onReceive(context, platform, intent)

    fun logTag(): String = commandName
}
