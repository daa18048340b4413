package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorSource

/** The colour token that stands for a palette role (such as `ColorToken.Background`). */
fun paletteColor(role: ColorSource): ColorSource = role
