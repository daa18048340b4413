/*
 * Renders the welcome screen: a game preview image, a logo, a markdown description, a sign-in
 * button, an optional play-as-guest button, and header links for privacy and corporate info. The
 * view-model overload collects three state flows and passes them to the stateless overload. That
 * overload picks a wide or narrow layout at the 600 width breakpoint and adds an error dialog on
 * top when the error state asks for one. User actions never change screen state here; every click
 * becomes a WelcomeUiEvent or BaseUiEvent sent through the one UiEventHandler. Images load from
 * URLs when given and otherwise use bundled drawables.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.core.layout.WindowSizeClass
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.color.GradientColorEnd
import com.netflix.hawkins.consumer.tokens.color.GradientColorStart
import com.netflix.hawkins.consumer.tokens.color.TextColorDefault
import com.netflix.hawkins.consumer.tokens.color.TextColorEmphasis
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.TypographyBody
import com.netflix.hawkins.consumer.tokens.typography.TypographyLabel
import com.netflix.image.NetworkImage
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.ui.common.compose.verticalFadingEdge
import com.netflix.mediaclient.util.BitmapUtils
import com.netflix.mediaclient.util.applyTestTag
import com.netflix.nfgsdk.R
import kotlin.time.Duration.Companion.milliseconds

private val welcomeDuration = 1200.milliseconds

/**
 * Each tag is attached through applyTestTag so UI tests can find the node; only one of the two
 * layouts is composed at a time, so the description and button tags match a single node.
 */
const val TEST_TAG_WELCOME = "test_tag_welcome"
const val TEST_TAG_WELCOME_SIGN_IN = "test_tag_welcome_sign_in"
const val TEST_TAG_WELCOME_PLAY = "test_tag_welcome_play"
const val TEST_TAG_WELCOME_DESCRIPTION = "description"
const val TEST_TAG_WELCOME_ERROR_DIALOG = "test_tag_welcome_error_dialog"

/**
 * Lays out the optional corporate-info link and the privacy link, which is always shown, in a row
 * with 12dp between them. Each link is a clickable text that only sends an event, and the caller
 * decides where the row sits through modifier.
 */
@Composable
fun HeaderActions(
    uiEventHandler: UiEventHandler,
    corpInfoBtnTxt: String?,
    modifier: Modifier = Modifier,
) {
    // The display cutout insets are read here so the links can be kept clear of a notch at the top
    // of the screen.
    val cutoutPadding = WindowInsets.displayCutout.asPaddingValues()
    // Top padding is the cutout's top inset when it is nonzero and 20dp otherwise; the two are
    // never added. For example, a 32dp cutout gives 32dp and no cutout gives 20dp. Start padding
    // is zero, so the row's start edge is set only by the caller's placement.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(
                start = 0.dp,
                top = if (cutoutPadding.calculateTopPadding() == 0.dp) 20.dp else cutoutPadding.calculateTopPadding(),
                end = 20.dp,
                bottom = 16.dp,
            )
    ) {
        // When corpInfoBtnTxt is null, only the privacy link is composed.
        corpInfoBtnTxt?.let {
            HawkinsText(
                text = it,
                modifier = Modifier
                    .clickable {
                        uiEventHandler.onUiEvent(WelcomeUiEvent.OnCorpInfoClicked)
                    },
                color = TextColorDefault,
                typography = TypographyLabel,
            )
        }
        HawkinsText(
            text = stringResource(id = com.netflix.nfgsdk.R.string.label_welcome_dialog_privacy_link),
            modifier = Modifier.clickable {
                uiEventHandler.onUiEvent(WelcomeUiEvent.OnPrivacyClicked)
            },
            color = TextColorDefault,
            typography = TypographyLabel,
        )
    }
}

/**
 * Holds the wide layout's logo, description and buttons. BoxWithConstraints supplies maxWidth, so
 * each side's horizontal padding is 10% of the available width. For example, a 500dp container
 * gets 50dp on each side, leaving 400dp for content, and content is never wider than 450dp because
 * of widthIn.
 */
@Composable
private fun WelcomeScrollContainer(
    welcomeUiModel: WelcomeUiModel,
    isCreatingGuest: Boolean,
    uiEventHandler: UiEventHandler,
    showPlayAsGuest: Boolean,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Padding comes after verticalScroll in the chain, so it lies inside the scrolling area
        // and scrolls along with the content rather than staying fixed.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 0.1f * maxWidth, vertical = 32.dp)
                .align(Alignment.Center)
                .widthIn(max = 450.dp)
                .fillMaxHeight()
        ) {
            // Fixed at 130dp wide; FillWidth makes the height follow the image's aspect ratio.
            NetflixGamesLogo(
                logoUrl = welcomeUiModel.netflixGamesLogoUrl,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.width(130.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            HawkinsContentText(
                content = TextContent.Markdown(welcomeUiModel.descriptionMarkdown),
                modifier = Modifier
                    .fillMaxWidth()
                    .applyTestTag(TEST_TAG_WELCOME_DESCRIPTION),
                color = TextColorEmphasis,
                typography = TypographyBody,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The guest button is composed only when showPlayAsGuest is true, and its loading
            // indicator follows isCreatingGuest.
            if (showPlayAsGuest) {
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    tag = TEST_TAG_WELCOME_PLAY,
                    text = welcomeUiModel.playButtonText,
                    type = HawkinsButtonType.Brand,
                    onClick = { uiEventHandler.onUiEvent(WelcomeUiEvent.OnPlayAsClicked) },
                    loading = isCreatingGuest,
                    properties = ActionButtonProperties(fullSpan = true)
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Sign-in uses the Brand style when it is the only button and Secondary when the guest
            // button is shown. It is disabled while a guest is being created, so sign-in cannot be
            // started in the middle of guest creation.
            HawkinsButton(
                enabled = !isCreatingGuest,
                type = when (showPlayAsGuest) {
                    true -> HawkinsButtonType.Secondary
                    false -> HawkinsButtonType.Brand
                },
                text = welcomeUiModel.signInButtonText,
                onClick = {
                    uiEventHandler.onUiEvent(WelcomeUiEvent.OnSignInClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .applyTestTag(TEST_TAG_WELCOME_SIGN_IN)
            )
        }
    }
}

/**
 * Draws the gradient drawable over the whole area, then a row that splits into two equal-weight
 * halves: the game image and the scroll container. The header links go on last so they are drawn
 * above both. It takes the enclosing BoxScope because align is only available inside a BoxScope.
 */
@Composable
private fun WelcomeWideContent(
    boxScope: BoxScope,
    welcomeUiModel: WelcomeUiModel,
    isCreatingGuest: Boolean,
    showPlayAsGuest: Boolean,
    uiEventHandler: UiEventHandler,
) {
    Image(
        painter = painterResource(id = R.drawable.welcome_gradient),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Fade the image edge that faces the text column
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // The pair is (0.0, 0.3) in LTR and (0.3, 0.0) in RTL. The Row places its first child at
        // the start edge, so the image's inner edge moves sides when the layout direction flips.
        val (start, end) = if (isRtl) {
            (0.3f to 0.0f)
        } else {
            (0.0f to 0.3f)
        }
        // Both the URL and the drawable id are passed so the drawable can be shown when the URL is
        // null or fails to load.
        val imageUrl = welcomeUiModel.gamePreviewImageUrl
        val imageId = welcomeUiModel.gamePreviewImageId
        // GameImage
        NetworkOrDrawableImage(
            imageUrl = imageUrl,
            imageId = imageId,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .horizontalFadingEdge(start, end)
                .background(Color.Transparent)
                .impression {},
        )
        // Logo, description and buttons
        WelcomeScrollContainer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .sizeIn(maxWidth = 600.dp),
            welcomeUiModel = welcomeUiModel,
            isCreatingGuest = isCreatingGuest,
            showPlayAsGuest = showPlayAsGuest,
            uiEventHandler = uiEventHandler,
        )
    }
    // with(boxScope) brings Modifier.align into scope, which pins the header to the top end of the
    // screen-level Box rather than of the Row.
    with(boxScope) {
        HeaderActions(
            uiEventHandler = uiEventHandler,
            corpInfoBtnTxt = welcomeUiModel.corpInfoButtonText,
            modifier = Modifier.align(Alignment.TopEnd),
        )
    }
}

/**
 * Stacks an image area above the text column. The image area fills whatever height is left over,
 * and the text column keeps its own measured height. The background bitmap is built from the same
 * gradient drawable that the wide layout uses.
 */
@Composable
private fun WelcomeNarrowContent(
    boxScope: BoxScope,
    welcomeUiModel: WelcomeUiModel,
    isCreatingGuest: Boolean,
    showPlayAsGuest: Boolean,
    uiEventHandler: UiEventHandler,
) {
    // Loads the drawable as an ImageBitmap so it can be converted to an Android bitmap for
    // BitmapUtils.
    val image = ImageBitmap.imageResource(R.drawable.welcome_gradient)
    // Keyed on image, so extractWelcomeGradient and the two conversions run again only when the
    // ImageBitmap instance changes, not on every recomposition.
    val gradientBitmap = remember(image) {
        BitmapUtils.extractWelcomeGradient(image.asAndroidBitmap()).asImageBitmap()
    }
    // Gradient Background
    Image(
        bitmap = gradientBitmap,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )
    // Weighted children are measured after unweighted ones. The text column therefore gets its
    // height first, and on short screens the image area is the part that shrinks.
    // Arrangement.Bottom keeps the stack against the bottom edge.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
        modifier = Modifier.fillMaxSize(),
    ) {
        // BottomCenter is the default alignment for children that set no align of their own, which
        // places the logo at the bottom of the image area, just above the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Game image
            val imageUrl = welcomeUiModel.gamePreviewImageUrl
            val imageId = welcomeUiModel.gamePreviewImageId
            // Composed first in the Box, so the header strip and the logo that follow are drawn
            // over the image.
            NetworkOrDrawableImage(
                imageUrl = imageUrl,
                imageId = imageId,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalFadingEdge(0f, .4f)
                    .impression {},
            )
            // Top end toolbar for legal items
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            0.0f to resolveColor(GradientColorStart),
                            1.0f to resolveColor(GradientColorEnd)
                        )
                    )
            ) {
                // The strip is aligned to TopEnd of the image area and fills its width, and
                // HeaderActions is aligned to TopEnd within that strip.
                HeaderActions(
                    uiEventHandler = uiEventHandler,
                    corpInfoBtnTxt = welcomeUiModel.corpInfoButtonText,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
            // Welcome Page Logo
            NetflixGamesLogo(
                logoUrl = welcomeUiModel.netflixGamesLogoUrl,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.height(54.dp),
            )
        }
        // No modifier is passed, so the column's own padding and size limits are the only
        // constraints on it.
        WelcomeTextColumn(
            model = welcomeUiModel,
            isCreatingGuest = isCreatingGuest,
            showPlayAsGuest = showPlayAsGuest,
            uiEventHandler = uiEventHandler,
        )
    }
}

/**
 * Holds the narrow layout's description and buttons. After 20dp of side padding and 48dp of bottom
 * padding, it is capped at 520dp wide and 236dp (224dp + 12dp) tall. The button logic matches
 * WelcomeScrollContainer, so a change to one should be made in the other as well.
 */
@Composable
private fun WelcomeTextColumn(
    model: WelcomeUiModel,
    isCreatingGuest: Boolean,
    showPlayAsGuest: Boolean,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 48.dp)
            .sizeIn(
                maxWidth = 520.dp,
                maxHeight = 224.dp + 12.dp,
            )
    ) {
        // This 12dp spacer counts toward the 236dp height cap, together with the other spacer and
        // the buttons.
        Spacer(modifier = Modifier.height(12.dp))
        // weight(1f, fill = false) gives the description at most the height left over after the
        // spacers and buttons, without forcing it to fill that space. Long text is therefore
        // bounded by the cap instead of pushing the buttons out of the column.
        HawkinsContentText(
            content = TextContent.Markdown(model.descriptionMarkdown),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .applyTestTag(TEST_TAG_WELCOME_DESCRIPTION),
            color = TextColorDefault,
            typography = TypographyBody,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Shown only when showPlayAsGuest is true, with the same loading behaviour as in the wide
        // layout.
        if (showPlayAsGuest) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                tag = TEST_TAG_WELCOME_PLAY,
                text = model.playButtonText,
                type = HawkinsButtonType.Brand,
                onClick = { uiEventHandler.onUiEvent(WelcomeUiEvent.OnPlayAsClicked) },
                loading = isCreatingGuest,
                properties = ActionButtonProperties(fullSpan = true)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Same rule as the wide layout: Brand style when it is the only button, Secondary next to
        // the guest button, and disabled while a guest is being created.
        HawkinsButton(
            enabled = !isCreatingGuest,
            type = when (showPlayAsGuest) {
                true -> HawkinsButtonType.Secondary
                false -> HawkinsButtonType.Brand
            },
            text = model.signInButtonText,
            onClick = {
                uiEventHandler.onUiEvent(WelcomeUiEvent.OnSignInClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .applyTestTag(TEST_TAG_WELCOME_SIGN_IN)
        )
    }
}

/**
 * Stateless entry point. When welcomeUiModel is null, no layout is composed, but the error dialog
 * can still appear because it sits outside the Box. The same modifier is applied to both the Box
 * and the dialog.
 */
@Composable
fun WelcomeScreen(
    welcomeUiModel: WelcomeUiModel?,
    isCreatingGuest: Boolean,
    showErrorState: ShowError,
    showPlayAsGuest: Boolean,
    uiEventHandler: UiEventHandler,
    widthSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    if (welcomeUiModel != null) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // At 600 or wider the wide layout is used; anything narrower, such as 599, gets the
            // narrow layout.
            when {
                // medium windows and up
                widthSizeClass.isWidthAtLeastBreakpoint(600) -> {
                    // this is the Box's scope, passed down so the layout can align its header
                    // against the whole screen.
                    WelcomeWideContent(
                        boxScope = this,
                        welcomeUiModel = welcomeUiModel,
                        isCreatingGuest = isCreatingGuest,
                        showPlayAsGuest = showPlayAsGuest,
                        uiEventHandler = uiEventHandler,
                    )
                }
                // narrower windows
                else -> {
                    WelcomeNarrowContent(
                        boxScope = this,
                        welcomeUiModel = welcomeUiModel,
                        isCreatingGuest = isCreatingGuest,
                        showPlayAsGuest = showPlayAsGuest,
                        uiEventHandler = uiEventHandler,
                    )
                }
            }
        }
    }
    // The dialog stays until showErrorState.show becomes false. Dismissing it only sends a
    // CloseErrorDialog event built from showErrorState.dup(); the event handler owns the state
    // change.
    if (showErrorState.show) {
        val errorModel = showErrorState.errorModel
        ErrorDialog(
            onDismiss = {
                uiEventHandler.onUiEvent(
                    BaseUiEvent.CloseErrorDialog(showErrorState.dup())
                )
            },
            modifier = modifier.applyTestTag(TEST_TAG_WELCOME_ERROR_DIALOG),
            errorModel = errorModel,
        )
    }
}

/**
 * Adapter from the view model. The model, the guest-creation flag and the error state are
 * collected with collectAsStateWithLifecycle, which gathers updates only while the lifecycle is at
 * least STARTED. showPlayAsGuest and uiEventHandler are read directly as properties rather than
 * collected.
 */
@Composable
fun WelcomeScreen(
    welcomeViewModel: WelcomeViewModel,
    widthSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    val welcomeUiModel by welcomeViewModel.welcomeUiModel.collectAsStateWithLifecycle()
    val isCreatingGuest by welcomeViewModel.inProgressCreatingGuest.collectAsStateWithLifecycle()
    val showErrorState by welcomeViewModel.showErrorState.collectAsStateWithLifecycle()
    // TEST_TAG_WELCOME is applied to the modifier here, and the stateless overload passes that
    // modifier to both its Box and its error dialog.
    WelcomeScreen(
        welcomeUiModel = welcomeUiModel,
        isCreatingGuest = isCreatingGuest,
        showErrorState = showErrorState,
        showPlayAsGuest = welcomeViewModel.showPlayAsGuest,
        uiEventHandler = welcomeViewModel.uiEventHandler,
        widthSizeClass = widthSizeClass,
        modifier = modifier.applyTestTag(TEST_TAG_WELCOME),
    )
}

/**
 * Shows the network image while a URL is present and no load has failed; otherwise it shows the
 * bundled drawable identified by imageId.
 */
@Composable
private fun NetworkOrDrawableImage(
    imageUrl: String?,
    @DrawableRes imageId: Int,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    // Set once the network image fails to load, so the bundled drawable is shown instead
    val fallback = remember { mutableStateOf(false) }
    when {
        // For example, a null URL shows the drawable immediately. With a URL whose load fails,
        // onError sets the flag, and the next recomposition switches to the drawable branch.
        imageUrl != null && !fallback.value -> {
            // The placeholder is empty, so nothing is drawn in this space while the image loads.
            NetworkImage(
                imageModel = imageUrl,
                modifier = modifier,
                placeholder = {},
                onSuccess = {},
                onError = { fallback.value = true },
                contentScale = contentScale,
            )
        }
        else -> {
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
    }
}

/**
 * Uses the network logo when logoUrl is non-null and the bundled logo otherwise; both carry the
 * same accessibility description. Unlike NetworkOrDrawableImage, there is no switch to the
 * drawable when a network load fails.
 */
@Composable
private fun NetflixGamesLogo(
    logoUrl: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    when {
        logoUrl != null -> {
            NetworkImage(
                imageModel = logoUrl,
                contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
                modifier = modifier,
                contentScale = contentScale,
            )
        }
        else -> {
            Image(
                painter = painterResource(id = R.drawable.ic_logo_netflix_games),
                contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
                modifier = modifier,
                contentScale = contentScale
            )
        }
    }
}
