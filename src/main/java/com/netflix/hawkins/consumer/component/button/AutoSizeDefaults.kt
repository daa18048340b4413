package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The smallest size auto-sized button text shrinks to: the small button label size. */
fun defaultMinFontSize(): TextUnit = 12.sp
