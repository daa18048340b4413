/*
 * Wraps a single player ID as an input value, and bases equality, hashing and string output only
 * on playerId.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class onPrepareRequest(
        val playerId: String
) {
    /**
     * Checks identity first, then type, then compares playerId, so any other class gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onPrepareRequest) return false

        if (playerId != other.playerId) return false

        return true
    }

    /**
     * Hashing playerId alone keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return playerId.hashCode()
    }

    override fun toString(): String {
        return "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
    }
}
