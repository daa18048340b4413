package com.netflix.games.social.notification

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.social.d.NotificationLogger
import com.netflix.games.social.d.SocialNotificationPlugin
import com.netflix.mediaclient.service.NetflixPlatformProvider
import org.json.JSONObject

/** The social notifications' provider, as the notification agent attaches it. */
typealias SocialNotificationProvider = SocialNotificationPlugin

/**
 * Logs the social notifications as CL events: Presented when one is on screen, Selected when it is
 * tapped; the tracking info carries the game play session, the text and the one actor's name.
 */
class DefaultSocialNotificationSource : NotificationLogger {
    override fun logView(view: AppView, title: String, actorName: String?) {
        Logger.logEvent(Presented(view, true, tracking(title, actorName)))
    }

    override fun logClick(view: AppView, title: String, actorName: String?) {
        Logger.logEvent(Selected(view, null, CommandValue.SelectCommand, tracking(title, actorName)))
    }

    private fun tracking(title: String, actorName: String?): TrackingInfo = TrackingInfo {
        JSONObject()
            .put("sessionId", NetflixPlatformProvider.gamePlaySessionId)
            .put("title", title)
            .put("actorName", actorName)
    }
}
