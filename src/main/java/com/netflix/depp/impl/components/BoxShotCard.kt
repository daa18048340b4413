package com.netflix.depp.impl.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.card.GameCard

/** A box-shot entity as a game card: its title under its artwork. */
@Composable
internal fun BoxShotCard(
    textDepKey: String,
    imageDepKey: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = GameCard(title = textDepKey, subGameTitle = null, imageUrl = imageDepKey, genre = null, onClick = onClick, modifier = modifier)
