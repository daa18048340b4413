package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.nfgsdk.ui.NetflixUiTracker

/**
 * The platform's services as the SDK's parts reach them: the service locator's services and agents,
 * the agents' worker thread, and the app's foreground and Netflix-UI trackers. The platform makes it
 * when it is created, before any activity starts, so the trackers see every change.
 */
class ServiceRegistry internal constructor(private val locator: ServiceLocator, application: Application) {
    private val appForegroundTracker = AppForegroundTracker(application)
    private val netflixUiTracker = NetflixUiTracker()

    fun getWorkerThread(): HandlerThread = locator.agents.handlerThread

    fun getAppForegroundTracker(): AppForegroundTracker = appForegroundTracker

    fun getNetflixUiTracker(): NetflixUiTracker = netflixUiTracker

    fun <T> getService(clazz: Class<T>): T? = locator.getService(clazz)
}
