/*
 * Renders a Row section as a horizontally scrolling list of entities inside SectionLayout.
 * RowSection creates one LazyListState and hands it to the LazyRow, the impression tracker and
 * ScrollStateEffect, so all three work from the same list state. Each entity is drawn by the
 * renderer with an impression modifier whose callback sends an Impression UiEvent. A placeholder
 * built from the last entity may be appended after the entities, depending on the fragment's
 * footer kind.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.ElementContext
import com.netflix.depp.impl.ElementRenderer
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.Components
import com.netflix.depp.impl.impression.ImpressionTracker
import com.netflix.depp.impl.impression.rememberImpressionTracker
import com.netflix.depp.impl.impression.trackImpression
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.container.SectionLayout
import com.netflix.depp.impl.scroll.ScrollStateEffect
import com.netflix.nfgsdk.internal.graphql.data.fragment.RowSectionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RowSection(
  renderer: ElementRenderer,
  context: ElementContext,
  data: ServerElementSectionData.Row,
) {
  val fragment = data.fragment
  val scope = rememberCoroutineScope()
  val listState = rememberLazyListState()
  // The tracker is derived from the same listState that is given to the LazyRow below.
  val tracker = listState.rememberImpressionTracker()

  SectionLayout(renderer, context, data) {
    entityRow(
      listState,
      data,
      fragment,
      renderer,
      context,
      tracker,
      scope,
    )
  }

  ScrollStateEffect(context, data, listState)
}

@Composable
private fun entityRow(
  listState: LazyListState,
  data: ServerElementSectionData.Row,
  fragment: RowSectionFragment,
  renderer: ElementRenderer,
  context: ElementContext,
  tracker: ImpressionTracker,
  scope: CoroutineScope,
) {
  LazyRow(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 4.dp),
    state = listState,
    contentPadding = PaddingValues(start = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
  ) {
    lazyItems(data, fragment, renderer, context, tracker, scope)
  }
}

private fun LazyListScope.lazyItems(
  data: ServerElementSectionData.Row,
  fragment: RowSectionFragment,
  renderer: ElementRenderer,
  context: ElementContext,
  tracker: ImpressionTracker,
  scope: CoroutineScope,
) {
  val rows = data.entities
  // Each key joins the entity id and the index, so id "abc" at index 2 gives "abc_2". Repeated ids
  // therefore still get distinct keys, which LazyRow requires. contentType groups items by entity
  // id.
  items(
    count = rows.size,
    key = { itemKey(it, rows[it]) },
    contentType = { rows[it].entity.id },
  ) { index ->
    val item = rows[index]
    renderer.Render(
      context,
      item,
      Modifier.trackImpression(itemKey(index, item), tracker) {
        // This runs on the rememberCoroutineScope scope, which is cancelled when RowSection leaves
        // composition.
        scope.launch { context.onEvent(UiEvent(item, UiEvent.Type.Impression)) }
      },
    )
  }

  val footer = fragment.footer

  // footer?.kind is null when the fragment has no footer. The placeholder is added only if
  // shouldShowPlaceholder accepts that kind and the row has at least one entity to base it on.
  if (shouldShowPlaceholder(footer?.kind)) {
    data.entities.lastOrNull()?.let { last ->
      item { PlaceholderItem(last) }
    }
  }
}

private fun itemKey(index: Int, item: ServerElementEntityData): Any {
  return item.entity.id + "_" + index
}

@Composable
private fun LazyItemScope.PlaceholderItem(data: ServerElementEntityData) {
  Components.placeholders.Placeholder(data, Modifier)

  // The 16dp spacer sits inside the same lazy item as the placeholder, adding trailing room beyond
  // the 6dp spacing between items.
  Spacer(Modifier.size(16.dp))
}
