package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.a.BrandRedMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollectorInitializer
import com.netflix.hawkins.consumer.tokens.a.DeviceBatteryMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.DeviceBatteryMetricsCollector1
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.DarkRedColor
import com.netflix.hawkins.consumer.tokens.colors.HashCodePreset

// Button colour tokens, each pointing at the palette token with its colour (the ripple, pressed
// and disabled slots the button icon theme also names keep the same palette token).

val borderSupplementalToken: ColorSource get() = ForegroundColor
val borderSupplementalDisabledToken: ColorSource get() = Contrast40Color
val borderSupplementalPressedToken: ColorSource get() = Contrast70Color

val foregroundBrandToken: ColorSource get() = HashCodePreset
val foregroundBrandDisabledToken: ColorSource get() = CpuFrequencyMetrics
val foregroundPrimaryToken: ColorSource get() = BackgroundColor
val foregroundPrimaryDisabledToken: ColorSource get() = DeviceBatteryMetricsCollector
val foregroundSecondaryToken: ColorSource get() = ForegroundColor
val foregroundSecondaryDisabledToken: ColorSource get() = Contrast40Color
val foregroundSupplementalToken: ColorSource get() = ForegroundColor
val foregroundSupplementalDisabledToken: ColorSource get() = Contrast40Color
val foregroundTertiaryToken: ColorSource get() = ForegroundColor
val foregroundTertiaryDisabledToken: ColorSource get() = Contrast40Color

val surfaceBrandToken: ColorSource get() = BrandRedMetrics
val surfaceBrandDisabledToken: ColorSource get() = CloseMetrics
val surfaceBrandPressedToken: ColorSource get() = DarkRedColor
val surfaceBrandRippleToken: ColorSource get() = CpuMetrics
val surfacePrimaryToken: ColorSource get() = ForegroundColor
val surfacePrimaryDisabledToken: ColorSource get() = CpuMetricsCollector
val surfacePrimaryPressedToken: ColorSource get() = Contrast70Color
val surfacePrimaryRippleToken: ColorSource get() = CpuMetrics
val surfaceSecondaryToken: ColorSource get() = Gray40Color
val surfaceSecondaryDisabledToken: ColorSource get() = DeviceBatteryMetricsCollector1
val surfaceSecondaryPressedToken: ColorSource get() = CpuMetricsCollectorInitializer
val surfaceSecondaryRippleToken: ColorSource get() = CpuMetrics
val surfaceSupplementalToken: ColorSource get() = TransparentColor
val surfaceSupplementalDisabledToken: ColorSource get() = TransparentColor
val surfaceSupplementalPressedToken: ColorSource get() = Gray40Color
val surfaceSupplementalRippleToken: ColorSource get() = CpuMetrics
val surfaceTertiaryToken: ColorSource get() = TransparentColor
val surfaceTertiaryPressedToken: ColorSource get() = Gray40Color
val surfaceTertiaryRippleToken: ColorSource get() = CpuMetrics
