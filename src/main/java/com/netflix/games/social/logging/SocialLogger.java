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

    // The social list view models' events, logged through the calls above.

    /** The player left {@code from} for {@code to}. */
    default void logClose(AppView from, AppView to) {
        logTransition(from, to);
    }

    /** A sheet about the player was dismissed. */
    default void logDismiss(String origin, AppView source, AppView target, SocialPlayer component) {
        logEvent(origin, source, target, component);
    }

    /** A sheet or card about the player was opened. */
    default void logOpen(String origin, AppView source, AppView target, SocialPlayer component) {
        logView(origin, source, target, component);
    }

    /** The player's row or button was tapped. */
    default void logTap(String origin, AppView source, AppView target, SocialPlayer component) {
        logSelect(origin, source, target, component);
    }

    /** A setting was submitted on {@code view}; {@code trackingInfo} names it. */
    default void logAction(AppView view, com.netflix.cl.model.TrackingInfo trackingInfo) {
        com.netflix.cl.Logger.INSTANCE.logEvent(new com.netflix.cl.model.event.discrete.Selected(
                view, view, com.netflix.cl.model.CommandValue.SubmitCommand, trackingInfo));
    }

    /** Row {@code index} of {@code players} was shown. */
    default void logView(String origin, AppView source, GamePlayerList players, int index, SocialPlayer component) {
        logPlayerEvent(origin, source, players, index, component);
    }
}
