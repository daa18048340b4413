package com.netflix.games.social.ui.components.sheets.block

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.PlayerAction
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.PrimaryButtonAction
import com.netflix.hawkins.consumer.component.button.SecondaryButtonAction
import com.netflix.hawkins.consumer.component.sheet.HawkinsSheet
import com.netflix.hawkins.consumer.icons.EducationIcon
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.util.withTestTag

/** One tile of the block confirmation's explanation: an icon and its text. */
data class BlockEducationItem(val icon: EducationIcon, @StringRes val textRes: Int)

/**
 * A sheet's two buttons: the primary one (enabled, running, done; [onActionCompleted] is told once
 * it is done) and the secondary one; [isCancelable] says whether the sheet may still be closed.
 */
class ActionSheetButtons(
    val primary: PrimaryButtonAction,
    val primaryEnabled: Boolean,
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val onActionCompleted: () -> Unit,
    val secondary: SecondaryButtonAction,
    val secondaryEnabled: Boolean,
    val isCancelable: Boolean,
)

/**
 * A confirmation sheet for one player: [title], then [content] (or [placeholderContent] until the
 * player's action states are known, [actionsKnown]), then the [buttons]. Back closes it through
 * [onDismiss] while it may be cancelled.
 */
@Composable
fun SocialActionSheet(
    action: PlayerAction<SocialPlayerModel>,
    content: @Composable BoxWithConstraintsScope.(SocialPlayerModel?) -> Unit,
    modifier: Modifier,
    title: HawkinsSheet.Header?,
    buttons: ActionSheetButtons?,
    onDismiss: () -> Unit,
    actionsKnown: Boolean,
    placeholderContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val player = (action as? PlayerAction.UnfriendOrBlock)?.player
    BackHandler(enabled = buttons?.isCancelable ?: true, onBack = onDismiss)
    LaunchedEffect(buttons?.isSuccess) {
        if (buttons?.isSuccess == true) buttons.onActionCompleted()
    }
    Column(modifier.fillMaxWidth().padding(12.dp)) {
        title?.Content()
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            if (actionsKnown) content(player) else placeholderContent()
        }
        if (buttons != null) {
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionButton(
                    text = buttons.primary.label,
                    onClick = buttons.primary.onClick,
                    type = HawkinsButtonType.Primary,
                    enabled = buttons.primaryEnabled,
                    showLoading = buttons.isLoading,
                    showSuccess = buttons.isSuccess,
                    testTag = "test_tag_action_sheet_primary",
                )
                ActionButton(
                    text = buttons.secondary.label,
                    onClick = buttons.secondary.onClick,
                    modifier = Modifier.withTestTag("test_tag_action_sheet_secondary"),
                    type = HawkinsButtonType.Secondary,
                    enabled = buttons.secondaryEnabled,
                )
            }
        }
    }
}
