package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiPrimaryNormal
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.color.surfaceSecondaryToken

// The social settings screens' colours (an option row swaps emphasis and background when selected).

/** Secondary text under a screen's title. */
val SubtitleColor: ColorSource get() = ForegroundUiSecondaryNormal

/** A selected option's background, an unselected option's text. */
val EmphasisColor: ColorSource get() = ForegroundUiPrimaryNormal

/** An unselected option's background. */
val UnselectedBackgroundColor: ColorSource get() = surfaceSecondaryToken

/** A selected option's text (on [EmphasisColor]). */
val SelectedForegroundColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.BackgroundColor

/** The check mark of the selected option. */
val CheckmarkColor: ColorSource get() = SelectedForegroundColor
