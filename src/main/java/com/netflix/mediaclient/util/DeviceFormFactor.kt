package com.netflix.mediaclient.util

/** The kind of device the SDK runs on. */
enum class DeviceFormFactor {
    PHONE,
    TABLET,
    ANDROID_TV,
    ANDROID_STB,
    CHROME_OS,
    SMART_DISPLAY,
}
