package com.netflix.mediaclient.util

/** How capable the device is, for choosing how much work (animation, media) to do. */
enum class DevicePerformance {
    LOW,
    MEDIUM,
    HIGH,
}
