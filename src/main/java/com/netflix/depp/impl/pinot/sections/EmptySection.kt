/*
 * Renders an Empty section through the shared SectionLayout with an empty content lambda, so only
 * what SectionLayout itself draws appears.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable
import com.netflix.depp.api.ElementContext
import com.netflix.depp.impl.ElementRenderer
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.container.SectionLayout

@Composable
fun EmptySection(
  renderer: ElementRenderer,
  context: ElementContext,
  data: ServerElementSectionData.Empty,
) {
  SectionLayout(renderer, context, data) {}
}
