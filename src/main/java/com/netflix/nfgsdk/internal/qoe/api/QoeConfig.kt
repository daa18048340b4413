package com.netflix.nfgsdk.internal.qoe.api

/** QoE sampling percentages (0-100) from the SDK config; a capture runs when the device falls within its percentage. */
data class QoeConfig(
    val navigationPercent: Int,
    val metricsPercent: Int,
    val fpsPercent: Int,
    val cpuPercent: Int,
    val batteryPercent: Int,
    val memoryPercent: Int,
)
