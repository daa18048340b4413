// Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha, not on Maven Central):
// the calls the sign-in screens make, under their names. No reCAPTCHA service is reachable from this build, so
// init fails and no token is ever handed out; callers then sign in without a token, as they do on devices without it.
package com.google.android.gms.recaptcha

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaHandle internal constructor(val siteKey: String)

class RecaptchaAction(val action: String)

class RecaptchaResultData(val tokenResult: String)

interface RecaptchaClient {
    fun init(siteKey: String): Task<RecaptchaHandle>
    fun execute(handle: RecaptchaHandle, action: RecaptchaAction): Task<RecaptchaResultData>
    fun close(handle: RecaptchaHandle): Task<Boolean>
}

object Recaptcha {
    @JvmStatic
    fun getClient(activity: Activity): RecaptchaClient = object : RecaptchaClient {
        override fun init(siteKey: String): Task<RecaptchaHandle> =
            Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available in this build"))

        override fun execute(handle: RecaptchaHandle, action: RecaptchaAction): Task<RecaptchaResultData> =
            Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available in this build"))

        override fun close(handle: RecaptchaHandle): Task<Boolean> = Tasks.forResult(true)
    }
}
