package com.netflix.hawkins.consumer.component.content

import androidx.compose.runtime.Immutable

/**
 * A set of classes used to describe content.
 */
public sealed class Content {

    public enum class TextAlignment { Start, Center }

    /**
     * A class that describes text.
     *
     * @property text the text being described by this object.
     * @property textAlignment the [TextAlignment] applied to this object.
     */
    @Immutable
    public class Text(
        public val text: String,
        public val textAlignment: TextAlignment
    ) : Content() {

        /**
         * Equality is by value. Two Text objects with the same text and alignment are equal even
         * when they are different instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            if (text != other.text) return false
            if (textAlignment != other.textAlignment) return false

            return true
        }

        /**
         * Uses the same two fields as equals, so objects that are equal always hash equally.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + textAlignment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Text(text=$text, textAlignment=$textAlignment)"
        }
    }
}
