/*
 * Supplies composable lambdas for the Blocked Players screen, held as values so the screen can
 * receive them as slot content. The empty-list message and the list header each receive their
 * layout scope as an ordinary parameter and call `apply` on it, which brings scope-only modifiers
 * such as `align` into reach. Two private lambdas render `BlockedPlayersScreen` with fixed
 * arguments: three flags of false, false and true, no error, no-op UI and logging handlers,
 * default UI states and an empty map. They differ only in the sample player list they pass, so
 * both can be shown side by side.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.PreviewScope
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.definitions.ColorToken
import com.netflix.hawkins.consumer.tokens.definitions.TypographyToken
import com.netflix.hawkins.consumer.tokens.typography.emphasized
import com.netflix.hawkins.consumer.tokens.typography.regular
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.util.testTagAsId
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentMapOf

/**
 * Composables for the Blocked Players screen
 */
internal object BlockedPlayersComposables {

    /**
     * Message shown when there are no blocked players
     */
    val emptyBlockedPlayersList: @Composable (BoxScope, Modifier) -> Unit = { boxScope, modifier ->
        boxScope.apply {
            // Runs inside `boxScope.apply` because `align` exists only on a BoxScope receiver. The
            // caller's `modifier` starts the chain, so anything the caller sets is applied before
            // this centering, the 12 dp padding and the full width. The text is centered and
            // limited to two lines. The test tag lets UI tests find this message when the list is
            // empty.
            HawkinsText(
                stringResource(R.string.social_blocked_list_empty_message),
                modifier = modifier
                    .align(Alignment.Center)
                    .padding(12.dp)
                    .fillMaxWidth()
                    .testTagAsId(
                        "test_tag_empty_blocked_players",
                    ),
                style = regular(TypographyToken.BODY),
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }

    /**
     * Draws the list header and then a 12 dp spacer below it. The spacer sits outside `apply` but
     * in the same lambda, so it is emitted after the header into whatever layout runs this lambda.
     * The constraints carried by the scope are not read here; the scope is only used as the
     * receiver for `align`.
     */
    val blockedPlayersContent: @Composable (BoxWithConstraintsScope) -> Unit = { boxConstraintScope ->
        // Blocked players list header
        boxConstraintScope.apply {
            // Unlike the empty-list message, this builds its own modifier starting from a plain
            // `Modifier`, so the caller cannot add to it. It adds 10 dp of vertical padding and
            // fills the width. The subtitle uses the secondary text color and emphasized body
            // type, and is capped at three centered lines.
            HawkinsText(
                stringResource(R.string.social_blocked_list_subtitle),
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .align(Alignment.Center)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTagAsId(
                        "test_tag_blocked_players_screen",
                    ),
                color = resolveColor(ColorToken.SECONDARY_TEXT),
                style = emphasized(TypographyToken.BODY),
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
        }
        Spacer(Modifier.size(12.dp))
    }

    /**
     * Preview of the screen with a pre-populated blocked players list
     */
    private val previewBlockedPlayersScreen: @Composable (PreviewScope) -> Unit = {
        BlockedPlayersScreen(
            false,
            false,
            true,
            ShowError(false),
            previewBlockedPlayers(),
            EmptyUiEventHandler(),
            EmptyClEventHandler(),
            AppView.gameSocialInGamePlayerCard,
            UiState.Default,
            Pair(AppView.UNKNOWN, UiState.Default),
            Pair(AppView.UNKNOWN, UiState.Default),
            persistentMapOf(),
            Modifier.fillMaxSize(),
        )
    }

    /**
     * Preview of the screen with the alternate blocked players list
     */
    private val alternatePreviewBlockedPlayersScreen: @Composable (PreviewScope) -> Unit = {
        BlockedPlayersScreen(
            false,
            false,
            true,
            ShowError(false),
            alternatePreviewBlockedPlayers(),
            EmptyUiEventHandler(),
            EmptyClEventHandler(),
            AppView.gameSocialInGamePlayerCard,
            UiState.Default,
            Pair(AppView.UNKNOWN, UiState.Default),
            Pair(AppView.UNKNOWN, UiState.Default),
            persistentMapOf(),
            Modifier.fillMaxSize(),
        )
    }
}
