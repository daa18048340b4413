/*
 * Defines how QoE components subscribe to NetflixActivity lifecycle events and to the UI being
 * hidden or shown; implementations pass each event on to the registered Callbacks.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

interface QoeLifecycle {
    fun addCallback(callback: Callbacks)
    fun notifyUiHidden()
    fun notifyUiVisible()



    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    interface Callbacks {
        fun onCreate(activity: NetflixActivity, savedInstanceState: Bundle?) {}
        @Throws(JSONException::class)
        fun onStart(activity: NetflixActivity) {}
        fun onStop(activity: NetflixActivity) {}
        fun onResume(activity: NetflixActivity) {}
        fun onPause(activity: NetflixActivity) {}
        fun onDestroy(activity: NetflixActivity) {}
        fun onSaveInstanceState(activity: NetflixActivity, outState: Bundle) {}
        fun onUiHidden() {}
        fun onUiVisible() {}
    }
}
