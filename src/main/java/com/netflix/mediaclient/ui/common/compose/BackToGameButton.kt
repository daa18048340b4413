/*
 * Draws the running game's icon as a 44dp round-rippled button that sends a back-to-game event to
 * the given handler when tapped. In previews a bundled drawable stands in for the icon, because
 * the preview has no game icon to load. Whichever drawable is chosen becomes a bitmap that Image
 * can draw.
 */
package com.netflix.mediaclient.ui.common.compose

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.netflix.mediaclient.util.AppIconUtils
import com.netflix.nfgsdk.R

@Composable
fun BackToGameButton(
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // Previews have no game icon, so they fall back to a bundled drawable
    val bitmap =
        if (LocalInspectionMode.current) {
            val context: Context = LocalContext.current
            // The `!!` means a missing resource throws during preview rather than drawing nothing.
            AppCompatResources
                .getDrawable(context, R.drawable.ic_hawkins_apple_jumbo)!!
                .toBitmap()
        } else {
            AppIconUtils
                .getAppIcon(LocalContext.current)
                .toBitmap()
        }.asImageBitmap()

    // remember keeps one interaction source across recompositions, so press and ripple state carry
    // over between frames.
    val source = remember { MutableInteractionSource() }

    // The ripple is unbounded, so it can spread past the 44dp icon edge. Clicks go through the
    // invoke extension below.
    Image(
        bitmap = bitmap,
        contentDescription = "Back to game",
        modifier =
            modifier
                .size(44.dp)
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = false),
                    onClick = handler::invoke,
                    onClickLabel = "Back to game",
                    role = Role.Button,
                ),
        contentScale = ContentScale.Fit,
    )
}

/**
 * A private extension so `handler::invoke` can serve as the click lambda and always send
 * BackToGame.
 */
private fun UiEventHandler.invoke() = onUiEvent(BaseUiEvent.BackToGame)
