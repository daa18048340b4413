package com.netflix.mediaclient.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * The test's Application with a GameAppContext built on it. GameAppContext keeps the first Application it was given for
 * the life of the process, and Robolectric gives each test a new one: a screen test drops the kept one first, so the
 * SDK UI starts its screens from the Application the test watches.
 */
fun appWithFreshGameAppContext(): Application {
    GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val app = ApplicationProvider.getApplicationContext<Application>()
    GameAppContext.getInstance(app)
    return app
}
