/*
 * Sends CurrentGameBillboardQuery with the given artwork parameters. The answer is read into two
 * independent nullable roots: the current platform game's hero image, and the gateway request
 * details used for tracking.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.ArtworkParams

/**
 * currentGameBillboard (declared as CurrentGameBillboardQuery), as the welcome screen's repository
 * reads it: the current game's billboard artwork and the request id for tracking.
 */
class KidsBillboardData(val imageParamsForAnimatedGameBillboard: ArtworkParams) : OperationAs<KidsBillboardData.Data>(
  CurrentGameBillboardQuery(imageParamsForAnimatedGameBillboard), KidsBillboardData.Data::class.java,
), Query<KidsBillboardData.Data> {
  /**
   * The two roots are separate fields, so a tracking id can be read even when billboard is null.
   */
  data class Data(
    @field:ResponseName("ngpCurrentPlatformGame") val billboard: Billboard?,
    @field:ResponseName("gatewayRequestDetails") val tracking: Tracking?,
  ) : Query.Data {
    fun billboard(): Billboard? = billboard

    fun tracking(): Tracking? = tracking
  }

  data class Billboard(val game: Game?) {
    fun game(): Game? = game
  }

  /**
   * gameId, unifiedEntityId and heroImageAsset are renamed to id, entityId and artwork. All three
   * may be null.
   */
  data class Game(
    @field:ResponseName("gameId") val id: Int?,
    @field:ResponseName("unifiedEntityId") val entityId: String?,
    @field:ResponseName("heroImageAsset") val artwork: Artwork?,
  ) {
    fun id(): Int? = id

    fun entityId(): String? = entityId

    fun artwork(): Artwork? = artwork
  }

  /**
   * url and key are both optional strings, so callers check each one before loading the image.
   */
  data class Artwork(val url: String?, val key: String?) {
    fun url(): String? = url

    fun key(): String? = key
  }

  /**
   * requestId is read into id; __typename is kept but has no getter.
   */
  data class Tracking(val __typename: String, @field:ResponseName("requestId") val id: String?) {
    fun id(): String? = id
  }
}
