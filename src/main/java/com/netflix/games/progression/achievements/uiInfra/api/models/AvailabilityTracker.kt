package com.netflix.games.progression.achievements.uiInfra.api.models

class AvailabilityTracker {

    enum class Availability { UNKNOWN, NOT_AVAILABLE, AVAILABLE }

    private var state = Availability.UNKNOWN

    /**
     * AVAILABLE is sticky, so a later update(false) is ignored. NOT_AVAILABLE can still move to
     * AVAILABLE on update(true).
     */
    fun update(available: Boolean) {
        if (state == Availability.AVAILABLE) return // already available, skip
        state = if (available) Availability.AVAILABLE else Availability.NOT_AVAILABLE
    }

    fun isAvailable() = state == Availability.AVAILABLE

    /**
     * Returns true unless availability has been reported as not available,
     * i.e. while the state is still unknown or already available.
     */
    fun mightBeAvailable() = state == Availability.UNKNOWN || state == Availability.AVAILABLE

    /**
     * True only before the first call to update or markAvailable.
     */
    fun isUnknown() = state == Availability.UNKNOWN

    fun markAvailable() {
        // mark as available, upgrade if not already available
        if (state != Availability.AVAILABLE) {
            state = Availability.AVAILABLE
        }
    }
}
