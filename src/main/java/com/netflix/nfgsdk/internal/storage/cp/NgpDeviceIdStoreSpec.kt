/*
 * Writes an NgpDeviceIdStoreBlob into the device id store through StoreWriter.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class NgpDeviceIdStoreSpec(context: StorageContext,
                           blob: NgpStoreApi.NgpDeviceIdStoreBlob) :
        StoreWriter<NgpStoreApi.NgpDeviceIdStoreBlob>(context, blob) {

    /**
     * This name must match NgpDeviceIdStore's, so that the reader sees what this class writes.
     */
    override fun storeName() = "ngpdeviceidstore"

}
