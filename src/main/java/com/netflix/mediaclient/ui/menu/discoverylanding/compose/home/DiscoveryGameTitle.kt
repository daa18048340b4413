/*
 * Draws the discovery menu's header: the games logo image above the current game's title, each
 * read from its own StateFlow and redrawn as it changes. Either part is left out while its value
 * is blank, so with an empty URL and an empty title only the column's bottom padding takes room.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.widget.ImageView
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.typography.TitleFont
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow

/** The games logo (when its URL is known) over the title of the game being played. */
@Composable
internal fun DiscoveryGameTitle(
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    modifier: Modifier = Modifier,
) {
    // Collected with the lifecycle, so updates are not collected while the screen is below the
    // started state.
    val game by currentGameState.collectAsStateWithLifecycle()
    val logoUrl by gamesLogoState.collectAsStateWithLifecycle()
    Column(modifier = modifier.padding(bottom = 12.dp)) {
        if (logoUrl.isNotBlank()) {
            // A plain ImageView hosted in Compose so Glide can load the logo into it; update runs
            // again for each new URL, and adjustViewBounds keeps the image's proportions inside
            // the 24dp height.
            AndroidView(
                factory = { context -> ImageView(context).apply { adjustViewBounds = true } },
                modifier = Modifier.height(24.dp),
                update = { view -> Glide.with(view).load(logoUrl).into(view) },
            )
        }
        if (game.title.isNotBlank()) {
            HawkinsText(game.title, Modifier.withTestTag("DiscoveryGameTitle"), style = TitleFont)
        }
    }
}
