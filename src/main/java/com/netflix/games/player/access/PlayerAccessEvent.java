package com.netflix.games.player.access;

import java.util.Objects;

/**
 * A change of player access: the access now (null when no player is signed in) and before.
 */
public final class PlayerAccessEvent {
    private final PlayerAccessInfo current;
    private final PlayerAccessInfo previous;

    public PlayerAccessEvent(PlayerAccessInfo current, PlayerAccessInfo previous) {
        this.current = current;
        this.previous = previous;
    }

    public PlayerAccessInfo getCurrent() {
        return current;
    }

    public PlayerAccessInfo getPrevious() {
        return previous;
    }

    /**
     * No current player means access is lost; a current player after none means access is gained,
     * and a different player than before means the player switched.
     */
    public PlayerAccessEventType eventType() {
        if (current == null) {
            return PlayerAccessEventType.ACCESS_LOST;
        }
        if (previous != null && !Objects.equals(previous.getPlayerId(), current.getPlayerId())) {
            return PlayerAccessEventType.PLAYER_SWITCHED;
        }
        return PlayerAccessEventType.ACCESS_GAINED;
    }

    @Override
    public String toString() {
        return "PlayerAccessEvent(current=" + current + ", previous=" + previous + ")";
    }
}
