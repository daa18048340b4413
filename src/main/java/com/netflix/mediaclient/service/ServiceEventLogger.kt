/*
 * Builds debug events as JSON objects and sends them through Logger, flushing after each one.
 * Device-ID store, devmod and user state live in process-wide fields filled by the setters, and
 * logSdkInit adds each only when it is non-null, so the setters must run before that call for the
 * values to appear. Any Exception while building or sending an event is swallowed, so a logging
 * failure does not reach the caller.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PackageInfoUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

/**
 * Logs SDK debug events such as initialization and logout.
 */
object ServiceEventLogger {

    private var deviceIdStore: NgpStoreApi.NgpDeviceIdStoreBlob? = null

    private var devmod: String? = null

    private var userState: String? = null

    @JvmStatic
    fun setDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        deviceIdStore = blob
    }

    @JvmStatic
    fun setDevmod(value: String?) {
        devmod = value
    }

    /**
     * Logs the logout event.
     */
    @JvmStatic
    fun logLogout(reason: String) {
        try {
            val metric = JSONObject()
            metric.put("type", DebugEventType.Logout.value)
            metric.put("reason", reason)
            Logger.logEvent(DebugEvent(metric))
            Logger.flush()
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * Logs the SDK initialization event.
     */
    @JvmStatic
    fun logSdkInit(
        context: Context,
        status: Status,
    ) {
        try {
            val metric = JSONObject()
            metric.put("type", DebugEventType.SdkInit.value)
            // The blob is passed through the shared JSON codec before being added.
            deviceIdStore?.let {
                val serialized =
                    JsonCodecProvider
                        .codec()
                        .toJson(it)
                metric.put("deviceIdStore", serialized)
            }
            // A fixed value, the same in every init event whatever the device or app.
            metric.put("ngpUserVer", "1.10.2+66.c004c8c2")
            devmod?.let { metric.put("devmod", it) }
            metric.put("packageName", context.packageName)
            metric.put("fingerPrint", android.os.Build.FINGERPRINT)
            metric.put("android_api_level", android.os.Build.VERSION.SDK_INT)
            // Install and upgrade times are read from the package info of the given context's app.
            metric.put(
                "firstInstallTime",
                PackageInfoUtils.firstInstallTime(context),
            )
            metric.put("upgradeTime", PackageInfoUtils.upgradeTime(context))
            // Stores the numeric value of the status code, not the Status object.
            metric.put("statusCode", status.statusCode().value())
            userState?.let {
                metric.put("userState", it)
            }
            Logger.logEvent(DebugEvent(metric))
            Logger.flush()
        } catch (e: Exception) {
            // Ignore
        }
    }

    @JvmStatic
    fun setUserState(value: String?) {
        userState = value
    }
}
