package com.netflix.games.status

/** Whether the device is online, as the metrics read it when an operation ends. */
fun interface StatusProvider {
    fun getStatus(): Boolean
}
