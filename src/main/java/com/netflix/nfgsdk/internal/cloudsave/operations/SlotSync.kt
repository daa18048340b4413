package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.sync.SlotUtils

/** The slot table as the ids operation sees it. */
internal object SlotSync {
    /** Logs the profile's slot rows (slot, state, snapshot). */
    suspend fun refresh(profileGuid: String, store: SlotDao) {
        for (slot in store.selectByPlayer(profileGuid)) {
            Log.d("nf_cloudsave_db", "slotId:${slot.slotId}, state:${slot.state}, snapshotId:${slot.snapshotId}")
        }
    }

    fun errorCodeOf(e: Throwable): CloudSaveStatus = SlotUtils.errorFor(e)
}
