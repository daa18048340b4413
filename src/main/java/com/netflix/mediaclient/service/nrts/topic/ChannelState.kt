/*
 * Models the connection state as one of two sealed subclasses, Close and Open. Each holds a
 * Boolean flag, defaulting to false and true respectively, that drives equality, hashing and
 * toString.
 */
package com.netflix.mediaclient.service.nrts.topic

/**
 * Represents the state of the connection
 */
sealed class ChannelState {
    /**
     * Represents that the connection is closed
     */
    class Close(private val isOpen: Boolean = false) : ChannelState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality needs the same subclass as well as the same flag, so a Close never equals
            // an Open, even when both hold the same flag value.
            if (other !is Close) return false

            return isOpen == other.isOpen
        }

        override fun hashCode(): Int {
            // Hashes only the flag, which matches what equals compares.
            return isOpen.hashCode()
        }

        override fun toString(): String {
            return "Close(isOpen=$isOpen)"
        }
    }

    /**
     * Represents that the connection is open
     */
    class Open(private val isOpen: Boolean = true) : ChannelState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Open) return false

            return isOpen == other.isOpen
        }

        override fun hashCode(): Int {
            return isOpen.hashCode()
        }

        override fun toString(): String {
            return "Open(isOpen=$isOpen)"
        }
    }
}
