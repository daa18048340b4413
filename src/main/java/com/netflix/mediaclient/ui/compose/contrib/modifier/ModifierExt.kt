/*
 * Conditional chaining helpers: ifNotNullThen runs block with a non-null value, else returns the
 * receiver unchanged; ifThen picks a block by condition, and the false branch defaults to
 * returning the receiver.
 */
package com.netflix.mediaclient.ui.compose.contrib.modifier

import androidx.compose.ui.Modifier

fun <T> Modifier.ifNotNullThen(value: T?, block: Modifier.(T) -> Modifier): Modifier {
    return value?.let {
        block(this, it)
    } ?: this
}

fun Modifier.ifThen(
    condition: Boolean,
    ifFalseBlock: Modifier.() -> Modifier = { this },
    ifTrueBlock: Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        this.ifTrueBlock()
    } else {
        this.ifFalseBlock()
    }
}
