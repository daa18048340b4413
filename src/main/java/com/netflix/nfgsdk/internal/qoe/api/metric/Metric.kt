/*
 * Enumerates the measurement kinds: frame rate, CPU, battery and memory.
 */
package com.netflix.nfgsdk.internal.qoe.api.metric

enum class Metric {
    FPS,
    CPU,
    Battery,
    SystemMemory,
    RuntimeMemory,
    ProcessMemory
}
