package com.netflix.mediaclient.service.config

/**
 * Parental gate configuration
 */
data class PlayerGateConfig(
    val gateLocations: List<PlayerGateLocation>,
    val maximumGateFailures: Int,
    val playerAgeGate: PlayerAgeGate
)
