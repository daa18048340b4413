/*
 * Verifies that a color token resolves according to both theme and color mode. resolveAll composes
 * the token once under every pair of theme and mode, setting both through composition locals, and
 * collects the results in a map. The tests then compare chosen entries, including a theme that
 * falls back to the Base value and one that has its own value.
 */
package com.netflix.hawkins.consumer.tokens

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import com.netflix.hawkins.consumer.tokens.a.INetworkDispatcher
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.theme.LocalAppearance
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenResolutionTest {
    @get:Rule
    val rule = createComposeRule()

    /** Resolves [token] the way components do, once per theme and mode, in one composition. */
    private fun resolveAll(token: ColorSource): Map<Pair<HawkinsTheme, ColorMode>, Color> {
        val resolved = mutableMapOf<Pair<HawkinsTheme, ColorMode>, Color>()
        rule.setContent {
            // Every pair of enum entries is covered, so with n themes and m modes the map ends up
            // with n times m keys.
            for (theme in HawkinsTheme.entries) {
                for (mode in ColorMode.entries) {
                    CompositionLocalProvider(LocalHawkinsTheme provides theme, LocalAppearance provides mode) {
                        // Written during composition, which is why the map is read only after the
                        // rule has gone idle.
                        resolved[theme to mode] = resolveColor(token)
                    }
                }
            }
        }
        // Makes sure composition has run, so the map is filled before it is returned.
        rule.waitForIdle()
        return resolved
    }

    @Test
    fun colorTokenFollowsThemeAndMode() {
        val colors = resolveAll(ForegroundUiPrimaryNormal)
        assertEquals(Color.White, colors[HawkinsTheme.Base to ColorMode.Dark])
        assertEquals(Color.Black, colors[HawkinsTheme.Base to ColorMode.Light])
        assertEquals(Color(15, 240, 15, 153), colors[HawkinsTheme.Debug to ColorMode.Light])
        // No Eclipse entry: Eclipse reads the Base value.
        assertEquals(Color.White, colors[HawkinsTheme.Eclipse to ColorMode.Dark])
    }

    @Test
    fun themeWithItsOwnValueOverridesBase() {
        val colors = resolveAll(INetworkDispatcher)
        // For this token, Base and Eclipse differ in dark mode, so Eclipse's own entry takes the
        // place of the Base fallback.
        assertEquals(Color(22, 22, 22), colors[HawkinsTheme.Base to ColorMode.Dark])
        assertEquals(Color(35, 35, 35), colors[HawkinsTheme.Eclipse to ColorMode.Dark])
    }
}
