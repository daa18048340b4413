/*
 * Draws a collapsed continue-playing entry whose whole area is a tap target that sends
 * OpenContinueToPlay(false) to the given handler. A rounded pill at the center end holds a
 * localized label and an icon. The icon is a resource id from IconResources, shown in a classic
 * ImageView hosted through AndroidView. The pill, text and icon carry test tags built from
 * "ContinuePlayingCollapsed".
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.TextColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.TextTypography
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.IconResources
import com.netflix.mediaclient.util.withTestTag

@Composable
fun ContinuePlayingCollapsed(
    @StringRes textRes: Int,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // This context feeds only the icon resolver; the AndroidView factory gets its own context
    // parameter.
    val context = LocalContext.current
    // The icon resource is resolved once per composition and reused by the AndroidView below
    val iconRes = remember { IconResources.resolveIconRes(context) }
    // The clickable sits on the full-size Box, so taps outside the visible pill still fire the
    // event.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)) },
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters: clip precedes background so the fill gets rounded corners, and
        // padding follows background so the inset stays inside the colored area.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(Dp(8F)))
                .background(resolveColor(BackgroundColor))
                .padding(horizontal = Dp(16F), vertical = Dp(8F))
                .withTestTag("ContinuePlayingCollapsed"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With the Row's 16dp padding, the text starts 24dp from the pill edge; maxLines caps
            // the label at two lines.
            HawkinsText(
                text = stringResource(textRes),
                color = resolveColor(TextColor),
                modifier = Modifier
                    .padding(horizontal = Dp(8F))
                    .align(Alignment.CenterVertically)
                    .withTestTag("${"ContinuePlayingCollapsed"}_text"),
                style = TextTypography,
                maxLines = 2
            )

            // Inside the fixed 28dp box, the 8dp start padding leaves 20 by 28dp, and aspectRatio
            // then squares the image to about 20 by 20dp.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        // The factory sets the image on creation; update sets it again on later
                        // recompositions.
                        setImageResource(iconRes)
                    }
                },
                modifier = Modifier
                    .size(Dp(28F))
                    .padding(start = Dp(8F))
                    .aspectRatio(1f)
                    .align(Alignment.CenterVertically)
                    .withTestTag("${"ContinuePlayingCollapsed"}_icon"),
                update = { imageView ->
                    imageView.setImageResource(iconRes)
                }
            )
        }
    }

}
