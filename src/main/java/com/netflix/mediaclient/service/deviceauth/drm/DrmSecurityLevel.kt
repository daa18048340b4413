package com.netflix.mediaclient.service.deviceauth.drm

/** The Widevine security level the device's DRM runs at. */
enum class DrmSecurityLevel {
    WIDEVINE_L1,
    WIDEVINE_L3,
}
