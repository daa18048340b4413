package com.netflix.games.social

import com.netflix.games.social.db.SocialPlayerEntry

/** Reports a player's stored social entries (to the debug log). */
object SocialEntriesReporter {
    fun report(entries: List<SocialPlayerEntry>, currentProfileUcid: String, source: String?) =
        SocialEntryLogger.logEntries(entries, currentProfileUcid, source)
}
