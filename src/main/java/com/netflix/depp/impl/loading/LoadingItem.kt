/*
 * Holds a single loading row: a loader centered in a full-width box with vertical padding, tagged
 * so UI tests can find it. loadingItem hands back the same object each time.
 */
package com.netflix.depp.impl.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader

/**
 * The row a page shows below its sections while more of it is to come.
 */
object LoadingItem {
    /**
     * The data argument is not read, so only the modifier changes how the row looks.
     */
    @Composable
    fun Content(data: Any?, modifier: Modifier) {
        // fillMaxWidth together with Center alignment keeps the loader in the horizontal middle of
        // any width.
        Box(modifier.fillMaxWidth().padding(vertical = 16.dp).testTag("depp_loading_item"), contentAlignment = Alignment.Center) {
            HawkinsLoader()
        }
    }
}

/**
 * Each call returns the same object instance.
 */
fun loadingItem(): LoadingItem = LoadingItem
