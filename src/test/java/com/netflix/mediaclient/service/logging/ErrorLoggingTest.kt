/*
 * Starts the SDK, then shows that ErrorLog.log reaches client logging only while the stored
 * nf_drm_esn preference is non-empty. Flushing first clears the events of the start, an error
 * logged with the preference blanked must not appear among pending events, and once an ESN is back
 * the next error must be the newest pending event.
 */
package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.util.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorLoggingTest {
    @Test
    fun afterSdkStartAnErrorIsSentToClientLoggingOnlyOnceTheDeviceHasAnEsn() {
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // Empties the pending events so the checks below see only errors logged from here on.
        Logger.flush()

        val esn = PreferenceUtils.getString(app, "nf_drm_esn", null)
        PreferenceUtils.putString(app, "nf_drm_esn", "")
        ErrorLog.log("before the ESN")
        assertTrue(Logger.pending().none { it.optString("message") == "before the ESN" })

        // If the start stored no ESN, a fixed test value is written so the second error has one.
        PreferenceUtils.putString(app, "nf_drm_esn", esn ?: "NFANDROID1-PRV-TEST")
        ErrorLog.log("Got ssoToken but missing deviceId.")
        val sent = Logger.pending().last()
        assertEquals("Got ssoToken but missing deviceId.", sent.getString("message"))
    }
}
