package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.text.TextValue

/**
 * Data class to load text for a checkbox.
 *
 * @property label Specifies text for the checkbox's label.
 * @property description Specifies text content to be displayed below the checkbox's label. It is configured using a
 *  [TextContent] object.
 * **Note:** If null, no description is displayed below the checkbox's label.
 * @property errorMessage Specifies text for an error message in `error` state.
 */
public data class HawkinsCheckboxText(
    val label: TextValue,
    val description: TextContent? = null,
    val errorMessage: String? = null,
)
