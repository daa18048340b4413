package com.netflix.depp.impl.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import com.netflix.nfgsdk.R

/**
 * Content for images that failed to load.
 * Builds a painter from the Lolomo row placeholder color.
 */
object ImagePlaceholders {
    /**
     * Runs inside the image's BoxScope with the load error, which is never read, so every failure
     * gets the same handling.
     */
    val errorContent: @Composable BoxScope.(Throwable) -> Unit = {
        Image(
            painter = ColorPainter(colorResource(R.color.lolomo_row_dark_placeholder)),
            contentDescription = null,
            modifier = Modifier.matchParentSize()
        )
    }
}
