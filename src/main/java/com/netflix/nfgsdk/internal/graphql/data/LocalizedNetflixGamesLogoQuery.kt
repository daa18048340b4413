/*
 * Defines a GraphQL query with no variables that fetches artwork URLs through Apollo. The query
 * text, the compiled root selections and the response adapter all describe the same shape, Data,
 * then a list of GlobalAsset, then Artwork and its url. So a change to the document must also be
 * made in the adapter and selections classes. The video id and artwork parameters are literals in
 * the text, so every instance sends the same request.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.LocalizedNetflixGamesLogoQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LocalizedNetflixGamesLogoQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class LocalizedNetflixGamesLogoQuery : Query<LocalizedNetflixGamesLogoQuery.Data> {

    /**
     * Every level of the parsed result is nullable, so callers must check globalAssets, each
     * artwork and url before they read the logo URL.
     */
    override fun adapter(): Adapter<Data> = LocalizedNetflixGamesLogoQueryResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type()
    ).selections(LocalizedNetflixGamesLogoQuerySelections.root())
        .build()

    override fun id(): String = "5d69e517-f566-4396-b749-7152086367e7"

    override fun name(): String = "LocalizedNetflixGamesLogo"

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = Unit

    // The query has no variables, so all instances of this class are equal.
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    /**
     * Takes the hash from the class alone, so it stays consistent with equals, where any two
     * instances are equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val globalAssets: List<GlobalAsset>?,
    ) : Query.Data

    data class GlobalAsset(
        val artwork: Artwork?,
    )

    data class Artwork(
        val url: String?,
    )

    companion object {
        /**
         * The alias globalAssets renames the videos field, so the response key matches
         * Data.globalAssets.
         */
        fun document(): String = "query LocalizedNetflixGamesLogo { globalAssets: videos(videoIds: [80148069]) { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: NETFLIX_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }"
    }
}
