/*
 * Shows a server element as a lazy column, leaving it to the router to decide which items the
 * element adds. The scroll state comes from the caller, who owns it.
 */
package com.netflix.depp.impl.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.ServerElement
import com.netflix.depp.api.FragmentRouter

/**
 * A lazy column holding the items this router adds for [element].
 */
@Composable
fun <T : Fragment.Data> FragmentRouter.ServerElementList(
    context: RendererContext,
    element: ServerElement<T>,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Passing the caller's state keeps the scroll position outside this function, so the caller
    // can read or keep it across recompositions.
    LazyColumn(modifier = modifier, state = state) {
        // The column's own scope goes to addItem, so the router adds the element's items straight
        // into this list.
        addItem(context, this, element)
    }
}
