package com.netflix.games.social.logging;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.game.GamePlayerList;
import com.netflix.games.social.db.SocialAction;
import com.netflix.games.social.ui.models.SocialPlayer;

/**
 * Analytics logger for social UI interactions.
 */
public interface SocialLogger {
    void logAction(String origin, AppView source, AppView target, SocialPlayer component, SocialAction action);

    void logEvent(String origin, AppView source, AppView target, SocialPlayer component);

    /**
     * Unlike the other methods, this takes a player list and an index instead of a target view.
     */
    void logPlayerEvent(String origin, AppView source, GamePlayerList players, int index, SocialPlayer component);

    void logSelect(String origin, AppView source, AppView target, SocialPlayer component);

    /**
     * Carries only the two views, with no origin or component.
     */
    void logTransition(AppView from, AppView to);

    void logView(String origin, AppView source, AppView target, SocialPlayer component);
}
