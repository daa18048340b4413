package com.netflix.mediaclient.ui

import java.util.concurrent.atomic.AtomicLong

/**
 * Makes the key that ties an SDK activity to the flow waiting for its result: the label plus a
 * number unique in this process.
 */
object NetflixActivitySessionKeyGenerator {
    private val counter = AtomicLong()

    @JvmStatic
    fun generate(label: String): String = "$label-${counter.incrementAndGet()}"
}
