/*
 * Keeps one composable lambda, built once as a field of an object, that takes a Throwable inside a
 * BoxScope and draws a box filling all available space in a single fixed colour.
 */
package com.netflix.mediaclient.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsNetflixFragment {

    // Fills the box with a dark background; the throwable is not shown.
    val lambda: @Composable BoxScope.(Throwable) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF191919))
        )
    }
}
