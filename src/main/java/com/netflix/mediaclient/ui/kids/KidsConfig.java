package com.netflix.mediaclient.ui.kids;

/**
 * Whether the game runs in kids mode: the sign-in flow then shows its kids welcome dialog instead of
 * the welcome screen, and the in-game menu shows no discovery page.
 */
public interface KidsConfig {
    boolean isKidsModeEnabled();
}
