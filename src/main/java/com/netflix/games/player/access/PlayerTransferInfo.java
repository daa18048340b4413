/*
 * An immutable record of one transfer, holding three ids. Whether the transfer came from a guest
 * is derived from the guest player id alone.
 */
package com.netflix.games.player.access;

/**
 * A guest's progress moved to a member: the member's player id and the guest it came from.
 */
public final class PlayerTransferInfo {
    private final String memberPlayerId;
    private final String guestProfileGuid;
    private final String guestPlayerId;

    public PlayerTransferInfo(String memberPlayerId, String guestProfileGuid, String guestPlayerId) {
        this.memberPlayerId = memberPlayerId;
        this.guestProfileGuid = guestProfileGuid;
        this.guestPlayerId = guestPlayerId;
    }

    public String getMemberPlayerId() {
        return memberPlayerId;
    }

    public String getGuestProfileGuid() {
        return guestProfileGuid;
    }

    public String getGuestPlayerId() {
        return guestPlayerId;
    }

    /**
     * True only when a guest player id is set. A null guest id answers false even when a member id
     * and a guest profile guid are present.
     */
    public boolean getTransferFromGuest() {
        return guestPlayerId != null;
    }

    @Override
    public String toString() {
        // The guest profile guid is not part of this text.
        return "PlayerTransferInfo(memberPlayerId=" + memberPlayerId + ", guestPlayerId=" + guestPlayerId + ")";
    }
}
