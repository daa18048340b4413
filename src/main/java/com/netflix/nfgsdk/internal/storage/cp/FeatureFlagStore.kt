/*
 * Reads the shared "featureflagstore" entry through StoreReader and turns its text into a
 * FeatureFlagsBlob.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class FeatureFlagStore (context: StorageContext,
                        callback: NgpStoreApi.ReadCallback<*>) :
        StoreReader(context, callback) {

    override fun storeName() = "featureflagstore"

    /**
     * The stored text is JSON, which the storage context's gson() maps onto FeatureFlagsBlob.
     */
    override fun parse(s: String): Any =
        storageContext().gson().fromJson(s, NgpStoreApi.FeatureFlagsBlob::class.java)

}
