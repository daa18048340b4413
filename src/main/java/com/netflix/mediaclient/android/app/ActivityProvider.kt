package com.netflix.mediaclient.android.app

import android.app.Activity

/** Gives the activity currently in front, if any. */
interface ActivityProvider {
    fun getActivity(): Activity?

    fun getCurrentActivity(): Activity? = getActivity()
}
