package com.netflix.depp.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.card.ShimmerCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/** Shared pieces the section renderers draw with. */
object Components {
    val placeholders: Placeholders = Placeholders

    object Placeholders {
        /** A card-sized placeholder standing for [data]. */
        @Composable
        fun Placeholder(data: ServerElementEntityData, modifier: Modifier) {
            ShimmerCard(modifier)
        }
    }
}
