package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A filled circle of [color] inside [modifier]'s size, moved by [offsetX] and [offsetY] pixels. */
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier, offsetX: Float, offsetY: Float) {
    Canvas(modifier) { drawCircle(color, center = center + Offset(offsetX, offsetY)) }
}
