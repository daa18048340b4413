package com.netflix.nfgsdk.internal.qoe.api.performance

/** The kinds of performance capture the QoE configuration samples (see QoeClConfiguration). */
enum class CaptureType {
    BATTERY,
    CPU,
    FPS,
    MEMORY,
    NETWORK,
}
