package com.netflix.mediaclient.util

/**
 * Debug switch: when on, depp sections are labelled with their treatment type. Off unless a debug
 * tool turns it on.
 */
object TreatmentLabels {
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
