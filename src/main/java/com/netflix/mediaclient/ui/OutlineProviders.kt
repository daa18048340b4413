/*
 * Gives views a cached outline provider, either rounded by radius or the default pill shape, and
 * turns on clipping to that outline.
 */
package com.netflix.mediaclient.ui

import android.view.View
import android.view.ViewOutlineProvider

/**
 * A plain map shared by all views; providers are read-only apart from their scratch Rect, so views
 * with the same key reuse one instance.
 */
private val providers = mutableMapOf<String, ViewOutlineProvider>()

private fun outlineKey(
    radius: Int? = null,
    offsetTop: Boolean? = null,
    offsetBottom: Boolean? = null,
): String {
    // For example, radius 8 with offsetTop false gives "8|false|null", and the default outline
    // gives "null|null|true".
    return "$radius|${offsetTop}|${offsetBottom}"
}

fun View.applyRoundedOutline(radius: Int) {
    val provider =
        when {
            radius > 0 -> {
                // Providers are cached by radius and offsets for reuse
                val key = outlineKey(radius, offsetTop = false)
                providers.getOrPut(key) { RoundedOutlineProvider(offsetTop = false, radius, offsetBottom = false) }
            }
            else -> null
        }
    if (provider != null) {
        clipToOutline = true
    }
    outlineProvider = provider
}

fun View.applyDefaultOutline() {
    val provider =
        run {
            val key = outlineKey(offsetBottom = true)
            providers.getOrPut(key) { DefaultOutlineProvider() }
        }
    clipToOutline = true
    outlineProvider = provider
}
