package com.netflix.nfgsdk.internal.graphql.`data`.model

/**
 * One ngpPlayers result. PlayerAdapters.2 reads the player's id and presence ([ngpPlayer]);
 * NgpPlayersResponseAdapters reads its fragments ([onNGPPlayer]), from which the id and presence
 * are taken as well.
 */
data class NgpPlayer(
  val __typename: String,
  val ngpPlayer: NgpPlayerDetails?,
  val notFoundError: PlayerNotFoundError?,
  val lookupError: PlayerLookupError?,
  val onNGPPlayer: OnNGPPlayer? = null,
) {
  constructor(
    __typename: String,
    onNGPPlayer: OnNGPPlayer?,
    onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
    onNGPPlayerLookupError: OnNGPPlayerLookupError?,
  ) : this(__typename, onNGPPlayer?.let(::details), onNGPPlayerNotFoundError, onNGPPlayerLookupError, onNGPPlayer)

  val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError? get() = notFoundError

  val onNGPPlayerLookupError: OnNGPPlayerLookupError? get() = lookupError

  private companion object {
    fun details(player: OnNGPPlayer): NgpPlayerDetails {
      val presence = player.playerDetails.presence
      return NgpPlayerDetails(
        player.playerSummary.id,
        presence?.let { Presence(it.status, it.activeAt, it.app?.game?.let { game -> App(null, game.title) }, null) },
      )
    }
  }
}
