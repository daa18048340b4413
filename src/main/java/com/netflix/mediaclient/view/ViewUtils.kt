/*
 * Hides the soft keyboard through the input method service, using the window token of the given
 * view.
 */
package com.netflix.mediaclient.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {
    /** Closes the soft keyboard [view] holds open. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // The as? cast gives null when the service is not an InputMethodManager, and then the hide
        // call below is skipped.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
