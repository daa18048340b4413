/*
 * Exposes the fields of the section, page summary and stat fragment data through extension
 * functions that each return one property unchanged, so the fragment adapters can reach them by
 * these names. The same name means a different property on each receiver type: diff gives
 * totalCount on a PinotEntityConnection but node on an Edge. EntityConnectionFragment passes
 * reading and writing of a PinotEntityConnection to PinotEntityConnectionAdapters.Connection, and
 * the set property on PinotEntityConnectionAdapters returns that object. onReceive.diff does the
 * same for PinotSectionData through a single DataClassAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/*
 * Accessors and adapters of the section fragments under the names their fragment adapters use:
 * PinotEntityConnectionAdapters (PinotEntityConnection), PinotCarouselSectionAdapters
 * (PinotCarouselSection) and PinotSectionEdgeAdapters (PinotSectionEdge = InterfaceProxyHelper).
 */

fun PinotEntityConnection.diff(): Int = totalCount

/**
 * Returns the edge list as held, null included, with no empty list put in its place, so callers
 * must handle null.
 */
fun PinotEntityConnection.putMetric(): List<PinotEntityConnection.Edge>? = edges

fun PinotEntityConnection.getMetric(): PinotEntityConnection.PageInfo = pageInfo

fun PinotEntityConnection.Edge.set(): String = cursor

/**
 * An edge's node may be null even though its cursor, returned by set, is always present.
 */
fun PinotEntityConnection.Edge.diff(): PinotEntityConnection.Node? = node

fun PinotEntityConnection.Node.putMetric(): String = __typename

fun PinotEntityConnection.Node.CompositeMetrics(): PinotUIEntity = pinotUIEntity

fun PinotEntityConnection.PageInfo.getMetric(): String? = endCursor

fun PinotEntityConnection.PageInfo.CompositeMetrics(): Boolean = hasNextPage

/**
 * This and CompositeMetrics return the two paging flags, which are never null, while endCursor
 * from getMetric may be null.
 */
fun PinotEntityConnection.PageInfo.diff(): Boolean = hasPreviousPage

fun PinotCarouselSection.CompositeMetrics(): PinotCarouselSection.Entities? = entities

fun PinotCarouselSection.Entities.set(): String = __typename

fun PinotCarouselSection.Entities.getMetric(): PinotEntityConnection = pinotEntityConnection

fun InterfaceProxyHelper.CompositeMetrics(): String = id

fun InterfaceProxyHelper.getMetric(): String = cursor

fun InterfaceProxyHelper.diff(): InterfaceProxyHelper.Node? = node

fun InterfaceProxyHelper.Node.set(): String = __typename

fun InterfaceProxyHelper.Node.diff(): PinotSectionData? = pinotSectionData

/** The PinotEntityConnection fragment read and written in the object already open. */
object EntityConnectionFragment {
  /**
   * All reading rules, such as which fields are required, are those of
   * PinotEntityConnectionAdapters.Connection.
   */
  fun putMetric(reader: JsonReader, adapters: CustomScalarAdapters): PinotEntityConnection =
      PinotEntityConnectionAdapters.Connection.fromJson(reader, adapters)

  fun getMetric(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotEntityConnection) =
      PinotEntityConnectionAdapters.Connection.toJson(writer, adapters, value)
}

/** The entity connection's fragment adapter as PinotCarouselSectionAdapters calls it. */
val PinotEntityConnectionAdapters.set: EntityConnectionFragment
  get() = EntityConnectionFragment

/** The PinotSectionData fragment read and written in the object already open. */
object onReceive {
  object diff {
    /**
     * Built once, when diff is first used, and shared by both getMetric overloads.
     */
    private val adapter = DataClassAdapter(PinotSectionData::class.java)

    fun getMetric(reader: JsonReader, adapters: CustomScalarAdapters): PinotSectionData =
        adapter.fromJson(reader, adapters)

    /**
     * A null value writes nothing, so the output holds only what the caller wrote before this
     * call.
     */
    fun getMetric(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotSectionData?) {
      if (value != null) adapter.toJson(writer, adapters, value)
    }
  }
}

/* The page summary (PinotSectionListPageSummary) as PinotSectionListPageSummaryAdapters reads it. */

fun PinotSectionListPageSummary.getMetric(): Any? = expiresTime

/**
 * Among the summary's accessors only id is a non-null String; version, sessionId and displayString
 * may be null.
 */
fun PinotSectionListPageSummary.diff(): String = id

fun PinotSectionListPageSummary.set(): String? = version

fun PinotSectionListPageSummary.CompositeMetrics(): String? = sessionId

fun PinotSectionListPageSummary.putMetric(): String? = displayString

/**
 * Takes no argument, so it does not override Any.equals; it returns the tracking info, which may
 * be null.
 */
fun PinotSectionListPageSummary.equals(): PinotSectionListPageSummary.TrackingInfo? = trackingInfo

fun PinotSectionListPageSummary.TrackingInfo.putMetric(): String = __typename

fun PinotSectionListPageSummary.TrackingInfo.diff(): String = requestId

/**
 * The games SDK tracking part may be null, and so may its gameId and gameUnifiedEntityId.
 */
fun PinotSectionListPageSummary.TrackingInfo.getMetric(): PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo? = onPinotGamesSdkPageTrackingInfo

fun PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo.set(): String? = gameId

fun PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo.CompositeMetrics(): String? = gameUnifiedEntityId

/* The stat outcome (StatOutcome) as StatResultAdapters reads it. */

fun StatOutcome.set(): String = __typename

/**
 * Each of the three type-conditioned parts is a nullable field, so callers check which one is
 * non-null.
 */
fun StatOutcome.CompositeMetrics(): StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess? = onNGPStat_SubmitStatValueAsIntSuccess

fun StatOutcome.getMetric(): StatOutcome.OnNGPStat_UnknownStatDefinitionError? = onNGPStat_UnknownStatDefinitionError

fun StatOutcome.diff(): StatOutcome.OnNGPStat_ArchivedStatDefinitionError? = onNGPStat_ArchivedStatDefinitionError

fun StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess.diff(): String = statDefinitionName

fun StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess.CompositeMetrics(): Int = statValue

/**
 * statValue and aggregatedStatValue are separate Ints, and neither is derived from the other here.
 */
fun StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess.getMetric(): Int = aggregatedStatValue

fun StatOutcome.OnNGPStat_UnknownStatDefinitionError.diff(): String = __typename

fun StatOutcome.OnNGPStat_ArchivedStatDefinitionError.CompositeMetrics(): String = __typename
