/*
 * Holds a snapshot of a view's four paddings and four margins as one value, readable through the
 * properties or the matching accessor functions.
 */
package com.netflix.mediaclient.util

import android.view.View
import android.view.ViewGroup

data class BaseBounds(
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int
) {
    fun paddingTop() = paddingTop
    fun paddingBottom() = paddingBottom
    fun paddingLeft() = paddingLeft
    fun paddingRight() = paddingRight
    fun marginTop() = marginTop
    fun marginBottom() = marginBottom
    fun marginLeft() = marginLeft
    fun marginRight() = marginRight

    companion object {
        /**
         * Gives the same result as boundsOf.
         */
        fun fromView(view: View) = boundsOf(view)

        /**
         * Paddings come straight from the view. Each margin is read only when the layout params
         * are MarginLayoutParams, and is 0 otherwise, including when layoutParams is null. A view
         * with plain LayoutParams therefore reports all four margins as 0.
         */
        fun boundsOf(view: View) = BaseBounds(
            view.paddingTop,
            view.paddingBottom,
            view.paddingLeft,
            view.paddingRight,
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0 },
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0 },
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.leftMargin else 0 },
            view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.rightMargin else 0 },
        )
    }
}
