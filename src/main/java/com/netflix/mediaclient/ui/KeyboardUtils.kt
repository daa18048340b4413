/*
 * Hides the soft keyboard for this field's window and returns whether the input method manager
 * reports that it did.
 */
package com.netflix.mediaclient.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideSoftKeyboard(): Boolean {
    return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
