/*
 * Checks two Room databases in memory. The request queue's DAO is checked for the ids it assigns
 * and the order it keeps as entries are added and deleted; the slot DAO is checked for keeping one
 * row per slot state and for which row SlotTuple picks as active. Each test builds its own
 * in-memory database, runs the DAO calls inside runBlocking and closes the database at the end, so
 * no data carries over between tests.
 */
package com.netflix.nfgsdk.internal.cloudsave

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudSaveDbTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Entries differ only in slot and uuid; profile, content, time and type are fixed.
     */
    private fun entry(slot: String, uuid: String) =
        RequestEntry(profileGuid = "p1", slotId = slot, base64Content = "AA==", localSystemTimeMs = 1L, requestUuid = uuid, type = 0)

    @Test
    fun queuedRequestsGetSequentialIdsAndKeepTheirOrder() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, RequestDatabase::class.java).build()
        val dao = db.requestDao()
        dao.insert(entry("a", "u1"))
        dao.insert(entry("b", "u2"))
        dao.insert(entry("a", "u3"))
        assertEquals(listOf("u1", "u2", "u3"), dao.getAllKeys().map { it.requestUuid })
        // Ids start at 1, so the third insert, u3, gets 3.
        assertEquals(3L, dao.findEntry("p1", "u3")?.sequentialId)

        dao.deleteEntry("p1", "b", "u2")
        // Three inserts minus one delete leaves 2.
        assertEquals(2, dao.count())
        assertNull(dao.findEntry("p1", "u2"))
        // A new entry still follows the highest id, never reusing a deleted one.
        dao.insert(entry("c", "u4"))
        // Ids 1 and 3 remain after the delete; the new entry gets 4, not the freed 2.
        assertEquals(4L, dao.findEntry("p1", "u4")?.sequentialId)
        db.close()
    }

    @Test
    fun slotStatesAreKeptApartAndThePendingLocalCopyDefersToRemote() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, CloudSaveDatabase::class.java).build()
        val dao = db.slotDao()
        // Both rows have the same profile and slot but different states, and both survive the two
        // upserts, so the state is part of what keeps rows apart.
        val remote = Slot("p1", "s1", "remote", SlotState.REMOTE.ordinal, "a/b/snap1", null, "t1")
        val local = Slot("p1", "s1", null, SlotState.LOCAL_IN_FLIGHT.ordinal, null, "r1", null)
        dao.upsert(remote)
        dao.upsert(local)
        assertEquals(remote, dao.selectByStatus("p1", "s1", SlotState.REMOTE.ordinal))
        assertEquals(local, dao.selectByStatuses("p1", "s1", SlotState.localStates()))
        // The snapshot id is the last segment of the stored path: "a/b/snap1" gives "snap1".
        assertEquals("snap1", remote.snapshotId)
        // While the local copy is in flight, activeSlot returns the remote row itself, the same
        // instance passed in.
        assertSame(remote, SlotTuple(local, remote).activeSlot())

        // Deleting every other state leaves only the remote copy.
        dao.updateStatus("p1", "s1", SlotState.REMOTE.ordinal)
        // Only the remote row is left, equal to the one upserted.
        assertEquals(listOf(remote), dao.selectByPlayer("p1"))
        db.close()
    }
}
