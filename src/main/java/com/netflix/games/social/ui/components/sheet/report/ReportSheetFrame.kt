/*
 * Adapts player sheets onto the shared SocialsBottomSheet and builds their button sets.
 * SocialBottomSheet converts a Hawkins SheetHeader.Title into the HeaderModel the shared sheet
 * expects and passes every other argument through under its new name. SheetActions only maps its
 * arguments onto BottomSheetActions fields. The two ReportDetails properties expose the report's
 * option flags under readable names.
 */
package com.netflix.games.social.ui.components.sheet.report

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.bottomsheet.content.BottomSheetActions
import com.netflix.games.social.ui.components.common.sheet.SocialsBottomSheet
import com.netflix.games.social.ui.components.common.sheet.toContentState
import com.netflix.games.social.ui.models.ReportDetails
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.button.PrimaryButtonAction
import com.netflix.hawkins.consumer.component.button.SecondaryButtonAction
import com.netflix.hawkins.consumer.component.sheet.SheetHeader
import com.netflix.hawkins.consumer.component.sheet.header.HeaderAlignment
import com.netflix.hawkins.consumer.component.sheet.header.HeaderModel

/**
 * A player sheet: the socials bottom sheet over the player's load [state], with [header] as its
 * title, [buttons] as its footer and a close button that runs [onDismiss].
 */
@Composable
fun SocialBottomSheet(
    state: UiState<SocialPlayer>,
    content: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
    modifier: Modifier = Modifier,
    header: SheetHeader.Title? = null,
    buttons: BottomSheetActions? = null,
    onDismiss: (() -> Unit)? = null,
    dismissEnabled: Boolean = true,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
) = SocialsBottomSheet(
    state = state.toContentState(),
    content = content,
    modifier = modifier,
    subtitle = header?.let {
        // Only a Center title alignment stays centred; every other alignment is drawn
        // start-aligned. A null header gives the sheet no subtitle at all.
        HeaderModel(it.title, if (it.alignment == SheetHeader.TitleAlignment.Center) HeaderAlignment.Center else HeaderAlignment.Start)
    },
    footer = buttons,
    onClose = onDismiss,
    closeEnabled = dismissEnabled,
    trailing = loadingContent,
)

/** A sheet's two buttons: the primary one with its states, and the secondary one while shown. */
fun SheetActions(
    primary: PrimaryButtonAction,
    primaryEnabled: Boolean,
    primaryInProgress: Boolean,
    primaryDone: Boolean,
    afterPrimaryDone: () -> Unit,
    secondary: SecondaryButtonAction,
    secondaryEnabled: Boolean,
    showSecondaryButton: Boolean = true,
): BottomSheetActions = BottomSheetActions(
    primaryAction = primary,
    primaryActionEnabled = primaryEnabled,
    primaryActionInProgress = primaryInProgress,
    primaryActionSuccess = primaryDone,
    primaryActionActionAfterSuccess = afterPrimaryDone,
    secondaryAction = secondary,
    secondaryActionEnabled = secondaryEnabled,
    secondaryActionVisible = showSecondaryButton,
)

/**
 * Both properties are plain reads: inappropriateHandle returns optionIGH and inappropriateBehavior
 * returns optionIB, with nothing derived or cached.
 */
val ReportDetails.inappropriateHandle: Boolean get() = optionIGH

val ReportDetails.inappropriateBehavior: Boolean get() = optionIB
