/*
 * Describes a GraphQL query for an Apollo client that fetches one section edge by id, along with a
 * page of that section's entities. Callers give the edge id, an optional entity cursor and two
 * sets of artwork parameters. cols (10) and sectionVersion (null) are fixed properties that still
 * join the operation's variables, equality, hash and text form. The variables adapter writes the
 * values from the instance, and the Data adapter parses the reply into Data, whose nullable field
 * wraps the PinotSectionEdge fragment. Carousel, gallery and list sections page their entities
 * through first: cols and after: entityCursor.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.PinotSectionEdgeByIdQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapters.PinotSectionEdgeByIdQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotSectionEdgeByIdSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * imageParamsForBoxart sizes the vertical artwork of both box-shot treatments, and
 * imageParamsForAppIcon sizes the icon of the app-icon treatment. The banner artwork of
 * multi-headline treatments uses params written into the document instead.
 */
class PinotSectionEdgeByIdQuery(
  val entityCursor: String?,
  val sectionEdgeId: String,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotSectionEdgeByIdQuery.Data> {
  /**
   * Page size, sent as $cols to the first argument of each entities connection, so every request
   * asks for up to 10 entities per section.
   */
  val cols: Int = 10

  /**
   * Always null here, so entities is requested without a section version; it still takes part in
   * equals, hashCode and toString.
   */
  val sectionVersion: String? = null

  /**
   * Apollo can send this id in place of the document text when persisted operations are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes the whole instance to the variables adapter, which can read the fixed cols and
    // sectionVersion as well as the constructor values; withDefaultValues is not passed on.
    PinotSectionEdgeByIdQueryVariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so it handles a JSON object, the shape of the response's data
   * field.
   */
  override fun adapter(): Adapter<Data> = PinotSectionEdgeByIdQueryAdapters.Data.obj()

  override fun rootField(): CompiledField {
    // Gives Apollo the field tree as compiled selections rooted at the query type, so it can walk
    // the fields without parsing the document string.
    val _builder = CompiledField.Builder("data", QueryType.rootType())
    return _builder.selections(PinotSectionEdgeByIdSelections.root()).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionEdgeByIdQuery) return false
    // All six values are compared, including the two fixed ones, so in practice two queries differ
    // only by cursor, edge id or artwork params.
    if (cols != other.cols) return false
    if (entityCursor != other.entityCursor) return false
    if (sectionVersion != other.sectionVersion) return false
    if (sectionEdgeId != other.sectionEdgeId) return false
    if (imageParamsForBoxart != other.imageParamsForBoxart) return false
    if (imageParamsForAppIcon != other.imageParamsForAppIcon) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from cols and folds each later value in with factor 31, with nulls counting as 0. For
    // example, 10, then 31 * 10 + 0 = 310 for a null cursor, then 31 * 310 + 0 = 9610 for the null
    // section version, before the edge id and params.
    var result = cols.hashCode()
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + sectionEdgeId.hashCode()
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * Lists cols and sectionVersion alongside the constructor values, in the same order used by
   * equals and hashCode.
   */
  override fun toString(): String =
    "PinotSectionEdgeByIdQuery(cols=" + cols + ", entityCursor=" + entityCursor + ", sectionVersion=" +
        sectionVersion + ", sectionEdgeId=" + sectionEdgeId + ", imageParamsForBoxart=" + imageParamsForBoxart +
        ", imageParamsForAppIcon=" + imageParamsForAppIcon + ")"

  companion object {
    val OPERATION_ID: String = "69f0e276-6b66-4eac-a992-d4c9eb5fbc7c"
    val OPERATION_NAME: String = "PinotSectionEdgeById"
    /**
     * In the usual cursor-paging way, passing a reply's pageInfo.endCursor back as entityCursor
     * asks for the next page, and hasNextPage tells whether one exists. Each node is read through
     * PinotUIEntity, which picks the app-icon, box-shot, standard box-shot or billboard fields by
     * the node's type.
     */
    val OPERATION_DOCUMENT: String = """query PinotSectionEdgeById(${'$'}cols: Int!, ${'$'}entityCursor: String, ${'$'}sectionVersion: String, ${'$'}sectionEdgeId: ID!, ${'$'}imageParamsForBoxart: ArtworkParams!, ${'$'}imageParamsForAppIcon: ArtworkParams!) { pinotSectionEdgeById(id: ${'$'}sectionEdgeId) { __typename ...PinotSectionEdge } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: ${'$'}imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: ${'$'}imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: ${'$'}sectionVersion, first: ${'$'}cols, after: ${'$'}entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }"""
  }

  /**
   * The field is null whenever the server returns null for pinotSectionEdgeById, for example when
   * no edge matches the id.
   */
  data class Data(
    val pinotSectionEdgeById: PinotSectionEdgeById?,
  ) : Query.Data {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * __typename names the concrete type, and pinotSectionEdge holds the fields that the
   * PinotSectionEdge fragment selects on it.
   */
  data class PinotSectionEdgeById(
    val __typename: String,
    val pinotSectionEdge: PinotSectionEdge,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}
