package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.d.SocialRepoImpl
import com.netflix.games.social.ui.friends.FriendsSectionsViewModel
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.repo.getSocialDataSource
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.games.social.ui.viewmodels.SocialMetricsViewModel
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The social list screens' view models over the game features agent's social data (as
 * SocialRepoProvider joins them) for a player signed in at the local server.
 */
@RunWith(RobolectricTestRunner::class)
class SocialListViewModelsTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    private lateinit var repo: SocialRepo

    @Before
    fun signIn() {
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("social.friends", true).setSdkFlag("social.blocking", true)
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        val userAgent = platform.serviceLocator.getService(UserAgent::class.java)!!
        val login: UserAgent.LoginResult = io {
            userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true))
        }
        assertTrue("${login.status}", login.status.isSucceeded())
        val features = platform.serviceLocator.agents.getAgent("GameFeaturesAgent") as GameFeaturesAgent
        val config = platform.serviceLocator.agents.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
        repo = SocialRepoImpl(features.getSocialDataSource()!!, config, userAgent)
    }

    private fun <T> io(block: suspend () -> T): T =
        ServerClient.await { done -> CoroutineScope(Dispatchers.IO).launch { done(block()) } }

    private fun <T> Flow<T>.awaitFirst(predicate: (T) -> Boolean): T = io { first(predicate) }

    @Test
    fun friendsScreenListsRequestsAndFriendsAndAcceptsARequest() {
        gameServer.server.addFriendship(PLAYER, "F1", "alice").addInvitation("S1", PLAYER, "dana")
        val vm = FriendsSectionsViewModel(repo, AppView.gameSocialFriendsList, DefaultSocialLogger())
        vm.updateNetworkState(true)

        fun sections() = vm.getSections().awaitFirst { it.all { section -> section.items.isNotEmpty() } }
        val (requests, friends) = sections()
        assertEquals(listOf("S1"), requests.items.map { it.player.id })
        assertEquals(listOf("F1"), friends.items.map { it.player.id })

        vm.uiEventHandler().onUiEvent(SocialEvent.AcceptInvite("S1"))
        val done = vm.pendingActions.awaitFirst { it["S1"]?.get(SocialAction.ACCEPT_INVITE).let { s -> s != null && s !is UiState.Loading } }
        assertEquals(UiState.Success(Unit), done["S1"]!![SocialAction.ACCEPT_INVITE])
        assertEquals(setOf("F1", "S1"), gameServer.server.friendsOf(PLAYER))
        val after = vm.getSections().awaitFirst { it[0].items.isEmpty() }
        assertTrue(after[1].items.all { it is FriendListItem.Friend })
        assertEquals(setOf("F1", "S1"), after[1].items.map { it.player.id }.toSet())
    }

    @Test
    fun blockedPlayersScreenListsBlockedPlayersAndUnblocks() {
        gameServer.server.addBlock(PLAYER, "B1", "mallory").addBlock(PLAYER, "B2", "eve")
        val vm = SocialMetricsViewModel(repo, AppView.gameSocialBlockedPlayersList, DefaultSocialLogger())
        vm.updateNetworkState(true)

        val blocked = vm.playerListState.awaitFirst { it.items.size == 2 }
        assertEquals(listOf("eve", "mallory"), blocked.items.map { it.player.handle })

        vm.uiEventHandler().onUiEvent(SocialEvent.UnblockPlayer("B1"))
        val unblocked = vm.playerListState.awaitFirst { it.items.size == 1 }
        assertEquals("B2", unblocked.items.single().player.id)
        assertEquals(setOf("B2"), gameServer.server.blocksOf(PLAYER))
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}
