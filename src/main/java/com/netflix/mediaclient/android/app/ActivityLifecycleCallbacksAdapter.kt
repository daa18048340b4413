/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op. Subclasses such as
 * ActivityObserverRegistry, AppActivities and ActivityTracker's listener override only the events
 * they react to.
 */
package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that do nothing; subclasses override the ones they need. */
abstract class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null when the activity is created fresh.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
