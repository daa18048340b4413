package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class DeviceIdMutex(context: StorageContext, callback: NgpStoreApi.ReadCallback<*>) :
        StoreReader(context, callback) {

    override fun storeName() = "deviceidmutex"

    /**
     * Not JSON: any non-empty content yields true and an empty string yields false.
     */
    override fun parse(s: String): Any {
        Log.debug("nf_read_deviceid_mutex", "DeviceID mutex response was $s")
        return s.isNotEmpty()
    }
}
