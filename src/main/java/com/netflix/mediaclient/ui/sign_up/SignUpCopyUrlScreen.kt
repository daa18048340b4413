/*
 * Renders the sign-up dialog that offers a link to copy. The stateful overload collects the view
 * model's URL, UI-model and loading flows, then hands plain snapshots to the stateless overload,
 * so the layout can also be driven without a model. The stateless overload shows a full-screen
 * loader while strings load and animates the card in once loading ends. The card stacks title,
 * description, feature rows, a bordered link box with its own inline loader, and two buttons. Both
 * the copy and the "do it later" clicks log a one-shot Navigate session before acting.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadius
import com.netflix.hawkins.consumer.tokens.palette.BodyTextColor
import com.netflix.hawkins.consumer.tokens.palette.BorderColor
import com.netflix.hawkins.consumer.tokens.palette.IconTintColor
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor
import com.netflix.hawkins.consumer.tokens.palette.TitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.InstructionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableList

/**
 * Test tags that UI tests use to find nodes; each one is attached with withTestTag further down.
 */
const val TEST_TAG_COPY_URL_BUTTON = "copy_url_button"

const val TEST_TAG_COPY_URL_LINK_LOADING = "TEST_TAG_SHOWING_COPY_URL_LOADER"

const val TEST_TAG_COPY_URL_STRINGS_LOADING = "TEST_TAG_SHOWING_COPY_URL_STRINGS_LOADER"

const val TEST_TAG_SIGN_UP_DISMISS_BUTTON = "sign_up_copy_url_dismiss_button"

const val TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN = "sign_up_copy_url_scrollable_column"

/**
 * Starts a Navigate session from doItLaterButton to finishSignUp and ends it at once, so the click
 * is logged as a single instant event. The callback runs only after logging.
 */
private fun logDoItLaterClick(onDoItLater: () -> Unit) {
    Logger.endSession(Logger.startSession(Navigate(AppView.doItLaterButton, AppView.finishSignUp, null, null)))
    onDoItLater()
}

@Composable
fun SignUpCopyUrlScreen(
    values: PaddingValues,
    model: SignUpCopyUrlViewModel,
) {
    // The two flags are read as plain properties, while the three values below are collected as
    // state, so each emission from those flows recomposes this screen.
    val canCopyUrl = model.canCopyUrl
    val canFollowLinks = model.canFollowLinks
    val copyUrl = model.copyUrl.collectAsState()
    val uiModel = model.uiModel.collectAsState()
    val isLoading = model.loadingUiModel.collectAsState()
    // The handlers pass through as method references, and the collected states are unwrapped with
    // .value, so the stateless overload sees only plain values.
    SignUpCopyUrlScreen(
        onSignOutClick = model::onSignOutClick,
        onDoItLaterClick = model::onDoItLaterClick,
        onLinkClicked = model::onLinkClicked,
        canCopyUrl = canCopyUrl,
        canFollowLinks = canFollowLinks,
        copyUrl = copyUrl.value,
        model = uiModel.value,
        isLoading = isLoading.value,
        values = values,
    )
}

/**
 * Stateless layout: every input arrives as a parameter and every action leaves through a callback.
 */
@Composable
fun SignUpCopyUrlScreen(
    onSignOutClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
    onLinkClicked: () -> Unit,
    canCopyUrl: Boolean,
    canFollowLinks: Boolean,
    copyUrl: String?,
    model: CopyLinkUiModel,
    isLoading: Boolean,
    values: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The loader and the content share the centred Box. When isLoading turns true, the loader
        // appears at once while the card is still fading out, so both can show briefly.
        if (isLoading) {
            HawkinsLoadingIndicator(modifier = Modifier.withTestTag(TEST_TAG_COPY_URL_STRINGS_LOADING))
        }

        // When loading ends, the card fades in while growing from 90% scale. When loading starts
        // again, it only fades out.
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn() + scaleIn(initialScale = 0.9f),
            exit = fadeOut(),
        ) {
            SignUpCopyUrlContent(
                onDoItLaterClick = onDoItLaterClick,
                onSignOutClick = onSignOutClick,
                onLinkClicked = onLinkClicked,
                canCopyUrl = canCopyUrl,
                canFollowLinks = canFollowLinks,
                copyUrl = copyUrl,
                values = values,
                model = model,
                modifier = Modifier.widthIn(max = 500.dp),
            )
        }
    }
}

@Composable
private fun SignUpCopyUrlContent(
    onDoItLaterClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onLinkClicked: () -> Unit,
    canCopyUrl: Boolean,
    canFollowLinks: Boolean,
    copyUrl: String?,
    values: PaddingValues,
    model: CopyLinkUiModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Modifier order matters here. Scrolling comes before the padding, so the insets scroll with
    // the content. The shadow and background are applied after the outer paddings, so the card is
    // inset by the passed values plus 20dp horizontally and 12dp vertically. The last padding sits
    // inside the card.
    Column(
        modifier = modifier
            .withTestTag(TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN)
            .verticalScroll(state = rememberScrollState())
            .padding(values)
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(16.dp),
            )
            .background(
                color = resolveColor(SurfaceColor),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header receives the sign-out handler together with its resolved label.
        NetflixDialogHeader(
            onSignOutClick,
            model.signOut.resolve(),
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            HawkinsText(
                text = model.title
                    .resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = TitleTextColor,
                typography = TitleTypography,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))

            DescriptionText(
                text = model.description
                    .resolve(),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The feature rows come straight from the UI model. An empty list still leaves the
            // 16dp and 32dp spacers around it.
            FeatureList(model.features)

            Spacer(modifier = Modifier.height(32.dp))

            HawkinsText(
                text = model.copyLinkInstruction
                    .resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = BodyTextColor,
                typography = InstructionTypography,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val borderColor = resolveColor(BorderColor)
                // requireNotNull throws IllegalArgumentException with this message if the Base
                // theme has no border-radius entry. The value is truncated by toInt, so a radius
                // of 8.5 gives an 8dp corner.
                val cornerRadius = requireNotNull(BorderRadius.themeValues()[HawkinsTheme.Base]) {
                    "Could not find base dimension values"
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, borderColor, RoundedCornerShape(cornerRadius.toInt().dp))
                        .padding(12.dp)
                        .animateContentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null URL renders as empty text, so the bordered box keeps its frame while
                    // the inline loader shows. animateContentSize smooths the resize when the URL
                    // arrives.
                    val linkText = copyUrl ?: ""
                    // The link is clickable only when links may be followed and the URL is
                    // non-blank. Passing null for interactionSource and indication means no
                    // ripple. A long URL is cut to one line.
                    HawkinsText(
                        text = linkText,
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            enabled = canFollowLinks && !copyUrl.isNullOrBlank(),
                            onClick = onLinkClicked,
                        ),
                        maxLines = 1,
                    )
                    // The link is still being fetched
                    if (copyUrl == null) {
                        // The full-screen loader uses a separate test tag, so finding this one
                        // proves that the inline link loader is present.
                        HawkinsLoadingIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .withTestTag(TEST_TAG_COPY_URL_LINK_LOADING),
                        )
                    }
                }

                Spacer(modifier = Modifier.size(8.dp))

                // The copy button checks only for null, so a blank URL still enables it even
                // though the link text is then not clickable. The onClick lambda captures the URL
                // from the current composition.
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    text = model.copyLink.resolve(),
                    onClick = {
                        copyLinkToClipboard(
                            context = context,
                            copyUrl = copyUrl,
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag(TEST_TAG_COPY_URL_BUTTON),
                    enabled = canCopyUrl && copyUrl != null,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The label is resolved from the UI model like every other string on the card.
            val doItLaterText = model.doItLater.resolve()
            // Keyed on the callback, so the wrapping lambda keeps its identity across
            // recompositions and is rebuilt only when a different callback is passed in.
            val onDoItLater = remember(onDoItLaterClick) {
                { logDoItLaterClick(onDoItLaterClick) }
            }
            // Tertiary button that dismisses the flow; it is never disabled, unlike the copy
            // button.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = doItLaterText,
                onClick = onDoItLater,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_SIGN_UP_DISMISS_BUTTON),
            )
        }
    }
}

/**
 * Centred body text used for the description under the title.
 */
@Composable
private fun DescriptionText(text: String) {
    HawkinsText(
        text = text,
        color = BodyTextColor,
        typography = BodyTypography,
        textAlign = TextAlign.Center,
    )
}

/**
 * Each pair supplies an icon and a FallbackString. Rows are spaced 16dp apart, with 12dp between
 * icon and text.
 */
@Composable
private fun FeatureList(list: ImmutableList<Pair<HawkinsIcon, FallbackString>>) {
    // Caps each feature text at 280dp, so longer text wraps instead of widening the row.
    val maxTextWidth = 280.dp
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        list.forEach { (icon, text) ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null content description marks the icon as decorative, leaving the text beside
                // it to carry the meaning.
                Icon(
                    icon,
                    null,
                    tint = resolveColor(IconTintColor),
                )

                HawkinsText(
                    text = text.resolve(),
                    modifier = Modifier.widthIn(max = maxTextWidth),
                    color = BodyTextColor,
                    typography = BodyTypography,
                )
            }
        }
    }
}

/**
 * Logs a Navigate session from copyLinkButton to finishSignUp, then puts the URL on the clipboard.
 * The log is written even if the copy later fails.
 */
private fun copyLinkToClipboard(
    context: Context,
    copyUrl: String?,
) {
    Logger.endSession(Logger.startSession(Navigate(AppView.copyLinkButton, AppView.finishSignUp, null, null)))
    // A null URL becomes an empty clip; the button calling this is disabled while the URL is null.
    val clip = copyUrl.orEmpty()
    // getSystemService may return null, and then the safe call skips the copy silently.
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    clipboard?.setPrimaryClip(
        ClipData.newPlainText(
            "link",
            clip,
        ).apply {
            // Mark the copied link as not sensitive
            description.extras = PersistableBundle().also {
                // This is Android's clipboard sensitivity extra. With it set to false, the system
                // may show the link text in its clipboard preview.
                it.putBoolean("android.content.extra.IS_SENSITIVE", false)
            }
        },
    )
}
