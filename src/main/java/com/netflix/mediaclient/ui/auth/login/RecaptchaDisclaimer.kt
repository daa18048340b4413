package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The reCAPTCHA notice under the sign-in and registration forms. */
class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
