package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus as PresenceStatus

/**
 * The player fields the social callers read, taken from the playerFields and presenceFields
 * fragments of the friendship operations (read from the player object itself).
 */
data class PlayerProfile(
  @field:ResponseName("id") val playerId: String,
  @field:ResponseName("publicIdentity") val profile: PublicProfile?,
  @field:ResponseName("profileIcon") val avatar: Avatar?,
)

data class PublicProfile(val handle: ProfileHandle?)

data class ProfileHandle(@field:ResponseName("fullHandle") val name: String?)

data class Avatar(val __typename: String, val image: AvatarImage?)

@ResponseName("NGPPlayer_ProfileIcon")
data class AvatarImage(val url: Any?)

data class PlayerPresence(val presence: Presence?)

data class Presence(
  val status: com.netflix.nfgsdk.internal.graphql.data.type.PresenceState?,
  @field:ResponseName("activeAt") val updatedAt: Any?,
  @field:ResponseName("app") val activity: PresenceActivity?,
)

data class PresenceActivity(val game: PresenceGame?)

data class PresenceGame(@field:ResponseName("gameId") val id: Int?, val title: String?)
