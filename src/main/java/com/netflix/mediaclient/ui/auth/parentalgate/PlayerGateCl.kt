package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.JsonTrackingInfo
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import org.json.JSONObject

/** The parental gate's logging: its navigation level and each submitted birth year. */
interface PlayerGateCl {
    fun startNavigationLevel(activity: FragmentActivity?, view: AppView?, location: PlayerGateLocation?)

    fun endNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        reason: RenderCompletionReason,
        isCancelNavigationLevelSession: Boolean,
    )

    fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attempts: Int)
}

/** The view model's call form of [PlayerGateCl.endNavigationLevel]. */
internal fun PlayerGateCl.endNavigationLevel(
    activity: FragmentActivity?,
    view: AppView?,
    renderCompletionReason: RenderCompletionReason,
    isViewCanceled: Boolean,
) = endNavigationLevel(activity, view, reason = renderCompletionReason, isCancelNavigationLevelSession = isViewCanceled)

/** Tracking info naming where the gate was shown. */
fun toTrackingInfo(location: PlayerGateLocation): TrackingInfo =
    JsonTrackingInfo(JSONObject().put("parentalGateLocation", location.parentalGateLocation().name))

/** The gate's close button: the gate is dismissed as failed. */
internal fun PlayerGateClose(model: PlayerGateViewModel) = model.onDismiss()

/** Whether the config gates [location]. */
internal fun PlayerGateConfigProvider.isLocationEnabled(location: PlayerGateLocation): Boolean =
    isFeatureSupported() &&
        com.netflix.mediaclient.service.NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator
            ?.getService(com.netflix.mediaclient.service.config.SdkConfigAgent::class.java)
            ?.playerGateConfig()?.gateLocations?.contains(location) == true
