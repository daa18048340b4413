package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How many lines a text input shows. */
@Suppress("FunctionName")
object InputLineLimits {
    /** Grows with the text from [minLines] up to [maxLines]. */
    fun MultiLine(minLines: Int, maxLines: Int): Resize = Resize.Flexible(minLines, maxLines)
}

/** A text area labelled [label] that holds [lineLimits] lines. */
@Composable
fun HawkinsTextInput(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    lineLimits: Resize = Resize.Fixed(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = HawkinsInputTextArea(
    label, text, onTextChange, modifier, enabled, lineLimits,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)
