/*
 * Telemetry event whose payload is the checkpoint number, name, type and description.
 */
package com.netflix.games.performance.telemetry

class ProgressCheckpointComplete(
    val checkpointNumber: Double,
    val checkpointName: String,
    val checkpointType: String,
    val checkpointDescription: String,
) : InGameEvent()
