package com.netflix.games.player.profiles;

import com.netflix.games.Error;

/**
 * One player's entry of a profiles lookup: the profile, or the error for that player.
 */
public final class ProfileResult {
    private final Profile profile;
    private final Error error;

    public ProfileResult(Profile profile, Error error) {
        this.profile = profile;
        this.error = error;
    }

    public Profile getProfile() {
        return profile;
    }

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ProfileResult(profile=" + profile + ", error=" + error + ")";
    }
}
