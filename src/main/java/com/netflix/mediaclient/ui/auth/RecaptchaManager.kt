package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** Gets a reCAPTCHA token for a sign-in or registration on [activity] (through [RecaptchaRequestHandler]). */
class RecaptchaManager(private val activity: ComponentActivity) {

    /** Whether this device can give a token at all (Play services present, new enough, available). */
    fun canDoRecaptcha(): Boolean = RecaptchaRequestHandler.canDoRecaptcha(activity) == StatusCode.OK

    /** Asks for a token; [callback] is answered once, on the main thread, with the token or the reason there is none. */
    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        RecaptchaRequestHandler(activity, callback).execute()
    }

    /** A token ([error] null) or the reason for none; [responseTime] in ms, -1 when not measured. */
    data class RecaptchaResponse(
        val token: String?,
        val error: String?,
        val responseTime: Int,
        val status: Status,
    )

    interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(it: RecaptchaResponse)
    }
}
