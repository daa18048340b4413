package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A filled circle of [color] that fills [modifier]'s size. */
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier) { drawCircle(color) }
}

/** A circle outline of [color], [ringSize] thick, inside [modifier]'s size. */
@Composable
fun Ring(color: Color, ringSize: Dp, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val stroke = ringSize.toPx()
        drawCircle(color, radius = (size.minDimension - stroke) / 2, style = Stroke(stroke))
    }
}
