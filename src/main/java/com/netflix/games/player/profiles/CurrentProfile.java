/*
 * Holds three profile values set once in the constructor. The two legacy credential getters answer
 * error -1 here; a subclass can override them, since neither the class nor those methods are
 * final.
 */
package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

/**
 * The signed-in player's profile. The legacy gamer credentials are only served by profiles that
 * carry them; others answer with an error.
 */
public class CurrentProfile {
    private final String playerId;
    private final String handle;
    private final String preferredLanguage;

    public CurrentProfile(String playerId, String handle, String preferredLanguage) {
        this.playerId = playerId;
        this.handle = handle;
        this.preferredLanguage = preferredLanguage;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getHandle() {
        return handle;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    /**
     * Answers error -1 with a fixed message, whatever the fields hold.
     */
    public NetflixResult<String> getLegacyGamerAccessToken() {
        return NetflixResult.withError(-1, "No legacy gamer credentials");
    }

    /**
     * Same fixed error -1 as the token getter.
     */
    public NetflixResult<String> getLegacyGamerProfileId() {
        return NetflixResult.withError(-1, "No legacy gamer credentials");
    }

    @Override
    public String toString() {
        // Includes all three fields.
        return "CurrentProfile(playerId=" + playerId + ", handle=" + handle
                + ", preferredLanguage=" + preferredLanguage + ")";
    }
}
