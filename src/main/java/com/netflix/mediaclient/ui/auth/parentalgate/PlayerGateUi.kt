/*
 * Renders a birth-year gate as a card: the user enters a four-digit year on a number pad, the view
 * model checks it and reports the result in its view state, and an error triggers haptic feedback
 * and a number pad reset. PlayerGateUi reads model.viewState, sends every code change through one
 * lambda to model.updateBirthYear, and places PinEntry and NumberPad side by side in landscape or
 * stacked in portrait, below CloseButtonRow. Three remembered FocusRequesters are shared by the
 * close button and the number pad so directional focus moves between them, while the pin display
 * is kept out of focus.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.tokens.presets.BodyColor
import com.netflix.hawkins.consumer.tokens.presets.CardColor
import com.netflix.hawkins.consumer.tokens.presets.TitleColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Fixed settings: eight gate locations, at most 5 gate failures, and an accepted age of 18 through
 * 125 years; being private and top level, only this file can reference it.
 */
private val playerGateConfig = PlayerGateConfig(
    gateLocations = listOf(
        PlayerGateLocation.PRIVACY_POLICY,
        PlayerGateLocation.SDK_HELP_PAGE,
        PlayerGateLocation.LEARN_MORE_PAGE,
        PlayerGateLocation.IN_GAME_MENU,
        PlayerGateLocation.SIGN_UP,
        PlayerGateLocation.SIGN_IN,
        PlayerGateLocation.RESET_PASSWORD,
        PlayerGateLocation.APP_OPEN,
    ),
    maximumGateFailures = 5,
    playerAgeGate = PlayerAgeGate(
        minimumAllowedAgeYears = 18,
        maximumAllowedAgeYears = 125,
    ),
)

/**
 * Callers supply the view model and an optional modifier, which is applied to the outer card.
 */
@Composable
fun PlayerGateUi(
    model: PlayerGateViewModel,
    modifier: Modifier = Modifier,
) {
    val orientation = LocalConfiguration.current.orientation
    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

    // remember keeps this controller and the three focus requesters as the same instances across
    // recompositions; a new FocusRequester on each pass would no longer match the one attached in
    // the child, and the up and down links would fail.
    val numberPadController = remember { NumberPadClearController() }
    val haptic = LocalHapticFeedback.current
    val closeButtonFocusRequester = remember { FocusRequester() }
    val numpadClearFocusRequester = remember { FocusRequester() }
    val numpadSubmitFocusRequester = remember { FocusRequester() }
    // collectAsState recomposes this function each time viewState emits, so validation and
    // birthYear below follow the latest model state.
    val state = model.viewState.collectAsState()
    val validation = state.value.validation
    // Resolved here because stringResource can only be called during composition, not inside the
    // onValueChange lambda that later hands it to the model.
    val age_error = stringResource(R.string.player_gate_try_again)

    // Keyed on validation, so the effect restarts only when that value changes; an Error value
    // plays a long-press vibration and calls reset() on the shared controller, and any other value
    // does nothing.
    LaunchedEffect(validation) {
        if (validation is HawkinsInputPinCodeValidation.Error) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            numberPadController.reset()
        }
    }

    // The display and the number pad share this one lambda, so digits from either reach
    // updateBirthYear with the same error text.
    val onValueChange: (String) -> Unit = { birthYear -> model.updateBirthYear(birthYear, age_error) }

    val contentColor = resolveColor(CardColor)
    // verticalScroll lets the card scroll when its content is taller than the space it gets, such
    // as the stacked portrait layout on a short screen.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        colors = CardDefaults.cardColors(
            containerColor = resolveColor(CardColor),
            contentColor = contentColor,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // The close button is linked to the number pad through the same requesters that NumberPad
        // receives below.
        CloseButtonRow(
            closeButtonFocusRequester = closeButtonFocusRequester,
            numpadClearFocusRequester = numpadClearFocusRequester,
            numpadSubmitFocusRequester = numpadSubmitFocusRequester,
            onClose = { PlayerGateClose(model) },
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The birth year is entered as four digits
        if (isLandscape) {
            // Both children take weight 1f and split the row evenly: an 800 dp wide card gives
            // PinEntry and NumberPad 400 dp each.
            Row(modifier = Modifier.fillMaxWidth()) {
                PinEntry(
                    onValueChange = onValueChange,
                    validation = validation,
                    birthYear = state.value.birthYear,
                    pinLength = 4,
                    modifier = Modifier.weight(1f),
                )
                // The close button's requester is passed in two argument positions; the clear and
                // submit requesters are the targets of the close button's up and down moves.
                NumberPad(
                    numpadClearFocusRequester,
                    numpadSubmitFocusRequester,
                    closeButtonFocusRequester,
                    closeButtonFocusRequester,
                    Modifier.weight(1f),
                    numberPadController,
                    onValueChange,
                )
            }
        } else {
            PinEntry(
                onValueChange = onValueChange,
                validation = validation,
                birthYear = state.value.birthYear,
                pinLength = 4,
            )
            // The arguments match the landscape call except for the modifier, so NumberPad uses
            // its default one here.
            NumberPad(
                numpadClearFocusRequester,
                numpadSubmitFocusRequester,
                closeButtonFocusRequester,
                closeButtonFocusRequester,
                clearController = numberPadController,
                onCodeChange = onValueChange,
            )
        }
        Spacer(modifier = Modifier.size(36.dp))
    }
}

/**
 * Draws the top bar, with a non-interactive logo at the start and a close button at the end that
 * carries the focus wiring to the number pad.
 */
@Composable
private fun CloseButtonRow(
    closeButtonFocusRequester: FocusRequester,
    numpadClearFocusRequester: FocusRequester,
    numpadSubmitFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With focusable and clickable both disabled, the logo takes neither focus nor taps, and a
        // null contentDescription leaves it out of accessibility reading.
        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .focusable(enabled = false)
                .clickable(enabled = false, onClick = {}),
        )
        // Takes all remaining width, which pushes the close button to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Moving up or down from the close button goes to the number pad
        val custom: FocusProperties.() -> Unit = remember(
            numpadClearFocusRequester,
            numpadSubmitFocusRequester,
        ) {
            {
                // The lambda is remembered with both requesters as keys, so it is rebuilt only if
                // one of them changes.
                up = numpadSubmitFocusRequester
                down = numpadClearFocusRequester
            }
        }

        // withTestTag receives a new 40 dp Modifier rather than the row's modifier parameter, and
        // the focus requester and custom properties are chained after it.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            onClick = onClose,
            icon = CloseIcon,
            text = stringResource(R.string.accessibility_close_button),
            modifier = withTestTag(
                modifier = Modifier
                    .size(40.dp),
                tag = "player_gate_close_button",
            )
                .focusRequester(closeButtonFocusRequester)
                .focusProperties(
                    custom,
                ),
        )
    }
}

/**
 * Stacks the title, the body text and the read-only four-digit display, inside 16 dp of padding.
 */
@Composable
private fun PinEntry(
    onValueChange: (String) -> Unit,
    validation: HawkinsInputPinCodeValidation,
    birthYear: String,
    pinLength: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.player_gate_title),
            modifier = Modifier.fillMaxWidth(),
            color = TitleColor,
            typography = TitleTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.player_gate_body),
            modifier = Modifier.fillMaxWidth(),
            color = BodyColor,
            typography = BodyTypography,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(36.dp))
        // The disabled focusable and clickable, the focusGroup and canFocus set to false keep the
        // display itself from taking focus; its value comes from birthYear in the view state.
        NumberPadDisplay(
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusable(enabled = false)
                .clickable(enabled = false, onClick = {})
                .focusGroup()
                .focusProperties { canFocus = false },
            pinLength = pinLength,
            value = birthYear,
            validation = validation,
            contentDescription = stringResource(R.string.player_gate_pin_entry_description),
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}
