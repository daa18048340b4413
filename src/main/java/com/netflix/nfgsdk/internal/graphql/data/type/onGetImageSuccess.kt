/*
 * Holds one guest player ID as an input value, and derives its equality, hash and string form from
 * that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class onGetImageSuccess(
        val guestPlayerId: String
) {
    /**
     * Two instances are equal only when both are onGetImageSuccess and their guestPlayerId strings
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onGetImageSuccess) return false

        if (guestPlayerId != other.guestPlayerId) return false

        return true
    }

    override fun hashCode(): Int {
        return guestPlayerId.hashCode()
    }

    override fun toString(): String {
        return "NGPPlayer_ClaimGuestInput(guestPlayerId=$guestPlayerId)"
    }
}
