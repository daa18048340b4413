package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.InputPinCodeDefaults
import com.netflix.hawkins.consumer.tokens.compose.theme

/** The PIN code input theme with the digit box colours the parental gate's number pad picks. */
object PinCodeDefaults {
    /** The digit box colours: its surface, border (focused or not) and digits. */
    class Colors(val backgroundColor: Color, val borderColor: Color, val textColor: Color)
}

/** A colour token's colour in the current theme. */
@Composable
fun getColor(token: ColorSource): Color = resolveColor(token)

fun PinCodeDefaults.colors(backgroundColor: Color, borderColor: Color, textColor: Color): PinCodeDefaults.Colors =
    PinCodeDefaults.Colors(backgroundColor, borderColor, textColor)

/** The current PIN code input theme with [colors] for the box surface, every border and the digits. */
@Composable
fun PinCodeDefaults.style(colors: PinCodeDefaults.Colors): HawkinsTheme.InputPinCode {
    val base = InputPinCodeDefaults.theme()
    return base.copy(
        colors = base.colors.copy(
            surface = colors.backgroundColor,
            border = colors.borderColor,
            borderFocused = colors.borderColor,
            borderError = colors.borderColor,
            borderSuccess = colors.borderColor,
            borderWarning = colors.borderColor,
            foreground = colors.textColor,
        )
    )
}
