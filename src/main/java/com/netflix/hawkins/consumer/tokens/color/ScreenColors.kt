package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token

// Colours under the names screens use.

/** The default screen background. */
val BackgroundDefault: ColorSource get() = BackgroundColor

/** Foreground of a user handle and its icon. */
val Token.ColorToken.Companion.handleForeground: ColorSource get() = SecondaryTextColor

/** A colour token taken as it is. */
fun colorToken(token: ColorSource): ColorSource = token

/** Title text of a notice or dialog. */
val TitleColor: ColorSource get() = PrimaryTextColor
val TitleTextColor: ColorSource get() = PrimaryTextColor

/** Description (body) text of a notice or dialog. */
val DescriptionColor: ColorSource get() = SecondaryTextColor
val BodyTextColor: ColorSource get() = SecondaryTextColor
val BodyTextColorToken: ColorSource get() = SecondaryTextColor

/** Heading text. */
val HeadingTextColorToken: ColorSource get() = PrimaryTextColor

/** Background of a dialog. */
val DialogBackgroundColor: ColorSource get() = OpaqueSurfaceColor

/** Label and icon on a secondary button. */
val ButtonContentColor: ColorSource get() = PrimaryTextColor

/** A status dot for friends available (online). */
val StatusAvailableColor: ColorSource get() = SuccessColor
