/*
 * Turns window insets into view padding and margins. applyWindowInsets records the view's base
 * bounds once, keeping them in a view tag. It then installs an inset listener that, on every
 * dispatch, sets each chosen side to its base value plus the matching inset. Finally it asks the
 * view for a first dispatch.
 */
package com.netflix.mediaclient.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.netflix.nfgsdk.R

/**
 * Gray at alpha 128 of 255, which is about half opacity.
 */
val scrimColor = Color.argb(128, 27, 27, 27)

/**
 * Applies the window insets of [typeMask] to the view's padding and margins,
 * on top of the view's base bounds.
 */
fun applyWindowInsets(
    view: View,
    paddingStart: Boolean = false,
    paddingEnd: Boolean = false,
    paddingTop: Boolean = false,
    paddingBottom: Boolean = false,
    marginStart: Boolean = false,
    marginEnd: Boolean = false,
    marginBottom: Boolean = false,
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
    boundsProvider: () -> BaseBounds = { view.getOrCreateBounds() },
) {
    // The bounds are captured before the listener is added, so every dispatch adds insets to the
    // same base values instead of adding them again to values that already include insets.
    val bounds = boundsProvider()
    // The listener returns the insets unconsumed, so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        applyInsets(
            typeMask,
            paddingStart,
            paddingEnd,
            paddingTop,
            paddingBottom,
            bounds,
            marginStart,
            marginEnd,
            false,
            marginBottom,
            v,
            windowInsets,
        )
    }
    view.requestApplyInsets()
}

/**
 * Keeping the first recorded bounds in a tag means that calling applyWindowInsets again on the
 * same view reuses the original base rather than the current values, which already include insets.
 */
private fun View.getOrCreateBounds(): BaseBounds =
    getTag(R.id.andsdk_base_bounds_view_tag) as? BaseBounds
        ?: BaseBounds.fromView(this).also {
            setTag(R.id.andsdk_base_bounds_view_tag, it)
        }

private fun applyInsets(
    typeMask: Int,
    paddingStart: Boolean,
    paddingEnd: Boolean,
    paddingTop: Boolean,
    paddingBottom: Boolean,
    bounds: BaseBounds,
    marginStart: Boolean,
    marginEnd: Boolean,
    marginTop: Boolean,
    marginBottom: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat,
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(typeMask)
    if (paddingStart || paddingEnd || paddingTop || paddingBottom) {
        val isLtr = (view.layoutDirection == View.LAYOUT_DIRECTION_LTR)

        // Start and end are mapped to left and right by layout direction. For example, in LTR with
        // paddingStart set, a base left of 8 and an inset left of 24 give a left padding of 32,
        // while in RTL the same flag uses the right side.
        val padStart = if (isLtr) paddingStart else paddingEnd
        val padEnd = if (isLtr) paddingEnd else paddingStart
        val padTop = bounds.paddingTop() + if (paddingTop) insets.top else 0
        val padBottom = bounds.paddingBottom() + if (paddingBottom) insets.bottom else 0
        view.setPadding(
            bounds.paddingLeft() + (if (padStart) insets.left else 0),
            padTop,
            bounds.paddingRight() + (if (padEnd) insets.right else 0),
            padBottom,
        )
    }
    if (marginStart || marginEnd || marginTop || marginBottom) {
        // The cast throws if the view's layout params are not MarginLayoutParams, so margin flags
        // need a parent that uses margin layout params.
        val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
        val isLtr = (view.layoutDirection == View.LAYOUT_DIRECTION_LTR)

        val padStart = if (isLtr) marginStart else marginEnd
        val padEnd = if (isLtr) marginEnd else marginStart
        // applyWindowInsets always passes false for marginTop, so through that path the top margin
        // stays at its base value.
        params.topMargin = bounds.marginTop() + if (marginTop) insets.top else 0
        params.bottomMargin = bounds.marginBottom() + if (marginBottom) insets.bottom else 0
        params.leftMargin = bounds.marginLeft() + (if (padStart) insets.left else 0)
        params.rightMargin = bounds.marginRight() + (if (padEnd) insets.right else 0)
        // Assigning the params back to the view makes it lay itself out again with the new
        // margins.
        view.layoutParams = params
    }
    return windowInsets
}
