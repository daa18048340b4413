/*
 * Orders players by the position of their availability value, then by a nullable primary sort key,
 * then by a secondary key, with byAvailability handing its ties to bySortKeys.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.ui.models.Player
import java.util.Comparator

/**
 * Comparators ordering entries by availability, then by their sort keys.
 */
internal object PlayerComparators {
    val byAvailability: Comparator<Player> = Comparator { a, b ->
        compareByKind(a, b)
    }
    val bySortKeys: Comparator<Player> = Comparator { a, b ->
        compareByMetric(a, b)
    }

    private fun compareByKind(a: Player, b: Player): Int {
        if (a.availability().ordinal != b.availability().ordinal) {
            // A lower ordinal sorts first: for example, ordinals 0 and 2 give -2, so the first
            // player comes ahead.
            return a.availability().ordinal - b.availability().ordinal
        }
        return bySortKeys.compare(a, b)
    }

    // Missing primary keys sort last
    private fun compareByMetric(a: Player, b: Player): Int {
        // This also covers two null primary keys, so two players without one are ordered by their
        // secondary key.
        if (a.primarySortKey() == b.primarySortKey()) {
            return a.secondarySortKey().compareTo(b.secondarySortKey())
        } else if (a.primarySortKey() == null) {
            return +1
        } else if (b.primarySortKey() == null) {
            return -1
        }
        return a.primarySortKey()!!.compareTo(b.primarySortKey()!!)
    }
}
