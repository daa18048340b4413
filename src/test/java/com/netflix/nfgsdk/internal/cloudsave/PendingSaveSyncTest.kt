/*
 * Checks that a save made while the server is unreachable is reported as done, kept on the device
 * and uploaded once the network comes back. The test boots the SDK, connects, signs in and lists
 * no blobs; it then closes the server, writes a slot and starts a new server. Next it moves the
 * SDK clock forward and sends onAvailable only to the cloud-save network callbacks, then polls the
 * new server until it records the save operation. The clock and the current server are restored or
 * closed in finally whatever happens.
 */
package com.netflix.nfgsdk.internal.cloudsave

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.internal.Clock
import com.netflix.games.internal.ClockSource
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.connectNetwork
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A save made while the server can't be reached is kept on the device and goes up once the network comes back. */
@RunWith(RobolectricTestRunner::class)
class PendingSaveSyncTest {
    /**
     * The same blocking wrapper as in BlobStoreTest: each callback result is awaited while the
     * main looper is idled.
     */
    private fun <T> result(start: (Callback<T>) -> Unit): NetflixResult<T> = ServerClient.await { done -> start(Callback { done(it) }) }

    @Test
    fun aSaveKeptOfflineIsUploadedWhenTheNetworkReturns() {
        // A var, because the server is replaced in mid-test and finally must close whichever one
        // is current.
        var server = GameServer.start().addProfile("profile-1").addLogin("player@example.com", "secret")
        // Kept so finally can put the real clock back for later tests.
        val realClock = Clock.clock
        try {
            val app = RuntimeEnvironment.getApplication()
            SdkBootstrap.initialize(app)
            awaitPlatformStart()
            connectNetwork(app)
            signInAtServer()
            val blobs = NetflixGames.getInstance().blobStoreApi
            // No slots at the start.
            assertEquals(emptyList<String>(), result<List<String>> { blobs.getPlayerBlobs(it) }.data)

            // The server goes away: the save is kept for upload and reported done.
            server.close()
            // With the server closed, the write still answers with no error.
            val offline = result<WritePlayerBlobResult> { blobs.writePlayerBlob("slot1", BlobContainer("level 3".toByteArray()), it) }
            assertNull(offline.error)
            // The replacement server is the one the pending save must reach.
            server = GameServer.start().addProfile("profile-1")

            // The network comes back (validated internet), later than the sync's 20 s spacing.
            Clock.clock = object : ClockSource by realClock {
                override fun currentTimeMillis() = realClock.currentTimeMillis() + 60_000
            }
            val manager = GameAppContext.getInstance(app).getAndroidContext().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Gives the active network the internet and validated capabilities before the
            // callbacks are told it is available.
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            // Only the cloud-save sync hears it (the other listeners, e.g. the websocket bridge, are left alone).
            val sync = shadowOf(manager).networkCallbacks.filter { it.javaClass.name.contains("CloudSaveOperationManager") }
            // Fails here if no such callback was registered, instead of timing out below.
            assertFalse(sync.isEmpty())
            sync.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

            val end = System.currentTimeMillis() + 10_000
            // Polls every 20 ms for up to 10 s until the server has seen the save mutation.
            while (!server.operations().contains("NgpProgressSaveSlot") && System.currentTimeMillis() < end) Thread.sleep(20)
            // The message lists the operations seen, for when the save never arrived.
            assertTrue(server.operations().toString(), server.operations().contains("NgpProgressSaveSlot"))
            assertEquals(listOf("slot1"), result<List<String>> { blobs.getPlayerBlobs(it) }.data)
        } finally {
            // Restored first, so a failure in close still leaves the real clock in place.
            Clock.clock = realClock
            server.close()
        }
    }
}
