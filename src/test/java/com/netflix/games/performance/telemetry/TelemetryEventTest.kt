/*
 * Checks how TelemetryEvent.fromEvent converts game events: a checkpoint event keeps its name and
 * fields in the JSON, and a custom event whose data is too large in bytes is rejected with
 * IllegalArgumentException.
 */
package com.netflix.games.performance.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryEventTest {
    @Test
    fun gameEventBecomesClEventCarryingItsFields() {
        // The resulting JSON is expected to carry the event's own fields under their names.
        val event = TelemetryEvent.fromEvent(ProgressCheckpointComplete(1.0, "Arcade Play", "Play", ""), "jp.evvonix")

        val json = event.toJSONObject()
        assertEquals("ProgressCheckpointComplete", event.eventName())
        assertEquals("Arcade Play", json.getString("checkpointName"))
        // A delta of 0.0 requires the checkpoint number to come back as exactly 1.0.
        assertEquals(1.0, json.getDouble("checkpointNumber"), 0.0)
    }

    @Test
    fun customEventOverTheByteLimitIsRejected() {
        // The data is 4008 characters but 8008 UTF-8 bytes, since "é" encodes as two bytes. The
        // test therefore exercises a limit measured in bytes, not in characters.
        val data = "{\"a\":\"" + "\u00e9".repeat(4000) + "\"}"
        // The second argument is null here, and the rejection is still expected.
        assertThrows(IllegalArgumentException::class.java) { TelemetryEvent.fromEvent(Custom("big", data), null) }
    }
}
