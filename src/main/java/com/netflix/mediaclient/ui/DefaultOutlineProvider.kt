/*
 * Gives a view a pill-shaped outline over its padded area, with the corner radius set to half the
 * padded height.
 */
package com.netflix.mediaclient.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class DefaultOutlineProvider() : ViewOutlineProvider() {

    /**
     * The same Rect is reused on each call; all four sides are overwritten before use.
     */
    private val bounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        bounds.top = view.paddingTop
        bounds.left = view.paddingLeft
        bounds.right = view.measuredWidth - view.paddingRight
        bounds.bottom = view.measuredHeight - view.paddingBottom
        // (h + h) / 4 equals h / 2. For example, a padded height of 40 gives a radius of 20, so
        // the short ends form full semicircles.
        outline.setRoundRect(bounds, bounds.height().plus(bounds.height()) / 4f)
    }
}
