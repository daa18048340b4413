package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.lifecycle.LiveDataScope
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame

// Preview data source for the bottom menu; the fake value is built but not emitted.
internal val bottomMenuPreviewBlock: suspend LiveDataScope<MenuAboutGame>.() -> Unit = {
    getFakeMenuABoutGame()
}
