package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

// The status, platform and login configuration reads the reCAPTCHA request makes, under the names it calls them by.

internal fun StatusCode.diff(): Boolean = isError()
internal fun NetflixPlatform.set(): Boolean = isReady()
internal val NetflixPlatformImpl.metric: ServiceLocator get() = serviceLocator
internal fun <T> ServiceLocator.diff(clazz: Class<T>): T? = getService(clazz)

/** The login configuration's reCAPTCHA part: its site key and timeout. */
internal fun NgpLoginConfigurationQuery.Data.set(): NgpLoginConfigurationQuery.NgpLoginConfiguration? = ngpLoginConfiguration
internal val NgpLoginConfigurationQuery.NgpLoginConfiguration.metric: NgpLoginConfigurationQuery.RecaptchaConfiguration?
    get() = recaptchaConfiguration
internal fun NgpLoginConfigurationQuery.RecaptchaConfiguration.CompositeMetrics(): String = siteKey
internal fun NgpLoginConfigurationQuery.RecaptchaConfiguration.set(): Int = timeoutMs
