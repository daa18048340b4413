package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag as composeTestTag

/**
 * Tags a composable for UI tests and exposes the tag as its view resource id, so test tools that
 * look at views (not Compose) find it too.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String): Modifier = composeTestTag(tag).semantics { testTagsAsResourceId = true }

// The same under the names other callers use.
fun Modifier.testTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.withTag(depKey: String): Modifier = withTestTag(depKey)

fun Modifier.applyTestTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.optionalTestTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.testTagAsId(tag: String): Modifier = withTestTag(tag)

fun Modifier.testTagsAsResourceId(tag: String): Modifier = withTestTag(tag)

object TestTags {
    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)
}
