package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Reads the SSO blob another app of the account left in the shared NGP store. */
object NgpSsoBlobReader {
    interface Callback {
        fun onResult(storeBlob: NgpStoreApi.NgpSsoStoreBlob?)
    }

    fun read(tag: String, ngpStoreApi: NgpStoreApi, callback: Callback) {
        Log.d("nf_ngpSsoBlobReader", "$tag reading the SSO blob")
        ngpStoreApi.readSsoStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {
            override fun isResponseValid(value: NgpStoreApi.NgpSsoStoreBlob?) = value?.ssoToken != null
            override fun onNgpStoreReadDone(value: NgpStoreApi.NgpSsoStoreBlob?) = callback.onResult(value)
        })
    }
}
