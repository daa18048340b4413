/*
 * Provides two static Compose composition locals, one for the Theme and one for the TokenTheme,
 * each with its own default factory. Readers with no provider get Dark from both, so both default
 * to dark; providing one does not change the other, and a new value recomposes the whole provided
 * subtree.
 */
package com.netflix.hawkins.consumer.tokens.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.TokenTheme;

public final class ThemeLocals {
    private static final ProvidableCompositionLocal<Theme> themeLocal = CompositionLocalKt.staticCompositionLocalOf(ThemeLocals::defaultTheme);
    private static final ProvidableCompositionLocal<TokenTheme> tokenThemeLocal = CompositionLocalKt.staticCompositionLocalOf(ThemeLocals::defaultTokenTheme);

    public static final ProvidableCompositionLocal<Theme> getThemeLocal() {
        return themeLocal;
    }

    /**
     * Fallback used only when no Theme is provided.
     */
    private static final Theme defaultTheme() {
        return Theme.Dark;
    }

    public static final ProvidableCompositionLocal<TokenTheme> getTokenThemeLocal() {
        return tokenThemeLocal;
    }

    /**
     * Fallback used only when no TokenTheme is provided, matching the Dark Theme default.
     */
    private static final TokenTheme defaultTokenTheme() {
        return TokenTheme.Dark;
    }
}
