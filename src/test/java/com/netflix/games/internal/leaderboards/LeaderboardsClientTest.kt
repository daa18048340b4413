package com.netflix.games.internal.leaderboards

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.HurlStack
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.games.util.MetricsWriter
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.crypto.CryptoManager
import com.netflix.mediaclient.net.RequestFactoryImpl
import com.netflix.mediaclient.service.deviceauth.DeviceAuthConfig
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MslDelegate
import com.netflix.mediaclient.service.msl.MslNetworkProvider
import com.netflix.mediaclient.service.msl.MslSession
import com.netflix.mediaclient.service.msl.PropertyStorePersistence
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.EventSender
import com.netflix.testserver.GameServerRule
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Leaderboards end to end: LeaderboardsApi -> GraphQL backend -> client over MSL -> the local game server. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientTest {
    @get:Rule
    val serverRule = GameServerRule("P1", "P2", "P3")
    private lateinit var queue: RequestQueue
    private lateinit var client: GraphQLClient
    private lateinit var leaderboards: LeaderboardsApi

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val esn = object : EsnProvider {
            override fun getEsn() = "NFANDROID1-PRV-TEST"
            override fun getOriginalEsn() = getEsn()
            override fun getEntityDevType() = "PRV"
            override fun useWidevineEntityauth() = true
            override fun useAppId() = false
            override fun getClientAppIdProvider(): com.netflix.msl.c.getMetric? = null
        }
        CryptoManager.INSTANCE.init(context, esn)
        val requests = RequestFactoryImpl(context)
        val delegate = MslDelegate(
            MslNetworkProvider(context, requests, MslNetworkProvider.serverAddress(), "/api"),
            PropertyStorePersistence(CryptoManager.INSTANCE.getStore()),
        ) { "drm key request".toByteArray() }
        val session = MslSession(delegate, esn, null, null)
        queue = requests.newRequestQueue(NoCache(), BasicNetwork(HurlStack()), "msl")
        queue.start()
        val sender = object : NetflixDataRequestSender {
            override fun addRequest(request: com.netflix.mediaclient.servicemgr.NetflixDataRequest?): Boolean {
                session.prepareDataRequest(request as MSLRequest)
                queue.add(request as com.netflix.android.volley.Request<*>)
                return true
            }
        }
        val config = object : DeviceAuthConfig {
            override fun getEndpoint() = MslNetworkProvider.serverAddress() + "/graphql"
        }
        client = GraphQLClientFactory().createClient(config, sender)
        val writer = object : MetricsWriter {
            override fun setLazy(key: String, value: () -> String) = Unit
            override fun addLazy(key: String, value: () -> String) = Unit
            override fun appendLazy(key: String, value: () -> String) = Unit
            override fun putLazy(key: String, value: () -> String) = Unit
        }
        leaderboards = LeaderboardsFactory.create(client, writer)
    }

    @After
    fun tearDown() {
        queue.stop()
    }

    /** Waits for the callback while the main looper delivers the replies. */
    private fun <T> await(start: (CompletableFuture<T>) -> Unit): T {
        val result = CompletableFuture<T>()
        start(result)
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    private fun submit(profile: String, value: Int) {
        val done = CoroutineScope(Dispatchers.IO).async {
            client.mutate(SubmitStatsBatchMutation(listOf(EventSender("wins", value, "$profile-$value"))), profileGuid = profile)
        }
        await<Unit> { f -> done.invokeOnCompletion { f.complete(Unit) } }
    }

    @Test
    fun infoAndTopEntriesComeFromTheServersStandings() {
        serverRule.server.defineStat("wins", "SUM").defineLeaderboard("weekly", "wins")
        submit("P1", 3)
        submit("P2", 7)
        submit("P3", 3)

        val info = await<NetflixResult<LeaderboardInfo>> { f ->
            leaderboards.getLeaderboardInfo("weekly", LeaderboardOption.CURRENT) { f.complete(it) }
        }
        assertNull(info.error)
        assertEquals("weekly", info.data!!.id)

        val top = await<NetflixResult<LeaderboardPage>> { f ->
            leaderboards.getTopLeaderboardEntries("weekly", 2, LeaderboardOption.PREVIOUS) { f.complete(it) }
        }
        assertEquals(listOf(LeaderboardEntry(1, 7, null, null), LeaderboardEntry(2, 3, null, null)), top.data!!.entries)
        // the rest continues after the page's cursor; tied values share a rank
        val more = await<NetflixResult<LeaderboardPage>> { f ->
            leaderboards.getMoreLeaderboardEntries(
                "weekly", top.data!!.cursor!!, 2,
                FetchDirection.AFTER, LeaderboardOption.PREVIOUS,
            ) { f.complete(it) }
        }
        assertEquals(listOf(LeaderboardEntry(2, 3, null, null)), more.data!!.entries)
    }

    @Test
    fun unknownLeaderboardGivesItsErrorCode() {
        val info = await<NetflixResult<LeaderboardInfo>> { f ->
            leaderboards.getLeaderboardInfo("missing", LeaderboardOption.CURRENT) { f.complete(it) }
        }
        assertNull(info.data)
        assertEquals(ErrorCode.ERROR_UNKNOWN_LEADERBOARD.code, info.error!!.code)
    }
}
