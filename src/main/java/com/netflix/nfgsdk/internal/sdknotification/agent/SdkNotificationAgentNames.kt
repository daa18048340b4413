package com.netflix.nfgsdk.internal.sdknotification.agent

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider

/** Queues the provider's notifications. */
internal fun SdkNotificationManager.addProvider(provider: NotificationProvider) = enqueue(provider)

/** Stops showing notifications and drops the queued ones. */
internal fun SdkNotificationManager.cleanUp() = release()

/** The platform's services (the activity tracker the popups follow). */
internal fun NetflixPlatformImpl.getServiceManager(): ServiceRegistry? = getServiceRegistry()

internal fun UserAgent.isUserLoggedIn(): Boolean = isUserLoggedIn
