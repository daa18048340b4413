package com.netflix.games

import com.netflix.games.player.profiles.PlayerId

/** The ids that parsed, in their order; blank ids are left out. */
internal fun List<Outcome<PlayerId, *>>.asPlayerIdList(): List<PlayerId> =
    mapNotNull { (it as? Outcome.Success)?.value }

/** The ids as the server names players. */
internal fun List<PlayerId>.toPlayerIds(): List<String> = map { it.value }
