/*
 * Builds one paged GraphQL read of a games menu page: a list of sections, where carousel, gallery
 * and list sections each hold their own page of entities, plus a separate brand-logo lookup. The
 * caller supplies request options, a row cursor and two artwork parameter sets, and the
 * constructor fixes every other variable. serializeVariables hands this whole object to the
 * variables adapter, so the properties here must line up with the variable list declared in
 * query(). The reply is parsed by the response adapter, guided by rootField's selections, into
 * Data. The page body is typed by the PinotSectionListPage fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGamesSdkMenuPageNewQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGamesSdkMenuPageNewQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotGamesSdkMenuPageNewQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRoot

/**
 * rowCursor is a plain constructor parameter rather than a property, so that init can assign it to
 * the declared property alongside the fixed values.
 */
class PinotGamesSdkMenuPageNewQuery(
  val options: PinotGamesSdkHomeRequestOptionsInput?,
rowCursor: String?,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotGamesSdkMenuPageNewQuery.Data> {

  /**
   * rows is sent as $rows, the `first` argument of the sections connection, so each request asks
   * for up to 10 sections.
   */
  val rows: Int
  /**
   * cols is sent as $cols, the `first` argument of entities in carousel, gallery and list
   * sections, so each asks for up to 10 entities.
   */
  val cols: Int
  val rowCursor: String?
  val entityCursor: String?
  val pageVersion: String?
  val sectionVersion: String?

  // Page size is fixed; only the row cursor is supplied by the caller.
  init {
      this.rows = 10
      this.cols = 10
      // rowCursor becomes $rowCursor, the `after` argument of sections, and is the only paging
      // input the caller controls.
      this.rowCursor = rowCursor
      // No constructor parameter sets entityCursor, so entities inside a section are always
      // requested without an `after` cursor.
      this.entityCursor = null
      // pageVersion and sectionVersion are always null here; they feed the sections and entities
      // `pageVersion` and `sectionVersion` arguments.
      this.pageVersion = null
      this.sectionVersion = null
  }
  
  override fun id(): String = "c435e783-2a31-4b56-9a6a-0b0963b31961"

  override fun document(): String = query()

  /**
   * The name has to match the operation name inside query(), pinotGamesSdkMenuPageNew.
   */
  override fun name(): String = "pinotGamesSdkMenuPageNew"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withNulls:
      Boolean) {
    // The adapter reads the variable values from this object's properties, so a new variable needs
    // a property here as well as an entry in the query text.
    PinotGamesSdkMenuPageNewQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }
  
  
  override fun adapter(): Adapter<Data> = PinotGamesSdkMenuPageNewQueryResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
  
  "data", QueryRoot.type)
  .selections(PinotGamesSdkMenuPageNewQuerySelections.root)
  .build()

  /**
   * Both fields are nullable, and globalAssets may also hold null entries, so callers check each
   * level.
   */
  data class Data(
    val pinotGamesSdkHomePage: PinotGamesSdkHomePage?,
  val globalAssets: List<GlobalAsset?>?,
    ) : Query.Data
    data class PinotGamesSdkHomePage(
    val __typename: String,
    val pinotSectionListPage: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage?,
    )

  /**
   * Filled from the aliased `videos` lookup for one fixed video id, which requests a cropped light
   * brand logo at height 96.
   */
  data class GlobalAsset(
    val unifiedEntityId: String,
    val artwork: Artwork?,
    )

  data class Artwork(
  val url: String?,
  )

  companion object {

    /**
     * The `${'$'}` pieces emit literal dollar signs inside the raw string. $rows, $cols and both
     * artwork parameter sets are non-null in the query, which matches their non-null Kotlin types.
     * $imageParamsForAppIcon selects app-icon artwork, and $imageParamsForBoxart selects vertical
     * boxart for both boxshot treatments.
     */
    fun query(): String = """query pinotGamesSdkMenuPageNew(${'$'}options: PinotGamesSdkHomeRequestOptionsInput, ${'$'}rows: Int!, ${'$'}cols: Int!, ${'$'}rowCursor: String, ${'$'}entityCursor: String, ${'$'}pageVersion: String, ${'$'}sectionVersion: String, ${'$'}imageParamsForBoxart: ArtworkParams!, ${'$'}imageParamsForAppIcon: ArtworkParams!) { pinotGamesSdkHomePage(options: ${'$'}options) { __typename ...PinotSectionListPage } globalAssets: videos(videoIds: [80148069]) { unifiedEntityId artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotSectionListPageSummary on PinotSectionListPage { expiresTime: expires id version sessionId displayString trackingInfo { __typename requestId ... on PinotGamesSdkPageTrackingInfo { gameId gameUnifiedEntityId } } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: ${'$'}imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }  fragment PinotSectionListPage on PinotSectionListPage { __typename ...PinotSectionListPageSummary sections(pageVersion: ${'$'}pageVersion, first: ${'$'}rows, after: ${'$'}rowCursor) { totalCount edges { __typename ...PinotSectionEdge } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }"""
  }

  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    // All nine variable properties are compared. Since rows and cols are always 10, differences
    // can come only from the caller's inputs or the fixed nulls.
    if (other !is PinotGamesSdkMenuPageNewQuery) return false
    if (options != other.options) return false
    if (rows != other.rows) return false
    if (cols != other.cols) return false
    if (rowCursor != other.rowCursor) return false
    if (entityCursor != other.entityCursor) return false
    if (pageVersion != other.pageVersion) return false
    if (sectionVersion != other.sectionVersion) return false
    if (imageParamsForBoxart != other.imageParamsForBoxart) return false
    if (imageParamsForAppIcon != other.imageParamsForAppIcon) return false
    return true
  }

  /**
   * Folds the nine values with the usual 31 multiplier and counts null as 0. With options and
   * every cursor and version null, the steps go 0, 10, 320, 9920, 307520, 9533120 and 295526720,
   * and only then are the two artwork hashes mixed in.
   */
  override fun hashCode(): Int {
    var result = options?.hashCode() ?: 0
    result = 31 * result + rows
    result = 31 * result + cols
    result = 31 * result + (rowCursor?.hashCode() ?: 0)
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (pageVersion?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * Lists the same nine values that equals compares, including the fixed ones.
   */
  override fun toString(): String = "PinotGamesSdkMenuPageNewQuery(options=$options, rows=$rows, cols=$cols, rowCursor=$rowCursor, entityCursor=$entityCursor, pageVersion=$pageVersion, sectionVersion=$sectionVersion, imageParamsForBoxart=$imageParamsForBoxart, imageParamsForAppIcon=$imageParamsForAppIcon)"
}
