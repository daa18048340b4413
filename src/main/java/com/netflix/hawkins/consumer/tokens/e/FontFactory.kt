package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Typography

// Every style resolves to the same font.
public fun Typography.Font.Style.font(): Typography.Font {
  // The receiver is never read, so callers get this one object whatever style they pass.
  return HeadlineBoldFont
}
