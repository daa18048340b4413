package com.netflix.games.progression.stats

import android.os.Looper
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game's stats API runs on the stats manager: a stat is stored, sent for the signed-in profile and read back. */
@RunWith(RobolectricTestRunner::class)
class StatsManagerServerTest {
    @get:Rule
    val gameServer = GameServerRule()

    private lateinit var userAgent: UserAgent

    private fun <T> await(start: (Callback<T>) -> Unit): NetflixResult<T> = ServerClient.await { done ->
        start(object : Callback<T> {
            override fun onResult(result: NetflixResult<T>) = done(result)
        })
    }

    @After
    fun signOut() {
        if (::userAgent.isInitialized) ServerClient.await<Status> { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
    }

    @Test
    fun statsAreSentForTheSignedInProfile() {
        gameServer.server.addLogin("player@example.com", "secret").defineStat("score", "SUM").defineStat("wins", "SUM")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
        // The login and profile change reach the stats manager on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        val stats = NetflixGames.getInstanceInternal().statsApi

        assertEquals(4L, await { stats.submitStatRecordNow(StatRecord("score", 4), it) }.data!!.updatedStat!!.value)
        // A stat submitted without a callback is stored and sent in the background.
        stats.submitStatRecord(StatRecord("score", 3))
        ServerClient.await<Unit> { done ->
            CoroutineScope(Dispatchers.IO).launch {
                withTimeout(20_000) { while (gameServer.server.operations().count { it == "SubmitStatsBatch" } < 2) delay(20) }
                done(Unit)
            }
        }
        assertEquals(7L, await { stats.getAggregatedStat("score", it) }.data!!.value)
        assertEquals(-3001, await { stats.submitStatRecordNow(StatRecord("unknown", 1), it) }.error!!.code)
        // Read back: an unknown stat is -3001 (as when submitted), a defined stat without a value -3002.
        assertEquals(-3001, await { stats.getAggregatedStat("unknown", it) }.error!!.code)
        assertEquals(-3002, await { stats.getAggregatedStat("wins", it) }.error!!.code)
    }
}
