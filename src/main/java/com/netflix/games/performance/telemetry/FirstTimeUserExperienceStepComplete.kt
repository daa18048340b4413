/*
 * Telemetry event whose payload is the step number, name and description.
 */
package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceStepComplete(
    val stepNumber: Double,
    val stepName: String,
    val stepDescription: String,
) : InGameEvent()
