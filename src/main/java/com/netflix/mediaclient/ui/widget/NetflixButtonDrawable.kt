/*
 * Builds a button background as a ripple over a rounded, filled shape with an optional border, all
 * from one NetflixButtonAttributes. The companion helpers feed the superclass constructor; when
 * borderlessRipple is set, both content and mask are null, so only the ripple is drawn.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import com.netflix.mediaclient.LogTag

class NetflixButtonDrawable(
    attributes: NetflixButtonAttributes,
) : RippleDrawable(rippleColor(attributes), contentDrawable(attributes), maskDrawable(attributes)) {

    companion object Companion : LogTag("NetflixButtonDrawable") {
        // A borderless ripple has no mask, so it spreads beyond the button bounds.
        private fun maskDrawable(attributes: NetflixButtonAttributes) = when {
            attributes.borderlessRipple -> null
            else -> ShapeDrawable().apply {
                val radius = attributes.cornerRadius.toFloat()
                // The eight values are x/y radius pairs for the four corners, so the mask matches
                // the content's rounded outline and clips the ripple to it.
                shape = RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)
            }
        }

        private fun contentDrawable(attributes: NetflixButtonAttributes) = when {
            attributes.borderlessRipple -> null
            else -> GradientDrawable().apply {
                // A zero or negative width adds no border.
                if (attributes.strokeWidth > 0) setStroke(attributes.strokeWidth, attributes.strokeColor)
                setColor(attributes.buttonColor)
                cornerRadius = attributes.cornerRadius.toFloat()
            }
        }

        /**
         * Every state gets the same ripple color.
         */
        private fun rippleColor(attributes: NetflixButtonAttributes) = ColorStateList.valueOf(attributes.rippleColor)
    }
}
