package com.netflix.nfgsdk.internal.qoe.api

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform

/** The SDK start's QoE step: sets up QoE capture (QoeManager) for the started platform. */
object QoeErrorReporter {
    fun configure(context: Context, platform: NetflixPlatform) = QoeManager.initialize(context, platform)
}
