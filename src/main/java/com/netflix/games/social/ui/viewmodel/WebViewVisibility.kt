package com.netflix.games.social.ui.viewmodel

import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceRegistry

/** The platform's services and the app's visibility tracker, under the names the older web view model reads. */
internal val NetflixPlatformImpl.services: ServiceRegistry? get() = getServiceRegistry()

internal val ServiceRegistry.applicationVisibilityProvider: AppForegroundTracker get() = getAppForegroundTracker()
