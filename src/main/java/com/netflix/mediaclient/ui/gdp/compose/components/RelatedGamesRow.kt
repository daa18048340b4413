/*
 * Shows a header and a horizontally scrolling row of game tiles, one per similar game, and reports
 * each tap to the caller with the tapped game and its position. The caller owns the list and the
 * click handling. The only state kept here is the scroll position, which rememberScrollState holds
 * across recompositions.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.tile.GameTile
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.typography.HeaderTypography
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.nfgsdk.R

/**
 * onArtworkClick gets the game and its zero-based index in relatedGames, so a tap on the third
 * tile reports index 2.
 */
@Composable
fun RelatedGamesRow(
    relatedGames: List<SimilarGame>,
    onArtworkClick: (SimilarGame, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and the 12 dp horizontal padding apply to this Column, so they frame
    // the header and the tile row together. The inner children start from fresh Modifiers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // The header is drawn even when relatedGames is empty.
        Text(
            stringResource(R.string.game_sims_header),
            Modifier.padding(bottom = 8.dp),
            typography = HeaderTypography,
        )
        // The row can grow wider than the screen and scroll. Tiles are spaced 6 dp apart, so n
        // tiles carry 6×(n−1) dp of gaps; for example, 5 tiles add 24 dp.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every tile is composed at once. Each click lambda captures its own game and index.
            relatedGames.forEachIndexed { index, game ->
                GameTile(
                    game.title,
                    null,
                    game.artworkUrl,
                    game.genre,
                    { onArtworkClick(game, index) },
                )
            }
        }
    }
}
