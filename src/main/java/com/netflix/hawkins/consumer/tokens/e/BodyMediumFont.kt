/*
 * A "netflix sans" font token whose metrics map holds only the Base theme, so a lookup for any
 * other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Typography

public object BodyMediumFont : Typography.Font {
  override val fontFamily: String = "netflix sans"

  override val metrics: Map<HawkinsTheme, Typography.Font.TextMetrics> =
    mapOf(
      HawkinsTheme.Base to Typography.Font.TextMetrics(400, 14, 21),
    )
}
