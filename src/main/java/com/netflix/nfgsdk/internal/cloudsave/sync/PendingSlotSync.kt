/*
 * Pushes every slot in the LOCAL_OFFLINE_WAITING_UPLOAD state for one key to the server while the
 * device is online. syncAll lists those slot ids, reads each slot again and passes it to syncSlot.
 * syncSlot runs either a delete task or an upload task that keeps the local copy. It then clears
 * any CONFLICT row left for the same slot id inside one transaction. Errors other than
 * cancellation are reported per slot and not rethrown, so one failing slot does not stop the loop
 * over the rest.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.ConnectivityMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.reporting.ErrorReporter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Syncs the slots that are marked as LOCAL_OFFLINE_WAITING_UPLOAD.
 */
class PendingSlotSync(
    private val key: String,
    private val userAgent: UserAgent,
    private val database: SlotDao,
    private val reporter: ErrorReporter,
    private val connectivity: ConnectivityMonitor
) {

    suspend fun syncSlot(slot: Slot) {
        try {
            // Slots pending delete go through DeleteSlotTask, and every other slot is uploaded
            // with KEEP_LOCAL. In both branches, a slot without data is given
            // SlotUtils.emptyData() instead of null.
            if (slot.isPendingDelete()) {
                Log.d(
                    TAG,
                    "handling pending delete case, " + slot.name() + ", " + slot.slotId() + ", " + slot.data()
                )
                val data = slot.data() ?: SlotUtils.emptyData()
                DeleteSlotTask(
                    key,
                    slot.slotId(),
                    userAgent,
                    database,
                    reporter,
                    data,
                    connectivity = connectivity
                ).run(TAG, slot)
            } else {
                // for all other cases, our local version is the one we want to upload.
                UploadSlotTask(
                    slot.data() ?: SlotUtils.emptyData(),
                    key,
                    slot.slotId(),
                    userAgent,
                    database,
                    ConflictResolution.KEEP_LOCAL,
                    reporter,
                    connectivity
                ).run()
            }
            // we can remove any conflicting state now.
            database.withTransaction {
                // The conflict lookup and the purge and rewrite below run in the same transaction,
                // so they are applied together.
                val conflicting = database.findSlot(
                    key,
                    slot.slotId(),
                    SlotState.CONFLICT.ordinal
                )
                if (conflicting == null) {
                    Log.d(
                        TAG,
                        "No conflicts in DB after background syncing slot ${slot.slotId()}"
                    )
                } else {
                    Log.d(
                        TAG,
                        "Need to purge conflict after background sync of slot ${slot.slotId()}"
                    )
                    purgeConflict(key, slot.slotId())
                    // The rewritten slot keeps every field of the passed-in slot except its state,
                    // which goes back to LOCAL_OFFLINE_WAITING_UPLOAD.
                    val updatedSlot = slot.copy(state = SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                    updateSlot(updatedSlot)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops, rather than being reported
            // as a sync failure.
            throw e
        } catch (e: Exception) {
            // Any other failure is mapped by SlotUtils.errorFor and reported along with the slot's
            // data. Because it is swallowed here, syncAll goes on to the next id.
            val e2 = SlotUtils.errorFor(e)
            reporter.reportError(e2, e, slot.data())
        }
    }

    /**
     * A DatabaseException from listing or re-reading slots escapes to the caller, while failures
     * inside syncSlot are only reported.
     */
    @Throws(DatabaseException::class)
    suspend fun syncAll() {
        // nothing can be synced while offline
        if (!connectivity.isOnline()) {
            Log.d(TAG, "can't sync while offline, skipping")
            return
        }
        val pendingToSync = database.slotIdsInState(
            key,
            SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        )
        if (pendingToSync.isEmpty()) {
            return
        }

        // look each slot up again, as it may have changed since the ids were listed
        for (slotId in pendingToSync) {
            // Filtering by state again returns null for a slot that has left the waiting state or
            // vanished since the listing, and such a slot is skipped.
            val slot =
                database.findSlot(
                    key,
                    slotId,
                    SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                )
            if (slot != null) {
                Log.d(TAG, "Syncing slot ${slot.slotId()}")
                syncSlot(slot)
            }
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }
}
