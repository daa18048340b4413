package com.netflix.depp.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.card.ShimmerCard

/**
 * Draws any server element (page, section or entity) by itself; null draws nothing. Section
 * bodies call it with their page's [ElementContext], which the element's drawing doesn't need.
 */
interface ElementRenderer {
    @Composable
    fun <T : Fragment.Data> Render(element: ServerElement<T>?, modifier: Modifier)

    @Composable
    fun Render(context: ElementContext, element: ServerElement<*>?, modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        Render(element as ServerElement<Fragment.Data>?, modifier)
    }
}

/** A section's stand-in while its kind has no drawing of its own: a row of card placeholders. */
@Composable
fun SectionPlaceholder(modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(3) { ShimmerCard() }
    }
}

/** A section's full-width column. */
@Composable
fun SectionColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxWidth(), content = content)
}
