package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** The time of the last logout, shared with the account's other apps on this device (the NGP logout store). */
object SharedLogoutTime {
    /** Writes now as the shared logout time of [accountGuid]'s logout, by this app. */
    @JvmStatic
    fun write(ngpStoreApi: NgpStoreApi, context: Context, accountGuid: String) =
        SharedStorageUtils.writeLogoutStore(ngpStoreApi, context, accountGuid)
}
