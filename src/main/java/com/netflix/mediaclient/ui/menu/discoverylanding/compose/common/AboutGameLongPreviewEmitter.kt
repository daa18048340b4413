/*
 * Emits one MenuAboutGame into a LiveData builder scope, using build-style strings repeated three
 * times and a long digit string. Collapsed labels cut these to one line, while expanded labels
 * wrap them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.lifecycle.LiveDataScope
import com.netflix.mediaclient.ui.menu.MenuAboutGame

internal suspend fun LiveDataScope<MenuAboutGame>.emitLongPreviewGame() {
    val game = MenuAboutGame(
        "123456789",
        "ngp-8.0.0.1.1234.main.debug" +
                "ngp-8.0.0.1.1234.main.debug" +
                "ngp-8.0.0.1.1234.main.debug",
        "messaging_easy_mode:true",
        "ngp-8.0.0.1.1234.main.debug" +
                "ngp-8.0.0.1.1234.main.debug" +
                "ngp-8.0.0.1.1234.main.debug",
        "32003200 3200 3200320032003200320032003200320032003200320032003200320032003200"
    )
    emit(game)
}
