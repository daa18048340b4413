package com.netflix.nfgsdk.internal.cloudsave.logging

/**
 * Where a summary of the slot table goes: the cloud-save CL log of the running blob store (set when its queue
 * starts), as the slot store's own listener takes it (DatabaseManagerImpl.logToCl). Null until then.
 */
internal object CloudSaveDbLog {
    @Volatile
    var listener: CloudSaveListener? = null
}
