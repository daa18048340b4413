package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the SDK on a fresh game app context (no sign-up flow left over) and opens the sign-in screen. */
fun openSignInScreen(): SdkAuthActivity {
    val app = appWithFreshGameAppContext()
    SdkBootstrap.initialize(app)
    awaitPlatformStart()
    SdkLastSignupFlowState.lastSignupFlowState = null
    val intent = Intent(app, SdkAuthActivity::class.java)
    NetflixActivity.addNetflixActivitySessionKey(intent, "signIn")
    return Robolectric.buildActivity(SdkAuthActivity::class.java, intent).setup().get()
}

/** The next activity [activity] starts, waiting up to 20 s; an intent with no component when none comes. */
fun waitForStartedActivity(activity: Activity): Intent {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(10)
    }
    return Intent()
}
