package com.netflix.depp.impl.entity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.card.ShimmerCard
import com.netflix.mediaclient.ui.compose.contrib.modifier.shimmerBrush

/** An entity's tile slot: a rounded square placeholder. */
@Composable
fun EntityTile(modifier: Modifier = Modifier) {
    Box(modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).shimmerBrush())
}

/** An entity's card slot: a card-sized placeholder. */
@Composable
fun EntityCard(modifier: Modifier = Modifier) = ShimmerCard(modifier)
