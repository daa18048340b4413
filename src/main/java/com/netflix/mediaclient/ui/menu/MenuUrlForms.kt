package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.util.WebUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The web addresses the menu's action handler opens, built by the util's URL builder
 * ([WebUtils]); the handler reaches them as `WebUtils.putMetric`.
 */
internal object MenuUrlForms {
    /** The account page of the signed-in member. */
    fun set(context: Context): String = WebUtils.accountLiteUrl(context)

    /** [url] with the auto-login token [nftoken] and the device's [esn]; [inapp] when it opens in the app's web view. */
    fun putMetric(url: String, nftoken: String?, esn: String?, inapp: Boolean): String =
        WebUtils.buildUrl(url, nftoken = nftoken, esn = esn, inapp = inapp)

    /**
     * [url] for the running game: the game id the game set on its platform context ([platformCtx]),
     * and [deviceLocale], the value the menu passes for the app (its version name), as the app version.
     */
    fun putMetric(url: String, platformCtx: PlatformClientContext?, deviceLocale: String?): String =
        WebUtils.buildUrl(url, gameid = platformCtx?.isValid?.toString(), appversion = deviceLocale)
}

/** The menu's URL forms under the name the action handler reads them by. */
internal val WebUtils.putMetric: MenuUrlForms
    get() = MenuUrlForms
