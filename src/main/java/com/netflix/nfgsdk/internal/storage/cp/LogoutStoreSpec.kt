package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

/**
 * Writes a LogoutStoreBlob, which may be null, into the logout store through StoreWriter.
 */
class LogoutStoreSpec(context: StorageContext,
                                       blob: NgpStoreApi.LogoutStoreBlob?) :
        StoreWriter<NgpStoreApi.LogoutStoreBlob>(context, blob) {

    /**
     * This name must match LogoutStore's, so that both classes use the same entry.
     */
    override fun storeName() = "logoutstore"

}
