/*
 * Holds an optional SubGame, which carries a nullable link URI and a nullable subtitle. Both
 * classes compare by value over all their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public class SubGameInfo(
  public val subGame: SubGame?,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubGameInfo) return false
    if (subGame != other.subGame) return false
    return true
  }

  /**
   * Kotlin's hashCode on a nullable receiver gives 0 for null, so a SubGameInfo with no subGame
   * hashes to 0.
   */
  public override fun hashCode(): Int = subGame.hashCode()

  public override fun toString(): String = "SubGameInfo(subGame=$subGame)"

  public class SubGame(
    public val universalLinkUri: String?,
    public val displaySubtitle: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubGame) return false
      if (universalLinkUri != other.universalLinkUri) return false
      if (displaySubtitle != other.displaySubtitle) return false
      return true
    }

    public override fun hashCode(): Int {
      // Each null field contributes 0; with both fields null the hash is 31 * 0 + 0 = 0.
      var _hash = universalLinkUri?.hashCode() ?: 0
      _hash = 31 * _hash + (displaySubtitle?.hashCode() ?: 0)
      return _hash
    }

    public override fun toString(): String = "SubGame(universalLinkUri=$universalLinkUri, displaySubtitle=$displaySubtitle)"
  }
}
