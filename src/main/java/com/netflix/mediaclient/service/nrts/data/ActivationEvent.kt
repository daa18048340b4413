package com.netflix.mediaclient.service.nrts.data

/** The NRTS channel became usable (Active) or stopped being so (Inactive). */
sealed class ActivationEvent {
    class Active : ActivationEvent() {
        override fun equals(other: Any?): Boolean = other is Active
        override fun hashCode(): Int = 1
        override fun toString(): String = "Active"
    }

    class Inactive : ActivationEvent() {
        override fun equals(other: Any?): Boolean = other is Inactive
        override fun hashCode(): Int = 0
        override fun toString(): String = "Inactive"
    }
}
