package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

// Util methods for UI components that use text.

@Composable
fun fallbackAnnotatedString(text: String): AnnotatedString {
    // The context is read but not needed to build the string.
    val context = LocalContext.current
    // The result is plain text with no styles or annotations.
    return AnnotatedString(text = text)
}

@Composable
fun fallbackAnnotatedString(annotatedString: AnnotatedString): AnnotatedString {
    // The context is read but not needed to build the string.
    val context = LocalContext.current
    // The same instance is returned unchanged, with no copy.
    return annotatedString
}
