/*
 * Carries eight input fields as Apollo Optional values. Each field defaults to Absent, so a field
 * left out differs from one given as Optional.Present(null). equals and hashCode both walk the
 * same eight fields in declaration order, which keeps them consistent for use in sets or as map
 * keys. toString prints every field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Pass Optional.Present(value) to set a field; leaving the default keeps it Absent.
 */
public class PlayerIdentityServiceStatus(
  public val gameId: Optional<String?> = Optional.Absent,
  public val playerProfileId: Optional<String?> = Optional.Absent,
  public val playerUcid: Optional<String?> = Optional.Absent,
  public val gameHandle: Optional<String?> = Optional.Absent,
  public val reason: Optional<String?> = Optional.Absent,
  public val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
  public val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent,
  public val interactionType: Optional<setResourceLocationType?> = Optional.Absent,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check alone handles null and foreign types, so both are unequal without touching
    // any field.
    if (other !is PlayerIdentityServiceStatus) return false
    // Fields are compared one by one and the first mismatch returns false; Optional.Absent never
    // equals Optional.Present(null).
    if (gameId != other.gameId) return false
    if (playerProfileId != other.playerProfileId) return false
    if (playerUcid != other.playerUcid) return false
    if (gameHandle != other.gameHandle) return false
    if (reason != other.reason) return false
    if (isInappropriateBehavior != other.isInappropriateBehavior) return false
    if (isInappropriateGameHandle != other.isInappropriateGameHandle) return false
    if (interactionType != other.interactionType) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the field hashes with multiplier 31 in declaration order, and Int overflow wraps
    // silently. For example, field hashes h1 and h2 give 31*h1+h2 after the second step.
    var result = gameId.hashCode()
    result = 31 * result + playerProfileId.hashCode()
    result = 31 * result + playerUcid.hashCode()
    result = 31 * result + gameHandle.hashCode()
    result = 31 * result + reason.hashCode()
    result = 31 * result + isInappropriateBehavior.hashCode()
    result = 31 * result + isInappropriateGameHandle.hashCode()
    result = 31 * result + interactionType.hashCode()
    return result
  }

  /**
   * Lists every field as name=value, printing the Optional wrapper itself rather than the
   * unwrapped value.
   */
  public override fun toString(): String =
      "SubmitGameModerationInput(gameId=$gameId, playerProfileId=$playerProfileId, playerUCID=$playerUcid, gameHandle=$gameHandle, reason=$reason, isInappropriateBehavior=$isInappropriateBehavior, isInappropriateGameHandle=$isInappropriateGameHandle, interactionType=$interactionType)"
}
