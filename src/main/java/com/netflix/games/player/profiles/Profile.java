/*
 * An immutable value of a player id and a handle, compared field by field.
 */
package com.netflix.games.player.profiles;

import java.util.Objects;

/**
 * Another player's public profile.
 */
public final class Profile {
    private final String playerId;
    private final String handle;

    public Profile(String playerId, String handle) {
        this.playerId = playerId;
        this.handle = handle;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getHandle() {
        return handle;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also turns away null.
        if (!(o instanceof Profile)) return false;
        Profile other = (Profile) o;
        // Objects.equals lets a null handle equal another null handle.
        return Objects.equals(playerId, other.playerId) && Objects.equals(handle, other.handle);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares.
        return Objects.hash(playerId, handle);
    }

    @Override
    public String toString() {
        return "Profile(playerId=" + playerId + ", handle=" + handle + ")";
    }
}
