/*
 * Supplies reusable spacer content lambdas typed as LazyItemScope extensions, so either can be
 * passed directly as the content of a lazy list item. Each lambda emits one Spacer and takes no
 * arguments.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both lambdas are held in vals, so every use shares the same lambda instance instead of building
 * a new one at each call site.
 */
object SocialListItems {

    // Zero-size list item
    private val emptySpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .size(0.dp)
        )
    }

    // Keeps the last list item clear of the navigation bar
    val navigationBarSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
            )
        }
}
