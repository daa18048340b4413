/*
 * Holds shared default composable slots for sections: an empty content lambda that draws nothing,
 * and a lazy-item spacer that is a 6dp-tall Box.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SectionDefaults {
  val emptyContent: @Composable () -> Unit = {}

  val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.height(6.dp))
  }
}
