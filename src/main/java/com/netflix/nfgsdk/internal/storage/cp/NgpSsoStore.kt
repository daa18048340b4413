/*
 * Reads the "ngpssostore" entry through StoreReader and parses it into an NgpSsoStoreBlob.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StorageContext
import com.netflix.nfgsdk.internal.storage.StoreReader

class NgpSsoStore (context: StorageContext,
                   callback: NgpStoreApi.ReadCallback<*>) :
        StoreReader(context, callback) {

    override fun storeName() = "ngpssostore"

    /**
     * The storage context's gson() does the parsing, so the stored text is read as JSON.
     */
    override fun parse(s: String): Any =
            storageContext().gson().fromJson(s, NgpStoreApi.NgpSsoStoreBlob::class.java)

}
