/*
 * Fixed dp dimension tokens for buttons and button icons, each a FixedDimension, so one value
 * serves every theme. Vertical padding comes in small, normal and large steps of 6, 10 and 14 dp,
 * with top equal to bottom.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.DimensionSource

// Button dimension tokens.

val borderRadiusToken: DimensionSource = FixedDimension(4)
val borderWidthToken: DimensionSource = FixedDimension(1)
val spaceBetweenIconTextToken: DimensionSource = FixedDimension(8)
val spaceBottomToken: DimensionSource = FixedDimension(10)
val spaceBottomLargeToken: DimensionSource = FixedDimension(14)
val spaceBottomSmallToken: DimensionSource = FixedDimension(6)
/**
 * Horizontal steps of 12, 16 and 20 dp each sit 6 dp above the matching vertical step.
 */
val spaceHorizontalToken: DimensionSource = FixedDimension(16)
val spaceHorizontalLargeToken: DimensionSource = FixedDimension(20)
val spaceHorizontalSmallToken: DimensionSource = FixedDimension(12)
val spaceTopToken: DimensionSource = FixedDimension(10)
val spaceTopLargeToken: DimensionSource = FixedDimension(14)
val spaceTopSmallToken: DimensionSource = FixedDimension(6)

// Button icon dimension tokens.

val BorderRadiusDimension: DimensionSource = FixedDimension(4)
/**
 * Icon radii run 2, 4 and 8 dp around the 4 dp base.
 */
val BorderRadiusLargeDimension: DimensionSource = FixedDimension(8)
val BorderRadiusSmallDimension: DimensionSource = FixedDimension(2)
val SpaceDimension: DimensionSource = FixedDimension(8)
val SpaceLargeDimension: DimensionSource = FixedDimension(12)
val SpaceSmallDimension: DimensionSource = FixedDimension(4)
