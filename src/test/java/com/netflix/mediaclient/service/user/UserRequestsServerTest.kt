/*
 * Tests that the user agent's access-check and logout requests reach the local game server and
 * come back with what the server holds. Each test gets a new ServerClient, stopped after the test.
 * A proxied UserAgent hands that client out as its GraphQL repository. Requests run on an IO
 * coroutine while the test thread idles the main looper, which delivers the replies. Assertions
 * check the returned objects and the operation names the server recorded.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.game.access.NgpCheckAccessRequest
import com.netflix.mediaclient.service.webclient.model.leafs.game.diff
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user agent's requests (access check, logout) through the GraphQL client and MSL to the local server, answered from its state. */
@RunWith(RobolectricTestRunner::class)
class UserRequestsServerTest {
    /**
     * The profile "P1" named here is the one the denial test blocks with denyAccess.
     */
    @get:Rule
    val serverRule = GameServerRule("P1")
    private lateinit var server: ServerClient
    private lateinit var userAgent: UserAgent

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Built per test and stopped in tearDown, so no client outlives its test.
        server = ServerClient(context)
        // This client is what the proxy returns for getGraphQLRepository, so every request in
        // these tests goes through it.
        val client = server.client
        // the request reads only the user agent's GraphQL client
        userAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getGraphQLRepository") client else throw UnsupportedOperationException(method.name)
        } as UserAgent
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the call off the main thread while the main looper delivers the replies. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // The loop gives up idling after 20 seconds; await below then waits for the result without
        // idling the looper any further.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    /**
     * "NgpCheckAccess" is the operation name the grant test counts in the server's operation log.
     */
    private fun checkAccess(): diff = runOffMain {
        NgpCheckAccessRequest(userAgent, "NgpCheckAccess", "game", "1.0").checkAccess()
    }

    /** Runs the call off the main thread while the main looper delivers the replies. */
    private fun <T> runOffMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Same wait as in call: up to 20 seconds of idling the main looper in 10 ms steps, then a
        // blocking await.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun grantedAccessCarriesThePlayTokenTheServerIssued() {
        // The cast throws if the request returns any other diff subtype, so a grant must come back
        // as diff.putMetric.
        val result = checkAccess() as diff.putMetric
        assertEquals(StatusCode.OK, result.diff().statusCode)
        // On a granted access, equals() on the result returns null.
        assertNull(result.equals())
        // Exactly one "NgpCheckAccess" is expected, so a single checkAccess call sends the
        // operation once.
        assertEquals(1, serverRule.server.operations().count { it == "NgpCheckAccess" })
        assertNotNull(result.getMetric())
        assertNotNull(result.getMetrics())
    }

    @Test
    fun deniedAccessCarriesTheEnforcement() {
        // The denial is set on the server before the request, so its reply carries the enforcement
        // for "P1".
        serverRule.server.denyAccess("P1", "PROFILE_BANNED", "Ban")
        val result = checkAccess() as diff.putMetric
        // The status is still OK: the denial is carried in the result's data, not in its status
        // code.
        assertEquals(StatusCode.OK, result.diff().statusCode)
        val denied = result.equals()
        assertEquals("PROFILE_BANNED", denied.putMetric())
        assertEquals("Access denied: PROFILE_BANNED", denied.diff())
        assertTrue(denied.getMetric() is ModerationMessage.Ban)
    }

    @Test
    fun logoutIsAcknowledgedByTheServer() {
        // This calls the repository straight from the proxy, with no access check first.
        val status = runOffMain { LogoutRequest(userAgent.graphQLRepository).execute() }
        assertEquals(StatusCode.OK, status.statusCode)
        // The whole operation list is compared, so logout must be the only operation this test
        // sends.
        assertEquals(listOf("NgpLogout"), serverRule.server.operations())
    }
}
