/*
 * Renders the screen where a player chooses who can see them online, turning view-model state into
 * an option list. OnlineVisibilityScreen collects each state flow and passes plain values to
 * OnlineVisibilityContent, which lays out the header and options and then overlays the offline
 * hint and at most one of a full-screen status view, an error dialog or a spinner. A tap on an
 * option goes through selectOption, which sends a UI event and a CL event only when the tapped
 * setting differs from the current one. The highlighted row follows the setting passed in, so it
 * moves only when the collected setting changes. Option texts and icons come from the ordered
 * visibilityOptions table.
 */
package com.netflix.games.social.ui.onlinevisibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.header.SocialHeader
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodels.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.event.OnlineVisibilityClEvent
import com.netflix.games.social.ui.viewmodel.event.OnlineVisibilityUiEvent
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.progress.CircularProgress
import com.netflix.hawkins.consumer.component.progress.CircularProgressSize
import com.netflix.hawkins.consumer.component.text.ColoredHawkinsText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CheckIcon
import com.netflix.hawkins.consumer.icons.FriendsIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.OnlyYouIcon
import com.netflix.hawkins.consumer.tokens.colors.CheckmarkColor
import com.netflix.hawkins.consumer.tokens.colors.EmphasisColor
import com.netflix.hawkins.consumer.tokens.colors.SelectedForegroundColor
import com.netflix.hawkins.consumer.tokens.colors.SubtitleColor
import com.netflix.hawkins.consumer.tokens.colors.UnselectedBackgroundColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.OptionDescriptionTypography
import com.netflix.hawkins.consumer.tokens.typography.OptionTitleTypography
import com.netflix.hawkins.consumer.tokens.typography.SubtitleTypography
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import java.util.Collections
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Reads the handlers and app view once per composition and turns each flow into Compose state, so
 * a change in any one of them recomposes the content. The test tag is added to whatever modifier
 * the caller passes, so UI tests can find the screen root.
 */
@Composable
fun OnlineVisibilityScreen(
    viewModel: OnlineVisibilityViewModel,
    modifier: Modifier = Modifier,
) {
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val view = viewModel.appView

    // Collection pauses while the lifecycle is below STARTED, so new values reach the UI only
    // while the screen is started.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isOffline by viewModel.isOffline.collectAsStateWithLifecycle()
    val showStatus by viewModel.showStatus.collectAsStateWithLifecycle()
    val currentErrorVm by viewModel.currentError.collectAsStateWithLifecycle()
    val onlineVisibilitySetting by viewModel.onlineVisibilitySetting.collectAsStateWithLifecycle()

    OnlineVisibilityContent(
        setting = onlineVisibilitySetting,
        isLoading = isLoading,
        isOffline = isOffline,
        showStatus = showStatus,
        error = currentErrorVm,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        view = view,
        modifier = modifier.withTestTag("test_tag_online_visibility_screen"),
    )
}

/**
 * Elements drawn later in the box sit on top, so the hint and the status, error or loading views
 * cover the column below them.
 */
@Composable
private fun OnlineVisibilityContent(
    setting: OnlineVisibilitySetting?,
    isLoading: Boolean,
    isOffline: Boolean,
    showStatus: Boolean,
    error: ShowError,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {
        // Both flags come from the same width check. isWide caps the option column, and isNarrow,
        // its negation, is passed to the offline hint.
        val isWide = overWidthThreshold()
        val isNarrow = !overWidthThreshold()

        // Safe-drawing insets keep the header and list clear of system bars and display cutouts.
        Column(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SocialHeader(stringResource(R.string.social_profile_card_online_visibility), uiEventHandler)

            // Options appear only once a setting is known and the status view is not shown. While
            // setting is null, only the header shows, plus the spinner below if isLoading is true.
            if (!showStatus && setting != null) {
                // On wide screens the column is capped at width_narrowed_content and centered; on
                // narrow ones it takes the parent width. It scrolls vertically so the subtitle and
                // both options stay reachable in short windows.
                Column(
                    modifier = (if (isWide) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    HawkinsText(
                        stringResource(R.string.social_online_visibility_screen_subtitle),
                        Modifier
                            .wrapContentSize()
                            .padding(horizontal = 12.dp),
                        SubtitleColor,
                        typography = SubtitleTypography,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )

                    Spacer(Modifier.size(12.dp))

                    // visibilityOptions keeps insertion order, so ONLY_FRIENDS is listed before
                    // ONLY_YOU, and toList turns each entry into a Pair. The lambda captures the
                    // setting from this composition, and selectOption compares the tap against it.
                    VisibilityOptionList(
                        list = visibilityOptions.toList().toImmutableList(),
                        setting = setting,
                        onSelectOption = { selectedSetting ->
                            selectOption(
                                setting = setting,
                                uiEventHandler = uiEventHandler,
                                clEventHandler = clEventHandler,
                                view = view,
                                selected = selectedSetting,
                            )
                        },
                    )
                }
            }
        }

        // The hint is hidden whenever the full-screen status view is up; the navigation-bar insets
        // are handed to it as padding.
        AnimatedOfflineHint(
            visible = !isOffline && !showStatus,
            text = stringResource(R.string.social_offline_screen_body),
            narrow = isNarrow,
            offlineHintPadding = WindowInsets.navigationBars.asPaddingValues(),
        )

        // These branches are exclusive and checked in order: status view, then error, then
        // spinner. For example, showStatus true with isLoading true shows only the status view,
        // and an error plus loading shows only the dialog.
        if (showStatus) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                contentAlignment = Alignment.Center,
            ) {
                OfflineHintFullScreen()
            }
        } else if (error.isShowing) {
            // Dismissing sends CloseErrorDialog carrying this error's id, so the handler knows
            // which error was closed.
            ErrorDialog({
                uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.id))
            })
        } else if (isLoading) {
            StatusIcon()
        }
    }
}

/**
 * Tapping the option already selected does nothing. With setting ONLY_YOU, choosing ONLY_YOU sends
 * no events, while choosing ONLY_FRIENDS sends a UI ChangeSetting and then a CL ChangeSetting
 * tagged with the app view. A null setting never equals the selected value, so both events would
 * be sent.
 */
private fun selectOption(
    setting: OnlineVisibilitySetting?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    selected: OnlineVisibilitySetting,
) {
    if (selected != setting) {
        uiEventHandler.onUiEvent(
            OnlineVisibilityUiEvent.ChangeSetting(selected),
        )

        clEventHandler.onClEvent(
            OnlineVisibilityClEvent.ChangeSetting(selected, view),
        )
    }
}

/**
 * Builds one selectable row per entry. selectableGroup lets accessibility services treat the rows
 * as one single-choice group, and spacedBy puts 12dp between rows.
 */
@Composable
private fun VisibilityOptionList(
    list: ImmutableList<Pair<OnlineVisibilitySetting, OnlineVisibilityOption>>,
    setting: OnlineVisibilitySetting,
    onSelectOption: (OnlineVisibilitySetting) -> Unit,
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        for ((key, pair) in list) {
            // Every row shares the same test tag, so tests find the options as a set.
            val selectableModifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 0.dp,
                )
                .withTestTag("test_tag_online_visibility_options")
            val isSelected = key == setting
            // Remembering the click lambda per callback and key keeps the same instance across
            // recompositions until onSelectOption or key changes.
            val rememberedOnClick = remember(onSelectOption, key) { { onSelectOption(key) } }
            val title = stringResource(pair.headerResId)
            val description = stringResource(pair.descriptionResId)
            val icon = pair.icon
            // selectable comes after the padding, so the touch area lies inside the 12dp side
            // margin. OptionItem then adds its clip and background on top of this modifier.
            OptionItem(
                title = title,
                description = description,
                icon = icon,
                selected = isSelected,
                modifier = selectableModifier.selectable(
                    selected = isSelected,
                    onClick = rememberedOnClick,
                ),
            )
        }
    }
}

/**
 * Selected rows invert their colors: EmphasisColor becomes the background and
 * SelectedForegroundColor the content. Unselected rows draw EmphasisColor content on
 * UnselectedBackgroundColor. Each token is turned into a Compose color by resolveColor.
 */
@Composable
private fun OptionItem(
    title: String,
    description: String,
    icon: HawkinsIcon,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = if (selected) EmphasisColor else UnselectedBackgroundColor
    val contentColor = if (selected) SelectedForegroundColor else EmphasisColor
    // The clip comes before the background, so the fill gets 8dp rounded corners. The padding that
    // follows sits inside the fill: 10dp at the top, 12dp at the bottom and 12dp on each side.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = resolveColor(backgroundColor))
            .padding(top = 10.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the check icon, so the check
        // mark stays at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The option icon and the title share contentColor, so both switch color with the
                // selection.
                Icon(icon, "Check", tint = resolveColor(contentColor))
                Spacer(modifier = Modifier.size(10.dp))
                ColoredHawkinsText(
                    title,
                    resolveColor(contentColor),
                    typography = OptionTitleTypography,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            // The description may take up to two lines, while the title is held to one.
            ColoredHawkinsText(
                description,
                resolveColor(contentColor),
                typography = OptionDescriptionTypography,
                maxLines = 2,
            )
        }
        // The check mark always takes its space; it is only made transparent when not selected.
        Icon(
            CheckIcon,
            "Check",
            Modifier.padding(12.dp),
            tint = resolveColor(CheckmarkColor).copy(alpha = if (selected) 1.0f else 0.0f),
        )
    }
}

/**
 * Fills the parent box and centers a 56dp progress ring; align(Center) on the child overrides the
 * box's TopStart alignment.
 */
@Composable
private fun StatusIcon() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgress(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            size = CircularProgressSize.Standard,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * An ordered table from each setting to its header, description and icon. linkedMapOf fixes the
 * display order, and the unmodifiable wrapper makes writes through this reference throw. A setting
 * with no entry here gets no row, so no row would appear selected for it.
 */
private val visibilityOptions: Map<OnlineVisibilitySetting, OnlineVisibilityOption> =
    Collections.unmodifiableMap(
        linkedMapOf(
            OnlineVisibilitySetting.ONLY_FRIENDS to OnlineVisibilityOption(
                headerResId = R.string.social_online_visibility_screen_only_friends_header,
                descriptionResId = R.string.social_online_visibility_screen_only_friends_description,
                icon = FriendsIcon,
            ),
            OnlineVisibilitySetting.ONLY_YOU to OnlineVisibilityOption(
                headerResId = R.string.social_online_visibility_screen_only_you_header,
                descriptionResId = R.string.social_online_visibility_screen_only_you_description,
                icon = OnlyYouIcon,
            ),
        ),
    )
