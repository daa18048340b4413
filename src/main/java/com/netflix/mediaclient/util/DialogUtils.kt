package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

/** Shows dialogs with their views inheriting the layout direction. */
object DialogUtils {

    @JvmStatic
    fun Dialog.showWithDirection(): Dialog {
        // show() runs before the tree walk so the walk covers the views the dialog has once shown.
        // A decor view that is not a ViewGroup is left untouched.
        show()
        val root = window?.decorView as? ViewGroup
        root?.let { applyLayoutDirection(it) }
        return this
    }

    @JvmStatic
    fun AlertDialog.Builder.createWithDirection(): Dialog {
        // create() alone does not display the dialog; this returns it already shown, with layout
        // direction applied.
        return create().showWithDirection()
    }

    // Makes every descendant view inherit its layout direction from its parent.
    private fun applyLayoutDirection(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child != null) {
                child.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
                if (child is ViewGroup) {
                    applyLayoutDirection(child)
                }
            }
        }
    }
}
