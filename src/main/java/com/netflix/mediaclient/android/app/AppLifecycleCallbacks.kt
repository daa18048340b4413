package com.netflix.mediaclient.android.app

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Follows the host app's activities once registered with the Application: which one is in front
 * (held weakly) and whether any is started.
 */
class AppLifecycleCallbacks : ActivityLifecycleCallbacksAdapter(), AppCallbacks {
    private var current: WeakReference<Activity>? = null
    private var started = 0

    override fun getActivity(): Activity? = current?.get()

    override fun isInForeground(): Boolean = started > 0

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
