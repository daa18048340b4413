package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * What the game detail page shows of one game: its [title], [tagline] and [synopsis], the [developer], the icon
 * ([iconUrl]/[imageKey]) and billboard art, the [genres], the play [modes], the [screenshots] (shaped by its
 * [orientation]), the similar games row, the rating, and the facts under "more details". [packageName] and
 * [appStoreUrl] are where the game is played or got. [sharedUUID] names this page visit and goes with it to
 * the games opened from it, with [sharedMetadataUUID] of the page that opened it.
 */
data class GameDetailPageData(
    val gameId: Int,
    val title: String,
    val tagline: String?,
    val synopsis: String?,
    val developer: String,
    val iconUrl: String?,
    val imageKey: String,
    val billboardUrl: String?,
    val genres: List<String>,
    val modes: List<String>?,
    val screenshots: List<String>,
    val similarGames: List<SimilarGame>,
    val contentAdvisory: ContentAdvisory,
    val contentAdvisoryBadgeText: String?,
    val moreGameDetails: MoreGameDetailsData,
    val packageName: String?,
    val appStoreUrl: String?,
    val orientation: GameOrientation,
    val sharedUUID: String,
    val sharedMetadataUUID: String?,
)

/** The "more details" facts: players, release year, size, languages, version, what the game needs. */
data class MoreGameDetailsData(
    val ratingText: String?,
    val additionalRatingValues: List<String>,
    val maxPlayers: Int?,
    val minPlayers: Int,
    val releaseYear: Int?,
    val downloadSizeMb: Int?,
    val supportedLanguages: List<String>,
    val version: String?,
    val requiresConnectivity: Boolean?,
    val hasControllerSupport: Boolean?,
    val deviceCompatibility: String?,
)
