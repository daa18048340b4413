/*
 * Wraps reads and writes of the shared SSO, device-ID, feature-flag, logout and device-ID-mutex
 * records kept through NgpStoreApi. Each write builds a new blob, stamps it with the current clock
 * time and this app's package name as writer, and hands it to the store. Each read gives the store
 * an anonymous ReadCallback with a validity check specific to that record. It then relays the blob
 * from onNgpStoreReadDone to the caller's callback interface, so results arrive through those
 * interfaces rather than as return values.
 */
package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SsoSharingConfig
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.jvm.JvmStatic

object SharedStorageUtils {
    @JvmStatic
    fun readSsoStore(caller: String, ngpStoreApi: NgpStoreApi, ssoCallback: SsoCallback) {
        // Captured before the read starts so the done callback can log the elapsed time; caller
        // serves only as a label in that log line.
        val currentTimeInMillis = Clock.nowMillis()
        ngpStoreApi.readSsoStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {
            // A blob counts as valid only when its ssoToken is non-empty; a null blob yields a
            // null token and so fails the check.
            override fun isResponseValid(ngpSsoStoreBlob: NgpStoreApi.NgpSsoStoreBlob?): Boolean =
                StringUtils.isNotEmpty(ngpSsoStoreBlob?.ssoToken)

            override fun onNgpStoreReadDone(ngpSsoStoreBlob: NgpStoreApi.NgpSsoStoreBlob?) {
                // The blob's contents are never logged: the last argument is a fixed placeholder
                // when a blob arrived, or null otherwise.
                Log.debugFormat(
                    "nf_sharedStorageUtils",
                    "%s ngp_store read done. Took: %d, data: %s",
                    caller,
                    Clock.nowMillis() - currentTimeInMillis,
                    if (ngpSsoStoreBlob != null) "[redacted]" else null
                )
                ssoCallback.onSsoRead(ngpSsoStoreBlob)
            }
        })
    }

    @JvmStatic
    fun readDeviceIdStore(ngpStoreApi: NgpStoreApi, deviceIdStoreCallback: DeviceIdStoreCallback) {
        ngpStoreApi.readDeviceIdStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?> {
            override fun isResponseValid(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean =
                StringUtils.isNotEmpty(ngpDeviceIdStoreBlob?.deviceIdToken)

            override fun onNgpStoreReadDone(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
                deviceIdStoreCallback.onDeviceIdRead(ngpDeviceIdStoreBlob)
            }
        })
    }

    @JvmStatic
    fun readFeatureFlags(ngpStoreApi: NgpStoreApi, featureFlagsCallback: FeatureFlagsCallback) {
        ngpStoreApi.readFeatureFlagsStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?> {
            // Unlike the token checks, an empty flags list still counts as valid; only a null blob
            // or a null list fails.
            override fun isResponseValid(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?): Boolean =
                featureFlagsBlob?.flags != null

            override fun onNgpStoreReadDone(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?) {
                featureFlagsCallback.onFeatureFlagsRead(featureFlagsBlob)
            }
        })
    }

    @JvmStatic
    fun writeFeatureFlags(ngpStoreApi: NgpStoreApi, context: Context, list: List<NgpStoreApi.ProfileFeatureFlags>) {
        val featureFlagsBlob = NgpStoreApi.FeatureFlagsBlob()
        featureFlagsBlob.creationTimeInMs = Clock.nowMillis()
        featureFlagsBlob.flags = list
        featureFlagsBlob.writer = context.packageName
        ngpStoreApi.writeFeatureFlagsStore(featureFlagsBlob)
    }

    fun readDeviceIdMutex(ngpStoreApi: NgpStoreApi, function1: (Boolean) -> Unit) {
        // The store result is a nullable Boolean, and only an exact true passes isResponseValid.
        ngpStoreApi.readDeviceIdMutex(object : NgpStoreApi.ReadCallback<Boolean?> {
            override fun isResponseValid(bool: Boolean?): Boolean =
                bool == true

            // Reports true when the stored mutex is missing or false.
            override fun onNgpStoreReadDone(bool: Boolean?) {
                // For example, a stored true reaches function1 as false, so the caller always
                // receives the negation of the stored flag.
                function1.invoke(bool?.not() ?: true)
            }
        })
    }

    @JvmStatic
    fun writeLogoutStore(ngpStoreApi: NgpStoreApi, context: Context, str: String) {
        val logoutStoreBlob = NgpStoreApi.LogoutStoreBlob()
        // One clock read feeds both fields, so sign-out time and creation time are equal in every
        // logout blob written here.
        logoutStoreBlob.sharedSignOutTime = Clock.nowMillis()
        logoutStoreBlob.creationTimeInMs = logoutStoreBlob.sharedSignOutTime
        logoutStoreBlob.writer = context.packageName
        logoutStoreBlob.accountGuid = str
        ngpStoreApi.writeLogoutStore(logoutStoreBlob)
    }

    @JvmStatic
    fun writeSsoStore(ngpStoreApi: NgpStoreApi, context: Context, str: String?) {
        // The check comes first, so when sharing is disabled no blob is built and nothing is
        // written; otherwise a null str is stored as the token unchanged.
        if (SsoSharingConfig.isSsoSharingDisabled()) {
            Log.info("nf_sharedStorageUtils", "SSO sharing is disabled, not saving SSO token.")
            return
        }
        val ngpSsoStoreBlob = NgpStoreApi.NgpSsoStoreBlob()
        ngpSsoStoreBlob.creationTimeInMs = Clock.nowMillis()
        ngpSsoStoreBlob.ssoToken = str
        ngpSsoStoreBlob.writer = context.packageName
        ngpStoreApi.writeSsoStore(ngpSsoStoreBlob)
    }

    @JvmStatic
    fun writeDeviceIdStore(context: Context, ngpStoreApi: NgpStoreApi, str: String) {
        // No emptiness check is made here, so any str is written, even though the matching read
        // treats an empty token as invalid.
        val ngpDeviceIdStoreBlob = NgpStoreApi.NgpDeviceIdStoreBlob()
        ngpDeviceIdStoreBlob.deviceIdToken = str
        ngpDeviceIdStoreBlob.creationTimeInMs = Clock.nowMillis()
        ngpDeviceIdStoreBlob.writer = context.packageName
        ngpStoreApi.writeDeviceIdStore(ngpDeviceIdStoreBlob)
    }

    /**
     * Callers implement these interfaces to receive read results; each gets the nullable blob
     * exactly as onNgpStoreReadDone received it.
     */
    interface DeviceIdStoreCallback {
        fun onDeviceIdRead(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?)
    }

    interface FeatureFlagsCallback {
        fun onFeatureFlagsRead(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?)
    }

    interface SsoCallback {
        fun onSsoRead(ngpSsoStoreBlob: NgpStoreApi.NgpSsoStoreBlob?)
    }
}
