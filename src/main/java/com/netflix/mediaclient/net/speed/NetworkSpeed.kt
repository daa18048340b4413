package com.netflix.mediaclient.net.speed

/**
 * Debug network speeds NetworkSpeedControl can apply; [id] is what the preference stores and
 * [bitsPerSecond] the throttle (0 = no limit).
 */
enum class NetworkSpeed(val id: Int, val bitsPerSecond: Long) {
    NoLimit(0, 0L),
    Slow2G(1, 50_000L),
    Edge(2, 240_000L),
    ThreeG(3, 750_000L),
    FourG(4, 4_000_000L);

    fun id(): Int = id

    companion object {
        /** The limited speed nearest to [kbps]; 0 or less means [NoLimit]. */
        @JvmStatic
        fun fromKbps(kbps: Int): NetworkSpeed =
            if (kbps <= 0) NoLimit else entries.filter { it != NoLimit }.minBy { kotlin.math.abs(it.bitsPerSecond - kbps * 1000L) }

        /** Unknown ids fall back to [NoLimit]. */
        @JvmStatic
        fun fromId(id: Int): NetworkSpeed = entries.firstOrNull { it.id == id } ?: NoLimit
    }
}
