/*
 * Builds the landscape game billboard inside a ConstraintLayoutScope that the caller passes in. A
 * close button is pinned to the top end. A cropped backdrop fills the right 60% of the width
 * behind the rest, fading in from black on its left. A details column takes the left 70% with
 * icon, title, optional subtitle, label, rating, call to actions, synopsis and modes. Calling the
 * instance runs it as a composable: it writes contentTracker, resets the scope, declares the
 * references and constraints, then schedules onHelpersChanged if the scope's helper hash changed
 * during the pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.netflix.image.RemoteImage
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.color.primaryTextColor
import com.netflix.hawkins.consumer.tokens.color.secondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.bodyStyle
import com.netflix.hawkins.consumer.tokens.typography.labelStyle
import com.netflix.hawkins.consumer.tokens.typography.titleStyle
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.RatingDetails
import com.netflix.nfgsdk.R

/**
 * Content of the landscape game billboard's constraint layout: close button, backdrop image and
 * the details column with icon, title, rating, call to actions, synopsis and modes.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onCloseClicked: () -> Unit,
    private val backdropUrl: String,
    private val isInstalled: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val synopsisHeadline: String,
    private val synopsisBody: String,
    private val modes: List<String>,
    private val iconUrl: String,
    private val title: String,
    private val subtitle: String?,
    private val label: String?,
    private val contentAdvisory: ContentAdvisory,
    private val ratingText: String?
) {
    /**
     * Must run within composition against the same scope each time, since every call resets that
     * scope and rebuilds all its constraints.
     */
    @Composable
    operator fun invoke() {
        // Each pass writes Unit to the tracker shared with the scope's owner; because the value
        // never differs, whether readers are notified depends on the policy that state was created
        // with.
        contentTracker.value = Unit
        // Records the helper hash before reset, so the check at the end can tell whether this pass
        // produced a different set of helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the scope recorded on the previous pass, so createRefs and the constrainAs
        // blocks below describe the layout afresh rather than adding to old entries.
        scope.reset()
        with(scope) {
            // One reference per constrained child; each one is bound exactly once through
            // constrainAs below.
            val (closeButtonRef, backdropRef, detailsRef) = createRefs()

            // statusBarsPadding comes before constrainAs, so the button keeps its top-end anchor
            // but is pushed below the status bar.
            HawkinsIconButton(
                HawkinsButtonType.Secondary,
                onCloseClicked,
                resolveIcon(HawkinsIcon.Close),
                stringResource(R.string.accessibility_close_button),
                Modifier.statusBarsPadding().constrainAs(closeButtonRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )

            // A null content description leaves the backdrop out of accessibility. At 60% width it
            // spans 600dp of a 1000dp-wide layout, anchored to the right.
            RemoteImage(
                backdropUrl,
                null,
                Modifier
                    .fillMaxWidth(0.6f)
                    .constrainAs(backdropRef) {
                        // Linking both top and bottom to the parent centres the image vertically
                        // between them.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .zIndex(-1f)
                    .drawWithCache {
                        // Fades the backdrop into the details side
                        val fade = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent))
                        // The content is drawn first and the gradient painted over it. With no
                        // start or end given, the gradient runs across the full drawn width, so
                        // the image's left edge is solid black and its right edge is unchanged.
                        // drawWithCache builds the brush again only when the size changes.
                        onDrawWithContent {
                            drawContent()
                            drawRect(fade)
                        }
                    },
                placeholder = { Box(Modifier.fillMaxSize().background(Color.DarkGray)) },
                contentScale = ContentScale.Crop
            )

            // The column starts at the parent start and is 70% wide. For a 1000dp layout it covers
            // 0 to 700dp, while the backdrop covers 400 to 1000dp. The overlap from 400 to 700dp
            // is the faded part of the image, which zIndex(-1f) keeps underneath.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(horizontal = 0.dp, vertical = 12.dp)
                    .constrainAs(detailsRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                horizontalAlignment = Alignment.Start
            ) {
                // Status bar padding here lines the header up below the status bar, as with the
                // close button.
                Row(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    // Fixed 96dp square with 16dp rounded corners; a dark grey box shows until the
                    // image loads.
                    RemoteImage(
                        iconUrl,
                        null,
                        Modifier
                            .size(96.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(16.dp)),
                        placeholder = { Box(Modifier.fillMaxSize().background(Color.DarkGray)) },
                        contentScale = ContentScale.Crop
                    )
                    // The 96dp height matches the icon, so Center arrangement centres the title
                    // block against it.
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .height(96.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        HawkinsText(
                            title,
                            color = primaryTextColor(HawkinsTokens.Theme.Default),
                            style = titleStyle(HawkinsTokens.TypeScale.Default)
                        )
                        // Skipped for null, empty or whitespace-only subtitles.
                        if (!subtitle.isNullOrBlank()) {
                            HawkinsText(
                                subtitle,
                                color = primaryTextColor(HawkinsTokens.Theme.Default),
                                style = bodyStyle(HawkinsTokens.TypeScale.Default),
                                textAlign = TextAlign.Center
                            )
                        }
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only null hides the label; an empty string still renders, followed
                            // by the 12dp gap.
                            label?.let {
                                HawkinsText(
                                    it,
                                    color = secondaryTextColor(HawkinsTokens.Theme.Default),
                                    style = labelStyle(HawkinsTokens.TypeScale.Default)
                                )
                                Spacer(Modifier.size(12.dp))
                            }
                            val context = LocalContext.current
                            // Keyed on contentAdvisory, so the provider lookup reruns only when
                            // the advisory changes. contentAdvisory must be a RatingDetails, since
                            // the cast throws otherwise. A null result means no icon is shown.
                            val ratingIcon: Int? = remember(contentAdvisory) {
                                ContentAdvisoryProvider.getProvider(contentAdvisory.advisoryBoard)
                                    .getRatingIconResource(context, contentAdvisory as RatingDetails, true)
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Nothing in this row renders without ratingText. The icon appears
                                // only when both the text and a resource id exist, and its empty
                                // description keeps it silent for accessibility.
                                ratingText?.let { rating ->
                                    if (ratingIcon != null) {
                                        Image(
                                            painterResource(ratingIcon),
                                            "",
                                            Modifier.padding(end = 4.dp)
                                        )
                                    }
                                    // With wrapping off and overflow Visible, the rating stays on
                                    // one line and may draw past its bounds instead of being cut
                                    // off.
                                    HawkinsText(
                                        rating,
                                        color = primaryTextColor(HawkinsTokens.Theme.Default),
                                        style = bodyStyle(HawkinsTokens.TypeScale.Default),
                                        overflow = TextOverflow.Visible,
                                        softWrap = false
                                    )
                                    Spacer(Modifier.height(16.dp))
                                }
                            }
                        }
                    }
                }
                // The fraction applies to the column's width, so in a 700dp column the buttons
                // take 490dp.
                CallToActions(isInstalled, onPrimaryAction, onSecondaryAction, Modifier.fillMaxWidth(0.7f))
                // Synopsis and modes follow the header in column order and receive the constructor
                // values unchanged.
                Synopsis(synopsisHeadline, synopsisBody)
                Modes(modes)
            }
        }
        // SideEffect runs only after this composition is applied, so the owner hears of changed
        // helpers only from a pass that actually took effect.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
