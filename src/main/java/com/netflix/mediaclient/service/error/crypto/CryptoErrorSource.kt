package com.netflix.mediaclient.service.error.crypto

/** Which crypto user a reported crypto error came from. */
enum class CryptoErrorSource {
    MSL,
    DRM,
}
