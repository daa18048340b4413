/*
 * Writes a dashed header line, a summary line with the profile, entry count and source, then one
 * line per stored social entry to the debug log, all under one tag.
 */
package com.netflix.games.social

import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.mediaclient.Log

/** Writes a player's stored social entries to the debug log (the same lines as SocialUtil.logPlayerEntries). */
internal object SocialEntryLogger {
    private const val TAG = "nf_socialUtil"

    fun logEntries(playerEntries: List<SocialPlayerEntry>?, currentProfileUcid: String, caller: String?) {
        // A null or empty list logs nothing, not even the header.
        playerEntries?.takeIf { it.isNotEmpty() }?.let {
            Log.d(TAG, "--------------------------------------------------")
            Log.d(TAG, "CurrentProfile: $currentProfileUcid, entries.size = ${it.size}, source = $caller")
            it.forEach { entry ->
                Log.d(TAG, "${entry.ucid} : ${entry.handle} - ${entry.relationship}, ${entry.notificationState} <--  ${entry.profileUcid} ")
            }
        }
    }
}
