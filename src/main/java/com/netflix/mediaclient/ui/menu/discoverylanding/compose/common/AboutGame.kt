/*
 * Shows a game's SDK and app version as two centred one-line labels, and swaps to a selectable
 * five-label view on long press. The LiveData overload observes the source and hands each value to
 * the nullable overload, which draws nothing while the value is null. The expanded flag lives in
 * remembered state, so it holds across recompositions and resets only when the composable leaves
 * composition. The long-press handler also copies the same five lines that AboutGameDetails shows
 * to the clipboard, in the same order. The expanded branch adds no long-press handler of its own.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.netflix.hawkins.consumer.component.label.CompositeTweenLabel
import com.netflix.hawkins.consumer.tokens.colors.LabelColor
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.testTagsAsResourceId
import com.netflix.nfgsdk.R

@Composable
fun AboutGame(
    menuAboutGame: LiveData<MenuAboutGame>,
    modifier: Modifier = Modifier
) {
    // observeAsState gives null until the LiveData holds a value, then recomposes on each new
    // emission.
    val game by menuAboutGame.observeAsState()
    AboutGame(game, modifier)
}

@Composable
fun AboutGame(
    game: MenuAboutGame?,
    modifier: Modifier = Modifier
) {
    // This is read before the null check below, so the slot is kept and the expanded state
    // survives a brief null game.
    val isExpanded = remember {
        mutableStateOf(false)
    }
    // Resources and the clipboard are read here because the long-press callback runs outside
    // composition, where CompositionLocal values cannot be read.
    val resources = LocalResources.current
    val clipboardManager = LocalClipboardManager.current

    // A null game draws nothing, but the state and locals above are still set up on every pass.
    game ?: return

    if (isExpanded.value) {
        // The caller's modifier goes on the SelectionContainer, so the detail text can be selected
        // and copied by hand.
        SelectionContainer(modifier) {
            AboutGameDetails(game)
        }
    } else {
        Column(
            modifier = modifier
                .pointerInput(game) {
                    // The pointerInput key is the game, so gesture detection restarts when the
                    // game changes and the callback never copies stale values. Each long press
                    // flips the flag, but only the collapsed branch listens, so in practice it
                    // only expands.
                    detectTapGestures(
                        // A long press toggles the detailed view and copies the details to the clipboard
                        onLongPress = {
                            isExpanded.value = !isExpanded.value

                            val text = resources.getString(
                                R.string.label_help_sdk_version,
                                game.sdkVersion
                            ) + "\n" + resources.getString(
                                R.string.label_help_game_app_version,
                                game.gameVersion
                            ) + "\n" + resources.getString(
                                R.string.label_help_game_build_version,
                                game.gameBuildVersion.orEmpty()
                            ) + "\n" + resources.getString(
                                R.string.label_help_esn,
                                game.esn
                            ) + "\n" + game.messagingOnboardingInfo

                            clipboardManager.setText(AnnotatedString(text))
                        },
                        onTap = { }
                    )
                }
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The collapsed labels are capped at one line; the expanded labels have no cap and
            // wrap long values.
            CompositeTweenLabel(
                text = stringResource(
                    R.string.label_help_sdk_version, game.sdkVersion
                ),
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTagsAsResourceId("AboutGame_ngp_version"),
                color = LabelColor,
                typography = LabelTypography,
                maxLines = 1
            )

            // The 4 dp gap appears only in the collapsed view; the expanded labels sit directly
            // under each other.
            Spacer(modifier = Modifier.size(4.dp))

            CompositeTweenLabel(
                text = stringResource(
                    R.string.label_help_game_app_version,
                    game.gameVersion
                ),
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTagsAsResourceId("AboutGame_app_version"),
                color = LabelColor,
                typography = LabelTypography,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows SDK version, app version, build version, ESN and messaging info, matching the clipboard
 * text line for line. The first two labels reuse the collapsed view's test tags, so tests find
 * them under the same IDs in both states.
 */
@Composable
private fun AboutGameDetails(game: MenuAboutGame) {
    // This column builds its own modifier, because the caller's modifier is already on the
    // surrounding SelectionContainer.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .testTagsAsResourceId("AboutGame_expanded"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CompositeTweenLabel(
            text = stringResource(
                R.string.label_help_sdk_version, game.sdkVersion
            ),
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTagsAsResourceId("AboutGame_ngp_version"),
            color = LabelColor,
            typography = LabelTypography
        )

        CompositeTweenLabel(
            text = stringResource(
                R.string.label_help_game_app_version,
                game.gameVersion
            ),
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTagsAsResourceId("AboutGame_app_version"),
            color = LabelColor,
            typography = LabelTypography
        )

        // A null build version becomes an empty format argument, the same as in the clipboard
        // text.
        CompositeTweenLabel(
            text = stringResource(
                R.string.label_help_game_build_version,
                game.gameBuildVersion.orEmpty()
            ),
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTagsAsResourceId("AboutGame_app_build_number"),
            color = LabelColor,
            typography = LabelTypography
        )

        CompositeTweenLabel(
            text = stringResource(
                R.string.label_help_esn,
                game.esn
            ),
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTagsAsResourceId("AboutGame_esn"),
            color = LabelColor,
            typography = LabelTypography
        )

        // The messaging info is shown as given, with no string resource around it.
        CompositeTweenLabel(
            text = game.messagingOnboardingInfo,
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTagsAsResourceId("AboutGame_messaging_info"),
            color = LabelColor,
            typography = LabelTypography
        )
    }
}
