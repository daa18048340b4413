/*
 * Provides a static Compose composition local carrying the design-system HawkinsTheme. Readers
 * with no provider above them fall back to HawkinsTheme.Base; because the local is static,
 * swapping the provided theme recomposes the whole provided subtree.
 */
package com.netflix.hawkins.consumer.tokens.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.netflix.hawkins.consumer.tokens.HawkinsTheme;

public final class HawkinsThemeLocal {
    private static final ProvidableCompositionLocal<HawkinsTheme> hawkinsThemeLocal = CompositionLocalKt.staticCompositionLocalOf(HawkinsThemeLocal::defaultHawkinsTheme);

    public static final ProvidableCompositionLocal<HawkinsTheme> getHawkinsThemeLocal() {
        return hawkinsThemeLocal;
    }

    /**
     * Called lazily by the composition local only when no value has been provided.
     */
    private static final HawkinsTheme defaultHawkinsTheme() {
        return HawkinsTheme.Base;
    }
}
