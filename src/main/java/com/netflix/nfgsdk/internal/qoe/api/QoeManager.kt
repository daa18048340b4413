/*
 * Holds a shared QoeManager instance that exposes optional metrics recording and navigation
 * tracking; initialize() creates it from the platform's SDK QoE config and getInstance() reads it
 * back.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationLifecycle
import com.netflix.nfgsdk.internal.qoe.api.recorder.MetricsRecorder
import com.netflix.nfgsdk.internal.qoe.impl.QoeClManager

interface QoeManager {

    fun getMetrics(): MetricsRecorder?
    fun getNavigation(): NavigationLifecycle?

    companion object {

        private var instance: QoeManager? = null

        // Returns without creating anything when the SDK config agent or its QoE config is absent;
        // otherwise the instance is built on the main thread, so getInstance() returns null until
        // that posted task has run.
        fun initialize(context: Context, platform: NetflixPlatform) {
            if (instance == null) {
                val sdkConfigAgent =
                    platform.configManager.getAgent(SdkConfigAgent::class.java) ?: return
                val config = sdkConfigAgent.qoeConfig ?: return
                Handler(Looper.getMainLooper()).post {
                    instance = QoeClManager(context, platform, config)
                }
            }
        }

        fun getInstance(): QoeManager? = instance
    }
}
