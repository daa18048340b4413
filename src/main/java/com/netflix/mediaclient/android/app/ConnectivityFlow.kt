/*
 * Turns a ConnectivityMonitor's connect and disconnect callbacks into a cold Flow of Booleans.
 * Each collector registers its own listener, and that listener is removed when collection ends.
 * Values arrive only when a callback fires, so nothing is emitted at the start.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.android.app.ConnectivityMonitor.ConnectivityMonitorListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val ConnectivityMonitor.flow: Flow<Boolean>
    get() =
        callbackFlow {
            val listener =
                object : ConnectivityMonitorListener {
                    override fun onDisconnected(source: ConnectivityMonitor) {
                        // A disconnect emits false and a connect emits true, so repeated callbacks
                        // of the same kind emit repeated values.
                        trySend(false)
                    }
                    override fun onConnected(source: ConnectivityMonitor) {
                        trySend(true)
                    }
                }
            addListener(listener)
            // callbackFlow requires awaitClose. It keeps the producer open until the collector
            // cancels, then unregisters the listener so the monitor does not keep a dead listener.
            awaitClose {
                removeListener(listener)
            }
        }
