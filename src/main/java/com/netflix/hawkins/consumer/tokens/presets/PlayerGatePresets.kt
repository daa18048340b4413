package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.DialogBackgroundColor
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor

// The parental gate card's colours: a dialog surface with title and body text.

val CardColor: ColorSource get() = DialogBackgroundColor
val TitleColor: ColorSource get() = PrimaryTextColor
val BodyColor: ColorSource get() = SecondaryTextColor
