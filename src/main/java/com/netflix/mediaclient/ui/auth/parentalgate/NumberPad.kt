/*
 * Shows a twelve-cell on-screen keypad for entering a numeric code and reports the typed string
 * through onCodeChange after every key press. NumberPad keeps the entered text in remembered
 * state: digit keys append to it and a backspace button removes the last character. It also links
 * each key to its neighbours with explicit D-pad focus rules, using three caller-supplied
 * requesters as exits. Digit keys go through NumberPadKey, which sizes them from the font scale
 * and passes them to NumberPadButton, where a HawkinsButtonType becomes theme colors, a ripple and
 * an optional border on a circular Material3 Button. A NumberPadClearController is handed to a
 * LaunchedEffect together with a callback that empties the state.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.ripple.RippleSpec
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.theme.themeTokens
import com.netflix.hawkins.consumer.icons.BackspaceIcon
import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.color.ButtonAccentForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBorder
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBorder
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryRipple
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.ButtonLabelTypography
import com.netflix.nfgsdk.R
import kotlin.math.min

@Composable
fun NumberPad(
    startFocus: FocusRequester,
    exitFocusLeft: FocusRequester,
    exitFocusUp: FocusRequester,
    exitFocusRight: FocusRequester,
    modifier: Modifier = Modifier,
    clearController: NumberPadClearController = remember { NumberPadClearController() },
    onCodeChange: (String) -> Unit,
) {
    // Holds the code typed so far and survives recomposition. Each digit press appends one
    // character and backspace drops one. Nothing in this composable caps the length, and
    // onCodeChange receives every intermediate value: typing 4, 2, 7 reports "4", "42" and "427"
    // in turn.
    var currentValue by remember { mutableStateOf("") }

    // The effect runs on first composition and restarts only when a different controller instance
    // is passed in. Delegated currentValue is read once, when the block starts, so clear receives
    // the value at that moment rather than digits typed later; the lambda is what actually empties
    // the state.
    LaunchedEffect(clearController) {
        clearController.clear(onCodeChange, currentValue) { currentValue = "" }
    }

    // Key 1 registers the caller's startFocus, so requesting that requester focuses the "1" key.
    // remember keeps the first instance, so passing a different requester on a later recomposition
    // has no effect here.
    val key1Focus = remember { startFocus }
    // The other keys get their own requesters, remembered so the focus links built below point at
    // the same objects on every recomposition.
    val key2Focus = remember { FocusRequester() }
    val key3Focus = remember { FocusRequester() }
    val key4Focus = remember { FocusRequester() }
    val key5Focus = remember { FocusRequester() }
    val key6Focus = remember { FocusRequester() }
    val key7Focus = remember { FocusRequester() }
    val key8Focus = remember { FocusRequester() }
    val key9Focus = remember { FocusRequester() }
    val key0Focus = remember { FocusRequester() }
    // The backspace button is registered with the caller's exitFocusLeft, so requesting
    // exitFocusLeft focuses the backspace key.
    val backKeyFocus = remember { exitFocusLeft }

    // The same gap is used between rows and, through the Spacers, between keys, so horizontal and
    // vertical spacing in the grid match.
    val rowSpacing = 12.dp
    // Forcing left-to-right keeps the rows ordered 1-2-3 on screen even in right-to-left locales.
    // The hard-coded left and right focus links below depend on that ordering.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Min shrinks this column to its rows' minimal width, so the
            // fillMaxWidth rows inside stay as narrow as their keys and the pad stays compact and
            // centered instead of spanning the screen.
            Column(
                modifier = Modifier
                    .testTag("number_pad")
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.spacedBy(rowSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // Row 1
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Top-row keys send Up out of the pad to exitFocusUp. Key 1 sets no Left link,
                    // so Left falls back to Compose's default focus search.
                    NumberPadKey(
                        label = "1",
                        modifier = Modifier
                            .focusRequester(key1Focus)
                            .focusProperties {
                                setFocusUpRightDown(exitFocusUp, key2Focus, key4Focus)
                            },
                        onClick = { currentValue += "1"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    // Key 2 is the only top-row key with all four directions set explicitly.
                    NumberPadKey(
                        label = "2",
                        modifier = Modifier
                            .focusRequester(key2Focus)
                            .focusProperties {
                                setFocusUpLeftRightDown(exitFocusUp, key1Focus, key3Focus, key5Focus)
                            },
                        onClick = { currentValue += "2"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    // Key 3 sets no Right link, so Right uses default focus search.
                    NumberPadKey(
                        label = "3",
                        modifier = Modifier
                            .focusRequester(key3Focus)
                            .focusProperties {
                                setFocusUpLeftDown(exitFocusUp, key2Focus, key6Focus)
                            },
                        onClick = { currentValue += "3"; onCodeChange(currentValue) },
                    )
                }

                // Row 2
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Middle-row links stay inside the grid: Up reaches the key above and Down the
                    // key below.
                    NumberPadKey(
                        label = "4",
                        modifier = Modifier
                            .focusRequester(key4Focus)
                            .focusProperties {
                                setFocusUpRightDown(key1Focus, key5Focus, key7Focus)
                            },
                        onClick = { currentValue += "4"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    NumberPadKey(
                        label = "5",
                        modifier = Modifier
                            .focusRequester(key5Focus)
                            .focusProperties {
                                setFocusUpLeftRightDown(key2Focus, key4Focus, key6Focus, key8Focus)
                            },
                        onClick = { currentValue += "5"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    NumberPadKey(
                        label = "6",
                        modifier = Modifier
                            .focusRequester(key6Focus)
                            .focusProperties {
                                setFocusUpLeftDown(key3Focus, key5Focus, key9Focus)
                            },
                        onClick = { currentValue += "6"; onCodeChange(currentValue) },
                    )
                }

                // Row 3
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The cell below 7 is an empty Spacer with nothing focusable, so Down from 7
                    // goes diagonally to 0.
                    NumberPadKey(
                        label = "7",
                        modifier = Modifier
                            .focusRequester(key7Focus)
                            .focusProperties {
                                setFocusUpRightDown(key4Focus, key8Focus, key0Focus)
                            },
                        onClick = { currentValue += "7"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    // 0 sits directly under 8, so Down is a straight move.
                    NumberPadKey(
                        label = "8",
                        modifier = Modifier
                            .focusRequester(key8Focus)
                            .focusProperties {
                                setFocusUpLeftRightDown(key5Focus, key7Focus, key9Focus, key0Focus)
                            },
                        onClick = { currentValue += "8"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    // Down from 9 lands on the backspace button, which sits in the bottom-right
                    // cell.
                    NumberPadKey(
                        label = "9",
                        modifier = Modifier
                            .focusRequester(key9Focus)
                            .focusProperties {
                                setFocusUpLeftDown(key6Focus, key8Focus, backKeyFocus)
                            },
                        onClick = { currentValue += "9"; onCodeChange(currentValue) },
                    )
                }

                // Row 4
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Left gap — invisible, matches NumberPadKey outer size
                    Spacer(modifier = Modifier.size(numberPadKeySize()))
                    // The empty spacer and this gap keep 0 in the middle column under 8, because
                    // every cell and gap in the row has the same width as in the rows above.
                    Spacer(Modifier.width(rowSpacing))
                    // From 0, Left skips the empty cell and goes to 7, Right goes to backspace,
                    // and Down leaves the pad through exitFocusRight.
                    NumberPadKey(
                        label = "0",
                        modifier = Modifier
                            .wrapContentSize()
                            .focusRequester(key0Focus)
                            .focusProperties {
                                setFocusUpLeftRightDown(key8Focus, key7Focus, backKeyFocus, exitFocusRight)
                            },
                        onClick = { currentValue += "0"; onCodeChange(currentValue) },
                    )
                    Spacer(Modifier.width(rowSpacing))
                    // The backspace button shows only an icon, so this localized string is its
                    // only accessible label.
                    val backDescription = stringResource(R.string.player_gate_number_pad_back)
                    // dropLast(1) on an empty string gives an empty string, so backspace never
                    // fails. It still calls onCodeChange, for example with "" when nothing was
                    // typed, or with "12" after "123".
                    HawkinsIconButton(
                        type = HawkinsButtonType.Tertiary,
                        onClick = { currentValue = currentValue.dropLast(1); onCodeChange(currentValue) },
                        icon = BackspaceIcon,
                        contentDescription = backDescription,
                        modifier = Modifier
                            .size(numberPadKeySize())
                            .focusRequester(backKeyFocus)
                            .focusProperties {
                                // Backspace sets no Right link. Down exits to the same
                                // exitFocusRight used by key 0.
                                setFocusUpLeftDown(key9Focus, key0Focus, exitFocusRight)
                            },
                        size = HawkinsButtonSize.Large,
                    )
                }
            }
        }
    }
}

// Grows the key from 60dp to 80dp as the font scale goes from 1.0 to 1.5.
@Composable
private fun numberPadKeySize(): Dp {
    // Example: a font scale of 1.25 gives (1.25 − 1) / 0.5 = 0.5, so 60 + 10 = 70dp. A scale of
    // 2.0 is capped by min at 80dp. A scale of 0.85 would give 54dp, which coerceIn raises back to
    // 60dp.
    val fontScale = LocalDensity.current.fontScale
    return (60.dp + 20.dp * min(1f, (fontScale - 1f) / 0.5f)).coerceIn(60.dp, 80.dp)
}

/**
 * The label serves as the visible text, the accessibility description and the test tag suffix, for
 * example "number_pad_button_5".
 */
@Composable
private fun NumberPadKey(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The key's own size(numberPadKeySize()) sits ahead of the 48dp size that NumberPadButton adds
    // for Large. An earlier fixed size constrains the later one, so the key ends up 60–80dp, not
    // 48dp.
    NumberPadButton(
        type = HawkinsButtonType.Secondary,
        onClick = onClick,
        text = label,
        contentDescription = label,
        modifier = modifier
            .size(numberPadKeySize())
            .testTag("number_pad_button_$label"),
        size = HawkinsButtonSize.Large,
    )
}

/**
 * Every visual decision is made here from type and enabled, with colors and border both resolved
 * from the same theme tokens. The number pad only ever passes Secondary with enabled true.
 */
@Composable
private fun NumberPadButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    typography: HawkinsToken.Typography = ButtonLabelTypography,
    theme: Theme = LocalTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true
) {
    // Tokens are resolved once for the given theme and then reused for every color, ripple and
    // border lookup below.
    val tokens = themeTokens(theme)
    val colors: ButtonColors
    val rippleSpec: RippleSpec
    // colors and rippleSpec are vals assigned inside the branches. Kotlin's definite-assignment
    // rule therefore requires every HawkinsButtonType value to be handled, and a new type will not
    // compile until it gets a branch.
    when (type) {
        HawkinsButtonType.Primary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonPrimaryBackground, tokens),
                contentColor = resolveColor(ButtonPrimaryForeground, tokens),
                disabledContainerColor = resolveColor(ButtonPrimaryBackgroundDisabled, tokens),
                disabledContentColor = resolveColor(ButtonPrimaryForegroundDisabled, tokens),
            )
            rippleSpec = RippleSpec(tokens, ButtonPrimaryRipple)
        }
        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonSecondaryBackground, tokens),
                contentColor = resolveColor(ButtonSecondaryForeground, tokens),
                disabledContainerColor = resolveColor(ButtonSecondaryBackgroundDisabled, tokens),
                disabledContentColor = resolveColor(ButtonSecondaryForegroundDisabled, tokens),
            )
            rippleSpec = RippleSpec(tokens, ButtonSecondaryRipple)
        }
        // Tertiary uses the same background token whether enabled or disabled, so only its
        // foreground changes when disabled.
        HawkinsButtonType.Tertiary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonTertiaryBackground, tokens),
                contentColor = resolveColor(ButtonTertiaryForeground, tokens),
                disabledContainerColor = resolveColor(ButtonTertiaryBackground, tokens),
                disabledContentColor = resolveColor(ButtonTertiaryForegroundDisabled, tokens),
            )
            rippleSpec = RippleSpec(tokens, ButtonTertiaryRipple)
        }
        // Supplemental and Brand share ButtonAccentForeground for enabled content and differ only
        // in background, disabled colors, ripple and border.
        HawkinsButtonType.Supplemental -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonSupplementalBackground, tokens),
                contentColor = resolveColor(ButtonAccentForeground, tokens),
                disabledContainerColor = resolveColor(ButtonSupplementalBackgroundDisabled, tokens),
                disabledContentColor = resolveColor(ButtonSupplementalForegroundDisabled, tokens),
            )
            rippleSpec = RippleSpec(tokens, ButtonSupplementalRipple)
        }
        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonBrandBackground, tokens),
                contentColor = resolveColor(ButtonAccentForeground, tokens),
                disabledContainerColor = resolveColor(ButtonBrandBackgroundDisabled, tokens),
                disabledContentColor = resolveColor(ButtonBrandForegroundDisabled, tokens),
            )
            rippleSpec = RippleSpec(tokens, ButtonBrandRipple)
        }
    }
    // This size applies only when the incoming modifier does not already fix the size, because an
    // earlier size modifier constrains later ones.
    val buttonSize = when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }

    // Providing the ripple configuration through the composition local lets the Material3 Button
    // below pick up the ripple for this type without the Button taking a parameter for it.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(rippleSpec)) {
        // Matching on the (type, enabled) pair gives only Supplemental and Brand a 1dp border,
        // with a disabled-specific color. Every other combination, including the pad's Secondary
        // keys, gets null, which means no border.
        val border = when (type to enabled) {
            HawkinsButtonType.Supplemental to true ->
                BorderStroke(
                    1.dp,
                    resolveColor(ButtonSupplementalBorder, tokens)
                )
            HawkinsButtonType.Supplemental to false ->
                BorderStroke(
                    1.dp,
                    resolveColor(ButtonSupplementalBorderDisabled, tokens)
                )
            HawkinsButtonType.Brand to true ->
                BorderStroke(
                    1.dp,
                    resolveColor(ButtonBrandBorder, tokens)
                )
            HawkinsButtonType.Brand to false ->
                BorderStroke(
                    1.dp,
                    resolveColor(ButtonBrandBorderDisabled, tokens)
                )
            else -> null
        }

        // Empty contentPadding drops Material's default padding, so a label fits centered inside a
        // small circle. The semantics block sets the contentDescription the caller passed.
        Button(
            onClick = onClick,
            modifier = modifier
                .size(buttonSize)
                .semantics { this.contentDescription = contentDescription },
            enabled = enabled,
            shape = CircleShape,
            colors = colors,
            border = border,
            contentPadding = PaddingValues(),
        ) {
            HawkinsText(text = text, style = typography)
        }
    }
}

/**
 * Assigns only the three given directions on the receiver. The direction not listed (Right) is
 * left as it is, so it keeps Compose's default focus search unless something else sets it.
 */
private fun FocusProperties.setFocusUpLeftDown(
    up: FocusRequester,
    left: FocusRequester,
    down: FocusRequester,
) {
    this.up = up
    this.left = left
    this.down = down
}

/**
 * Sets all four directions. It is used by keys that have a neighbour or an exit on every side.
 */
private fun FocusProperties.setFocusUpLeftRightDown(
    up: FocusRequester,
    left: FocusRequester,
    right: FocusRequester,
    down: FocusRequester,
) {
    this.up = up
    this.left = left
    this.right = right
    this.down = down
}

/**
 * Leaves Left untouched, which the left-column keys 1, 4 and 7 rely on to keep the default
 * behavior.
 */
private fun FocusProperties.setFocusUpRightDown(
    up: FocusRequester,
    right: FocusRequester,
    down: FocusRequester,
) {
    this.up = up
    this.right = right
    this.down = down
}
