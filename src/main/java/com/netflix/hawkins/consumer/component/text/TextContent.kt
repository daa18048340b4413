/*
 * Holds text in one of three forms: a plain string, markdown source, or a Compose AnnotatedString.
 * The constructors are internal, and the companion's Markdown function gives a public way to build
 * a Formatted value. Each subclass bases equals, hashCode and toString on its single property, so
 * instances with equal content compare equal.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

sealed class TextContent() {
    /**
     * Markdown wraps its input in Formatted unchanged; no parsing happens here.
     */
    companion object { fun Markdown(markdown: String): TextContent = Formatted(markdown) }

    @Immutable
    class Plain internal constructor(
        val string: String,
    ) : TextContent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Each type checks only against its own subclass, so Plain("a") never equals
            // Formatted("a").
            if (other !is Plain) return false

            if (string != other.string) return false

            return true
        }

        override fun hashCode(): Int {
            return string.hashCode()
        }

        override fun toString(): String = buildString {
            append("Plain")
            append("(string=$string)")
        }
    }

    @Immutable
    class Formatted internal constructor(
        val markdown: String,
    ) : TextContent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Formatted) return false
            // Compares the raw markdown source, so texts that render alike but differ in
            // whitespace are unequal.
            if (markdown != other.markdown) return false

            return true
        }

        override fun hashCode(): Int {
            return markdown.hashCode()
        }

        override fun toString(): String = buildString {
            append("Formatted")
            append("(markdown=$markdown)")
        }
    }

    @Immutable
    class Annotated internal constructor(
        val annotatedString: AnnotatedString
    ) : TextContent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Annotated) return false

            // Compares whole AnnotatedStrings, so the same text with different styling is unequal.
            if (annotatedString != other.annotatedString) return false

            return true
        }

        override fun hashCode(): Int {
            return annotatedString.hashCode()
        }

        override fun toString(): String = buildString {
            append("Annotated")
            append("(annotatedString=$annotatedString)")
        }
    }
}
