package com.netflix.mediaclient.util

/** The wall-clock time events are stamped with. */
object TimeProvider {
    @JvmStatic
    fun getTime(): Long = System.currentTimeMillis()
}
