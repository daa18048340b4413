/*
 * Draws a bottom-sheet layout: a header row, an animated body chosen from a ContentState, and an
 * optional footer, all inside one vertically scrolling column. SocialsBottomSheet owns the outer
 * padding and the scrolling, and passes the subtitle, close callback and enabled flag to the
 * private SheetHeader. The body comes from caller-supplied slot lambdas, each run inside a
 * BoxWithConstraints so it can read the width available to it.
 */
package com.netflix.games.social.ui.components.common.sheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.ContentState
import com.netflix.games.social.ui.models.SocialSheetData
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.sheet.header.HeaderAlignment
import com.netflix.hawkins.consumer.component.sheet.header.HeaderModel
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.tokens.color.HeaderTextColor
import com.netflix.hawkins.consumer.tokens.typography.HeaderTextStyle
import com.netflix.nfgsdk.R

/**
 * Side padding around the subtitle text, so it keeps a gap from the logo and from the close slot.
 */
private val headerHorizontalPadding = 8.dp
/**
 * Width held at the end of the header when no close callback is given.
 */
private val closeButtonSpacerWidth = 32.dp

/**
 * The caller's modifier goes on the outer column, before this function adds full width and 16dp
 * padding. Passing a null onClose removes the close button, and closeEnabled only matters when
 * onClose is set.
 */
@Composable
fun SocialsBottomSheet(
    state: ContentState<SocialSheetData>,
    content: @Composable BoxWithConstraintsScope.(SocialSheetData) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: HeaderModel? = null,
    footer: SheetFooterData? = null,
    onClose: (() -> Unit)? = null,
    closeEnabled: Boolean = true,
    leading: @Composable BoxWithConstraintsScope.() -> Unit = {},
    trailing: @Composable BoxWithConstraintsScope.() -> Unit = {},
    empty: @Composable BoxWithConstraintsScope.() -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) lets this column shrink to its content but never grow past the
        // parent's remaining height; anything taller scrolls. The header and footer are inside it,
        // so they scroll along with the body.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside AnimatedContent, so it stays in place while the body changes
            // state.
            SheetHeader(subtitle = subtitle, onClose = onClose, closeEnabled = closeEnabled)

            AnimatedContent(
                targetState = state,
                transitionSpec = { fadeIn(tween(220, delayMillis = 90)) togetherWith fadeOut(tween(90)) using SizeTransform(clip = false) },
                // States without data are keyed by their type, data states by the item's key.
                contentKey = { current ->
                    when (current) {
                        is ContentState.Error,
                        ContentState.Empty,
                        ContentState.Loading -> current::class.java
                        is ContentState.Loaded -> current.data.key
                    }
                },
                label = "content"
            ) { animatedState ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    // The when is exhaustive over the four states, so each state runs exactly one
                    // slot lambda inside the full-width box.
                    when (animatedState) {
                        is ContentState.Error -> leading()
                        ContentState.Loading -> trailing()
                        is ContentState.Loaded -> content(animatedState.data)
                        ContentState.Empty -> empty()
                    }
                }
            }

            // The footer fades in when it appears. Because footer?.let renders nothing once footer
            // is null, the exit animation has no content to show.
            AnimatedVisibility(
                visible = footer != null,
                enter = fadeIn()
            ) {
                footer?.let {
                    SheetFooter(it, Modifier.padding(top = 10.dp))
                }
            }
        }
    }
}

/**
 * Lays out a single row: the logo, then the subtitle or a filler, then the close button or a fixed
 * spacer.
 */
@Composable
private fun SheetHeader(
    subtitle: HeaderModel?,
    onClose: (() -> Unit)?,
    modifier: Modifier = Modifier,
    closeEnabled: Boolean = true
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription = null makes screen readers skip the logo. FillHeight scales the
        // image to the 28dp height.
        Image(
            painter = painterResource(id = R.drawable.netflix_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .height(28.dp),
            contentScale = ContentScale.FillHeight
        )

        if (subtitle != null) {
            // weight(1f) gives the subtitle all the width left between the logo and the end slot.
            // Long text wraps to two lines at most, and the heading semantics let accessibility
            // services jump to it.
            HawkinsText(
                text = subtitle.text,
                modifier = Modifier
                    .semantics { heading() }
                    .weight(1f)
                    .padding(horizontal = headerHorizontalPadding)
                    .testTag("test_tag_socials_bottom_sheet_header"),
                tokenStyle = HeaderTextStyle,
                color = HeaderTextColor,
                alignment = when (subtitle.alignment) {
                    // This when is used as an expression with no else branch, so adding a
                    // HeaderAlignment value will not compile until it is mapped here.
                    HeaderAlignment.Start -> TextAlign.Start
                    HeaderAlignment.Center -> TextAlign.Center
                },
                maxLines = 2
            )
        } else {
            // The weighted spacer fills the subtitle's place, which keeps the close slot pushed to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        if (onClose != null) {
            // Align.Top keeps the button at the top of the row even when the subtitle wraps to a
            // second line.
            HawkinsIconButton(
                icon = CloseIcon,
                onClick = onClose,
                contentDescription = stringResource(id = R.string.accessibility_close_button_description),
                buttonType = HawkinsButtonType.Tertiary,
                buttonSize = HawkinsButtonSize.Small,
                enabled = closeEnabled,
                modifier = Modifier.align(Alignment.Top)
            )
        } else {
            // Keeps the end of the row a fixed width, so a centered subtitle does not shift when
            // the button is absent.
            Spacer(modifier = Modifier.width(closeButtonSpacerWidth))
        }
    }
}
