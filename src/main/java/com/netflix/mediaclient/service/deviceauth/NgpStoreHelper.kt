package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * The device-auth agent's names for the shared-store reads and writes of [SharedStorageUtils]:
 * the device ID blob, the device ID mutex and the SSO token.
 */
object NgpStoreHelper {
    interface DeviceIdBlobListener {
        fun onDeviceIdBlobRead(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?)
    }

    @JvmStatic
    fun readDeviceIdBlob(ngpStoreApi: NgpStoreApi, listener: DeviceIdBlobListener) =
        SharedStorageUtils.readDeviceIdStore(ngpStoreApi, object : SharedStorageUtils.DeviceIdStoreCallback {
            override fun onDeviceIdRead(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?) =
                listener.onDeviceIdBlobRead(ngpDeviceIdStoreBlob)
        })

    /** [callback] gets true when no other app holds the device ID mutex. */
    @JvmStatic
    fun tryAcquireDeviceIdMutex(ngpStoreApi: NgpStoreApi, callback: (Boolean) -> Unit) =
        SharedStorageUtils.readDeviceIdMutex(ngpStoreApi, callback)

    @JvmStatic
    fun saveSsoToken(ngpStoreApi: NgpStoreApi, context: Context, token: String) =
        SharedStorageUtils.writeSsoStore(ngpStoreApi, context, token)

    @JvmStatic
    fun saveDeviceId(context: Context, ngpStoreApi: NgpStoreApi, token: String) =
        SharedStorageUtils.writeDeviceIdStore(context, ngpStoreApi, token)
}

/* Callers in this package that read these properties through getter calls. */
internal fun AgentRepository.getNgpStoreApi(): NgpStoreApi = ngpStoreApi

internal fun NgpStoreApi.NgpDeviceIdStoreBlob.getDeviceIdToken(): String? = deviceIdToken
