package com.netflix.mediaclient.util.network

/**
 * Cookie values the app sends to its own servers. The device id (nfvdid) is set by whoever receives
 * it (the device-auth agent); until then it is null and no cookie is sent.
 */
object CookieValues {
    @Volatile
    private var deviceId: String? = null

    @JvmStatic
    fun getDeviceId(): String? = deviceId

    @JvmStatic
    fun setDeviceId(value: String?) {
        deviceId = value
    }
}
