package com.netflix.mediaclient.util

import android.view.View

/**
 * Adds the system bar and cutout insets to the chosen paddings and margins of this view, on top of
 * the spacing [initial] gives (the name the profiles gate uses for [applyInsets]).
 */
fun View.applySpacing(
    paddingStart: Boolean,
    paddingEnd: Boolean,
    paddingTop: Boolean,
    paddingBottom: Boolean,
    marginStart: Boolean,
    marginEnd: Boolean,
    marginBottom: Boolean,
    initial: () -> ViewSpacing,
) = applyInsets(paddingStart, paddingEnd, paddingTop, paddingBottom, marginStart, marginEnd, marginBottom, initial)
