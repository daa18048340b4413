package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.list.HawkinsListItemStyle
import com.netflix.hawkins.consumer.component.text.TextValue

/** The text block beside a checkbox: its label, an optional description and an error message. */
data class CheckboxLabel(
    val label: TextValue,
    val description: CheckboxDescription? = null,
    val errorMessage: String? = null,
)

/** A checkbox description: one text, or a list of items. */
sealed class CheckboxDescription {
    data class Text(val text: TextValue) : CheckboxDescription()

    data class Items(
        val items: List<Item>,
        val style: HawkinsListItemStyle = HawkinsListItemStyle.Bulleted,
    ) : CheckboxDescription()

    data class Item(val text: TextValue, val detail: TextValue? = null)
}
