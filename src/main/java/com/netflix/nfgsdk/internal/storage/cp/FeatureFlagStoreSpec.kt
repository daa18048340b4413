/*
 * Writes a FeatureFlagsBlob into the shared feature-flag store through StoreWriter.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreWriter

class FeatureFlagStoreSpec(context: StorageContext,
                                       blob: NgpStoreApi.FeatureFlagsBlob) :
        StoreWriter<NgpStoreApi.FeatureFlagsBlob>(context, blob) {

    /**
     * This name must match FeatureFlagStore's, so that the reader sees what this class writes.
     */
    override fun storeName() = "featureflagstore"

}
