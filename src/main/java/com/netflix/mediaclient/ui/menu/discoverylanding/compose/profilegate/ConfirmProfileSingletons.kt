/*
 * Defines a profile-avatar error slot identical to the one in ConfirmProfileAndPlaySingletons: a
 * centered placeholder icon tinted with the placeholder color token. The Throwable argument is not
 * used.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.iconImage
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.presets.placeholderIcon

/**
 * Being an object, it keeps one lambda instance that is shared by every caller, so no new lambda
 * is built on each use.
 */
object ConfirmProfileSingletons {
    // Shown in place of the profile avatar when it fails to load.
    val profileImageError: @Composable BoxScope.(Throwable) -> Unit = {
        Icon(
            iconImage(HawkinsIcon.ProfilePlaceholder),
            "",
            Modifier.align(Alignment.Center),
            tint = resolveColor(Token.Color.placeholderIcon),
        )
    }
}
