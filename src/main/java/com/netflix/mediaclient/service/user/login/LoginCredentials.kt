package com.netflix.mediaclient.service.user.login

import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams

/*
 * The credential fields LoginRequest reads, under its names, from the native login parameters:
 * the login id, the country code sent beside it, the profile icon size; the login screen offers no
 * marketing choices, so none are sent.
 */

val LoginParams.NativeLoginParams.acNumber: String get() = id

val LoginParams.NativeLoginParams.phoneNumber: String? get() = countryCode

val LoginParams.NativeLoginParams.hasMarketingOptIn: Boolean? get() = null

val LoginParams.NativeLoginParams.marketingEmail: String? get() = null

val LoginParams.NativeLoginParams.marketingSms: String? get() = null

val LoginParams.NativeLoginParams.imageSize: ImageSize? get() = profileIconSize

/** The size's API name (SQUARE_320, ...). */
val ImageSize.value: String get() = apiName
