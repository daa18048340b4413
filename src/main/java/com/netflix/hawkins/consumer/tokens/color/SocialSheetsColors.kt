package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** A sheet header's text: the foreground colour. */
val HeaderTextColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.colors.HeaderTextColor

/** Supplemental text under a sheet's inputs. */
val SecondaryText: ColorSource get() = SecondaryTextColor
