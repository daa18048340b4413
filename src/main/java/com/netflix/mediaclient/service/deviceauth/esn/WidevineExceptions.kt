package com.netflix.mediaclient.service.deviceauth.esn

/** The device has no Widevine DRM, and never had one the ESN could come from. */
class WidevineNotSupportedException(message: String? = null) : Exception(message)

/** The device's Widevine plugin answers but is in a state it can't be used in. */
class WidevinePluginBadStateException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
