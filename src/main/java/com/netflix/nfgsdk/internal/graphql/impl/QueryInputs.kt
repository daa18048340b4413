package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * The image parameters the discovery requests send with each Pinot query: [primaryInput] for the
 * box art, [secondaryInput] for the app icon (the order the queries take them in); the game detail
 * page adds [detailInput], [extraInput] and [contextInput] for its billboard background (portrait,
 * landscape) and trailer still. The schema's
 * artwork types aren't known here (its enum holds only UNKNOWN__), so every field stays Absent
 * and the server picks its default artwork.
 */
class QueryInputs {
    fun primaryInput(): ArtworkParams = ArtworkParams()

    fun secondaryInput(): ArtworkParams = ArtworkParams()

    fun detailInput(): ArtworkParams = ArtworkParams()

    fun extraInput(): ArtworkParams = ArtworkParams()

    fun contextInput(): ArtworkParams = ArtworkParams()

    companion object {
        /** The current game's billboard image parameters (the discovery data request's one input). */
        fun discoveryInput(): ArtworkParams = ArtworkParams()
    }
}
