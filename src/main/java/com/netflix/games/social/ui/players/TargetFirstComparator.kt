package com.netflix.games.social.ui.players

import com.netflix.games.social.ui.models.Player
import java.util.Comparator

/**
 * Sorts available entries whose priority key matches the target ahead of the others.
 */
internal class TargetFirstComparator(private val targetMetrics: Int?) : Comparator<Player> {
    /**
     * A null target turns off target priority. Target matching reorders entries only when both are
     * available.
     */
    override fun compare(a: Player, b: Player): Int {
        // Without a target, or unless both are available, sort by availability first
        if (targetMetrics == null || a.availability() != com.netflix.games.social.ui.models.Availability.Available || b.availability() != com.netflix.games.social.ui.models.Availability.Available) {
            return com.netflix.games.social.ui.players.PlayerComparators.byAvailability.compare(a, b)
        }
        // Entries matching the target come first; ties fall back to the sort keys
        if (a.priorityKey != null && a.priorityKey.toInt() == targetMetrics.toInt() && b.priorityKey != null && b.priorityKey.toInt() == targetMetrics.toInt()) {
            return com.netflix.games.social.ui.players.PlayerComparators.bySortKeys.compare(a, b)
        }
        // When neither entry matches the target, both fall back to the sort keys, just as when
        // both match.
        if (!(a.priorityKey != null && a.priorityKey.toInt() == targetMetrics.toInt()) && !(b.priorityKey != null && b.priorityKey.toInt() == targetMetrics.toInt())) {
            return com.netflix.games.social.ui.players.PlayerComparators.bySortKeys.compare(a, b)
        } else if (a.priorityKey != null && a.priorityKey.toInt() == targetMetrics.toInt()) {
            // Exactly one entry matches at this point. Returning a negative value puts a first.
            return -1
        } else if (b.priorityKey != null && b.priorityKey.toInt() == targetMetrics.toInt()) {
            return 1
        }
        return com.netflix.games.social.ui.players.PlayerComparators.bySortKeys.compare(a, b)
    }
}
