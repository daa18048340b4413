package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.circleSurface
import com.netflix.hawkins.consumer.tokens.color.rowSurface

// The suggested-friend row's colours, under the names it reads.

/** A player row's background. */
val RowBackground: ColorSource get() = rowSurface

/** The round background behind a row's spinner. */
val IndicatorBackground: ColorSource get() = circleSurface
