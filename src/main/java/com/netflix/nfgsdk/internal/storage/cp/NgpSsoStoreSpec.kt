/*
 * Writes an NgpSsoStoreBlob into the SSO store through StoreWriter.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class NgpSsoStoreSpec(context: StorageContext,
                                       blob: NgpStoreApi.NgpSsoStoreBlob) :
        StoreWriter<NgpStoreApi.NgpSsoStoreBlob>(context, blob) {

    /**
     * This name must match NgpSsoStore's, so that the reader sees what this class writes.
     */
    override fun storeName() = "ngpssostore"

}
