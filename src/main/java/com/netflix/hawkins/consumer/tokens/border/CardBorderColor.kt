package com.netflix.hawkins.consumer.tokens.border

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.SurfaceBorder

/** Border around a card. */
val CardBorderColor: ColorSource get() = SurfaceBorder
