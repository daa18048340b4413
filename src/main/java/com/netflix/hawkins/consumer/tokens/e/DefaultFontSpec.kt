package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** The font spec every token resolves to: the body medium metrics (400, 14 sp on 21 sp). */
public object DefaultFontSpec : FontSpec {
  override val family: String = "netflix sans"

  override val typeMetrics: Map<HawkinsTheme, FontSpec.TextMetrics> =
    mapOf(
      HawkinsTheme.Base to FontSpec.TextMetrics(400, 14, 21),
    )
}
