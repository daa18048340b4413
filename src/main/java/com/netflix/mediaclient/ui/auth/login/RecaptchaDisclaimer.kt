package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager

/** The reCAPTCHA notice under the sign-in and registration forms. */
class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /** Runs [onLearnMore] when the notice's "learn more" (the notice itself) is tapped. */
    @Suppress("UNUSED_PARAMETER")
    fun setupLearnMore(fragmentManager: FragmentManager, onLearnMore: () -> Unit) {
        setOnClickListener { onLearnMore() }
    }

    /** The same tap handling, set up when reCAPTCHA is available. */
    fun setupRecaptchaListener(fragmentManager: FragmentManager, onLearnMore: () -> Unit) =
        setupLearnMore(fragmentManager, onLearnMore)
}
