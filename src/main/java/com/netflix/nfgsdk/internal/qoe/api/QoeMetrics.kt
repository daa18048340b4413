package com.netflix.nfgsdk.internal.qoe.api

import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationSession

/** The QoE manager as the sign-in screens reach it: its navigation tracking, when sampled. */
class QoeMetrics private constructor(private val manager: QoeManager) {
    val navigationSession: NavigationSession? get() = manager.getNavigation()?.let(::NavigationSession)

    val navigationTracker: NavigationSession? get() = navigationSession

    /** The navigation tracking that logs the screens shown. */
    fun navigationLogger(): NavigationSession? = navigationSession

    companion object {
        fun getInstance(): QoeMetrics? = QoeManager.getInstance()?.let(::QoeMetrics)
    }
}

/** The QoE manager as the registration form reaches it. */
typealias QoeProvider = QoeMetrics

/** The QoE manager as the welcome dialog reaches it. */
typealias QoeApi = QoeMetrics
