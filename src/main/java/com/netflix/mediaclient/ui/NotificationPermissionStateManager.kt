/*
 * Turns notification permission results into a shared flow: a registered launcher's callback
 * pushes each granted or denied result, and observers collect notificationPermissionFlow. AndroidX
 * requires launchers to be created before the activity reaches STARTED.
 */
package com.netflix.mediaclient.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object NotificationPermissionStateManager {

    /**
     * With replay 0, results are dropped while nothing collects; the one-slot DROP_OLDEST buffer
     * means tryEmit never fails, and a slow collector gets only the newest result.
     */
    private val _notificationPermissionState = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private fun emitPermissionResult(isGranted: Boolean) {
        _notificationPermissionState.tryEmit(isGranted)
    }

    fun ComponentActivity.createPermissionRequestLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            emitPermissionResult(granted)
        }
    }

    /** The same launcher, for callers that pass the activity. */
    @JvmName("createPermissionRequestLauncherFor")
    fun createPermissionRequestLauncher(activity: ComponentActivity): ActivityResultLauncher<String> =
        activity.createPermissionRequestLauncher()

    /**
     * The flow is returned as a read-only Flow, so callers cannot emit into it.
     */
    fun notificationPermissionFlow(): Flow<Boolean> = _notificationPermissionState
}
