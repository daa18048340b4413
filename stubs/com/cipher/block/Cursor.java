// Stand-in for the state object of a missing hidden-string decoder (used by
// games.performance.telemetry.TelemetryEvent): a plain field, no decoding logic.
package com.cipher.block;

public final class Cursor {
    public int index;
}
