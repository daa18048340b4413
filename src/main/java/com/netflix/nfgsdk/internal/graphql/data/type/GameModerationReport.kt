package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** What a player report says is inappropriate: the player's game handle, their behaviour, or both. */
class GameModerationReasons(val isInappropriateGameHandle: Boolean, val isInappropriateBehavior: Boolean)

/**
 * The SubmitGameModerationInput under the names the report-player request builds it with: the game
 * it is sent from ([label]), the reported player's profile id and game handle, the reasons ticked
 * ([setting]) and the reporter's own words ([putValue], the reason).
 */
fun PlayerIdentityServiceStatus(
  label: Optional<String?>,
  compositeMetrics: Optional<String?>,
  metric: Optional<String?>,
  setting: Optional<GameModerationReasons?>,
  putValue: Optional<String?>,
): PlayerIdentityServiceStatus = PlayerIdentityServiceStatus(
  gameId = label,
  playerProfileId = compositeMetrics,
  gameHandle = metric,
  reason = putValue,
  isInappropriateBehavior = setting.map { it?.isInappropriateBehavior },
  isInappropriateGameHandle = setting.map { it?.isInappropriateGameHandle },
)

private fun <T, R> Optional<T>.map(block: (T) -> R): Optional<R> =
  if (this is Optional.Present<T>) Optional.Present(block(value)) else Optional.Absent
