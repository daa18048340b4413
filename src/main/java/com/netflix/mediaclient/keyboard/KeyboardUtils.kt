package com.netflix.mediaclient.keyboard

import android.view.View
import com.netflix.mediaclient.view.ViewUtils

object KeyboardUtils {
    /** Closes the soft keyboard [view] holds open. */
    @JvmStatic
    fun hideKeyboard(view: View) = ViewUtils.hideKeyboard(view)
}
