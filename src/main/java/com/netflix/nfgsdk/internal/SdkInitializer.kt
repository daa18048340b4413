/*
 * Brings up the SDK's platform and then its diagnostics in a fixed order. The platform is
 * initialized, crash reporting is set up with its product identity and agents, error logging is
 * registered, and QoE error reporting is configured.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.getInstance
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.ErrorLoggingRegistry
import com.netflix.mediaclient.service.logging.error.ErrorLoggingEnablementImpl
import com.netflix.mediaclient.util.ErrorLogHolder
import com.netflix.nfgsdk.internal.qoe.api.QoeErrorReporter

open class SdkInitializer(
    private val context: Context,
    private val platform: NetflixPlatform
) {
    suspend fun start() {
        // Runs first because productIdent and the agents used below are read from the platform
        // right after.
        platform.initialize()
        val productIdent = platform.productIdent()

        // requireNotNull throws IllegalArgumentException when no SdkConfigAgent is registered,
        // which aborts start before error logging and QoE are set up.
        CrashReporter
            .getInstance()
            .initialize(
                context.applicationContext,
                productIdent,
                platform.agents().esnProvider(),
                requireNotNull(platform.agents().getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
            )

        Log.i(TAG, "ngp_user_ver=1.10.2+66.c004c8c2")

        // Initialize GLE
        Log.d(TAG, "Log statement for GLE")
        val errorLoggingEnablement =
            ErrorLoggingEnablementImpl(context.applicationContext, platform.agents().esnProvider())

        // Register GLE with error log library
        ErrorLoggingRegistry
            .register(ErrorLogHolder.get(), errorLoggingEnablement)

        // Initialize QOE
        val qoeErrorReporterConfig = QoeErrorReporter

        // Configured last, with the application context rather than the caller's context.
        qoeErrorReporterConfig
            .configure(context.applicationContext, platform)

        Log.d(TAG, "NetflixSdkImpl constructor done")
    }

    companion object {
        private const val TAG = "nf_nfgSdk"
    }
}
