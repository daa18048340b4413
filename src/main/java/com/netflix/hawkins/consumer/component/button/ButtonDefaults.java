/*
 * Holds the default button text size, a Compose TextUnit of 12 sp stored as a packed long and
 * created once when the class loads.
 */
package com.netflix.hawkins.consumer.component.button;

import androidx.compose.ui.unit.TextUnitKt;

public final class ButtonDefaults {
    private static final long textSize = TextUnitKt.getSp(12);

    public static final long getTextSize() {
        return textSize;
    }

}
