/*
 * Turns social-screen interactions into client-logging events. Each logger method picks the event
 * kind (Presented or Selected) and a command. Every method but logTransition builds its tracking
 * with tracking, which writes the player's JSON and lets the caller add keys. ClEventConverter
 * gives the logging list for a screen section.
 */
package com.netflix.games.social.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.models.SocialPlayer

/** The logging list of a screen's section. */
object ClEventConverter {
    fun convert(section: SectionType): GamePlayerList = SocialMappings.playerList(section)
}

/**
 * Logs the social screens' events as CL Presented / Selected events; the tracking info carries
 * the session and the player's id, relationship and presence.
 */
class DefaultSocialLogger : SocialLogger {
    /**
     * Submit is the only command whose tracking adds a key, the action's name under "action".
     */
    override fun logAction(origin: String, source: AppView, target: AppView, component: SocialPlayer, action: SocialAction) {
        Logger.logEvent(Selected(target, source, CommandValue.SubmitCommand, tracking(origin, component) { put("action", action.name) }))
    }

    override fun logEvent(origin: String, source: AppView, target: AppView, component: SocialPlayer) {
        Logger.logEvent(Selected(target, source, CommandValue.BackCommand, tracking(origin, component)))
    }

    /**
     * This logs a Presented on the source view, not a Selected, and the tracking adds the list's
     * name and the row, so index 2 goes in as "row": 2.
     */
    override fun logPlayerEvent(origin: String, source: AppView, players: GamePlayerList, index: Int, component: SocialPlayer) {
        Logger.logEvent(Presented(source, true, tracking(origin, component) { put("list", players.name); put("row", index) }))
    }

    override fun logSelect(origin: String, source: AppView, target: AppView, component: SocialPlayer) {
        Logger.logEvent(Selected(target, source, CommandValue.SelectCommand, tracking(origin, component)))
    }

    /**
     * There is no player here, so the tracking info is null rather than built by tracking.
     */
    override fun logTransition(from: AppView, to: AppView) {
        Logger.logEvent(Selected(to, from, CommandValue.BackCommand, null))
    }

    override fun logView(origin: String, source: AppView, target: AppView, component: SocialPlayer) {
        Logger.logEvent(Presented(target, true, tracking(origin, component)))
    }

    /**
     * Callers pass origin as sessionId. extra runs after the four base keys, so any key it repeats
     * replaces the base value. The JSON is built inside the lambda, each time the TrackingInfo is
     * asked for it.
     */
    private fun tracking(
        sessionId: String,
        player: SocialPlayer,
        extra: org.json.JSONObject.() -> Unit = {},
    ): TrackingInfo = TrackingInfo {
        org.json.JSONObject()
            .put("sessionId", sessionId)
            .put("playerId", player.id)
            .put("relationship", player.socialRelationship.name)
            .put("presence", player.status.name)
            .apply(extra)
    }
}
