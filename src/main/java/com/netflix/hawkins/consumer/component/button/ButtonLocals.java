/*
 * Provides a static Compose composition local for whether buttons are enabled; readers with no
 * provider above them get true from defaultEnabled. Being static, a new provided value recomposes
 * the whole provided subtree instead of tracking each read.
 */
package com.netflix.hawkins.consumer.component.button;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ButtonLocals {
    private static final ProvidableCompositionLocal<Boolean> enabledLocal = CompositionLocalKt.staticCompositionLocalOf(ButtonLocals::defaultEnabled);

    public static final ProvidableCompositionLocal<Boolean> getEnabledLocal() {
        return enabledLocal;
    }

    private static final boolean defaultEnabled() {
        return true;
    }
}
