/*
 * Builds the Compose UI for a corporate information dialog as two independently animated layers: a
 * content panel and a dimming scrim, each shown or hidden by its own visible flag. The panel shows
 * a header with back, logo and help, then the model's title, body text and one tappable link per
 * model link, inside an inset, rounded, scrollable surface. The back arrow calls the caller's
 * onClick directly, while help and link taps become CorpInfoUiEvent values sent to the
 * UiEventHandler. Both layers exit over AnimationDurationExit, so passing them the same visible
 * value makes them appear and leave together.
 */
package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsTextButton
import com.netflix.hawkins.consumer.component.link.HawkinsTextLink
import com.netflix.hawkins.consumer.component.text.HawkinsColoredText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.ArrowLeft
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.OnSurfaceVariantColor
import com.netflix.hawkins.consumer.tokens.color.ScrimColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor
import com.netflix.hawkins.consumer.tokens.theme.ButtonStyleDefaults
import com.netflix.hawkins.consumer.tokens.theme.buttonColors
import com.netflix.hawkins.consumer.tokens.theme.buttonStyle
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.TitleStyle
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

// The panel slides vertically by a quarter of its height when entering and exiting.
private fun slideInOffset(fullHeight: Int): Int = fullHeight / 4

/**
 * A positive offset moves the panel down: it enters from below and slides up, and on exit it
 * slides back down. For a panel 800px tall, both offsets are 200px.
 */
private fun slideOutOffset(fullHeight: Int): Int = fullHeight / 4

/**
 * Stacks three children in one Box and pins each with its own align: the back arrow at the start,
 * the logo at the center and the help button at the end. The caller's onClick is wired only to the
 * back arrow; help is reported through the handler instead.
 */
@Composable
private fun CorpInfoHeader(
    handler: UiEventHandler,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        HawkinsIconButton(
            modifier = Modifier.align(alignment = Alignment.CenterStart),
            type = HawkinsButtonType.Tertiary,
            icon = HawkinsIcon.ArrowLeft,
            contentDescription = stringResource(R.string.back_arrow_content_description),
            onClick = onClick,
        )
        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier = Modifier.align(Alignment.Center),
        )
        val helpTitle = stringResource(R.string.menu_help_action)
        // Overrides only the content colour of the tertiary button so the help label matches the
        // muted body text. It also applies the minimumInteractiveComponentSize modifier imported
        // from the kids welcome package.
        HawkinsTextButton(
            text = helpTitle,
            type = HawkinsButtonType.Tertiary,
            style = ButtonStyleDefaults.buttonStyle(
                colors = ButtonStyleDefaults.buttonColors(
                    contentColor = resolveColor(OnSurfaceVariantColor)
                )
            ),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .minimumInteractiveComponentSize(),
            onClick = { helpClicked(handler) },
        )
    }
}

/**
 * Composes the corporate information dialog content, animating it in and out with [visible].
*/
@Composable
fun CorpInfoDialogContent(
    visible: Boolean,
    model: CorpInfoUiModel,
    handler: UiEventHandler,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // On entry the fade takes 300ms, while the slide and scale take 400ms. The panel is therefore
    // fully opaque before it settles from 92% scale and a quarter-height offset. Exit runs the
    // same three effects in reverse over a single shared duration.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = 300, easing = FastOutSlowInEasing)) +
                slideInVertically(
                    animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
                    initialOffsetY = ::slideInOffset
                ) +
                scaleIn(
                    animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
                    initialScale = 0.92f
                ),
        exit = fadeOut(animationSpec = tween(AnimationDurationExit)) +
                slideOutVertically(
                    animationSpec = tween(AnimationDurationExit),
                    targetOffsetY = ::slideOutOffset
                ) +
                scaleOut(
                    animationSpec = tween(AnimationDurationExit),
                    targetScale = 0.92f
                ),
    ) {
        // Modifier order decides the layout: the margin and the insets come before background, so
        // the rounded surface is drawn inside them, and the padding after background insets the
        // content within the surface. The inset modifiers consume what earlier ones applied, so
        // overlapping insets are not added twice. On a 360dp-wide screen with no insets, the
        // surface is 336dp wide and the content 304dp.
        val contentModifier = modifier
            // Fill the available width, inset by a small margin.
            .fillMaxWidth()
            .padding(12.dp)
            // Keep the panel clear of system bars, display cutouts and other unsafe areas.
            .systemBarsPadding()
            .displayCutoutPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(
                color = resolveColor(SurfaceColor),
                shape = RoundedCornerShape(size = 16.dp)
            )
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 24.dp
            )

        // The Box takes the padded surface modifier, so the scrolling Column below lives entirely
        // inside the rounded panel.
        Box(
            modifier = contentModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The content scrolls if it doesn't fit (e.g., landscape mode on phone)
            Column(
                modifier = Modifier.fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                CorpInfoHeader(handler, onClick)
                Spacer(modifier = Modifier.size(size = 32.dp))
                // Only the title is centered horizontally; the body text and the links keep the
                // Column's default start alignment.
                HawkinsText(
                    text = model.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TitleStyle
                )
                Spacer(modifier = Modifier.size(size = 16.dp))
                // Body text uses the same OnSurfaceVariantColor as the help button, set apart from
                // the title's TitleStyle.
                HawkinsColoredText(
                    text = model.content,
                    color = resolveColor(OnSurfaceVariantColor)
                )
                Spacer(modifier = Modifier.size(size = 16.dp))
                // spacedBy puts 16dp only between links, not before the first. With an empty links
                // list no link is composed, but the 16dp spacer above still ends the panel.
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    for (link in model.links) {
                        // Each onClick lambda captures its own link, so a tap reports that link's
                        // url and not the last one in the loop.
                        HawkinsTextLink(
                            text = link.label,
                            onClick = { linkClicked(handler, link) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composes the scrim/backdrop for the corporate information dialog.
 *
 * This composable handles the entry and exit animation of the semi-transparent scrim layer
 * behind the CorpInfo dialog content panel.
 *
 */
@Composable
fun DialogScrim(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Uses the panel's 300ms FastOutSlowIn fade on entry and the shared exit duration, so the
    // backdrop darkens and clears in step with the panel.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = AnimationDurationExit)),
    ) {
        // copy sets the alpha to 0.32 rather than scaling ScrimColor's own alpha, so the scrim's
        // opacity is fixed at 32% whatever that token's alpha is.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = resolveColor(ScrimColor).copy(
                        alpha = 0.32f
                    )
                ),
        )
    }
}

/**
 * Sends a parameterless OnHelpClicked event; this file leaves what happens next to the handler.
 */
private fun helpClicked(handler: UiEventHandler) {
    handler.onUiEvent(CorpInfoUiEvent.OnHelpClicked)
}

/**
 * Only the link's url goes into the event; its label is used for display alone.
 */
private fun linkClicked(handler: UiEventHandler, link: CorpInfoUiModel.Link) {
    handler.onUiEvent(CorpInfoUiEvent.OnLinkClicked(link.url))
}

// Duration of the exit animations, in milliseconds.
const val AnimationDurationExit = 200
