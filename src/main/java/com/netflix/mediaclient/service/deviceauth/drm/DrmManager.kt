package com.netflix.mediaclient.service.deviceauth.drm

import com.netflix.mediaclient.android.app.Status

/** The device's DRM session the MSL keys are bound to; [Listener] hears when it is usable. */
interface DrmManager {
    interface Listener {
        fun onReady()

        fun onError(status: Status)

        /** The DRM resources were taken back by the system. */
        fun onResourceReclaimed()
    }
}
