/*
 * Holds the fields of a game-details GraphQL fragment as an Apollo Fragment.Data value, with
 * nested classes for its compound fields. Every class here compares, hashes and prints by value
 * through hand-written equals, hashCode and toString, not by identity, so two instances with equal
 * field values are equal. Equality of the whole tree works because the outer equals compares
 * nested objects and lists, and those comparisons call the nested classes' own equals in turn.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * Every property is nullable, so any field may be absent. The lists compare element by element and
 * in order, so the same artworks in a different order make two values unequal.
 */
class GameDetails(
  val contextualSynopsis: ContextualSynopsis?,
  val orientation: Orientation?,
  val deviceCompatibility: String?,
  val supportedLanguages: List<String>?,
  val version: String?,
  val releaseYear: Int?,
  val taglineMessage: TaglineMessage?,
  val developer: Developer?,
  val features: Features?,
  val horizontalArtworks: List<HorizontalArtwork>?,
  val verticalArtworks: List<VerticalArtwork>?,
  val similarGames: List<SimilarGame>?,
) : Fragment.Data {
  class ContextualSynopsis(
    val text: String?,
    val evidenceKey: String?,
  ) {
    /**
     * Two instances are equal only when both text and evidenceKey match, and a null field matches
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContextualSynopsis) return false
      if (text != other.text) return false
      if (evidenceKey != other.evidenceKey) return false
      return true
    }

    override fun hashCode(): Int {
      // A null field counts as 0, so ContextualSynopsis(null, null) hashes to 0. Each further
      // field multiplies the running value by 31 before adding its own hash, which makes the
      // result depend on field order.
      var result = text?.hashCode() ?: 0
      result = 31 * result + (evidenceKey?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ContextualSynopsis(text=$text, evidenceKey=$evidenceKey)"
    }
  }

  class TaglineMessage(
    val tagline: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TaglineMessage) return false
      if (tagline != other.tagline) return false
      return true
    }

    override fun hashCode(): Int {
      // With a single field the hash is just the tagline's hash, or 0 when tagline is null.
      var result = tagline?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "TaglineMessage(tagline=$tagline)"
    }
  }

  class Developer(
    val name: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Developer) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = name?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "Developer(name=$name)"
    }
  }

  class Features(
    val modes: List<String>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Features) return false
      if (modes != other.modes) return false
      if (maximumPlayers != other.maximumPlayers) return false
      if (minimumPlayers != other.minimumPlayers) return false
      if (requiresConnectivity != other.requiresConnectivity) return false
      if (hasControllerSupport != other.hasControllerSupport) return false
      return true
    }

    override fun hashCode(): Int {
      // For modes=null, maximumPlayers=4 and the other three null, the running value goes 0, 4,
      // 124, 3844 and ends at 119164.
      var result = modes?.hashCode() ?: 0
      result = 31 * result + (maximumPlayers?.hashCode() ?: 0)
      result = 31 * result + (minimumPlayers?.hashCode() ?: 0)
      result = 31 * result + (requiresConnectivity?.hashCode() ?: 0)
      result = 31 * result + (hasControllerSupport?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Features(modes=$modes, maximumPlayers=$maximumPlayers, minimumPlayers=$minimumPlayers, requiresConnectivity=$requiresConnectivity, hasControllerSupport=$hasControllerSupport)"
    }
  }

  class HorizontalArtwork(
    val key: String?,
    val url: String?,
  ) {
    /**
     * This class has the same fields as VerticalArtwork but is a distinct class, and equals checks
     * the exact type with is. A HorizontalArtwork therefore never equals a VerticalArtwork, even
     * with the same key and url.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HorizontalArtwork) return false
      if (key != other.key) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "HorizontalArtwork(key=$key, url=$url)"
    }
  }

  class VerticalArtwork(
    val key: String?,
    val url: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerticalArtwork) return false
      if (key != other.key) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "VerticalArtwork(key=$key, url=$url)"
    }
  }

  class SimilarGame(
    val typename: String,
    val gameSummary: GameSummary,
    val gameArtwork: GameArtwork,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimilarGame) return false
      if (typename != other.typename) return false
      if (gameSummary != other.gameSummary) return false
      if (gameArtwork != other.gameArtwork) return false
      return true
    }

    /**
     * Unlike the other nested classes, these fields are non-null, so their hashes are taken
     * directly with no 0 fallback. Equality and hashing here depend on GameSummary's and
     * GameArtwork's own equals and hashCode.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + gameSummary.hashCode()
      result = 31 * result + gameArtwork.hashCode()
      return result
    }

    override fun toString(): String {
      // The printed label is __typename, although the property is named typename.
      return "SimilarGame(__typename=$typename, gameSummary=$gameSummary, gameArtwork=$gameArtwork)"
    }
  }

  /**
   * Compares all twelve properties in declaration order and stops at the first mismatch. Nested
   * objects and lists delegate to the equals methods above, so equality reaches through the whole
   * tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameDetails) return false
    if (contextualSynopsis != other.contextualSynopsis) return false
    if (orientation != other.orientation) return false
    if (deviceCompatibility != other.deviceCompatibility) return false
    if (supportedLanguages != other.supportedLanguages) return false
    if (version != other.version) return false
    if (releaseYear != other.releaseYear) return false
    if (taglineMessage != other.taglineMessage) return false
    if (developer != other.developer) return false
    if (features != other.features) return false
    if (horizontalArtworks != other.horizontalArtworks) return false
    if (verticalArtworks != other.verticalArtworks) return false
    if (similarGames != other.similarGames) return false
    return true
  }

  /**
   * Folds in the same twelve properties that equals compares, so equal values always hash alike. A
   * null property adds 0 at its position.
   */
  override fun hashCode(): Int {
    var result = contextualSynopsis?.hashCode() ?: 0
    result = 31 * result + (orientation?.hashCode() ?: 0)
    result = 31 * result + (deviceCompatibility?.hashCode() ?: 0)
    result = 31 * result + (supportedLanguages?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (releaseYear?.hashCode() ?: 0)
    result = 31 * result + (taglineMessage?.hashCode() ?: 0)
    result = 31 * result + (developer?.hashCode() ?: 0)
    result = 31 * result + (features?.hashCode() ?: 0)
    result = 31 * result + (horizontalArtworks?.hashCode() ?: 0)
    result = 31 * result + (verticalArtworks?.hashCode() ?: 0)
    result = 31 * result + (similarGames?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested values print through their own toString, so the output shows their fields rather than
   * identity hashes.
   */
  override fun toString(): String {
    return "GameDetails(contextualSynopsis=$contextualSynopsis, orientation=$orientation, deviceCompatibility=$deviceCompatibility, supportedLanguages=$supportedLanguages, version=$version, releaseYear=$releaseYear, taglineMessage=$taglineMessage, developer=$developer, features=$features, horizontalArtworks=$horizontalArtworks, verticalArtworks=$verticalArtworks, similarGames=$similarGames)"
  }
}
