/*
 * Renders a CountIndicator badge only for positive counts; a count of zero or below renders
 * nothing.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.common.CountIndicator

@Composable
fun MenuStatusCounts(count: Int, modifier: Modifier = Modifier) {
    if (count > 0) {
        CountIndicator(count, modifier)
    }
}
