package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Whether the last read of the shared device ID blob found a device ID token. */
object DeviceIdBlobTracker {
    @Volatile
    var deviceIdTokenFound: Boolean = false
        private set

    @JvmStatic
    fun onBlobRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        deviceIdTokenFound = !blob?.deviceIdToken.isNullOrEmpty()
        Log.d("nf_deviceIdBlob", "device ID blob read, token found: $deviceIdTokenFound")
    }
}
