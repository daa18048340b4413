package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.TextAutoSizeLayoutScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.component.button.defaultMinFontSize

/**
 * Custom HawkinsTextAutoSize implementation that performs 'SizeToFit' action on the component
 * this class is attached to.
 *
 * This class is able to shrink the font size from an [initialFontSize] until the text within
 * the component fits into 1 line of text before reaching the [minFontSize]. If the text never
 * fits, [minFontSize] is used.
 *
 * @param initialFontSize The initial font size.
 * @param minFontSize The minimum font size the text is allowed to reach.
 */
public class HawkinsTextAutoSize(
    private val initialFontSize: TextUnit,
    private val minFontSize: TextUnit = defaultMinFontSize(),
) : TextAutoSize {

    /**
     * This is an empty companion, so extensions can be declared on HawkinsTextAutoSize.Companion.
     */
    public companion object {}

    /**
     * Each pass runs a full layout, and the size shrinks while the text takes more than one line.
     * Text that already fits returns initialFontSize after one layout. If initialFontSize is below
     * minFontSize, no layout runs and minFontSize is returned.
     */
    override fun TextAutoSizeLayoutScope.getFontSize(
        constraints: Constraints,
        text: AnnotatedString
    ): TextUnit {
        var resultFontSize = initialFontSize
        var isSet = false

        while (resultFontSize >= minFontSize && !isSet) {

            val textLayoutResult = performLayout(constraints, text, resultFontSize)

            // A single line stops the loop. Width overflow on that one line is not checked.
            if (textLayoutResult.lineCount > 1) {
                resultFontSize = (resultFontSize.value - 1.0f).toSp()
            } else {
                isSet = true
            }
        }

        // The text did not fit on one line at any allowed size
        return if (isSet) resultFontSize else minFontSize
    }

    /**
     * Two instances built with the same initial and minimum sizes are equal, and hashCode matches
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HawkinsTextAutoSize) return false

        if (initialFontSize != other.initialFontSize) return false
        if (minFontSize != other.minFontSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = initialFontSize.hashCode()
        result = 31 * result + minFontSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "HawkinsTextAutoSize(" +
            "initialFontSize=$initialFontSize, " +
            "minFontSize=$minFontSize" +
            ")"
    }
}
