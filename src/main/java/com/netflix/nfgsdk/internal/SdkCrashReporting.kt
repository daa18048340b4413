package com.netflix.nfgsdk.internal

import android.app.Application
import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.CrashReportingProvider
import com.netflix.mediaclient.android.app.AppActivities
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider

/**
 * SdkInitializer's crash-reporting start: the crash reporting core, tagged with the product, following
 * the app's foreground state. The core does not read the ESN.
 */
internal fun CrashReporter.initialize(context: Context, productIdent: String, esnProvider: EsnProvider?, config: SdkConfigAgent) =
    CrashReportingProvider.get().initialize(context, productIdent, AppActivities(context as Application), config)
