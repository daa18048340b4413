/*
 * Exercises BlobStoreClientImpl against the local game server for profile P1, through
 * ServerClient's platform and GraphQL client. Each test builds a fresh ServerClient and stops it
 * afterwards. result wraps the store's Callback API in ServerClient.await, so each call blocks
 * until it is answered; write and read shorten the common calls. The tests cover write, read and
 * list; a conflict once the local copy is cleared; conflict resolution; delete; refusal of an
 * empty blob; network errors once the server is closed; and running the delete operation directly
 * against the slot database.
 */
package com.netflix.nfgsdk.internal.cloudsave

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.ServerClient.Companion.await
import com.netflix.games.cl.LoggerAdapter
import com.netflix.games.OperationResult
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.nfgsdk.internal.cloudsave.db.BlobDatabaseImpl
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventLog
import com.netflix.nfgsdk.internal.cloudsave.operation.OperationDeleteSlot
import com.netflix.nfgsdk.internal.cloudsave.logging.ClCloudSaveLogger
import com.netflix.testserver.GameServerRule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.RobolectricTestRunner

/** Player blobs through BlobStoreApi (BlobStoreClientImpl) against the local game server's slots. */
@RunWith(RobolectricTestRunner::class)
class BlobStoreTest {
    @get:Rule
    val serverRule = GameServerRule("P1")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: ServerClient
    /**
     * One event log is shared by every store and by the database built in the delete operation
     * test.
     */
    private val events = CloudSaveEventLog(ClCloudSaveLogger(LoggerAdapter(), null))

    @Before
    fun setUp() {
        server = ServerClient(context)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a new client, but all of them use the same GameAppContext instance for this
     * context.
     */
    private fun store() = BlobStoreClientImpl(events, GameAppContext.getInstance(context), server.platform, server.client)

    /**
     * The Callback hands its NetflixResult straight to await's done, so result returns it once it
     * arrives.
     */
    private fun <T> result(start: (Callback<T>) -> Unit): NetflixResult<T> = await { done -> start(Callback { done(it) }) }

    private fun BlobStoreClientImpl.write(name: String, text: String) =
        result<WritePlayerBlobResult> { writePlayerBlob(name, BlobContainer(text.toByteArray()), it) }

    private fun BlobStoreClientImpl.read(name: String) = result<ReadPlayerBlobResult> { readPlayerBlob(name, it) }

    @Test
    fun savedSlotIsReadBackAndAnotherDevicesSaveIsAConflict() {
        val device1 = store()
        // The slot is new, so the first write has no conflict.
        assertNull(device1.write("slot1", "level 3").data!!.conflict)
        assertEquals("level 3", String(device1.read("slot1").data!!.container!!.blob!!))
        assertEquals(listOf("slot1"), result<List<String>> { device1.getPlayerBlobs(it) }.data)

        // A second device (its own local copy) has not seen that snapshot: its save conflicts.
        device1.clearLocal()
        val conflict = device1.write("slot1", "level 1").data!!.conflict!!
        assertEquals("level 1", String(conflict.local.blob!!))
        assertEquals("level 3", String(conflict.remote.blob!!))
        // Kept local: the server now holds it and the slot reads normally.
        assertEquals(Unit, result<Unit> { device1.resolveConflict("slot1", ConflictResolution.KEEP_LOCAL, it) }.data)
        assertEquals("level 1", String(device1.read("slot1").data!!.container!!.blob!!))
        // Deleted with the snapshot last seen here: gone from the server.
        assertNull(result<DeletePlayerBlobResult> { device1.deletePlayerBlob("slot1", it) }.data!!.conflict)
        assertEquals(emptyList<String>(), result<List<String>> { device1.getPlayerBlobs(it) }.data)
        // An empty blob is refused before reaching the server.
        assertEquals(-1005, device1.write("slot1", "").error!!.code)
    }

    @Test
    fun deletingOrListingWhileTheServerCannotBeReachedAnswersWithANetworkError() {
        val device1 = store()
        assertNull(device1.write("slot1", "level 3").data!!.conflict)
        // Closing the rule's server makes the calls below fail to connect.
        serverRule.server.close()
        // Both delete and list answer with an error result carrying CloudSaveStatus.NETWORK's
        // code, not with an exception.
        assertEquals(CloudSaveStatus.NETWORK.code, result<DeletePlayerBlobResult> { device1.deletePlayerBlob("slot1", it) }.error!!.code)
        assertEquals(CloudSaveStatus.NETWORK.code, result<List<String>> { device1.getPlayerBlobs(it) }.error!!.code)
    }

    @Test
    fun theDeleteOperationSendsTheSnapshotLastSeenHere() {
        val device1 = store()
        assertNull(device1.write("slot1", "level 3").data!!.conflict)
        // A monitor that always reports a connection, passed to the operation.
        val online = object : ConnectivityMonitor { override fun isConnected() = true }
        // Opened on the same Android context as the store, so it reads the slot rows left by
        // device1's write.
        val db = BlobDatabaseImpl(GameAppContext.getInstance(context).getAndroidContext(), events)
        val delete = OperationDeleteSlot("P1", "slot1", server.userAgent, db.slots, events.log, "op-1", false, online)
        // execute runs in a coroutine on Dispatchers.IO, and await idles the main looper until the
        // coroutine passes the result back.
        val deleted = await<OperationResult<DeletePlayerBlobResult>> { done -> CoroutineScope(Dispatchers.IO).launch { done(delete.execute()) } }
        // Closed once execute has returned, before the assertions.
        db.close()
        assertNull(deleted.result.data!!.conflict)
        assertEquals(emptyList<String>(), result<List<String>> { device1.getPlayerBlobs(it) }.data)
    }

    /**
     * runBlocking makes the cache clear finish on this thread before the test's next write.
     */
    private fun BlobStoreClientImpl.clearLocal() = kotlinx.coroutines.runBlocking { clearCacheImplForTestingOnly() }
}
