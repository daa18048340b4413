/*
 * Shows a bottom sheet for reporting a player and turns the user's choices into result callbacks.
 * ReportSheetContent takes the target player's load state and the per-action state map, builds the
 * header and action buttons, and passes them with the form body to SocialBottomSheet.
 * ReportSheetOptions keeps the two checkbox states and sends a fresh ReportDetails up through a
 * callback; the parent stores it to decide whether Report is enabled and what it submits. Every
 * click or dismiss handler logs a CL event and then calls setResult with a close flag and an
 * optional follow-up event.
 */
package com.netflix.games.social.ui.components.sheet.report

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.config.SheetCloseBehavior
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiState as LoadState
import com.netflix.games.social.ui.canDismiss
import com.netflix.games.social.ui.canInteract
import com.netflix.games.social.ui.events.actions.SocialClEvent
import com.netflix.games.social.ui.events.actions.SocialUiEvent
import com.netflix.games.social.ui.models.ReportDetails
import com.netflix.games.social.ui.models.SocialPlayerUi
import com.netflix.hawkins.consumer.component.button.PrimaryButton
import com.netflix.hawkins.consumer.component.button.SecondaryButton
import com.netflix.hawkins.consumer.component.checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider
import com.netflix.hawkins.consumer.component.input.HawkinsTextInput
import com.netflix.hawkins.consumer.component.input.InputLineLimits
import com.netflix.hawkins.consumer.component.progress.ProgressSpinner
import com.netflix.hawkins.consumer.component.progress.SpinnerVariant
import com.netflix.hawkins.consumer.component.sheet.SheetHeader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.color.SecondaryText
import com.netflix.hawkins.consumer.tokens.typography.Caption
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Returns before any state is remembered while the target is Idle. Otherwise it composes the
 * sheet, whose body, header and buttons appear only once the player state is Success. The REPORT
 * entry of errorMessages drives the progress, completion and enabled flags of the buttons.
 */
@Composable
fun ReportSheetContent(
    reportItemUi: Pair<AppView, LoadState<SocialPlayerUi>>,
    errorMessages: ImmutableMap<SocialAction, LoadState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    setResult: (Boolean, SocialUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    closeBehavior: SheetCloseBehavior? = null
) {
    // view is sent as the source AppView in every CL event, next to AppView.reportPlayer as the
    // sheet's own view.
    val (view, sheetState) = reportItemUi

    // Nothing is shown until there is a report target.
    if (sheetState == LoadState.Idle) {
        return
    }

    // Get Context support
    val context = LocalContext.current

    // The free-text value lives here rather than in ReportSheetOptions, so the child edits it only
    // through a callback. rememberSaveable keeps the typed text across activity recreation.
    val additionalInfoState = rememberSaveable { mutableStateOf("") }
    // Keyed on sheetState, so SheetShown is logged once for each distinct Success state, not on
    // every recomposition. Idle never reaches this point, and Loading or error states log nothing.
    LaunchedEffect(key1 = sheetState) {
        if (sheetState is LoadState.Success) {
            clEventHandler.onClEvent(
                SocialClEvent.SheetShown(
                    sheetState.data,
                    view,
                    AppView.reportPlayer
                )
            )
        }
    }

    // Holds the latest ReportDetails published by the child. It is plain remember, so after
    // recreation it is null until the child's effect publishes again from its saved checkbox and
    // text values.
    val reportMetadataMap = remember { mutableStateOf<ReportDetails?>(null) }

    val modifier = modifier.withTestTag(
        "test_tag_report_confirmation_bottom_sheet"
    )
    val isLoaded = sheetState is LoadState.Success
    // A title is shown only after the player has loaded, and no header is shown while loading.
    val header = if (isLoaded) {
        val reportSheetTitle = context.getString(R.string.social_reporting_sheet_title)
        SheetHeader.Title(reportSheetTitle, SheetHeader.TitleAlignment.Center)
    } else {
        null
    }

    val reportMetadata = reportMetadataMap.value
    val buttons = if (sheetState is LoadState.Success) {
        val player = sheetState.data
        // A null map or a missing REPORT entry counts as Idle. Both Loading and InProgress count
        // as in progress.
        val reportState = errorMessages?.get(SocialAction.REPORT) ?: LoadState.Idle
        val isReportInProgress =
            reportState == LoadState.Loading || reportState is LoadState.InProgress
        val focusManager = LocalFocusManager.current
        // Both checks read the same map, and both must pass before Cancel and the form are
        // enabled.
        val actionsEnabled = canDismiss(errorMessages) && canInteract(errorMessages)
        val isReportDone = reportState is LoadState.Success
        // The onClick lambda captures reportMetadata from this composition. A new ReportDetails
        // triggers recomposition, so the button always submits the latest details.
        val reportButton = PrimaryButton(
            stringResource(R.string.social_action_report),
            onClick = {
                onReportClicked(
                    focusManager,
                    reportMetadata,
                    clEventHandler,
                    player,
                    view,
                    uiEventHandler
                )
            }
        )
        // Report needs at least one box checked and non-blank text. For example, with the handle
        // box checked and text "  ", isBlank is true, so the button stays disabled; typing "spam"
        // enables it. The child publishes through an effect, so the button state updates one
        // recomposition after the input changes.
        val reportEnabled = actionsEnabled && reportMetadata != null &&
            (reportMetadata.inappropriateHandle || reportMetadata.inappropriateBehavior) &&
            !reportMetadata.additionalInfo.isBlank()
        val cancelButton = SecondaryButton(stringResource(R.string.social_action_cancel)) {
            onCancelClicked(focusManager, clEventHandler, player, view, closeBehavior, setResult)
        }
        // onReportSucceeded is handed to SheetActions as its completion callback. Once the report
        // is done, the cancel button is hidden.
        SheetActions(
            reportButton,
            reportEnabled,
            isReportInProgress,
            isReportDone,
            { onReportSucceeded(setResult, closeBehavior, player) },
            cancelButton,
            actionsEnabled,
            showSecondaryButton = !isReportDone
        )
    } else {
        null
    }

    // Dismissal is gated by canDismiss alone, while the form controls also need canInteract.
    SocialBottomSheet(
        sheetState,
        { player ->
            val playerId = player.id
            // A null handle is sent as an empty string in ReportDetails.
            val handle = player.handle ?: ""
            ReportSheetOptions(
                playerId,
                handle,
                additionalInfoState.value,
                { additionalInfoState.value = it },
                canDismiss(errorMessages) && canInteract(errorMessages),
                { reportMetadataMap.value = it }
            )
        },
        modifier,
        header,
        buttons,
        { onSheetDismissed(sheetState, clEventHandler, view, setResult, closeBehavior) },
        canDismiss(errorMessages),
        loadingContent = { ReportProgressIndicator() }
    )
}

/**
 * Owns the checkbox states and renders the form, while the free text stays with the caller. Every
 * change is reported upward as a complete ReportDetails, never as separate fields.
 */
@Composable
private fun BoxWithConstraintsScope.ReportSheetOptions(
    playerId: String,
    handle: String,
    additionalInfo: String,
    onAdditionalInfoChange: (String) -> Unit,
    enabled: Boolean,
    onReportDetailsChange: (ReportDetails) -> Unit
) {
    val isOverThresholdWidth = overBottomSheetWidthThreshold()

    // These flags are local and saveable. The parent sees them only through the ReportDetails
    // passed to onReportDetailsChange.
    var inappropriateHandleChecked by rememberSaveable { mutableStateOf(false) }
    var inappropriateBehaviorChecked by rememberSaveable { mutableStateOf(false) }
    // Runs on first composition and again whenever a checkbox or the text changes, so the parent
    // always holds a current snapshot. playerId and handle are not keys, so a change to them alone
    // would not republish.
    LaunchedEffect(inappropriateHandleChecked, inappropriateBehaviorChecked, additionalInfo) {
        onReportDetailsChange(
            ReportDetails(
                playerId,
                handle,
                inappropriateHandleChecked,
                inappropriateBehaviorChecked,
                additionalInfo
            )
        )
    }

    val focusManager = LocalFocusManager.current
    // Wide sheets get 48dp of horizontal padding; narrow ones span the full width.
    Column(
        modifier = (if (isOverThresholdWidth) Modifier.padding(horizontal = 48.dp) else Modifier)
            .fillMaxWidth()
            // Tapping outside the input clears focus.
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(12.dp))
        // One modifier variable is rebuilt for each of the three controls so that each gets its
        // own test tag.
        var modifier = Modifier
            .fillMaxWidth()
        modifier = modifier.withTestTag(
            "test_tag_report_confirmation_bottom_sheet_option1"
        )
        val token_social_reporting_sheet_option_1_inappropriate_handle = stringResource(
            id = R.string.social_reporting_sheet_option_1_inappropriate_handle
        )
        HawkinsCheckbox(
            inappropriateHandleChecked,
            CheckboxLabel(TextContent.Plain(token_social_reporting_sheet_option_1_inappropriate_handle)),
            { inappropriateHandleChecked = it },
            modifier,
            enabled = enabled
        )
        HawkinsDivider(Modifier.fillMaxWidth())

        modifier = Modifier
            .fillMaxWidth()
        modifier = modifier.withTestTag(
            "test_tag_report_confirmation_bottom_sheet_option2"
        )
        val token_social_reporting_sheet_option_2_inappropriate_behavior = stringResource(
            id = R.string.social_reporting_sheet_option_2_inappropriate_behavior
        )
        HawkinsCheckbox(
            inappropriateBehaviorChecked,
            CheckboxLabel(TextContent.Plain(token_social_reporting_sheet_option_2_inappropriate_behavior)),
            { inappropriateBehaviorChecked = it },
            modifier,
            enabled = enabled
        )

        modifier = Modifier
            .padding(vertical = 14.dp)
            .fillMaxWidth()
        modifier = modifier.withTestTag(
            "test_tag_report_confirmation_bottom_sheet_additional_info"
        )
        val hawkinsSharedToken_social_reporting_sheet_more_info_box_hint = stringResource(
            id = R.string.social_reporting_sheet_more_info_box_hint
        )
        val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrect = true,
        )
        // The Done key clears focus, the same thing a tap outside the input or either button does.
        val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        // Edits go up to the parent's saveable state and come back as additionalInfo. That change
        // restarts the effect above, which publishes new details.
        HawkinsTextInput(
            hawkinsSharedToken_social_reporting_sheet_more_info_box_hint,
            additionalInfo,
            { onAdditionalInfoChange(it) },
            modifier,
            enabled,
            InputLineLimits.MultiLine(1, 5),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )

        val OrganizerTitleTextAlign = TextAlign.Center
        val hawkinsSharedToken_social_reporting_sheet_supplemental_text = stringResource(
            id = R.string.social_reporting_sheet_supplemental_text
        )
        HawkinsText(
            hawkinsSharedToken_social_reporting_sheet_supplemental_text,
            Modifier
                .fillMaxWidth(),
            Caption,
            color = SecondaryText,
            textAlign = OrganizerTitleTextAlign
        )
    }
}


/**
 * Used as the sheet's loading content. It is a 180dp-tall full-width box with a 56dp spinner
 * centred in it.
 */
@Composable
fun ReportProgressIndicator() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ProgressSpinner(
            Modifier.size(56.dp).align(Alignment.Center),
            variant = SpinnerVariant.Standard,
            strokeWidth = 2.dp
        )
    }
}

/**
 * When no closeBehavior is given, the sheet closes. An ActionCompleted event for the player's id
 * and REPORT is always sent with the result.
 */
private fun onReportSucceeded(
    setResult: (Boolean, SocialUiEvent?) -> Unit,
    closeBehavior: SheetCloseBehavior?,
    player: SocialPlayerUi
) {
    setResult(
        closeBehavior?.closeOnSuccess ?: true,
        SocialUiEvent.ActionCompleted(player.id, SocialAction.REPORT)
    )
}

/**
 * Clears focus first, then submits the report only if details have been published. The
 * ActionClicked CL event is logged even when reportSheetUi is null and nothing was submitted.
 */
private fun onReportClicked(
    focusManager: FocusManager,
    reportSheetUi: ReportDetails?,
    clEventHandler: ClEventHandler,
    player: SocialPlayerUi,
    value: AppView,
    uiEventHandler: UiEventHandler
) {
    focusManager.clearFocus()
    if (reportSheetUi != null) {
        uiEventHandler.onUiEvent(
            SocialUiEvent.SubmitReport(reportSheetUi)
        )
    }
    clEventHandler.onClEvent(
        SocialClEvent.ActionClicked(
            player,
            SocialAction.REPORT,
            value,
            AppView.reportPlayer
        )
    )
}

/**
 * Unlike success and dismiss, cancel closes only when closeOnCancel is explicitly true. For
 * example, with closeOnCancel true it calls setResult(true, null). With a null closeBehavior or
 * false, it calls setResult(false, CancelAction(id)), leaving the sheet open and passing the
 * cancel event on.
 */
private fun onCancelClicked(
    focusManager: FocusManager,
    clEventHandler: ClEventHandler,
    reportui: SocialPlayerUi,
    view: AppView,
    closeBehavior: SheetCloseBehavior?,
    setResult: (Boolean, SocialUiEvent?) -> Unit
) {
    focusManager.clearFocus()
    clEventHandler.onClEvent(
        SocialClEvent.CancelClicked(
            reportui,
            view,
            AppView.reportPlayer
        )
    )
    if (closeBehavior?.closeOnCancel == true) {
        setResult(true, null)
    } else {
        setResult(
            false, SocialUiEvent.CancelAction(
                reportui.id
            )
        )
    }
}

/**
 * SheetDismissed is logged only when a player was loaded, but setResult is always called. With no
 * closeBehavior the close flag defaults to true.
 */
private fun onSheetDismissed(
    sheetState: LoadState<SocialPlayerUi>,
    clEventHandler: ClEventHandler,
    view: AppView,
    setResult: (Boolean, SocialUiEvent?) -> Unit,
    closeBehavior: SheetCloseBehavior?
) {
    if (sheetState is LoadState.Success) {
        clEventHandler.onClEvent(
            SocialClEvent.SheetDismissed(
                sheetState.data,
                view,
                AppView.reportPlayer
            )
        )
    }
    setResult(closeBehavior?.closeOnDismiss ?: true, null)
}
