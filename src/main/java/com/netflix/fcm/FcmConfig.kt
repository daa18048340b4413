package com.netflix.fcm

/** FCM settings shared by the push code: the address a device token is registered for (none until set). */
object FcmConfig {
    @Volatile
    private var address: String? = null

    fun setAddress(value: String?) {
        address = value
    }

    fun getAddress(): String? = address
}
