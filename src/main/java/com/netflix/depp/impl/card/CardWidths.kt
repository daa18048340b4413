package com.netflix.depp.impl.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.layout.ItemWidth

/**
 * Width of a game card: the screen's width shared by as many cards as its size class shows.
 */
@Composable
fun gameCardWidth(): Dp = ItemWidth.itemWidth(currentComposer).dp

/**
 * Width of a box-art card, the same share of the screen as a game card.
 */
@Composable
fun cardWidth(): Dp = gameCardWidth()

typealias ImageDefaults = com.netflix.image.ImageDefaults
