package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/** What the slot store reports to the cloud-save CL log: the slot table's summary. */
internal interface CloudSaveListener {
    fun onSlotIds(slots: List<Slot>)
}
