/*
 * Renders a bottom sheet that asks the user to confirm blocking a player, or unblocking one who is
 * already blocked, on top of SocialActionSheet. BlockConfirmationSheet unpacks the origin view and
 * the requested action, then works out whether the player is already blocked. It reads the BLOCK
 * or UNBLOCK entry of playerActions to set the primary button's loading, success and enabled
 * state. The primary, cancel, completion and dismiss paths report through onSheetResult and send
 * analytics events. The education content draws from one of two item lists and lays it out as
 * tiles or rows depending on the sheet's width.
 */
package com.netflix.games.social.ui.components.sheets.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.social.callbacks.ActionSheetCallbacks
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.PlayerAction
import com.netflix.games.social.ui.canPerformActions
import com.netflix.games.social.ui.events.SocialClEvent
import com.netflix.games.social.ui.events.SocialNfgSdkEvent
import com.netflix.games.social.ui.hasAllActions
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.hawkins.consumer.component.button.PrimaryButton
import com.netflix.hawkins.consumer.component.button.SecondaryButton
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheet
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.EducationRowTextColor
import com.netflix.hawkins.consumer.tokens.color.EducationTileTextColor
import com.netflix.hawkins.consumer.tokens.color.SubtitleTextColor
import com.netflix.hawkins.consumer.tokens.typography.SubtitleTypography
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Education items shown when the player is already blocked; its second entry is the same one used
 * in blockEducationItems.
 */
private val alreadyBlockedEducationItems = listOf(
        BlockEducationItem(HawkinsIcon.BlockInfoPrimary, R.string.social_block_education_info_already_blocked),
        BlockEducationItem(HawkinsIcon.BlockInfoSecondary, R.string.social_block_education_info_2),
)

/**
 * Education items for a player who is not yet blocked; in the wide layout each gets weight 1f, so
 * the three tiles share the row in equal thirds.
 */
private val blockEducationItems = listOf(
        BlockEducationItem(HawkinsIcon.BlockInfoPrimary, R.string.social_block_education_info_1),
        BlockEducationItem(HawkinsIcon.BlockInfoSecondary, R.string.social_block_education_info_2),
        BlockEducationItem(HawkinsIcon.BlockInfoTertiary, R.string.social_block_education_info_3),
)

@Composable
fun BlockConfirmationSheet(
        blockRequestPair: Pair<AppView, PlayerAction<SocialPlayerModel>>,
        hawkinsEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        playerActions: ImmutableMap<SocialAction, PlayerAction<Unit>>?,
        onSheetResult: (Boolean, SocialNfgSdkEvent?) -> Unit,
        modifier: Modifier = Modifier,
        sheetCallbacks: ActionSheetCallbacks? = null,
) {
    // origin is passed as the social app view in every analytics event this sheet sends.
    val (origin, action) = blockRequestPair
    // A None action renders no sheet, logs no error and sends no events.
    if (action == PlayerAction.None) { return }

    val context = LocalContext.current
    // Only UnfriendOrBlock carries a player; for any other action player stays null, so isBlocked
    // is false, title is null and no player events are sent.
    val player = if (action is PlayerAction.UnfriendOrBlock) action.player else null
    // Whether this sheet's player is already blocked; the education content and the click lambdas
    // below take this sheet's value.
    val isBlocked = player?.relationship() == SocialRelationship.BLOCKED

    // This runs in the composable body rather than in an effect, so the error event is logged on
    // each composition where the player is already blocked.
    if (isBlocked) {
        val error = ErrorDetails(
                "SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED",
                StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.value.toString(),
                true,
                null,
                null,
        )
        val errorDetails = ErrorOccurred(
                null,
                ErrorType.socialApi,
                null,
                error,
                null,
                NetflixPlatformProvider.getGameSdkType(),
                null,
        )
        Logger.logEvent(errorDetails)
    }

    // Keyed on the whole pair, so a recomposition with the same origin and action does not send
    // the shown event again; a new pair does.
    LaunchedEffect(key1 = blockRequestPair) {
        if (player != null) {
            clEventHandler.onClEvent(
                    SocialClEvent.ShownBlockConfirmationSheet(
                            player = player,
                            socialAppView = origin,
                            appView = AppView.blockPlayer,
                    ),
            )
        }
    }

    val blockConfirmationSheetModifier = modifier.withTestTag("test_tag_block_confirmation_bottom_sheet")
    // The title exists only when there is a player, and its text follows isBlocked.
    val title: HawkinsSheet.Header? = player?.let {
        val msg = if (isBlocked) context.getString(R.string.social_player_card_blocked_player_title) else context.getString(R.string.social_block_player_sheet_title)
        HawkinsSheet.Header(msg, HawkinsSheet.TitleAlignment.Center)
    }

    var sheetButtons: ActionSheetButtons? = null
    if (action is PlayerAction.UnfriendOrBlock) {
        val socialPlayer = action.player

        // Picks which playerActions entry tracks this request; for example, an already blocked
        // player reads the UNBLOCK entry.
        val blockId = if (isBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK
        // A null map or a missing key falls back to None, which counts as neither loading nor
        // success.
        val onClickBlockInfo = playerActions?.get(blockId) ?: PlayerAction.None
        // The Loading object or any Pending state shows the primary button as loading.
        val isLoading = onClickBlockInfo == PlayerAction.Loading || onClickBlockInfo is PlayerAction.Pending
        // Success is signalled when the tracked entry itself becomes an UnfriendOrBlock action.
        val isSuccess = onClickBlockInfo is PlayerAction.UnfriendOrBlock
        // Both buttons share this flag, and the extension calls accept the nullable map directly.
        val isEnabled = playerActions.hasAllActions() && playerActions.canPerformActions()

        val blockButtonLabel = if (isBlocked) context.getString(R.string.social_player_card_unblock_action) else context.getString(R.string.social_block)

        // The click captures isBlocked from this composition: a blocked player sends
        // RemoveBlockFromPlayer and logs UNBLOCK with the unblock button view, otherwise it sends
        // BlockPlayer and logs BLOCK.
        val primaryActionCallback = PrimaryButton(
                blockButtonLabel,
                onClick = {
                    if (isBlocked) {
                        hawkinsEventHandler.onUiEvent(SocialNfgSdkEvent.RemoveBlockFromPlayer(socialPlayer.toSocialPlayer()))
                        clEventHandler.onClEvent(SocialClEvent.PlayerActionSelected(
                                socialPlayer,
                                SocialAction.UNBLOCK,
                                origin,
                                AppView.unblockButton,
                        ))
                    } else {
                        hawkinsEventHandler.onUiEvent(SocialNfgSdkEvent.BlockPlayer(socialPlayer.toSocialPlayer()))
                        clEventHandler.onClEvent(SocialClEvent.PlayerActionSelected(
                                socialPlayer,
                                SocialAction.BLOCK,
                                origin,
                                AppView.blockPlayer,
                        ))
                    }
                },
        )

        // Runs once the action completes; the first result is the callbacks' onPrimaryButton
        // value, or true when there are no callbacks, and the event names the action that was
        // done.
        val onActionCompleted = {
            onSheetResult.invoke(
                    sheetCallbacks?.onPrimaryButton() ?: true,
                    SocialNfgSdkEvent.SocialActionCompleted(
                            socialPlayer.toSocialPlayer(),
                            if (isBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK,
                    ))
        }

        val cancelButtonLabel = context.getString(R.string.social_action_cancel)

        // When onSecondaryButton returns true the result is true with no event; a false return or
        // absent callbacks give false plus an UpdatePlayerSubtitle event for the player.
        val secondaryActionCallback = SecondaryButton(cancelButtonLabel) {
            if (sheetCallbacks?.onSecondaryButton() == true) {
                onSheetResult.invoke(true, null)
            } else {
                onSheetResult.invoke(false, SocialNfgSdkEvent.UpdatePlayerSubtitle(socialPlayer.toSocialPlayer()))
            }

            // The cancel event is sent on both branches, and always with the block player view,
            // even when the sheet is offering an unblock.
            clEventHandler.onClEvent(SocialClEvent.CanceledBlockOrUnfriend(
                    player = socialPlayer,
                    socialAppView = origin,
                    appView = AppView.blockPlayer,
            ))
        }

        // After success the sheet is no longer cancelable, so the completed action cannot be
        // followed by the cancel path.
        sheetButtons = ActionSheetButtons(
                primaryActionCallback,
                isEnabled,
                isLoading,
                isSuccess,
                onActionCompleted,
                secondaryActionCallback,
                isEnabled,
                isCancelable = !isSuccess,
        )
    }

    // The same education content serves as the body and as the placeholder, so the sheet shows
    // identical content while playerActions is incomplete.
    SocialActionSheet(
            action,
            { _ -> BlockEducationContent(isBlocked) },
            blockConfirmationSheetModifier,
            title,
            sheetButtons,
            {
                // The dismiss analytics event needs a player, so it is skipped when action is not
                // UnfriendOrBlock.
                if (player != null) {
                    clEventHandler.onClEvent(SocialClEvent.DismissedBlockConfirmationSheet(
                            player,
                            origin,
                            AppView.blockPlayer,
                    ))
                }
                // The dismiss result defaults to true when there are no callbacks, matching the
                // primary path.
                onSheetResult.invoke(sheetCallbacks?.onDismiss() ?: true, null)
            },
            playerActions.hasAllActions(),
            placeholderContent = { BlockEducationContent(isBlocked) },
    )
}

// Education tiles side by side on wide sheets, stacked rows otherwise.
@Composable
private fun BoxWithConstraintsScope.BlockEducationContent(isBlocked: Boolean) {
    // The width check comes from the BoxWithConstraints scope, which is why this is an extension
    // on that scope.
    if (overBottomSheetWidthThreshold()) {
        BlockEducationWide(isBlocked)
    } else {
        BlockEducationNarrow(isBlocked)
    }
}

/**
 * Wide layout: equal-weight tiles in one row, followed by the subtitle.
 */
@Composable
private fun BlockEducationWide(isBlocked: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceEvenly has no effect on the spacing here because the weighted tiles already take up
        // the whole row.
        Row(horizontalArrangement = Arrangement.SpaceEvenly) {
            for (item in if (isBlocked) alreadyBlockedEducationItems else blockEducationItems) {
                BlockSheetLayout(item, Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        BlockSheetTitle(isBlocked)
    }
}

/**
 * Narrow layout: full-width rows stacked 8dp apart, followed by the subtitle.
 */
@Composable
private fun BlockEducationNarrow(isBlocked: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in if (isBlocked) alreadyBlockedEducationItems else blockEducationItems) {
                BlockEducationRow(item, Modifier.fillMaxWidth())
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        BlockSheetTitle(isBlocked)
    }
}

/**
 * Icon on the left with start-aligned text beside it, capped at three lines so long translations
 * stay within the row.
 */
@Composable
private fun BlockEducationRow(item: BlockEducationItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon, so it has no content description and the text alone carries the
        // meaning.
        Image(
            painter = painterResource(id = item.icon.drawableRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(10.dp))
        HawkinsText(
            text = stringResource(id = item.textRes),
            color = EducationRowTextColor,
            textAlign = TextAlign.Start,
            maxLines = 3,
        )
    }
}

/**
 * A centred tile with the icon above the text; it allows four lines because the tile is narrower
 * than a full-width row.
 */
@Composable
private fun BlockSheetLayout(item: BlockEducationItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = item.icon.drawableRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.size(10.dp))
        HawkinsText(
            text = stringResource(id = item.textRes),
            color = EducationTileTextColor,
            textAlign = TextAlign.Center,
            maxLines = 4,
        )
    }
}

@Composable
private fun BlockSheetTitle(isBlocked: Boolean) {
    // A player who is already blocked gets no subtitle, so both layouts end at the education
    // items.
    if (isBlocked) return
    val blockSheetTitle = R.string.social_block_sheet_subtitle
    HawkinsText(
        text = stringResource(id = blockSheetTitle),
        modifier = Modifier
                .fillMaxWidth(),
        typography = SubtitleTypography,
        color = SubtitleTextColor,
        textAlign = TextAlign.Center,
        maxLines = 2,
    )
}
