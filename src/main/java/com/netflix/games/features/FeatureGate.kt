package com.netflix.games.features

/** Whether one SDK feature is switched on for the current player. */
fun interface FeatureGate {
    fun isEnabled(): Boolean
}
