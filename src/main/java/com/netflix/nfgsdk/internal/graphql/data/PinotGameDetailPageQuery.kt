/*
 * Describes a GraphQL query for one game's detail page, fetched by numeric id with four artwork
 * size settings. An Apollo client takes the operation text, id and name from this object. The
 * variables adapter writes the five variables from the instance, and the response adapter builds
 * Data. Each game's six fragments are stored in OnGame. The nested GameDetails is a renamed view
 * of the same values, and the two convert into each other both ways.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.selections.QuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import java.io.IOException

/**
 * Each ArtworkParams feeds one artwork argument in the document. The icon value goes to
 * GameArtwork, and the two billboard backgrounds go to the portrait and landscape hero images in
 * GameBillboard. The trailer still goes to the video artwork in GameTrailer.
 */
data class PinotGameDetailPageQuery(
  val gameId: Int,
  val imageParamsForGamesIcon: ArtworkParams,
  val imageParamsForGamesBillboardBackground: ArtworkParams,
  val imageParamsForLandscapeGamesBillboardBackground: ArtworkParams,
  val imageParamsForGamesTrailerStillImage: ArtworkParams,
) : Query<PinotGameDetailPageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Fixed identifier for this operation, returned next to name() and document().
   */
  override fun id(): String = "2dfe3ba4-7ea3-494e-8f52-6aa27ba5eabd"

  override fun name(): String = "pinotGameDetailPage"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variables adapter reads gameId and the four ArtworkParams from this instance.
    PinotGameDetailPageQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so the reply is handled as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PinotGameDetailPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      QueryType.getType()
  ).selections(
      QuerySelections.root()
  ).build()

  /**
   * Both the list and its entries are nullable, so a missing or null game is kept as null rather
   * than failing the parse. The document requests games for the single id list [$gameId].
   */
  data class Data(
    val games: List<Game?>?,
  ) : Query.Data

  /**
   * unifiedEntityId is selected directly on games, outside the inline fragment, so it is present
   * apart from the fragment data held in onGame.
   */
  data class Game(
    val __typename: String,
    val unifiedEntityId: String,
    val onGame: OnGame,
  ) {
    /**
     * Inside Game, GameDetails resolves to the nested class rather than the imported fragment,
     * which is why onGame() is available here to rebuild the OnGame value.
     */
    constructor(__typename: String, unifiedEntityId: String, details: GameDetails) : this(__typename, unifiedEntityId, details.onGame())

    /** The game's fragments as one object (PinotGameDetailPageQueryResponseAdapter reads and writes them so). */
    val details: GameDetails get() = GameDetails(onGame)
  }

  /**
   * The game's six fragments under the names PinotGameDetailPageQueryResponseAdapter reads them
   * by: gameMetadata is the GameDetails fragment, gameMedia GameTrailer, gameAvailability
   * GameInstallationInfo (the three the document spreads besides GameSummary/Artwork/Billboard).
   */
  data class GameDetails(
    val __typename: String,
    val gameSummary: GameSummary,
    val gameArtwork: GameArtwork,
    val gameBillboard: GameBillboard,
    val gameMetadata: com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails,
    val gameMedia: GameTrailer,
    val gameAvailability: GameInstallationInfo,
  ) {
    /**
     * The arguments follow this class's parameter order, which differs from OnGame's. All seven
     * values have different types, so a wrong position fails to compile instead of silently
     * swapping fields.
     */
    constructor(onGame: OnGame) : this(
      onGame.__typename, onGame.gameSummary, onGame.gameArtwork, onGame.gameBillboard, onGame.gameDetails,
      onGame.gameTrailer, onGame.gameInstallationInfo,
    )

    /**
     * The reverse mapping uses OnGame's parameter order. Because both are data classes holding the
     * same seven values, GameDetails(x).onGame() equals x for any OnGame x.
     */
    fun onGame(): OnGame = OnGame(__typename, gameMetadata, gameSummary, gameBillboard, gameMedia, gameAvailability, gameArtwork)
  }

  /**
   * OnGame holds the typename plus the six fragments spread by the ... on Game inline fragment,
   * named after the fragment types.
   */
  data class OnGame(
    val __typename: String,
    val gameDetails: com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails,
    val gameSummary: GameSummary,
    val gameBillboard: GameBillboard,
    val gameTrailer: GameTrailer,
    val gameInstallationInfo: GameInstallationInfo,
    val gameArtwork: GameArtwork,
  )

  companion object {
    /**
     * The \$ escapes keep the variable names literal. similarGames spreads GameSummary and
     * GameArtwork, so the icon ArtworkParams also sizes the artwork of similar games. The
     * horizontal and vertical artworks in GameDetails use fixed widths of 450 and 608 that no
     * variable changes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query pinotGameDetailPage(\$gameId: Int!, \$imageParamsForGamesIcon: ArtworkParams!, \$imageParamsForGamesBillboardBackground: ArtworkParams!, \$imageParamsForLandscapeGamesBillboardBackground: ArtworkParams!, \$imageParamsForGamesTrailerStillImage: ArtworkParams!) { games: games(gameIds: [\$gameId]) { __typename unifiedEntityId ... on Game { __typename ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } } }  fragment GameContentAdvisory on Game { contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription } }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo }  fragment GameArtwork on Game { artwork: artwork(params: \$imageParamsForGamesIcon) { key url } }  fragment GameDetails on Game { contextualSynopsis(context: { textEvidenceUiContext: ODP } ) { text evidenceKey } orientation deviceCompatibility supportedLanguages version releaseYear taglineMessage(taglineRequest: { typedUiContext: ODP } ) { tagline } developer { name } features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport } horizontalArtworks: artworks(params: { artworkType: GAME_ART_HORIZONTAL dimension: { width: 450 }  formats: [WEBP,JPG] } ) { key url } verticalArtworks: artworks(params: { artworkType: GAME_ART_VERTICAL dimension: { width: 608 }  formats: [WEBP,JPG] } ) { key url } similarGames { __typename ...GameSummary ...GameArtwork } }  fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD } ) { video { __typename videoId } } heroImageAsset: artwork(params: \$imageParamsForGamesBillboardBackground) { url key } landscapeHeroImageAsset: artwork(params: \$imageParamsForLandscapeGamesBillboardBackground) { url key } }  fragment GameTrailer on Game { gameId recommendedTrailer: promoVideo(context: { uiContext: BROWSE } ) { video { __typename videoId ... on Viewable { runtimeSec } artwork(params: \$imageParamsForGamesTrailerStillImage) { url key } } } }  fragment GameInstallationInfo on Game { gameId androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl } }"
  }
}
