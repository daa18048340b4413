/*
 * Checks sign-in, sign-out and the game calls that follow, run against a local server with two
 * profiles and one login. Before each test the SDK starts on the Robolectric application, the test
 * waits for the platform, and takes the user agent from the service locator. Suspend calls on the
 * user agent run on IO coroutines, and ServerClient.await blocks until they hand back a result.
 * The login helper fixes the account and turns on automatic profile selection, so tests vary only
 * the password. Other tests build their own calls where they need SSO or an automatic handle.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.access.AccessResult
import com.netflix.games.player.access.PlayerAccessAction
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The platform's user agent signs in at the local server; the game's calls then answer for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class UserAgentSignInTest {
    /**
     * The order matters: the tests expect allProfiles in this order and expect profile-1 to be the
     * one selected at sign-in.
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    private lateinit var userAgent: UserAgent

    @Before
    fun startSdk() {
        // The login has to exist at the server before any test signs in, and every test signs in
        // with this email.
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
    }

    private fun login(password: String): UserAgent.LoginResult = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch {
            done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", password, autoProfileSelect = true)))
        }
    }

    @Test
    fun signedInProfileGetsTheGamesAchievementsFromTheServer() {
        // Only first-win is unlocked below, so the later list should show one UNLOCKED and one
        // LOCKED achievement, in the order they were defined here.
        gameServer.server.defineAchievement("first-win", "First win", "Win a match").defineAchievement("ten-wins", "Ten wins", "Win ten")

        val login = login("secret")

        assertTrue("${login.status}", login.status.isSucceeded())
        assertEquals("profile-1", login.profileId)
        // The account owner's profile was selected: the server switched to it and handed its access token.
        assertEquals("profile-1", userAgent.currentProfileGuid)
        assertEquals(UserAgent.UserState.SignedIn, userAgent.userState)
        assertEquals(listOf("profile-1", "profile-2"), userAgent.allProfiles!!.map { it!!.profileGuid })
        // The login's account was taken by the flow base, which remembers the account's owner.
        assertEquals("profile-1", com.netflix.mediaclient.util.PreferenceUtils.getStringPref(
            (userAgent as UserAgentImpl).context, "pref_last_primary_guid", null))

        // NetflixGames -> achievements API -> the user agent's profile -> GraphQL over MSL -> the server's state.
        val unlocked: NetflixResult<Achievement> = ServerClient.await { done ->
            NetflixGames.getInstance().achievementApi.unlockAchievement("first-win") { done(it) }
        }
        // The unlock answer carries the achievement's new state, not just a success flag.
        assertEquals(Achievement("first-win", Achievement.State.UNLOCKED), unlocked.data)
        val achievements: NetflixResult<List<Achievement>> = ServerClient.await { done ->
            NetflixGames.getInstance().achievementApi.getAchievements { done(it) }
        }
        // The list equality also checks order: first-win first, ten-wins second and still locked.
        assertEquals(listOf(Achievement("first-win", Achievement.State.UNLOCKED), Achievement("ten-wins", Achievement.State.LOCKED)),
            achievements.data)

        // Signing out tells the server and leaves no profile.
        val logout: com.netflix.mediaclient.android.app.Status = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) }
        }
        assertTrue(logout.isSucceeded())
        // operations() records the name of each operation the server received, so this shows the
        // sign-out reached the server.
        assertTrue("NgpLogout" in gameServer.server.operations())
        assertNull(userAgent.currentProfileGuid)
        assertEquals(UserAgent.UserState.NotSignedIn, userAgent.userState)
    }

    @Test
    fun ssoTokenLeftInTheSharedStoreSignsInAndAsksForAProfile() {
        // The token is registered at the server and also written to the shared store, so the SSO
        // flow finds a token that the server will accept.
        gameServer.server.addSsoToken("sso-1")
        NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents.ngpStoreApi
            .writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "sso-1" })

        val result: AccessResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch { done(userAgent.startSsoFlow()) }
        }

        // An SSO sign-in picks no profile itself: the outcome asks for the profile gate, and both
        // profiles have already been loaded.
        assertEquals(PlayerAccessAction.SHOW_PROFILE_GATE, result.outcome)
        assertEquals(listOf("profile-1", "profile-2"), userAgent.allProfiles!!.map { it!!.profileGuid })
    }

    @Test
    fun signInWithAutoHandleGivesTheSelectedProfileTheServersSuggestedHandle() {
        // Collects every handle passed to the listener, so the final check also catches repeated
        // or extra callbacks.
        val handles = mutableListOf<String?>()
        userAgent.addListener(object : UserProfileListener() {
            override fun onHandleChanged(handle: String?) { handles += handle }
        })
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret",
                    autoProfileSelect = true, autoSetHandle = true)))
            }
        }

        assertTrue("${login.status}", login.status.isSucceeded())
        // The profile had no handle: the game features agent's auto-handle agent asked the server for one, and it was set.
        assertEquals("Player_1", gameServer.server.handleOf("profile-1"))
        val ops = gameServer.server.operations()
        // indexOf gives -1 for a missing operation, so this range passes only if upiSuggestHandle
        // was sent and came before upiSetHandle. If upiSetHandle is missing, the range 0 until -1
        // is empty and the check fails.
        assertTrue("$ops", ops.indexOf("upiSuggestHandle") in 0 until ops.indexOf("upiSetHandle"))
        // The profile listeners were told the new handle (on the main thread).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("Player_1"), handles)
    }

    @Test
    fun wrongPasswordIsRefusedAndNoProfileIsSelected() {
        val login = login("wrong")

        // The wrong password maps to the incorrect-password status code, not a general failure.
        assertEquals(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD, login.status.statusCode)
        // No profile id comes back, because selection never runs after a refused login.
        assertNull(login.profileId)
    }
}
