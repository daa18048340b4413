package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * A game like the one on the detail page, as its related-games row shows it: [title], the
 * [artworkUrl] of its tile and its [genre]; [imageKey]/[imageUrl] are its icon, and
 * [sharedMetadataUUID] goes with it when it is opened.
 */
data class SimilarGame(
    val gameId: Int,
    val title: String,
    val artworkUrl: String,
    val imageKey: String,
    val imageUrl: String?,
    val genre: String,
    val sharedMetadataUUID: String?,
)
