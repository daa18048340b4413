package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * A game's metadata fragment (synopsis, orientation, languages, developer, modes, artworks,
 * similar games) as CpuFrequencyMetrics reads and writes it.
 */
data class CpuFrequencyMetricsData(
  val contextualSynopsis: Metric?,
  val orientation: Orientation?,
  val deviceCompatibility: String?,
  val supportedLanguages: List<String>?,
  val version: String?,
  val releaseYear: Int?,
  val taglineMessage: Tagline?,
  val developer: Name?,
  val features: Modes?,
  val horizontalArtworks: List<Link>?,
  val verticalArtworks: List<Artwork>?,
  val similarGames: List<SimilarGame?>?,
) : Fragment.Data {
  data class Metric(val text: String?, val evidenceKey: String?)

  data class Name(val name: String?)

  data class Modes(
    val modes: List<String>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?,
  )

  data class Link(val key: String?, val url: String?)

  data class Artwork(val key: String?, val url: String?)

  data class Tagline(val tagline: String?)

  /** `similarGames { __typename ...GameSummary ...GameArtwork }`. */
  data class SimilarGame(val __typename: String, val gameReader: GameSummary, val metrics: SystemMetrics)
}

/** The GameSummary fragment's adapter under the name the similar games are read through. */
object SimilarGameFragmentAdapters {
  object CompositeMetrics : Adapter<GameSummary> by GameSummaryAdapter.Root
}
