package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.link.LinkType
import com.netflix.hawkins.consumer.component.text.TextValue
import kotlinx.collections.immutable.ImmutableList

/**
 * Description UI types.
 */
sealed class TextContent {

    /**
     * javaClass resolves to the runtime subclass, so this reports that subclass's simple name,
     * such as "Links" or "TextString", and no field values.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    /**
     * Container for links.
     */
    data class Links(
        val type: LinkType,
        val links: ImmutableList<Link>,
    ) : TextContent() {

        /**
         * Parameters for building a link.
         *
         * @param text Display text
         * @param onClick Click listener
         */
        data class Link(
            val text: String,
            val onClick: () -> Unit,
        )
    }

    /**
     * Raw text.
     */
    data class TextString(
        val text: TextValue,
    ) : TextContent()
}
