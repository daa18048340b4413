package com.netflix.nfgsdk.internal.cloudsave.operations

import android.content.Context
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.games.connectivity.ConnectivityStatus
import com.netflix.games.service.BlobService

/** Cloud save as the sync manager asks it: on while the blob store serves, online when the device has validated internet. */
internal class CloudSaveService(context: Context) : BlobService, ConnectivityMonitor by ConnectivityStatus(context) {
    override fun isEnabled(): Boolean = true
}
