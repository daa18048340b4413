package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.nfgsdk.ui.NetflixUiTracker

/**
 * The platform's services as the SDK's parts reach them: the service locator's services and agents,
 * the agents' worker thread, and the app's foreground and Netflix-UI trackers. The platform makes it
 * when it is created, before any activity starts, so the trackers see every change.
 */
class ServiceRegistry internal constructor(private val locator: ServiceLocator, application: Application) {
    /** One per app the SDK was started for (a running app has one; tests start it for several). */
    private val appForegroundTrackers = HashMap<Application, AppForegroundTracker>()
    private val netflixUiTracker = NetflixUiTracker()
    private val activityTrackers = HashMap<Application, ActivityTracker>()

    init {
        appForegroundTracker(application)
        activityTracker(application)
    }

    private fun activityTracker(application: Application) = synchronized(activityTrackers) {
        activityTrackers.getOrPut(application) { ActivityTracker(application) }
    }

    private fun appForegroundTracker(application: Application) = synchronized(appForegroundTrackers) {
        appForegroundTrackers.getOrPut(application) { AppForegroundTracker(application) }
    }

    fun getWorkerThread(): HandlerThread = locator.agents.handlerThread

    /** The tracker of the app the SDK was last started for. */
    fun getAppForegroundTracker(): AppForegroundTracker = appForegroundTracker(ApplicationHolder.application)

    fun getNetflixUiTracker(): NetflixUiTracker = netflixUiTracker

    /** The resumed activity of the app the SDK was last started for (made with the platform, like the foreground tracker). */
    fun getActivityTracker(): ActivityTracker = activityTracker(ApplicationHolder.application)

    fun <T> getService(clazz: Class<T>): T? = locator.getService(clazz)
}
