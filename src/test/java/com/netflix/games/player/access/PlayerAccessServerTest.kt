package com.netflix.games.player.access

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in player asks NetflixGames' access API for player access: the server's access check grants it, or denies
 * it and the SDK opens the screen the denial's action calls for.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAccessServerTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun signedInPlayerIsGrantedAccessByTheServer() {
        // A profile with a handle is ready to use; one without would be sent to the profile gate first.
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)

        val access: NetflixResult<PlayerAccessInfo> = ServerClient.await { done ->
            NetflixGames.getInstance().accessApi.requestPlayerAccess { done(it) }
        }

        assertEquals(null, access.error)
        assertNotNull(access.data!!.playerId)
        assertTrue("NgpCheckAccess" in gameServer.server.operations())

        // The access UI path tells the game's event handlers who now has access.
        val event: PlayerAccessEvent = ServerClient.await { done ->
            NetflixGames.getInstance().accessApi.registerEventHandler(object : EventHandler {
                override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
                    if (playerAccessEvent.current != null) done(playerAccessEvent)
                }
            })
            @Suppress("DEPRECATION")
            NetflixGames.getInstance().accessApi.showNetflixAccessUIIfNecessary()
        }
        assertEquals(access.data, event.current)
    }

    @Test
    fun signedInPlayerKeepsAccessAcrossMasterTokenRenewals() {
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
        // Master tokens issued from now on are renewable at once. Signing out drops the MSL session: the next
        // sign-in's key exchange takes such a token, and each request after it renews the token it goes with.
        gameServer.server.tokenRenewalMs = 0
        ServerClient.await<Status> { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
        signInAtServer(userAgent)
        val issued = gameServer.server.issuedTokens().size

        repeat(2) {
            val access: NetflixResult<PlayerAccessInfo> = ServerClient.await { done ->
                NetflixGames.getInstance().accessApi.requestPlayerAccess { done(it) }
            }
            assertEquals(null, access.error)
        }

        assertTrue(gameServer.server.issuedTokens().size >= issued + 2)
        assertEquals(UserAgent.UserState.SignedIn, userAgent.userState)
    }

    @Test
    fun aWarningOpensTheModerationScreen() {
        val screen = screenOpenedOnDenial("PROFILE_WARNED", "Warning", SdkModerationActivity::class.java.name)
        Robolectric.buildActivity(SdkModerationActivity::class.java, screen).setup()
        compose.onNodeWithText(RuntimeEnvironment.getApplication().getString(R.string.moderation_warning_title)).assertIsDisplayed()
    }

    /** Back after a configuration change acts on the moderation screen that is shown, not on the one it replaced. */
    @Test
    fun backAfterARecreateActsOnTheShownModerationScreen() {
        val screen = screenOpenedOnDenial("PROFILE_WARNED", "Warning", SdkModerationActivity::class.java.name)
        val controller = Robolectric.buildActivity(SdkModerationActivity::class.java, screen).setup().recreate()
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(controller.get()).isTaskMovedToBack)
    }

    @Test
    fun aSunsetOpensTheErrorScreenWithItsOwnCode() {
        val app = RuntimeEnvironment.getApplication()
        // The player also carries a ban: the denial's action, not the enforcement, picks the screen.
        val screen = screenOpenedOnDenial("GAME_SUNSET", "Ban", SdkErrorActivity::class.java.name)
        val error = Robolectric.buildActivity(SdkErrorActivity::class.java, screen).setup().get()
        assertEquals(app.getString(R.string.error_game_no_longer_available), error.findViewById<TextView>(R.id.title)!!.text.toString())
        val message = error.findViewById<TextView>(R.id.message)!!.text.toString()
        assertTrue(message, message.startsWith(app.getString(R.string.error_game_no_longer_available_description)) && "-503" in message)
    }

    /** Signs in, has the server deny the profile [action] under an enforcement of [enforcement], asks for player access: the screen [name] that opens. */
    private fun screenOpenedOnDenial(action: String, enforcement: String, name: String): Intent {
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "player#1")
        val app = appWithFreshGameAppContext()
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer()
        gameServer.server.denyAccess("profile-1", action, enforcement)
        NetflixGames.getInstance().accessApi.requestPlayerAccess { }
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == name }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("$name not opened; server saw ${gameServer.server.operations()}")
    }
}
