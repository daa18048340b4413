/*
 * Supplies real readings for each ClockSource method: Android elapsed realtime, System nano and
 * wall-clock time, and a CPU time from TimeUtils that cpuSnapshot formats as text.
 */
package com.netflix.games.internal

import android.os.SystemClock
import com.netflix.mediaclient.util.TimeFormatter
import com.netflix.mediaclient.util.TimeUtils

/** Uses system's clock */
class SystemClockSource : ClockSource {
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun cpuTime(): Long {
        return TimeUtils.currentTime()
    }

    override fun nanoTime(): Long {
        return System.nanoTime()
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun cpuSnapshot(): String {
        return TimeFormatter.format(TimeUtils.currentTime())
    }
}
