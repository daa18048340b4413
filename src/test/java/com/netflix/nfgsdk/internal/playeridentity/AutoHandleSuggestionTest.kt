/*
 * Boots the SDK against the local game server, signs in with a login the test adds, and asks
 * IdentityRepositoryImpl for a suggested handle. The suspend fetch runs on the IO dispatcher, and
 * ServerClient.await blocks the test until its done callback fires. The test then checks the
 * status, the handle, and that the server saw an upiSuggestHandle operation.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.ui.identity.IdentityRepositoryImpl
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The handle screen's suggested handle comes from the game features agent's auto-handle agent, asked at the server. */
@RunWith(RobolectricTestRunner::class)
class AutoHandleSuggestionTest {
    @get:Rule val gameServer = GameServerRule("profile-1")

    @Test
    fun theHandleScreenGetsTheServersSuggestion() {
        // The login has to exist on the server before signInAtServer uses it.
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        signInAtServer()
        val suggestion = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch { done(IdentityRepositoryImpl().fetchSuggestedHandle()) }
        }
        assertEquals(SetHandleStatus.Ok, suggestion.status)
        assertEquals("Player_1", suggestion.handle)
        assertTrue(gameServer.server.operations().contains("upiSuggestHandle"))
    }
}
