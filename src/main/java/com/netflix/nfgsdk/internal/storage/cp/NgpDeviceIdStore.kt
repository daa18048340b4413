/*
 * Reads the "ngpdeviceidstore" entry through StoreReader and parses it into an
 * NgpDeviceIdStoreBlob.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class NgpDeviceIdStore(context: StorageContext, callback: NgpStoreApi.ReadCallback<*>) :
        StoreReader(context, callback) {

    override fun storeName() = "ngpdeviceidstore"

    /**
     * The storage context's gson() does the parsing, so the stored text is read as JSON.
     */
    override fun parse(s: String): Any =
            storageContext().gson().fromJson(s, NgpStoreApi.NgpDeviceIdStoreBlob::class.java)

}
