/*
 * Asks Android's ConnectivityManager to call the given listener about networks that offer internet
 * access and have been validated. Any Throwable raised during registration is caught, logged and
 * reported as a network error event. The caller therefore carries on without learning that no
 * callbacks will arrive.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

internal class NetworkAvailabilityMonitor {
    private val tag = "nf_websocket_network"

    fun registerNetworkListener(
        context: Context,
        metrics: WebsocketProxy.NetworkListener
    ) {
        Log.d(
            tag,
            "Listening for network availability..."
        )
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both capabilities are required, so a network that is connected but not yet validated
            // does not match this request.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build()

            cm.registerNetworkCallback(networkRequest, metrics)
        } catch (e: Throwable) {
            Log.e(
                tag,
                e,
                "registerNetworkListener: failed"
            )
            // The event carries the same message twice, the stack trace text, and the current game
            // play session id and SDK type, and it leaves the other fields null.
            Logger.logEvent(
                ErrorOccurred(
                    null, ErrorType.network, null, ErrorDetails(
                        "registerNetworkListener: failed",
                        "registerNetworkListener: failed", null, Log.getStackTraceString(
                            e
                        ), null
                    ), NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(), null
                )
            )
        }
    }
}
