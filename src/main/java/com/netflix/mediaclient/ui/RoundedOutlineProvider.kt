/*
 * Outlines a view's padded area as a rounded rectangle with a fixed radius. Either edge can be
 * pushed out by the radius, which keeps the corners on that edge out of view.
 */
package com.netflix.mediaclient.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(
    private val offsetTop: Boolean,
    private val radius: Int,
    private val offsetBottom: Boolean,
) : ViewOutlineProvider() {

    private val bounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        val bottom: Int = view.measuredHeight - view.paddingBottom
        // With offsetTop set, paddingTop 0 and radius 16, the top becomes -16, so the top corners
        // fall outside the view and only the bottom corners show rounded when clipped.
        bounds.top = if (offsetTop) view.paddingTop - radius else view.paddingTop
        bounds.left = view.paddingLeft
        bounds.right = view.measuredWidth - view.paddingRight
        // offsetBottom mirrors this: it extends the bottom by the radius, so only the top corners
        // stay visibly rounded.
        bounds.bottom = if (offsetBottom) bottom + radius else bottom
        outline.setRoundRect(bounds, radius.toFloat())
    }
}
