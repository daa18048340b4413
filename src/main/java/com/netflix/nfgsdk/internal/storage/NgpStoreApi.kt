/*
 * Keeps small shared records (sign-in token, device id, feature flags, shared sign-out, device-id
 * mutex) in the NgpStore content providers of apps signed like this one. create builds a single
 * StorageContext holding a new single-thread executor and the provider uris that providerUris
 * finds, gives it to DeviceIdMutex, and wraps it in NgpStoreClient. Each client call builds a
 * fresh reader or writer over that context and calls its readAll or writeAll. The provider list is
 * fixed when create runs, so providers installed later are not reached by that client.
 */
package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutex
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagStore
import com.netflix.nfgsdk.internal.storage.cp.FeatureFlagStoreSpec
import com.netflix.nfgsdk.internal.storage.cp.LogoutStore
import com.netflix.nfgsdk.internal.storage.cp.LogoutStoreSpec
import com.netflix.nfgsdk.internal.storage.cp.NgpDeviceIdStore
import com.netflix.nfgsdk.internal.storage.cp.NgpDeviceIdStoreSpec
import com.netflix.nfgsdk.internal.storage.cp.NgpSsoStore
import com.netflix.nfgsdk.internal.storage.cp.NgpSsoStoreSpec
import java.util.concurrent.Executors

/**
 * The stores shared by the apps on this device that carry the NgpStore provider (sign-in token,
 * device id, feature flags, shared sign-out, device-id mutex). Reads answer through a ReadCallback
 * on the storage executor; writes go to every provider found.
 */
interface NgpStoreApi {
    fun readSsoStore(callback: ReadCallback<NgpSsoStoreBlob?>)
    fun readDeviceIdStore(callback: ReadCallback<NgpDeviceIdStoreBlob?>)
    fun readFeatureFlagsStore(callback: ReadCallback<FeatureFlagsBlob?>)
    fun readLogoutStore(callback: ReadCallback<LogoutStoreBlob?>)
    fun readDeviceIdMutex(callback: ReadCallback<Boolean?>)
    fun writeSsoStore(blob: NgpSsoStoreBlob)
    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob)
    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob)
    fun writeLogoutStore(blob: LogoutStoreBlob)

    /**
     * A read offers each provider's value to isResponseValid; the first valid one is delivered,
     * or null when none is.
     */
    interface ReadCallback<T> {
        fun isResponseValid(value: T): Boolean
        fun onNgpStoreReadDone(value: T)
    }

    /**
     * Every field is mutable with a no-argument default of 0 or null, so the blob can be filled
     * one field at a time.
     */
    class NgpSsoStoreBlob {
        var creationTimeInMs: Long = 0
        var ssoToken: String? = null
        var writer: String? = null
    }

    class NgpDeviceIdStoreBlob {
        var creationTimeInMs: Long = 0
        var deviceIdToken: String? = null
        var writer: String? = null
    }

    class LogoutStoreBlob {
        var creationTimeInMs: Long = 0
        var sharedSignOutTime: Long = 0
        var accountGuid: String? = null
        var writer: String? = null
    }

    class FeatureFlagsBlob {
        var creationTimeInMs: Long = 0
        var flags: List<ProfileFeatureFlags>? = null
        var writer: String? = null
    }

    /**
     * One profile's flags; flags holds one entry per profile.
     */
    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false

        /**
         * Lists only profileGuid and autoHandleToolTipShown, the class's two fields.
         */
        override fun toString(): String = "ProfileFeatureFlags(profileGuid=$profileGuid, autoHandleToolTipShown=$autoHandleToolTipShown)"
    }

    companion object {
        /** Guards the NgpStore providers; only apps signed like this one hold it. */
        const val PERMISSION = "com.netflix.nfgsdk.permission.ngpstore"

        /**
         * Each call makes a new single-thread executor, so the calls of one client run one at a
         * time in submission order, but separate clients share no queue.
         */
        @JvmStatic
        fun create(context: Context, owner: Any?): NgpStoreApi {
            // applicationContext can be null, so the given context is used in its place.
            val appContext = context.applicationContext ?: context
            val storageContext = StorageContext(GameAppContext.getInstance(appContext), Executors.newSingleThreadExecutor(), providerUris(appContext))
            // DeviceIdMutex keeps a single static context, so the most recent create call replaces
            // any earlier one.
            DeviceIdMutex.storageContext = storageContext
            return NgpStoreClient(storageContext)
        }

        /** The content uris of every installed NgpStore provider signed like this app, this app's own included. */
        @JvmStatic
        fun providerUris(context: Context): List<Uri> {
            val pm = context.packageManager
            val others = try {
                // With a null process name and uid 0 this lists the providers of all apps, and any
                // failure leaves the list empty.
                pm.queryContentProviders(null as String?, 0, 0)
            } catch (e: Exception) {
                null
            }
            val own = try {
                // This app's own providers are read from its package info, so they are included
                // even when the system-wide query fails.
                pm.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.toList()
            } catch (e: Exception) {
                null
            }
            return (own.orEmpty() + others.orEmpty())
                .filter { it.readPermission == PERMISSION && it.authority != null && (it.packageName == context.packageName || pm.checkSignatures(context.packageName, it.packageName) == PackageManager.SIGNATURE_MATCH) }
                .map { Uri.parse("content://" + it.authority.split(';').first()) }
                .distinct()
        }
    }
}

/**
 * Holds no state besides the shared context; each method starts a new reader or writer.
 */
private class NgpStoreClient(private val storageContext: StorageContext) : NgpStoreApi {
    override fun readSsoStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?>) =
        NgpSsoStore(storageContext, callback).readAll()

    override fun readDeviceIdStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?>) =
        NgpDeviceIdStore(storageContext, callback).readAll()

    override fun readFeatureFlagsStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?>) =
        FeatureFlagStore(storageContext, callback).readAll()

    override fun readLogoutStore(callback: NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob?>) =
        LogoutStore(storageContext, callback).readAll()

    override fun readDeviceIdMutex(callback: NgpStoreApi.ReadCallback<Boolean?>) =
        DeviceIdMutex(storageContext, callback).readAll()

    override fun writeSsoStore(blob: NgpStoreApi.NgpSsoStoreBlob) = NgpSsoStoreSpec(storageContext, blob).writeAll()

    override fun writeDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob) = NgpDeviceIdStoreSpec(storageContext, blob).writeAll()

    override fun writeFeatureFlagsStore(blob: NgpStoreApi.FeatureFlagsBlob) = FeatureFlagStoreSpec(storageContext, blob).writeAll()

    override fun writeLogoutStore(blob: NgpStoreApi.LogoutStoreBlob) = LogoutStoreSpec(storageContext, blob).writeAll()
}
