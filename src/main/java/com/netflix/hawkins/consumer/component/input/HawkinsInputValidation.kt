package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.invalidIcon
import com.netflix.hawkins.consumer.icons.validIcon
import com.netflix.hawkins.consumer.icons.warningIcon
import com.netflix.hawkins.foundation.colors.InputColors

/**
 * A sealed class representing the validation state of an input, with an optional [message].
 */
@Immutable
sealed class HawkinsInputValidation(val message: String?) {

    /**
     * Valid has no equals override, so two Valid instances are equal only when they are the same
     * object. Its message is always null.
     */
    public class Valid : HawkinsInputValidation(null)
    /**
     * Invalid requires a non-null message. Only Valid and Loading pass null.
     */
    public class Invalid(message: String) : HawkinsInputValidation(message)

    /**
     * Validation state shown with a warning icon and the given message.
     */
    public class Warning(message: String) : HawkinsInputValidation(message)

    /**
     * Validation state that shows only the given message, without an icon.
     */
    public class Message(message: String) : HawkinsInputValidation(message)

    /**
     * Validation state shown with a loader.
     */
    public class Loading : HawkinsInputValidation(null)

    /**
     * Only the subclass name is printed, not the message. For example, Invalid("Too short") prints
     * "Invalid".
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    /**
     * Draws the icon for this validation state, tinted with the color that [colors] gives for
     * the current state. [Message] draws nothing and [Loading] shows a loader.
     *
     * @param enabled whether the input is enabled.
     * @param isError whether the input is in the "Error" state.
     * @param interactionSource the [MutableInteractionSource] of the input.
     * @param colors the [InputColors] used to tint the icon.
     * @param modifier the [Modifier] to be applied to this layout node.
     */
    @Composable
    fun Icon(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: InputColors,
        modifier: Modifier = Modifier,
    ) {
        // Invalid, Warning and Valid differ only in the drawable. All three take the same tint
        // from colors, so the icon color follows enabled, isError and the interaction state, not
        // the kind of validation. The icons have no content description.
        when (this) {
            is Message -> Unit

            is Loading ->
                HawkinsLoader(
                    modifier = modifier,
                    size = LoaderSize.Standard,
                )

            is Invalid ->
                Icon(
                    painter = painterResource(
                        HawkinsIcon.invalidIcon.drawableRes
                    ),
                    contentDescription = null,
                    modifier = modifier,
                    tint = colors.iconColor(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource
                    ).value,
                )

            is Warning ->
                Icon(
                    painter = painterResource(
                        HawkinsIcon.warningIcon.drawableRes
                    ),
                    contentDescription = null,
                    modifier = modifier,
                    tint = colors.iconColor(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource
                    ).value,
                )

            is Valid ->
                Icon(
                    painter = painterResource(
                        HawkinsIcon.validIcon.drawableRes
                    ),
                    contentDescription = null,
                    modifier = modifier,
                    tint = colors.iconColor(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource
                    ).value,
                )
        }
    }
}
