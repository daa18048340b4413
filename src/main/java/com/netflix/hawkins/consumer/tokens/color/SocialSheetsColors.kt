package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** A sheet header's text: the foreground colour. */
val HeaderTextColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.colors.HeaderTextColor

/** Supplemental text under a sheet's inputs. */
val SecondaryText: ColorSource get() = SecondaryTextColor

/** The profile card's raised background. */
val ActionNeutralRaised: ColorSource get() = SurfaceContainerHigh

/** The dot of a player visible to friends: the online colour. */
val ActionPrimary: ColorSource get() = SuccessColor

/** An interactive icon's tint: the foreground colour. */
val InteractivePrimary: ColorSource get() = ForegroundColor

/** A status message's text. */
val MessageSuccess: ColorSource get() = SecondaryTextColor

/** The dot of a player appearing offline, and its outline. */
val StatusWarning: ColorSource get() = AmberColor

val StatusWarningStroke: ColorSource get() = BackgroundColor

/** A sheet's background and its text, read off the colour token kind. */
val ColorSource.Companion.BackgroundColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.colors.BackgroundColor

val ColorSource.Companion.TextColor: ColorSource get() = PrimaryTextColor
