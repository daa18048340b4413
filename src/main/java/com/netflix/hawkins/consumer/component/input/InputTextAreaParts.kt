package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.foundation.colors.InputColors

/** How a text area's height follows its text. */
sealed class Resize {
    /** Always [lines] lines tall. */
    data class Fixed(val lines: Int = 3) : Resize()

    /** Grows with the text from [minLines] up to [maxLines]; null means no upper limit. */
    data class Flexible(val minLines: Int = 1, val maxLines: Int? = null) : Resize()
}

/**
 * Validation state of a text input and the message shown under it. Neutral shows the message
 * alone; the others show it beside their icon.
 */
@Immutable
sealed class InputValidation(val message: String) {
    data class Neutral(private val text: String) : InputValidation(text)
    data class Checking(private val text: String) : InputValidation(text)
    data class Success(private val text: String) : InputValidation(text)
    data class Warning(private val text: String) : InputValidation(text)
    data class Error(private val text: String) : InputValidation(text)

    /** Draws this state's icon the way [HawkinsInputValidation] draws it for the same state. */
    @Composable
    fun Icon(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: InputColors,
        modifier: Modifier = Modifier,
    ) {
        val state = when (this) {
            is Neutral -> HawkinsInputValidation.Message(message)
            is Checking -> HawkinsInputValidation.Loading()
            is Success -> HawkinsInputValidation.Valid()
            is Warning -> HawkinsInputValidation.Warning(message)
            is Error -> HawkinsInputValidation.Invalid(message)
        }
        state.Icon(enabled, isError, interactionSource, colors, modifier)
    }
}

/** The field variant under the name the base text field takes it by. */
typealias InputVariant = HawkinsInputSize

/** Size of an input field: Small uses the theme's small spacings. */
enum class HawkinsInputSize {
    Small,
    Standard,
}

/** Input measures shared by the input variants. */
object HawkinsInput {
    /** The spacings of [InternalInputTheme.InternalInputDimensions], in the same order. */
    data class Dimensions(
        val borderRadius: Dp,
        val borderWidth: Dp,
        val spaceValidationTop: Dp,
        val spaceBetweenValidationIconMessage: Dp,
        val spaceValidationIconVertical: Dp,
        val spaceBetweenIconText: Dp,
        val spaceVertical: Dp,
        val spaceHorizontal: Dp,
        val spaceVerticalFilled: Dp,
        val spaceVerticalSmall: Dp,
        val spaceHorizontalSmall: Dp,
        val spaceVerticalFilledSmall: Dp,
        val spaceBetweenRegion: Dp,
    ) {
        fun borderWidth(): Dp = borderWidth

        fun cornerRadius(): Dp = borderRadius

        /** Gap between the description and the validation message. */
        val spaceBetweenMessages: Dp get() = spaceValidationTop
    }
}

/** An input variant's theme, read through [InternalInputTheme]. */
internal sealed class InputStyle(val theme: InternalInputTheme) {
    class TextArea(areaTheme: com.netflix.hawkins.consumer.tokens.HawkinsTheme.InputTextArea) :
        InputStyle(InternalInputTheme.InputTextArea(areaTheme))

    val dimensions: HawkinsInput.Dimensions
        get() = theme.dimensions().run {
            HawkinsInput.Dimensions(
                borderRadius, borderWidth, spaceValidationTop, spaceBetweenValidationIconMessage,
                spaceValidationIconVertical, spaceBetweenIconText, spaceVertical, spaceHorizontal,
                spaceVerticalFilled, spaceVerticalSmall, spaceHorizontalSmall, spaceVerticalFilledSmall,
                spaceBetweenRegion,
            )
        }
}

/**
 * The field's colours for [validation]: a Success, Warning or Error state draws the border in its
 * own colour, focused or not, and colours the message.
 */
@Composable
internal fun inputColors(style: InputStyle, validation: InputValidation): InputColors {
    val c = style.theme.colors()
    val (stateBorder, message) = when (validation) {
        is InputValidation.Neutral -> null to c.foregroundLabel
        is InputValidation.Checking -> null to c.foregroundMessageChecking
        is InputValidation.Success -> c.borderSuccess to c.foregroundMessageSuccess
        is InputValidation.Warning -> c.borderWarning to c.foregroundMessageWarning
        is InputValidation.Error -> c.borderError to c.foregroundMessageError
    }
    return InputColors(
        border = stateBorder ?: c.border,
        borderFocused = stateBorder ?: c.borderFocused,
        borderDisabled = c.borderDisabled,
        borderError = c.borderError,
        label = c.foregroundLabel,
        labelDisabled = c.foregroundLabelDisabled,
        message = message,
        messageError = c.foregroundMessageError,
        text = c.foregroundFilled,
        textDisabled = c.foregroundFilledDisabled,
        container = c.surface,
    )
}

/** "12/200" for a text of 12 characters and a limit of 200; null without a limit. */
internal fun characterCounterText(text: String, maxCharacterCount: Int?): String? =
    maxCharacterCount?.let { "${text.length}/$it" }

/** The counter as accessibility services read it; null without a limit. */
internal fun characterCounterDescription(text: String, maxCharacterCount: Int?): String? =
    maxCharacterCount?.let { "${text.length} of $it characters" }

/** The drawable of an icon at its standard size, under the names the inputs use. */
internal val HawkinsIcon.drawableId: Int get() = standard()

internal val HawkinsIcon.drawableRes: Int get() = standard()
