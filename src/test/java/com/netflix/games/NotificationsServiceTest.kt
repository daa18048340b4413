/*
 * Boots the SDK and uses the notifications API with no player signed in. The event check searches
 * the logger's pending queue for the message guid and expects exactly one match; the token check
 * watches the preference file for the stored token and confirms the server saw no push consent
 * registration. waitFor polls every 10ms for up to twenty seconds and returns without failing,
 * leaving the assertions to decide.
 */
package com.netflix.games

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications API NetflixGames hands out: notification events are logged; a token waits for a login. */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {
    @get:Rule
    val gameServer = GameServerRule()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun eventsAreLoggedAndTheTokenIsKeptUntilThePlayerLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val api = NetflixGames.getInstanceInternal().notificationsApi

        api.handleNotificationEvent(NotificationEvent.ACKNOWLEDGED, "{\"messageGuid\":\"m-1\"}")
        // The event may be logged later, so the test waits for the guid before counting matches.
        waitFor { Logger.pending().any { it.toString().contains("m-1") } }
        assertEquals(1, Logger.pending().count { it.toString().contains("m-1") })

        api.registerNotificationToken("token-1")
        // The token is expected under key nf_push_token in the nfxpref preferences.
        val prefs = app.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)
        waitFor { prefs.getString("nf_push_token", null) != null }
        assertEquals("token-1", prefs.getString("nf_push_token", null))
        // With no login, no consent request has reached the server; the token only sits in
        // preferences.
        assertFalse(gameServer.server.operations().contains("NgpRegisterPushConsent"))
    }
}
