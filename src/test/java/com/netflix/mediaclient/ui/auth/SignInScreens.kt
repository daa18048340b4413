package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the SDK on a fresh game app context (no sign-up flow left over). */
fun startSdk(): Application {
    val app = appWithFreshGameAppContext()
    SdkBootstrap.initialize(app)
    awaitPlatformStart()
    SdkLastSignupFlowState.lastSignupFlowState = null
    return app
}

/** Starts the SDK on a fresh game app context (no sign-up flow left over) and opens the sign-in screen. */
fun openSignInScreen(): SdkAuthActivity {
    val intent = Intent(startSdk(), SdkAuthActivity::class.java)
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

/** Runs the main looper, its clock moving on (the screens' delays run), until [read] answers neither null nor false; up to 20 s. */
fun <T> mainLoopUntil(read: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        read()?.takeIf { it != false }?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("not within 20 s")
}

/** The next screen started, which is of class [screen]. */
fun started(screen: Class<out Activity>): Intent = mainLoopUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .also { assertEquals(screen.name, it.component?.className) }

/** Waits for [screen] to finish and hands its result to [caller], the screen that started it. */
fun returnResult(screen: ActivityController<out Activity>, caller: ActivityController<out Activity>) {
    mainLoopUntil { screen.get().isFinishing }
    shadowOf(caller.get()).receiveResult(screen.get().intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
    screen.destroy()
}
