/*
 * Collects the parts of the relationship bottom sheet: accessors on the player, a sheet wrapper,
 * menu entries and the overflow menu that acts on them. StateBottomSheet passes its arguments
 * under new names to SocialsBottomSheet and turns the player's load state into content state with
 * toContentState. Menu entries are built by the RelationshipMenuItem factory, which packs its
 * fields into a SocialBottomSheetDropdownAction. RelationshipDropdownMenu reads those entries back
 * and draws each one. Each click logs the entry's analytics event, if it has one, and then sends
 * the entry's UI event either to the UI event handler or to the caller's dismiss callback.
 */
package com.netflix.games.social.ui.components.relationship.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.canDismiss
import com.netflix.games.social.ui.components.bottomsheet.content.BottomSheetActions
import com.netflix.games.social.ui.components.bottomsheet.content.SocialBottomSheetDropdownAction
import com.netflix.games.social.ui.components.common.sheet.SocialsBottomSheet
import com.netflix.games.social.ui.components.common.sheet.toContentState
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.socials.events.SocialsListClEvent
import com.netflix.games.social.ui.socials.events.SocialsListUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.sheet.header.HeaderModel
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.MoreIcon
import com.netflix.hawkins.consumer.tokens.color.ForegroundAttentionError
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/** The player's relationship and id, under the property names the relationship sheet reads. */
internal val SocialPlayer.relationship: SocialRelationship get() = relationship()

internal val SocialPlayer.playerId: String get() = playerId()

/** The relationship sheet's buttons: a sheet's primary and secondary buttons with their states. */
typealias RelationshipSheetActions = BottomSheetActions

/**
 * The socials bottom sheet over the player's load [state]: [content] once loaded, [header] as its
 * title, [actions] as its footer and a close button that runs [onDismiss] while [dismissible].
 */
@Composable
fun StateBottomSheet(
    state: UiState<SocialPlayer>,
    content: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
    modifier: Modifier = Modifier,
    header: HeaderModel? = null,
    actions: BottomSheetActions? = null,
    onDismiss: (() -> Unit)? = null,
    dismissible: Boolean = true,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
) = SocialsBottomSheet(
    state = state.toContentState(),
    content = content,
    modifier = modifier,
    subtitle = header,
    footer = actions,
    onClose = onDismiss,
    closeEnabled = dismissible,
    trailing = loadingContent,
)

/** One entry of the relationship sheet's menu; a destructive one is drawn in the attention colour. */
data class RelationshipMenuItem(val action: SocialBottomSheetDropdownAction, val isDestructive: Boolean)

/**
 * Passes the fields to the dropdown action in its constructor order. With the defaults, an entry
 * is drawn as destructive and sends its UI event straight away, without closing the sheet.
 * endOfFlowAfterDismiss is read only when dismissBottomSheetOnClicked is true. A null clEvent
 * means no analytics event is logged on click.
 */
fun RelationshipMenuItem(
    socialAction: SocialAction,
    @StringRes textStringRes: Int,
    icon: HawkinsIcon,
    uiEvent: SocialsListUiEvent,
    clEvent: SocialsListClEvent?,
    dismissBottomSheetOnClicked: Boolean = false,
    endOfFlowAfterDismiss: Boolean = true,
    isDestructive: Boolean = true,
): RelationshipMenuItem = RelationshipMenuItem(
    SocialBottomSheetDropdownAction(socialAction, textStringRes, icon, uiEvent, clEvent, dismissBottomSheetOnClicked, endOfFlowAfterDismiss),
    isDestructive,
)

/**
 * A "more" button opening the menu of [items]. Choosing one logs its event and either sends its
 * action, or closes the sheet handing the action on ([onDismiss]: whether the flow ends, the event).
 * The button is off while one of the player's [actions] runs.
 */
@Composable
fun RelationshipDropdownMenu(
    playerId: String,
    actions: ImmutableMap<SocialAction, UiState<Unit>>?,
    items: List<RelationshipMenuItem>,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
    onDismiss: (Boolean, UiEvent?) -> Unit,
) {
    // The state is keyed on playerId, so the menu starts closed again when this composable is
    // reused for another player. Without the key, an open menu would stay open on the new player's
    // entries.
    var expanded by remember(playerId) { mutableStateOf(false) }
    // The Box holds the button and the DropdownMenu together, so the menu opens anchored at the
    // button.
    Box(modifier) {
        HawkinsIconButton(
            icon = MoreIcon,
            onClick = { expanded = true },
            contentDescription = stringResource(R.string.social_player_card_more_actions),
            buttonType = HawkinsButtonType.Tertiary,
            buttonSize = HawkinsButtonSize.Small,
            enabled = canDismiss(actions),
        )
        // Tapping outside the menu or pressing back only resets expanded; no analytics event or UI
        // event is sent.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Entries are drawn in list order. An empty list still lets the button open the menu,
            // which then has no items.
            items.forEach { item ->
                val entry = item.action
                // Each item's test tag ends in the lowercased action name, so an action named
                // BLOCK gives test_tag_manage_relationship_block. In onClick the menu is closed
                // and the analytics event is logged before either branch runs, so both happen for
                // every entry.
                DropdownMenuItem(
                    text = {
                        HawkinsText(
                            stringResource(entry.textStringRes),
                            color = if (item.isDestructive) ForegroundAttentionError else ForegroundColor,
                        )
                    },
                    onClick = {
                        expanded = false
                        entry.socialsListClEventOnClicked?.let { onClEvent.onClEvent(it) }
                        if (entry.dismissBottomSheetOnClicked) {
                            // The UI event goes to onDismiss rather than to onUiEvent, so the
                            // caller gets it together with the end-of-flow flag and decides what
                            // to do with it once the sheet closes.
                            onDismiss(entry.endOfFlowAfterDismiss, entry.socialsListUiEventOnClicked)
                        } else {
                            // Entries that don't dismiss send their UI event at once. This menu
                            // does not close the sheet for them.
                            onUiEvent.onUiEvent(entry.socialsListUiEventOnClicked)
                        }
                    },
                    modifier = Modifier.withTestTag("test_tag_manage_relationship_${entry.socialAction.name.lowercase()}"),
                    leadingIcon = { HawkinsIconImage(entry.icon, contentDescription = null) },
                )
            }
        }
    }
}
