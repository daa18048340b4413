package com.netflix.games.social.ui.screens

import com.netflix.mediaclient.service.signInAtServer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.d.SocialRepoImpl
import com.netflix.games.social.ui.repo.getSocialDataSource
import com.netflix.games.social.ui.viewmodel.FriendsViewModel
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.testserver.GameServerRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The friends screen with its view model over the game features agent's social data (as
 * SocialRepoProvider joins them), for a player signed in at the local server.
 * Its own sandbox (the config) gives it a platform of its own: the process's one platform, once an earlier test
 * enabled its social agent, refreshes the same store on sign-in and on the socket's connection, and a list it
 * fetched before the accept would be written after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.netflix.games.social.ui.screens"])
class FriendsScreenTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    @get:Rule
    val compose = createComposeRule()

    private lateinit var repo: SocialRepo

    @Before
    fun signIn() {
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("social.friends", true).setSdkFlag("social.blocking", true)
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        val userAgent = platform.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)
        val features = platform.serviceLocator.agents.getAgent("GameFeaturesAgent") as GameFeaturesAgent
        val config = platform.serviceLocator.agents.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
        repo = SocialRepoImpl(features.getSocialDataSource()!!, config, userAgent)
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) { condition() }

    private fun waitForText(text: String) =
        waitFor { compose.onAllNodesWithTextCount(text) > 0 }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun friendsScreenListsRequestsAndFriendsAndAcceptsARequest() {
        gameServer.server.addFriendship(PLAYER, "F1", "alice").addInvitation("S1", PLAYER, "dana")
        // the game's social API and the screens share one social store: the game hears of a friend the screen's refresh stores
        val heard = java.util.concurrent.CopyOnWriteArrayList<String>()
        NetflixGames.getInstance().socialApi.registerEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(friend: Profile) { heard.add(friend.playerId) }
        })
        val vm = FriendsViewModel(repo, AppView.gameSocialFriendsList, DefaultSocialLogger())
        compose.setContent { FriendsScreen(vm) }
        vm.updateNetworkState(true)

        waitForText("dana")
        waitForText("alice")
        compose.onNodeWithText("Friend requests").assertExists()
        // The accept button of dana's invite row (IncomingInviteRow).
        compose.onNode(hasContentDescription("Accept") and hasAnyAncestor(hasText("dana"))).performClick()

        waitFor { gameServer.server.friendsOf(PLAYER) == setOf("F1", "S1") }
        waitFor { compose.onAllNodesWithTextCount("Friend requests") == 0 }
        compose.onNodeWithText("dana").assertExists()

        gameServer.server.addFriendship(PLAYER, "F2", "bob")
        vm.onRefresh()
        waitForText("bob")
        waitFor { "F2" in heard }
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
