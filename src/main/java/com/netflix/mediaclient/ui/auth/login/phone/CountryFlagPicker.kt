package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The country (flag and dialling code) chooser beside the phone-number field. */
class CountryFlagPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val flag: TextView by lazy { TextView(context).also { addView(it, 0) } }

    /** Shows the flag of the country with ISO code [countryCode]; null changes nothing. */
    fun updateFlag(countryCode: String?) {
        val code = countryCode?.uppercase() ?: return
        flag.text = if (code.length == 2 && code.all { it in 'A'..'Z' }) {
            code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        } else code
        contentDescription = code
    }
}
