package com.netflix.games.social.store

import com.netflix.games.core.GameDependencies
import com.netflix.games.social.db.SocialPlayerEntry
import java.util.concurrent.ConcurrentHashMap

/** The latest snapshot of each profile's stored social entries, as the social UI agent last read them. */
interface SocialStore {
    fun update(currentProfileUcid: String, entries: List<SocialPlayerEntry>)

    fun entries(currentProfileUcid: String): List<SocialPlayerEntry>
}

class SocialStoreImpl(private val settings: GameDependencies) : SocialStore {
    private val snapshots = ConcurrentHashMap<String, List<SocialPlayerEntry>>()

    override fun update(currentProfileUcid: String, entries: List<SocialPlayerEntry>) {
        snapshots[currentProfileUcid] = entries
    }

    override fun entries(currentProfileUcid: String): List<SocialPlayerEntry> = snapshots[currentProfileUcid].orEmpty()
}
