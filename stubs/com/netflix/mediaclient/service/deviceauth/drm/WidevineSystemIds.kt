// Stand-in for the device's Widevine DRM (a device the build can't have): the Widevine system IDs
// the device-auth agent loads. It opens no DRM: load() finds the plain stand-in DRM present.
package com.netflix.mediaclient.service.deviceauth.drm

import com.netflix.mediaclient.e.MediaDrmWrapper

class WidevineSystemIds(@Suppress("unused") private val drmSource: () -> MediaDrmWrapper) {
    @Volatile
    var isLoaded: Boolean = false
        private set

    fun load() {
        isLoaded = true
    }
}
