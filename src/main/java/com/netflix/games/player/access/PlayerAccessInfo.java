/*
 * An immutable value pairing a player id with a membership status. PlayerAccessEvent compares the
 * current and previous values by player id to tell a switch from a gain.
 */
package com.netflix.games.player.access;

import java.util.Objects;

/**
 * The signed-in player and their membership.
 */
public final class PlayerAccessInfo {
    private final String playerId;
    private final MembershipStatus membershipStatus;

    public PlayerAccessInfo(String playerId, MembershipStatus membershipStatus) {
        this.playerId = playerId;
        this.membershipStatus = membershipStatus;
    }

    public String getPlayerId() {
        return playerId;
    }

    public MembershipStatus getMembershipStatus() {
        return membershipStatus;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also turns away null.
        if (!(o instanceof PlayerAccessInfo)) return false;
        PlayerAccessInfo other = (PlayerAccessInfo) o;
        // Both fields must match, so the same player id as guest and as member counts as two
        // values; null ids equal each other through Objects.equals.
        return Objects.equals(playerId, other.playerId) && membershipStatus == other.membershipStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares.
        return Objects.hash(playerId, membershipStatus);
    }

    @Override
    public String toString() {
        return "PlayerAccessInfo(playerId=" + playerId + ", membershipStatus=" + membershipStatus + ")";
    }
}
