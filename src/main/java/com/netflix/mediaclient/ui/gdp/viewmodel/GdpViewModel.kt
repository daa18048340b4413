/*
 * Loads one game's detail page through DiscoveryRepo and exposes the progress as a StateFlow of
 * Async states. fetchGame sets Loading, calls the repo in viewModelScope, maps the query result
 * with mapPinotToGdpData, then publishes Success or Fail. The mapping builds the content advisory
 * from the game summary first and reuses it for the badge text, the rating and the additional
 * values. The sharedUUID and sharedMetadataUUID given at construction are copied into every
 * result, and sharedMetadataUUID also goes into each similar game.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * gameId selects what is fetched, while the two UUIDs play no part in fetching and are only copied
 * into the mapped data.
 */
class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?
) : ViewModel() {
    /**
     * Stays Uninitialized until fetchGame is first called, and only this class writes it, while
     * consumers read it through state.
     */
    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        // Loading is set synchronously, before the coroutine starts, so collectors see it before
        // any result; each call launches its own coroutine, and whichever finishes last sets the
        // final value.
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            // runCatching wraps only the repo call, so the mapping in onSuccess runs outside it.
            runCatching {
                discoveryRepo.fetchGameDetails(gameId)
            }
                .onSuccess { game ->
                    val data = mapPinotToGdpData(game)
                    mutableState.value = Async.Success(data)
                }
                .onFailure { e -> mutableState.value = Async.Fail(e) }
        }
    }

    /**
     * Uses the icon texts and falls back to ratingDescription only when icons is null or empty.
     * Icon texts ["Violence", null] give ["Violence"], and no icons with ratingDescription "Mild"
     * give ["Mild"]. Non-empty icons whose texts are all null give an empty list without any
     * fallback, because takeIf checks the list before filterNotNull removes the nulls.
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val iconTexts = icons?.map { it?.text }
        val additionalValues = iconTexts?.takeIf { it.isNotEmpty() }
            ?: ratingDescription?.let { listOf(it) }
        return additionalValues?.filterNotNull() ?: emptyList()
    }

    /**
     * Only nullable fields get fallbacks: gameSummary, gameDetails, gameInstallationInfo,
     * gameArtwork and gameBillboard are read directly.
     */
    private fun mapPinotToGdpData(
        game: PinotGameDetailPageQuery.Game,
    ): GameDetailPageData {
        val summary = game.onGame.gameSummary
        val details = game.onGame.gameDetails
        val features = details.features
        val installation = game.onGame.gameInstallationInfo.androidInstallation
        // Built once, then reused for the badge text and for the rating and additional values in
        // MoreGameDetailsData.
        val contentAdvisory = summary.toContentAdvisory()
        val contentAdvisoryBadgeText = contentAdvisory.ratingShortDescription
        // Computed once, then used both to pick the screenshot list and as the orientation field
        // of the result.
        val orientation = if (details.orientation == Orientation.PORTRAIT) {
            // Every orientation other than PORTRAIT, unknown values included, maps to LANDSCAPE.
            GameOrientation.PORTRAIT
        } else {
            GameOrientation.LANDSCAPE
        }

        // A missing title becomes "", and a missing minimum player count becomes 1. Connectivity and
        // controller support are true or false only for exactly "true" or "false", otherwise null.
        // The screenshots are the artworks matching the orientation. All similar games carry
        // sharedMetadataUUID.
        return GameDetailPageData(
            summary.gameId,
            summary.title.orEmpty(),
            details.taglineMessage?.tagline,
            details.contextualSynopsis?.text,
            details.developer?.name.orEmpty(),
            game.onGame.gameArtwork.artwork?.url,
            game.onGame.gameArtwork.artwork?.key.orEmpty(),
            game.onGame.gameBillboard.heroImageAsset?.url,
            summary.tags?.mapNotNull { it?.displayName } ?: emptyList(),
            features?.modes,
            when (orientation) {
                // Artworks without a url are dropped, and a null artwork list becomes an empty
                // screenshot list through the elvis below.
                GameOrientation.PORTRAIT -> details.verticalArtworks?.mapNotNull { it.url }
                GameOrientation.LANDSCAPE -> details.horizontalArtworks?.mapNotNull { it.url }
            } ?: emptyList(),
            details.similarGames?.map { item ->
                SimilarGame(
                    item.gameSummary.gameId,
                    item.gameSummary.title.orEmpty(),
                    item.gameArtwork.artwork?.url.orEmpty(),
                    item.gameArtwork.artwork?.key.orEmpty(),
                    item.gameArtwork.artwork?.url,
                    item.gameSummary.tags?.firstOrNull()?.displayName.orEmpty(),
                    sharedMetadataUUID
                )
            } ?: emptyList(),
            contentAdvisory,
            contentAdvisoryBadgeText,
            MoreGameDetailsData(
                contentAdvisory.i18nRating,
                contentAdvisory.getAdditionalValues(),
                features?.maximumPlayers,
                features?.minimumPlayers ?: 1,
                details.releaseYear,
                installation?.packageSizeInMb,
                details.supportedLanguages.orEmpty(),
                details.version,
                features?.requiresConnectivity?.toBooleanStrictOrNull(),
                features?.hasControllerSupport?.toBooleanStrictOrNull(),
                details.deviceCompatibility
            ),
            installation?.packageName,
            installation?.appStoreUrl,
            orientation,
            sharedUUID,
            sharedMetadataUUID
        )
    }

    /**
     * Only rating-derived fields are filled. A reason's missing text or icon id becomes "".
     */
    private fun GameSummary.toContentAdvisory(): ContentAdvisory {
        // When utilities.contentAdvisory is null, every field is null and the icon list is empty.
        val rating = utilities.contentAdvisory
        return ContentAdvisory(
            rating?.shortDescription,
            rating?.maturityDescription,
            rating?.i18nRating,
            rating?.maturityLevel,
            rating?.reasons?.map {
                // A present iconId is converted with toString, so 12 becomes "12".
                ContentAdvisoryIcon(
                    it.text
                        .orEmpty(),
                    it.iconId
                        ?.toString()
                        .orEmpty()
                )
            } ?: emptyList(),
            rating?.boardName,
            rating?.certificationValue,
            rating?.certificationRatingId
        )
    }
}
