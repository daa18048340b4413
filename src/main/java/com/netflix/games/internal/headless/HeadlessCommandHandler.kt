package com.netflix.games.internal.headless

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base for command handlers that can be run without user input.
 *
 * These can be triggered with a broadcast matching one of the handler's filters.
 */
abstract class HeadlessCommandHandler(protected val commandName: String) {

    protected open fun filters(): List<IntentFilter> = intentFilters()

    /** The log tag: the command set's name. */
    protected fun tag(): String = commandName

    protected open fun intentFilters(): List<IntentFilter> = emptyList()

    fun register(
        context: Context,
        platform: NetflixPlatform,
        dispatcher: CoroutineDispatcher
    ) {
        Log.d(commandName, "Registering headless command receiver")

        val scope = CoroutineScope(dispatcher)
        val receiver = CommandReceiver(scope, platform)

        filters().forEach {
            ContextCompat.registerReceiver(
                context,
                receiver,
                it,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        Log.d(commandName, "Finished registering headless command receiver")
    }

    private inner class CommandReceiver(
        private val scope: CoroutineScope,
        private val platform: NetflixPlatform,
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            scope.launch {
                val status = platform.initialize()
                if (!status.succeeded()) {
                    Log.d(commandName, "Platform couldn't initialize successfully. Headless command won't run.")
                    return@launch
                }

                handle(context, platform, intent)
            }
        }
    }

    /**
    * Handle the incoming intent in this protected function.
    *
    * This must be overridden in a subclass.
    *
     * PreConditions: platform has been successfully initialized.
    */
    protected open suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) =
        onIntentReceived(context, platform, intent)

    protected open suspend fun onIntentReceived(context: Context, platform: NetflixPlatform, intent: Intent) {}

    fun start(context: Context, platform: NetflixPlatform, dispatcher: CoroutineDispatcher) =
        register(context, platform, dispatcher)
}
