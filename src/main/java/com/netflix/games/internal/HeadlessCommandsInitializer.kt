/*
 * Starts a fixed list of headless commands at startup, giving each one the context, the platform
 * and the IO dispatcher. The companion's start builds a new instance and calls startAll on it. The
 * command list lives in the companion, so every instance shares it.
 */
package com.netflix.games.internal

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.netflix.games.internal.commands.CleanupCommand
import com.netflix.games.internal.commands.ConfigCommand
import com.netflix.games.internal.commands.HeadlessCommand
import com.netflix.games.internal.commands.LaunchCommand
import com.netflix.games.internal.commands.MetricsCommand
import com.netflix.games.internal.commands.SessionCommand
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.util.SdkEnvironment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Starts the headless commands.
 */
class HeadlessCommandsInitializer private constructor(
    private val context: Context,
    private val platform: NetflixPlatform,
    override val coroutineContext: CoroutineContext = Dispatchers.IO.plus(CoroutineName("HeadlessCommandsInitializer"))
) : CoroutineScope {
    /**
     * Commands start only in the main process, or under Robolectric where the build fingerprint is
     * "robolectric". In any other process this call does nothing.
     */
    fun startAll() {
        // protect against startAll being invoked for other processes
        if (SdkEnvironment.isMainProcess(context) || TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            // Each command gets Dispatchers.IO itself, not this scope's named context, so the
            // coroutine name is not passed on.
            initializers.forEach { it.start(context, platform, Dispatchers.IO) }
        }
    }

    companion object {
        /**
         * Registers every command set for this process.
         */
        fun start(context: Context, platform: NetflixPlatform) =
            HeadlessCommandsInitializer(context, platform).startAll()

        /**
         * Commands are started in this list order, from launch to cleanup.
         */
        private var initializers: List<HeadlessCommand> = listOf(
            LaunchCommand,
            SessionCommand,
            ConfigCommand,
            MetricsCommand,
            CleanupCommand
        )
    }
}
