package com.netflix.nfgsdk.internal.qoe.api.navigation

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity

/** Navigation start and stop under the names the confirm-trial dialog calls them. */
object getMetric {
    fun set(navigation: NavigationSession, activity: NetflixActivity, appView: AppView) =
        navigation.startNavigation(activity, appView)

    fun putMetric(navigation: NavigationSession, activity: NetflixActivity, appView: AppView) =
        navigation.end(activity, appView)
}
