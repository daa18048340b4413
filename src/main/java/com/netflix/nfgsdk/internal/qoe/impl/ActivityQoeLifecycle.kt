/*
 * Passes Android activity lifecycle events and UI visibility notifications on to a list of QoE
 * callbacks. The constructor registers one Application.ActivityLifecycleCallbacks object that, for
 * each event on a NetflixActivity, calls the matching Callbacks method on every registered
 * listener in the order they were added. notifyUiHidden() and notifyUiVisible() do the same for
 * visibility changes, which come from the owner rather than from Android. A callback added later
 * receives only events that happen after it is added.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle.Callbacks

class ActivityQoeLifecycle(context: Context) : QoeLifecycle {

    companion object : TaggedLogger("NetflixActivityQoeLifecycle")

    /**
     * Shared by the Android lifecycle callbacks and the notify methods; listeners are only ever
     * appended, never removed.
     */
    private val callbacks = mutableListOf<Callbacks>()

    override fun addCallback(callback: Callbacks) {
        callbacks.add(callback)
    }

    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                // Activities that are not a NetflixActivity are ignored, since the Callbacks
                // methods take a NetflixActivity.
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        // Each listener runs in its own try block, so a throwing listener is
                        // logged and the remaining listeners still get the event; this also covers
                        // onStart, which declares JSONException.
                        try {
                            it.onPause(activity)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onStart(activity)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onDestroy(activity)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onCreate(activity, savedInstanceState)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onStop(activity)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onSaveInstanceState(activity, outState)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is NetflixActivity) {
                    callbacks.forEach {
                        try {
                            it.onResume(activity)
                        } catch (t: Throwable) {
                            Log.warn(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }
        })
    }

    /**
     * Not tied to any activity, so every listener is called whichever activity is in front.
     */
    override fun notifyUiHidden() {
        callbacks.forEach {
            try {
                it.onUiHidden()
            } catch (t: Throwable) {
                Log.warn(logTag, ". ${t.message}, $t")
            }
        }
    }

    /**
     * Same as notifyUiHidden, but for the shown state.
     */
    override fun notifyUiVisible() {
        callbacks.forEach {
            try {
                it.onUiVisible()
            } catch (t: Throwable) {
                Log.warn(logTag, ". ${t.message}, $t")
            }
        }
    }

}
