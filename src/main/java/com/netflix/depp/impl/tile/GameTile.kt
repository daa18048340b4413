package com.netflix.depp.impl.tile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.card.GameCard

/**
 * A game shown as a tile in a row: the game card under the name rows use.
 */
@Composable
fun GameTile(
    title: String,
    subGameTitle: String?,
    imageUrl: String?,
    genre: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = GameCard(title, subGameTitle, imageUrl, genre, onClick, modifier)
