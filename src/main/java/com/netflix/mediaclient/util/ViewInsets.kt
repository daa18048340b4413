package com.netflix.mediaclient.util

import android.view.View

/** A view's starting paddings and margins, which the window insets are added to. */
typealias ViewInsets = BaseBounds

/**
 * Adds the system bar and cutout insets to the chosen paddings and margins, on top of the bounds
 * [initial] gives.
 */
fun View.applyInsets(
    paddingStart: Boolean,
    paddingEnd: Boolean,
    paddingTop: Boolean,
    paddingBottom: Boolean,
    marginStart: Boolean,
    marginEnd: Boolean,
    marginBottom: Boolean,
    initial: () -> ViewInsets,
) = applyWindowInsets(
    this, paddingStart, paddingEnd, paddingTop, paddingBottom, marginStart, marginEnd, marginBottom,
    boundsProvider = initial,
)
