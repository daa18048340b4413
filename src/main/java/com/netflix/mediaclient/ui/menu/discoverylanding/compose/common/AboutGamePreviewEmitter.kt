/*
 * Emits one MenuAboutGame with short fixed strings into a LiveData builder scope, the short-value
 * counterpart to emitLongPreviewGame.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.lifecycle.LiveDataScope
import com.netflix.mediaclient.ui.menu.MenuAboutGame

internal suspend fun LiveDataScope<MenuAboutGame>.emitPreviewGame() {
    val game = MenuAboutGame(
        "123456789",
        "123456789",
        "messaging_easy_mode:true",
        "ngp-8.0.0.1.1234.main.debug",
        "3200"
    )
    emit(game)
}
