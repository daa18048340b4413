/*
 * Both calls pass straight to SharedStorageUtils. The read wraps the caller's FeatureFlagsCallback
 * in a SharedStorageUtils callback, so callers never implement the shared-storage interface
 * themselves.
 */
package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** The shared-store feature flags (per-profile flags) of [SharedStorageUtils], under the names the auto-handle agent calls. */
object FeatureFlagStorage {
    interface FeatureFlagsCallback {
        fun onFeatureFlags(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?)
    }

    @JvmStatic
    fun fetchFeatureFlags(ngpStoreApi: NgpStoreApi, callback: FeatureFlagsCallback) =
        SharedStorageUtils.readFeatureFlags(ngpStoreApi, object : SharedStorageUtils.FeatureFlagsCallback {
            // Forwards the blob unchanged, null included, so a missing or unread blob reaches the
            // caller as null.
            override fun onFeatureFlagsRead(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?) = callback.onFeatureFlags(featureFlagsBlob)
        })

    @JvmStatic
    fun saveFeatureFlags(ngpStoreApi: NgpStoreApi, context: Context, list: List<NgpStoreApi.ProfileFeatureFlags>) =
        SharedStorageUtils.writeFeatureFlags(ngpStoreApi, context, list)
}
